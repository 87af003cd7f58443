package org.zennoren.aws.inputs.transports;

import org.graylog2.plugin.inputs.MessageInput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A thread that polls one AWS service for an input until it is terminated. A failed poll is logged and
 * retried after the idle pause; pause() holds the loop between polls without cutting a call short.
 */
public abstract class AWSSubscriber extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(AWSSubscriber.class);

    protected final MessageInput input;
    private final long idleMillis;
    private final Object lock = new Object();
    private boolean running = true;
    private boolean paused = false;

    protected AWSSubscriber(String name, MessageInput input, long idleMillis) {
        super(name + "-" + input.getId());
        this.input = input;
        this.idleMillis = idleMillis;
        setDaemon(true);
    }

    /**
     * One round of work.
     *
     * @return true when it handed something on (or waited for work itself), false to pause before the next round
     */
    protected abstract boolean poll() throws Exception;

    /** Releases the clients once the loop has ended. */
    protected abstract void shutdown();

    protected boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (lock) {
                    while (running && paused) {
                        lock.wait();
                    }
                    if (!running) {
                        break;
                    }
                }
                boolean busy = false;
                try {
                    busy = poll();
                } catch (Exception e) {
                    LOG.error("{}: polling failed", getName(), e);
                }
                if (!busy) {
                    synchronized (lock) {
                        if (running && !paused) {
                            lock.wait(idleMillis);
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            LOG.info("{} interrupted", getName());
        } finally {
            shutdown();
        }
    }

    public void pause() {
        synchronized (lock) {
            paused = true;
            lock.notifyAll();
        }
    }

    public void unpause() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    /** Ends the loop and waits until the current round has finished. */
    public void terminate() {
        synchronized (lock) {
            running = false;
            lock.notifyAll();
        }
        try {
            join();
        } catch (InterruptedException e) {
            LOG.error("waiting on thread to stop", e);
        }
    }
}
