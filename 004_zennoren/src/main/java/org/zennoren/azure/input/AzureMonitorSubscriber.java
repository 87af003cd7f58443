/*
 * run builds an AzureClient, records its own thread and loops while running is set. When paused it
 * blocks on pausedLatch; otherwise it sends every fetched event to the input and then sleeps.
 * pause and terminate interrupt that thread to cut the sleep short, and unpause releases the
 * latch. terminate then waits on runningLatch, which the finally block of run releases. The flags
 * and latches are volatile because other threads write them while the loop reads them.
 */
package org.zennoren.azure.input;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.microsoft.azure.management.monitor.EventData;

import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;

import org.zennoren.cybanetix.cloud.input.azure.json.EventMonitorPojo;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Polls the activity log of one subscription through AzureClient once a minute and hands each event
 * to the input as EventMonitorPojo JSON. AzureClient keeps where each query ended.
 */
public class AzureMonitorSubscriber extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(AzureMonitorSubscriber.class);
    public static final int SLEEP_INTERVAL_SECS = 60;

    /**
     * Counted down once, when run exits by any path; terminate blocks on it.
     */
    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    /**
     * Replaced on every unpause, so each pause waits on a fresh latch that has not yet been
     * counted down.
     */
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);

    // true from the start, so a terminate() before run() reaches its loop is not lost
    private volatile boolean running = true;
    private volatile boolean paused = false;
    private final MessageInput sourceInput;
    private final String client;
    private final String tenant;
    private final String key;
    private final String subscriptionId;
    private final HttpUrl proxyUrl;
    /**
     * Null until run starts, so a pause or terminate before that sets flags without interrupting
     * anything.
     */
    private Thread thread;

    public AzureMonitorSubscriber(String client, String tenant, String key, String subscriptionId, MessageInput input, HttpUrl proxyUrl) {
        LOG.info("Creating new AzureMonitorSubscriber");
        this.client = client;
        this.tenant = tenant;
        this.key = key;
        this.subscriptionId = subscriptionId;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    public void pause() {
        this.paused = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void unpause() {
        // The flag is cleared before the old latch is released, so the woken loop finds paused
        // false and goes on polling instead of waiting again.
        this.paused = false;
        this.pausedLatch.countDown();
        this.pausedLatch = new CountDownLatch(1);
    }

    @Override
    public void run() {
        LOG.info("AzureMonitorSubscriber thread starting...");
        final ObjectMapper objectMapper = new ObjectMapper();
        try {
            // Inside the try, so a failing AzureClient constructor still reaches the finally and
            // releases terminate.
            final AzureClient azureClient = new AzureClient(client, tenant, key, subscriptionId, proxyUrl);
            thread = Thread.currentThread();
            while (running) {
                // Read before paused is checked. If unpause runs between the two reads, it counts
                // down this very latch, and await returns at once instead of waiting on the
                // replacement.
                final CountDownLatch latch = pausedLatch;
                if (paused) {
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        LOG.error("Error waiting for unpause", e);
                    }
                    continue;
                }
                try {
                    // the list fetches further pages while it is iterated
                    for (EventData event : azureClient.getEvents()) {
                        sourceInput.processRawMessage(new RawMessage(objectMapper.writeValueAsBytes(new EventMonitorPojo(event))));
                    }
                } catch (Exception e) {
                    LOG.error("Azure activity log exception", e);
                }
                try {
                    if (running && !paused) {
                        Thread.sleep(SLEEP_INTERVAL_SECS * 1000L);
                    }
                } catch (InterruptedException e) {
                    // Interrupts from pause and terminate land here, and the loop re-checks
                    // running and paused at once.
                    LOG.debug("Woken up", e);
                }
            }
        } finally {
            cleanup();
        }
    }

    private void cleanup() {
        runningLatch.countDown();
    }

    /**
     * Clears running, interrupts any sleep, then blocks until run() has left its loop.
     */
    public void terminate() {
        this.running = false;
        try {
            if (thread != null) {
                thread.interrupt();
            }
            runningLatch.await();
        } catch (InterruptedException e) {
            LOG.error("waiting on thread to stop", e);
        }
    }
}
