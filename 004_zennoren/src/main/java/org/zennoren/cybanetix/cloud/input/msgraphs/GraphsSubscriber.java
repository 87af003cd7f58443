package org.zennoren.cybanetix.cloud.input.msgraphs;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zennoren.cybanetix.cloud.auth.AuthOAuth;

/**
 * Polling thread of one Microsoft Graph feed: it reads the feed's collection in successive time
 * windows of its time property, follows "@odata.nextLink", and hands each record to the input
 * re-serialised from its model (with "ph-type", and dates as epoch milliseconds, as GraphsCodec
 * reads them). The end of the last window done is kept in a file named after the feed and the
 * input, so a restart resumes there.
 *
 * @param <R> the feed's page model
 */
abstract class GraphsSubscriber<R> extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(GraphsSubscriber.class);

    private static final String GRAPH_URL = "https://graph.microsoft.com/v1.0/";
    private static final String SCOPE = "https://graph.microsoft.com/.default";
    /** Windows end this far behind now, since Graph records some events minutes late. */
    private static final long LAG_MILLIS = 5 * 60 * 1000L;
    private static final long POLL_MILLIS = 60 * 1000L;
    private static final DateTimeFormatter ISO = ISODateTimeFormat.dateTime().withZoneUTC();

    private final CountDownLatch runningLatch = new CountDownLatch(1);
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    private volatile boolean running = false;
    private volatile boolean paused = false;
    private final String feed;
    private final String path;
    private final String timeField;
    private final Class<R> pageType;
    private final String appId;
    private final String appKey;
    private final String tenantId;
    private final MessageInput sourceInput;
    private final HttpUrl proxyUrl;
    private final AuthOAuth auth = new AuthOAuth();
    private DateTime lastCollectTime;
    private Thread thread;

    /**
     * @param feed      the feed's name in log lines and state file names
     * @param path      the collection below the Graph v1.0 root, e.g. "auditLogs/signIns"
     * @param timeField the collection's time property the windows are filtered on
     */
    GraphsSubscriber(String feed, String path, String timeField, Class<R> pageType,
                     String appId, String appKey, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        this.feed = feed;
        this.path = path;
        this.timeField = timeField;
        this.pageType = pageType;
        this.appId = appId;
        this.appKey = appKey;
        this.tenantId = tenantId;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    /** The model objects of one page. */
    protected abstract List<?> records(R page);

    /** The link to the next page, or null on the last. */
    protected abstract String nextLink(R page);

    protected void pause() {
        paused = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    protected void unpause() {
        paused = false;
        pausedLatch.countDown();
        pausedLatch = new CountDownLatch(1);
    }

    @Override
    public void run() {
        LOG.info("MSGRAPHS {} Subscriber thread starting...", feed);
        final ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.registerModule(new JodaModule());
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        final ClientConfig config = new ClientConfig();
        config.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        config.property(ClientProperties.READ_TIMEOUT, 10000);
        if (proxyUrl != null) {
            LOG.info("Setting " + ClientProperties.PROXY_URI + " to " + proxyUrl);
            config.property(ClientProperties.PROXY_URI, proxyUrl.toString());
            config.connectorProvider(new ApacheConnectorProvider());
        }
        final Client client = ClientBuilder.newClient(config);
        client.register(auth);

        loadCursor();
        running = true;
        thread = Thread.currentThread();
        while (running) {
            if (paused) {
                try {
                    pausedLatch.await();
                } catch (InterruptedException e) {
                    LOG.error("Error waiting for unpause", e);
                }
                continue;
            }
            try {
                refreshAuth(client);
                final DateTime end = DateTime.now(DateTimeZone.UTC).minus(LAG_MILLIS);
                final String filter = timeField + " ge " + ISO.print(lastCollectTime)
                        + " and " + timeField + " le " + ISO.print(end.minus(1));
                if (readWindow(client, objectMapper, client.target(GRAPH_URL + path).queryParam("$filter", filter))) {
                    lastCollectTime = end;
                    saveCursor();
                }
            } catch (Exception e) {
                LOG.error("MSGRAPHS " + feed + " Exception", e);
            }
            sleepFor(POLL_MILLIS);
        }
        client.close();
        runningLatch.countDown();
    }

    /**
     * Hands on every record of the window, page by page; a page Graph does not answer is asked for
     * again after the wait it names. False when stopped before the last page.
     */
    private boolean readWindow(Client client, ObjectMapper objectMapper, WebTarget target) throws IOException {
        int numRecords = 0;
        while (running) {
            final Response response = target.request(MediaType.APPLICATION_JSON).get();
            final String body = response.readEntity(String.class);
            if (response.getStatus() != 200) {
                LOG.error("MSGRAPHS {} request failed with HTTP {}: {}", feed, response.getStatus(), body);
                sleepFor(retryAfter(response));
                continue;
            }
            final R page = objectMapper.readValue(body, pageType);
            for (Object record : records(page)) {
                sourceInput.processRawMessage(new RawMessage(objectMapper.writeValueAsBytes(record)));
                numRecords++;
            }
            final String next = nextLink(page);
            if (next == null) {
                LOG.info("MSGRAPHS {}: got {} records", feed, numRecords);
                return true;
            }
            target = client.target(next);
        }
        return false;
    }

    private void refreshAuth(Client client) {
        final MultivaluedMap<String, String> formData = new MultivaluedHashMap<>();
        formData.add("client_id", appId);
        formData.add("client_secret", appKey);
        formData.add("grant_type", "client_credentials");
        formData.add("scope", SCOPE);
        auth.loadOrRenewToken(client, "https://login.microsoftonline.com/" + tenantId + "/oauth2/v2.0/token", formData,
                "/etc/calm/server/.graphs-" + feed + "-token-" + sourceInput.getId() + ".dat");
    }

    /** The Retry-After header in milliseconds, or 10 s when there is none. */
    private static long retryAfter(Response response) {
        try {
            return Long.parseLong(response.getHeaderString("Retry-After").trim()) * 1000;
        } catch (RuntimeException e) {
            return 10000;
        }
    }

    /** Sleeps; terminate() and pause() cut it short. */
    private static void sleepFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            LOG.debug("Sleep interrupted", e);
        }
    }

    private Path stateFile() {
        return Paths.get("/etc/calm/server/.graphs-" + feed + "-datestamp-" + sourceInput.getId() + ".dat");
    }

    private void saveCursor() {
        try {
            Files.write(stateFile(), Long.toString(lastCollectTime.getMillis()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LOG.error("Could not store the collect time", e);
        }
    }

    private void loadCursor() {
        try {
            lastCollectTime = new DateTime(Long.parseLong(new String(Files.readAllBytes(stateFile()), StandardCharsets.UTF_8).trim()),
                    DateTimeZone.UTC);
            LOG.info("MSGRAPHS {}: restoring lastCollect time from state: {}", feed, lastCollectTime);
        } catch (IOException | NumberFormatException e) {
            // No usable state: start one day back.
            lastCollectTime = DateTime.now(DateTimeZone.UTC).minusDays(1);
            LOG.info("MSGRAPHS {}: creating lastCollect time: {}", feed, lastCollectTime);
        }
    }

    /**
     * Clears running, interrupts any sleep or wait, then blocks until run() has left its loop.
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
