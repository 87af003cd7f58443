/*
 * Runs a polling loop on its own thread that moves through time in windows of at most 30 minutes,
 * each ending no later than five minutes before now. For each window it reads an XML index of CSV
 * file URLs, downloads and parses every file, and passes its rows to the input. lastCollectTime is
 * read from a memory-mapped file before the loop starts. It is written back only after a window
 * has been handled in full, so any failure leads to the same window being fetched again. pause()
 * and terminate() interrupt the loop thread, unpause() releases the latch the loop waits on, and
 * terminate() then waits until run() counts down runningLatch after leaving the loop.
 */
package org.zennoren.cybanetix.cloud.input.forcepoint;

import com.fasterxml.jackson.databind.MappingIterator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.zennoren.cybanetix.cloud.auth.AuthBasic;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.NodeList;

/**
 * Polling thread for the Forcepoint cloud log service. Per time window it fetches the XML index
 * of the log files written in that window, downloads each CSV file and hands every row to the
 * input as one JSON object: the columns (spaces in their names turned into "_") plus
 * "forcepoint-type", the file's stream folder (e.g. "siem/logs/web"). The window start is kept
 * as epoch milliseconds in a memory-mapped state file, one per input.
 */
public class ForcepointSubscriber extends Thread {

    private static final Logger LOG = LoggerFactory.getLogger(ForcepointSubscriber.class);

    public static final String LOGS_URL = "https://sync-web.mailcontrol.com/siem/logs";

    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    /**
     * Each unpause() counts this latch down and installs a fresh one, so every pause waits on a
     * latch that has not fired yet.
     */
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    private volatile boolean running = true;
    private volatile boolean paused = false;
    /**
     * Set only when run() reaches its loop; a pause() or terminate() before that finds null and
     * just sets its flag, which the loop reads anyway.
     */
    private Thread thread;

    private final String authUsername;
    private final String authPassword;
    private final MessageInput sourceInput;
    private final HttpUrl proxyUrl;

    /**
     * Both mappers are used only from the run thread, across all files.
     */
    private final ObjectMapper objectMapper = new ObjectMapper();
    private final CsvMapper csvMapper = new CsvMapper();

    private DateTime lastCollectTime;
    /**
     * Stays null when the state file could not be mapped; saveCursor() then does nothing and
     * progress is kept only in memory.
     */
    private MappedByteBuffer stateBuffer;

    public ForcepointSubscriber(String authUsername, String authPassword, MessageInput input, HttpUrl proxyUrl) {
        LOG.info("Creating new Forcepoint Subscriber");
        this.authUsername = authUsername;
        this.authPassword = authPassword;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    /**
     * The interrupt cuts short a sleep or a blocking wait, so the loop reaches the paused check
     * and parks on the latch.
     */
    public void pause() {
        paused = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Counting down before swapping releases a loop already waiting on the old latch.
     */
    public void unpause() {
        paused = false;
        pausedLatch.countDown();
        pausedLatch = new CountDownLatch(1);
    }

    @Override
    public void run() {
        LOG.info("Forcepoint Subscriber thread starting...");
        // Loaded before the client exists, so lastCollectTime is set before the first window is
        // computed.
        loadCursor();

        ClientConfig config = new ClientConfig();
        config.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        config.property(ClientProperties.READ_TIMEOUT, 10000);
        if (proxyUrl != null) {
            LOG.info("Setting " + ClientProperties.PROXY_URI + " to " + proxyUrl.toString());
            config.property(ClientProperties.PROXY_URI, proxyUrl.toString());
            config.connectorProvider(new ApacheConnectorProvider());
        }
        Client client = ClientBuilder.newClient(config);
        // Registered on the client, so the index request and every file request made through it
        // include this filter.
        client.register(new AuthBasic(authUsername, authPassword));

        thread = Thread.currentThread();
        while (running) {
            // The latch is read before paused is tested: if unpause() runs in between, it counts
            // down this same latch, so await() returns at once instead of hanging.
            final CountDownLatch latch = pausedLatch;
            if (paused) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    LOG.error("Error waiting for unpause", e);
                }
                continue;
            }

            // The window ends 30 minutes after the last collect, capped at five minutes before now.
            DateTime cutOff = DateTime.now(DateTimeZone.UTC).minusMinutes(5);
            DateTime endTime = lastCollectTime.plusMinutes(30);
            boolean realTime = false;
            // With lastCollectTime 10:00 and now 12:00, the cutoff is 11:55 and the end is 10:30,
            // so realTime stays false. With lastCollectTime 11:40, 12:10 is not before 11:55, so
            // the end becomes 11:55 and realTime is true.
            if (!endTime.isBefore(cutOff)) {
                endTime = cutOff;
                realTime = true;
            }
            // Example: after reaching 11:55, a loop at 11:58 gets a cutoff of 11:53, which is not
            // after the cursor, so it waits 10 s.
            if (!endTime.isAfter(lastCollectTime)) {
                sleepSeconds(10);
                continue;
            }

            int numLogs = 0;
            try {
                // DateTime.toString() gives the ISO form with offset; the T is replaced by a space
                // for the query.
                String startTimeStr = lastCollectTime.toString().replace("T", " ");
                String endTimeStr = endTime.toString().replace("T", " ");
                LOG.debug("Fetching logs index from {} between {} and {}", LOGS_URL, startTimeStr, endTimeStr);
                Response r = client.target(LOGS_URL)
                        .queryParam("start", startTimeStr)
                        .queryParam("end", endTimeStr)
                        .request().accept(MediaType.APPLICATION_XML).get();
                // On a bad status the response is closed, the cursor is unchanged, and the same
                // window is asked for again after 5 s.
                if (r.getStatus() != 200) {
                    LOG.error("Could not get forcepoint logs index - code {} - {}", r.getStatus(), r.getStatusInfo());
                    r.close();
                    sleepSeconds(5);
                    continue;
                }
                byte[] index = r.readEntity(byte[].class);
                // Every url element in the index, at any depth, is taken as a file link, with its
                // text trimmed.
                NodeList urls = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new ByteArrayInputStream(index)).getElementsByTagName("url");
                for (int i = 0; i < urls.getLength(); i++) {
                    // A failing file throws out of this loop, so files already handed on for this
                    // window are handed on again when the window is retried.
                    numLogs += fetchFile(client, urls.item(i).getTextContent().trim());
                }

                // The whole window was handed on; the next one starts at its end.
                lastCollectTime = endTime;
                saveCursor();
            } catch (Exception e) {
                // The cursor stays, so the window is fetched again.
                LOG.error("Forcepoint Logs Exception", e);
                sleepSeconds(5);
                continue;
            }

            // The loop sleeps only when a window at the real-time edge was empty; while catching
            // up, windows follow one another without a pause.
            if (realTime && numLogs == 0) {
                sleepSeconds(10);
            }
        }
        // The client is closed before the latch is counted down, so terminate() returns only after
        // both.
        client.close();
        runningLatch.countDown();
    }

    /**
     * Downloads one CSV log file and hands each row on. The stream folder of the file, its path
     * without the file name (e.g. "siem/logs/web"), becomes "forcepoint-type".
     */
    private int fetchFile(Client client, String url) throws IOException {
        // A bad status throws, which fails the whole window in run().
        Response r = client.target(url).request().get();
        if (r.getStatus() != 200) {
            r.close();
            throw new IOException("Could not get forcepoint log file " + url + " - code " + r.getStatus());
        }
        byte[] csv = r.readEntity(byte[].class);

        String path = URI.create(url).getPath();
        // Example: path "/siem/logs/web/f.csv" gives substring(1, 14), i.e. "siem/logs/web".
        String type = path.substring(1, path.lastIndexOf('/'));

        List<byte[]> records = new ArrayList<>();
        // The first CSV row supplies the keys; each later row becomes one map.
        try (MappingIterator<Map<String, String>> rows = csvMapper.readerFor(Map.class)
                .with(CsvSchema.emptySchema().withHeader()).readValues(csv)) {
            while (rows.hasNext()) {
                // The LinkedHashMap puts forcepoint-type first and keeps column order. A column
                // named forcepoint-type would replace it, and "Date Time" becomes "Date_Time".
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("forcepoint-type", type);
                for (Map.Entry<String, String> column : rows.next().entrySet()) {
                    record.put(column.getKey().trim().replace(' ', '_'), column.getValue());
                }
                // Every row is serialized before any is handed on, so a parse error partway
                // through passes on nothing from this file.
                records.add(objectMapper.writeValueAsBytes(record));
            }
        }
        for (byte[] record : records) {
            sourceInput.processRawMessage(new RawMessage(record));
        }
        return records.size();
    }

    /**
     * An interrupt ends the sleep early, and the loop then rechecks running and paused.
     */
    private void sleepSeconds(int seconds) {
        try {
            Thread.sleep(seconds * 1000L);
        } catch (InterruptedException e) {
            LOG.debug("Sleep interrupted - carrying on");
        }
    }

    private void saveCursor() {
        if (stateBuffer != null) {
            // Writes the millis into the first 8 bytes of the mapping; the mapping remains usable
            // after its channel is closed.
            stateBuffer.putLong(0, lastCollectTime.getMillis());
        }
    }

    /**
     * Maps the state file of this input; a new one starts collection 12 hours back.
     */
    private void loadCursor() {
        File stateFile = new File("/etc/calm/server/.forcepoint-datestsamp-" + sourceInput.getId() + ".dat");
        // Checked before opening, since "rw" creates a missing file and its zero bytes must not be
        // read as a cursor.
        boolean exists = stateFile.exists();
        try (RandomAccessFile f = new RandomAccessFile(stateFile, "rw"); FileChannel channel = f.getChannel()) {
            // Mapping 1024 bytes in READ_WRITE mode grows a smaller file to that size.
            stateBuffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, 1024);
            if (exists) {
                lastCollectTime = new DateTime(stateBuffer.getLong(0), DateTimeZone.UTC);
                LOG.info("Restoring lastCollect time from state: {}", lastCollectTime);
                return;
            }
        } catch (IOException e) {
            LOG.error("Could not create memory mapped state file", e);
        }
        // Reached for a new file or a failed mapping; saveCursor() then writes this start into the
        // new file.
        lastCollectTime = DateTime.now(DateTimeZone.UTC).minusHours(12);
        LOG.info("creating lastCollect time: {}", lastCollectTime);
        saveCursor();
    }

    /**
     * Clears the flag, interrupts any sleep or wait, then blocks until run has finished.
     */
    public void terminate() {
        running = false;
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
