package org.zennoren.cybanetix.cloud.input.sentinelone;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1AlertResponse;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Background thread that lists the threats created since the last poll, following the cursor
 * 100 threats at a time, and hands each page to the input. The end of each finished poll is
 * persisted per input, so a restart resumes where it stopped.
 */
public class SentinelOneAlertsSubscriber extends Thread {

    private static final Logger LOG = LoggerFactory.getLogger(SentinelOneAlertsSubscriber.class);

    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    private volatile boolean running = true;
    private volatile boolean paused = false;
    private final MessageInput sourceInput;
    private final String host;
    private final String authToken;
    private final String account;
    private DateTime lastCollectTime;
    MappedByteBuffer stateBuffer = null;
    private HttpUrl proxyUrl;
    private Thread thread;

    public SentinelOneAlertsSubscriber(String host, String authToken, String account, MessageInput sourceInput, HttpUrl proxyUrl) {
        LOG.info("Creating new Sentinel One Alerts Subscriber");
        this.host = host;
        this.authToken = authToken;
        this.account = account;
        this.sourceInput = sourceInput;
        this.proxyUrl = proxyUrl;
    }

    /**
     * Stores the collect time as epoch millis in the first 8 bytes of the mapped file, when the
     * file could be mapped.
     */
    private void saveTimes() {
        if (this.stateBuffer == null) {
            return;
        }
        this.stateBuffer.putLong(this.lastCollectTime.getMillis());
        this.stateBuffer.rewind();
    }

    public void pause() {
        this.paused = true;
        if (this.thread != null) {
            this.thread.interrupt();
        }
    }

    public void unpause() {
        this.paused = false;
        this.pausedLatch.countDown();
        this.pausedLatch = new CountDownLatch(1);
    }

    @Override
    public void run() {
        LOG.info("SentinelOne Alerts Subscriber thread starting...");
        this.thread = Thread.currentThread();

        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        objectMapper.registerModule(new JodaModule());

        // One state file per input id, mapped as the Deep Visibility subscriber maps its own.
        File stateFile = new File("/etc/calm/server/.sentinelone-alerts-datestsamp-" + this.sourceInput.getId() + ".dat");
        // twelve hours ago, unless the state file holds a later time
        this.lastCollectTime = DateTime.now().minusHours(12).withZone(DateTimeZone.UTC);
        try (RandomAccessFile raf = new RandomAccessFile(stateFile, "rw"); FileChannel fileChannel = raf.getChannel()) {
            final boolean exists = raf.length() > 0;
            this.stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
            if (exists) {
                this.lastCollectTime = new DateTime(this.stateBuffer.getLong()).withZone(DateTimeZone.UTC);
                this.stateBuffer.rewind();
                LOG.info("Restoring lastCollect time from state");
            } else {
                this.saveTimes();
            }
        } catch (IOException e) {
            LOG.error("Could not create memory mapped state file", e);
        }

        ClientConfig config = new ClientConfig();
        config.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        config.property(ClientProperties.READ_TIMEOUT, 10000);
        if (this.proxyUrl != null) {
            LOG.info("Setting " + ClientProperties.PROXY_URI + " to " + proxyUrl.toString());
            config.property(ClientProperties.PROXY_URI, proxyUrl.toString());
            config.connectorProvider(new ApacheConnectorProvider());
        }
        final Client client = ClientBuilder.newClient(config);
        client.register(new SentinelOneSubscriber.Authenticator(this.authToken));
        client.register(new JacksonJsonProvider(objectMapper));

        while (this.running) {
            CountDownLatch latch = this.pausedLatch;
            if (this.paused) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    LOG.error("Error waiting for unpause", e);
                }
                continue;
            }
            try {
                DateTime endTime = DateTime.now().withZone(DateTimeZone.UTC);
                int status = fetch(objectMapper, client, endTime);
                if (status == 200) {
                    this.lastCollectTime = endTime;
                    this.saveTimes();
                    Thread.sleep(1000 * 20);
                } else {
                    // if we got ratelimited, sleep for 5 seconds otherwise for one minute, then
                    // ask for the same period again
                    Thread.sleep(status == 429 ? 1000 * 5 : 1000 * 60);
                }
            } catch (InterruptedException i) {
                LOG.debug("SentinelOne Alerts Subscriber interrupted");
            } catch (Exception e) {
                LOG.error("Sentinel One Alerts Exception", e);
            }
        }
        client.close();
        this.runningLatch.countDown();
    }

    /**
     * Lists the threats created after lastCollectTime up to endTime, oldest first, and hands each
     * page to the input. Returns 200 once the last page is read, or the status of a failed
     * request; a later page that is rate limited is asked for again. A page that cannot be read
     * ends the paging for this period.
     */
    private int fetch(ObjectMapper objectMapper, Client client, DateTime endTime) throws InterruptedException {
        Long accountId = null;
        if (this.account != null && this.account.length() > 0) {
            try {
                accountId = Long.valueOf(this.account);
            } catch (NumberFormatException e) {
                LOG.error("Invalid account ID specified - it should be a number: " + this.account);
            }
        }
        String nextCursor = null;
        do {
            WebTarget base = client.target("https://" + this.host + "/web/api/v2.1/threats")
                    .queryParam("limit", 100)
                    .queryParam("sortBy", "createdAt")
                    .queryParam("sortOrder", "asc")
                    .queryParam("createdAt__gt", this.lastCollectTime.toString())
                    .queryParam("createdAt__lte", endTime.toString());
            if (accountId != null) {
                base = base.queryParam("accountIds", accountId);
            }
            if (nextCursor != null) {
                base = base.queryParam("cursor", nextCursor);
            }
            Response resp = base.request().accept(MediaType.APPLICATION_JSON).get();
            String raw = resp.readEntity(String.class);
            if (resp.getStatus() == 429 && nextCursor != null) {
                // rate limited on a later page: the same page again after the wait
                LOG.warn("Rate limited, asking for the same page again in 5 seconds");
                Thread.sleep(1000 * 5);
                continue;
            }
            if (resp.getStatus() != 200) {
                LOG.error("Got Unexpected Response " + resp.getStatus() + " - " + raw);
                return resp.getStatus();
            }
            try {
                S1AlertResponse page = objectMapper.readValue(raw, S1AlertResponse.class);
                nextCursor = page.pagination().nextCursor();
                LOG.debug("Retrieved " + page.data().size() + " threats, " + page.pagination().totalItems() + " total");
                this.sourceInput.processRawMessage(new RawMessage(raw.getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                LOG.error("Got raw JSON: " + raw, e);
                break;
            }
        } while (this.running && nextCursor != null);
        if (!this.running && nextCursor != null) {
            // stopped before the last page: leave the period to be asked for again
            throw new InterruptedException();
        }
        return 200;
    }

    /**
     * Blocks until run() has left its loop.
     */
    public void terminate() {
        this.running = false;
        try {
            if (this.thread != null) {
                this.thread.interrupt();
            }
            this.runningLatch.await();
        } catch (InterruptedException e) {
            LOG.error("waiting on thread to stop", e);
        }
    }
}
