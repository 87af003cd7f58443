/*
 * Runs on its own thread to pull Salesforce event log files window by window and feed each line
 * into the input. run sets up an HTTP client with OAuth and JSON support and loads a time cursor
 * from a memory-mapped state file. It then loops: renew the token, list the log files dated
 * between the cursor and ten minutes before now, download each one, and save the advanced cursor.
 * Other threads steer it only through pause, unpause and terminate, which share volatile flags,
 * latches and the worker thread reference with that loop.
 */
package org.zennoren.cybanetix.cloud.input.salesforce;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.zennoren.cybanetix.cloud.auth.AuthOAuth;
import org.zennoren.cybanetix.cloud.input.salesforce.json.LogFileEntry;
import org.zennoren.cybanetix.cloud.input.salesforce.json.LogQueryResults;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesforceSubscriber extends Thread {

    private static final Logger LOG = LoggerFactory.getLogger(SalesforceSubscriber.class);

    /**
     * Counted down by cleanup at the very end of run. terminate waits on it, so terminate returns
     * only after the loop has exited and the client is closed.
     */
    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    /**
     * Replaced on each unpause, so every new pause waits on a fresh latch that is still closed.
     */
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    private volatile boolean running = true;
    private volatile boolean paused = false;
    private final MessageInput sourceInput;
    private AuthOAuth auth;
    private HttpUrl proxyUrl;

    private final String consumerKey;
    private final String consumerSecret;
    private final String username;
    private final String password;
    /**
     * The worker thread, set in run only after the first token fetch and cursor load. Until then,
     * pause and terminate have nothing to interrupt.
     */
    private volatile Thread thread;

    private String host;
    /**
     * Exclusive lower bound of the next query window, in UTC. It is never null once loadCursor has
     * run.
     */
    private DateTime lastCollectTime;
    /**
     * Maps the first 1024 bytes of the per-input state file, with the cursor stored as epoch
     * milliseconds in the first 8 bytes. It stays null when the file cannot be opened.
     */
    private MappedByteBuffer stateBuffer;
    private DateTimeFormatter dtf = ISODateTimeFormat.dateTime();

    private String securityToken;

    public SalesforceSubscriber(String host, String consumerKey, String consumerSecret, String username, String password, String securityToken, MessageInput input, HttpUrl proxyUrl) {
        this.host = host;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.username = username;
        this.password = password;
        this.securityToken = securityToken;
        sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    /**
     * The interrupt wakes the worker from any sleep, so it reaches the paused check at the top of
     * its loop instead of finishing the wait.
     */
    public void pause() {
        paused = true;
        if (null != thread) {
            thread.interrupt();
        }
    }

    /**
     * Releases a worker blocked on the current latch, then installs a new closed latch for the
     * next pause.
     */
    public void unpause() {
        paused = false;
        pausedLatch.countDown();
        pausedLatch = new CountDownLatch(1);
    }

    /**
     * Sends client-credentials form data to the host's token endpoint. The token is kept in a file
     * named after this input's id, so separate inputs do not share tokens. Called once at startup
     * and again before every window.
     */
    private void refreshAuth(Client client) {
        MultivaluedMap<String, String> formData = new MultivaluedHashMap<>();
        formData.add("client_id", consumerKey);
        formData.add("client_secret", consumerSecret);
        formData.add("grant_type", "client_credentials");

        auth.loadOrRenewToken(client, "https://" + host + "/services/oauth2/token", formData, "/etc/calm/server/.salesforce-token-" + sourceInput.getId() + ".dat");
    }

    @Override
    public void run() {
        LOG.info("Salesforce Subscriber thread starting...");
        auth = new AuthOAuth();

        ObjectMapper objectMapper = new ObjectMapper();
        // Field visibility ANY lets Jackson fill the result classes through their fields. The Joda
        // module lets it handle Joda date types.
        objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        objectMapper.registerModule(new JodaModule());

        ClientConfig config = new ClientConfig();
        // Connect and read limits of 5 and 10 seconds stop a stalled call from blocking the loop.
        // A timeout surfaces as an exception caught at the end of the window.
        config.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        config.property(ClientProperties.READ_TIMEOUT, 10000);

        // With a proxy configured, requests go through the Apache connector with the proxy URI set
        // on the client config.
        if (proxyUrl != null) {
            LOG.info("Setting jersey.config.client.proxy.uri to " + proxyUrl.toString());
            config.property(ClientProperties.PROXY_URI, proxyUrl.toString());
            config.connectorProvider(new ApacheConnectorProvider());
        }

        Client client = ClientBuilder.newClient(config);

        client.register(auth);
        client.register(new JacksonJsonProvider(objectMapper));

        refreshAuth(client);

        // Load the cursor
        loadCursor();

        thread = Thread.currentThread();
        windows:
        while (running) {
            // The latch is copied before the flag is read. If an unpause counts down this latch
            // and swaps in a new one between the two steps, the wait below still returns.
            final CountDownLatch latch = pausedLatch;
            if (paused) {
                try {
                    latch.await();
                    continue;
                } catch (InterruptedException e) {
                    LOG.error("Error waiting for unpause", e);
                    // An interrupt from pause or terminate lands here. Looping re-tests running
                    // and paused, so terminate ends the loop and pause keeps waiting.
                    continue;
                }
            }

            try {
                refreshAuth(client);

                // Subtract 10 minutes from the current time
                DateTime now = new DateTime(new DateTime().minus(10 * 60000)).withZone(DateTimeZone.UTC);
                // Stays true unless the window is capped below. Only a real-time window that
                // returns no logs triggers the 10-second idle at the end.
                boolean realTime = true;

                // Only collect if we're ahead of the last collect
                if (now.getMillis() > lastCollectTime.getMillis()) {
                    // Windows are capped at one hour. With the cursor at 09:00 and the lagged time
                    // at 12:00, this pass covers 09:00 to 10:00 and the next starts at once from
                    // 10:00, repeating until the gap is an hour or less.
                    if (now.getMillis() - lastCollectTime.getMillis() > 60 * 60 * 1000) {
                        // last collect is too far behind; catch up an hour at a time
                        now = lastCollectTime.plus(60 * 60 * 1000);
                        realTime = false;
                    }
                } else {
                    // last collect is not behind now; wait
                    try {
                        // The cursor has caught up with the lagged clock, so wait 10 seconds and
                        // re-check.
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        LOG.error("Sleep Interrupted - carrying on...", e);
                    }
                    continue;
                }

                // Both bounds are printed in ISO 8601 form with milliseconds from the UTC values,
                // ready to place in the query.
                String fromTime = dtf.print(lastCollectTime);
                String endTime = dtf.print(now);

                LOG.info("Getting logs from between (ge) {} and {} (lt)", fromTime, endTime);
                StringBuilder filter = new StringBuilder();
                // %3E and %3C= are the URL encodings of > and <=. A record is taken when LogDate
                // is after the cursor and at or before the window end, so the next window, which
                // starts at this end, does not return it again.
                filter.append("LogDate+%3E+");
                filter.append(fromTime);
                filter.append("+and+LogDate+%3C=+");
                filter.append(endTime);

                // The query lists event log files in the window. Only each record's Id is used
                // below, to build its download URL.
                String url = "https://" + host + "/services/data/v55.0/query?q=SELECT+Id+,+EventType+,+LogFile+,+LogDate+,+LogFileLength+FROM+EventLogFile+WHERE+" + filter;
                int numLogs = 0;
                // url is cleared after one response is processed. Error paths that do not jump to
                // the outer loop repeat the same request.
                while (url != null) {
                    WebTarget getLogsBase = client.target(url);
                    Invocation.Builder getLogsBuilder = getLogsBase.request().accept(MediaType.APPLICATION_JSON);
                    Response logsResponse = getLogsBuilder.get();
                    Response.StatusType responseStatus = logsResponse.getStatusInfo();

                    try {
                        // 206 is accepted alongside 200. Any other status logs the body, waits 30
                        // seconds and abandons the window without moving the cursor.
                        if (200 != responseStatus.getStatusCode() && 206 != responseStatus.getStatusCode()) {
                            LOG.error("Could not complete API logs request - got response {} {}", responseStatus.getStatusCode(), responseStatus.toString());
                            String respStr = logsResponse.readEntity(String.class);
                            LOG.error("Response: " + respStr);
                            Thread.sleep(30 * 1000);
                            // The next iteration renews the token and asks for the window again.
                            continue windows;
                        }
                    } catch (InterruptedException e) {
                        LOG.error("Sleep Interrupted - carrying on...", e);
                        // An interrupt during the 30-second wait skips the jump and retries the
                        // same query at once.
                        continue;
                    }

                    String jsonResponse = logsResponse.readEntity(String.class);
                    LogQueryResults respObj = null;
                    try {
                        // Just get the whole query result
                        respObj = objectMapper.readValue(jsonResponse, LogQueryResults.class);

                        // Files are downloaded in record order. A failed download throws into the
                        // catch below, which waits 30 seconds and repeats the whole query, so
                        // files fetched before the failure are fetched and sent again.
                        for (LogFileEntry entry : respObj.records()) {
                            fetchFile(client, sourceInput, entry);
                        }
                        numLogs += respObj.records().size();
                        url = null;
                    } catch (Exception e) {
                        LOG.error("Invalid JSON Response: >" + jsonResponse + "<", e);
                        Thread.sleep(30 * 1000);
                        continue;
                    }
                }

                // save this cursor
                lastCollectTime = now;
                // The cursor moves only after every file in the window has been sent, so a failure
                // anywhere above leaves the window to be queried again.
                saveCursor();
                // if this is real-time and we didn't get logs, go idle.
                if (realTime && numLogs <= 0) {
                    try {
                        LOG.info("No logs retrieved - sleeping for 10 seconds. Last call returned: \n");
                        // A capped catch-up window skips this idle even when empty, so backlog
                        // hours are walked through without pauses.
                        Thread.sleep(10 * 1000);
                    } catch (InterruptedException e) {
                        LOG.error("Sleep Interrupted - carrying on...", e);
                    }
                    continue;
                }
            } catch (Exception e) {
                // An exception from token renewal or the listing request is logged, and the loop
                // retries the same window.
                LOG.error("Salesforce Logs Exception", e);
            }
        }
        // Reached only after terminate clears running. The client is closed before cleanup
        // releases the latch, so terminate's caller sees it shut down.
        client.close();

        cleanup();
    }

    private void fetchFile(Client client, MessageInput sourceInput, LogFileEntry entry) {
        // Downloads one file's content by record id. Any status other than 200 throws, with the
        // response body in the message.
        String url = "https://" + host + "/services/data/v55.0/sobjects/EventLogFile/" + entry.Id() + "/LogFile";
        Response getLogsResponse = client.target(url).request().get();
        if (200 != getLogsResponse.getStatus()) {
            throw new IllegalStateException("Could not download log file " + entry.Id() + " - got response " + getLogsResponse.getStatus() + " " + getLogsResponse.readEntity(String.class));
        }
        String logData = getLogsResponse.readEntity(String.class);

        // Each line of the log file becomes a separate message
        String[] lines = logData.split("[\\r\\n]");
        for (String line : lines) {
            // Each line becomes its own raw message handed to the input on this thread.
            sourceInput.processRawMessage(new RawMessage(line.getBytes()));
        }
    }

    private void saveCursor() {
        // Writes at position 0 because every write and read of the buffer is followed by a rewind.
        // Without a mapped buffer, the cursor lives only in memory.
        if (stateBuffer != null) {
            stateBuffer.putLong(lastCollectTime.getMillis());
            stateBuffer.rewind();
        }
    }

    private void loadCursor() {
        FileChannel fileChannel = null;
        try {
            // One state file per input id keeps the cursors of separate inputs apart.
            File stateFile = new File("/etc/calm/server/.salesforce-datestsamp." + sourceInput.getId() + ".dat");
            if (stateFile.exists()) {
                RandomAccessFile f = new RandomAccessFile(stateFile, "rw");
                fileChannel = f.getChannel();
                // Mapping 1024 bytes read-write grows a shorter file to that size. The mapping
                // stays valid after the file and channel are closed, which lets saveCursor keep
                // writing to it.
                stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
                // getLong reads the first 8 bytes and moves the position to 8, so the rewind below
                // is needed before saveCursor's first write.
                lastCollectTime = new DateTime(stateBuffer.getLong()).withZone(DateTimeZone.UTC);
                LOG.info("Restoring lastCollect time from state: {}", lastCollectTime);

                stateBuffer.rewind();
                f.close();
            } else {
                // state file doesn't exist; create it and start 7 days ago
                RandomAccessFile f = new RandomAccessFile(stateFile, "rw");
                fileChannel = f.getChannel();
                stateBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
                lastCollectTime = DateTime.now().minusDays(7).withZone(DateTimeZone.UTC);
                LOG.info("creating lastCollect time: {}", lastCollectTime);

                // The starting point is written at once, so a later load finds it even if no
                // window completes.
                stateBuffer.putLong(lastCollectTime.getMillis());
                stateBuffer.rewind();
                f.close();
            }
        } catch (FileNotFoundException e) {
            LOG.error("Could not create memory mapped state file", e);
        } catch (IOException e) {
            LOG.error("Could not create memory mapped state file", e);
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    LOG.error("Could not close file channel", e);
                }
            }
        }

        // Without a usable state file, collection starts seven days back and is not persisted.
        if (lastCollectTime == null) {
            lastCollectTime = DateTime.now().minusDays(7).withZone(DateTimeZone.UTC);
        }
    }

    private void cleanup() {
        // Hit this countdown so the terminate process knows we're done
        runningLatch.countDown();
    }

    /**
     * Blocks the caller until run has returned. If the worker has not yet set thread, no interrupt
     * is sent, and the wait lasts until the loop notices running is false.
     */
    public void terminate() {
        // Tell this run to stop
        running = false;

        // Interrupt the thread in case it is sleeping or waiting
        try {
            if (null != thread) {
                thread.interrupt();
            }
            runningLatch.await();
        } catch (InterruptedException e) {
            LOG.error("waiting on thread to stop", e);
        }
    }
}
