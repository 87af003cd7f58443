package org.zennoren.cybanetix.cloud.input.o365exch;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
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
import org.zennoren.cybanetix.cloud.input.o365exch.json.Message;
import org.zennoren.cybanetix.cloud.input.o365exch.json.TraceData;

/**
 * Reads the Office 365 message trace report (Reporting Web Service) in successive time windows,
 * following its "__next" pages, and hands each trace record to the input as JSON. The end of the
 * last window done is kept in a file named after the input, so a restart resumes there.
 */
public class ExchangeSubscriber extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(ExchangeSubscriber.class);

    private static final String TRACE_URL = "https://reports.office365.com/ecp/reportingwebservice/reporting.svc/MessageTrace";
    private static final String SCOPE = "https://outlook.office365.com/.default";
    /** Windows end this far behind now, since trace records show up in the report minutes late. */
    private static final long LAG_MILLIS = 15 * 60 * 1000L;
    private static final long POLL_MILLIS = 60 * 1000L;
    private static final DateTimeFormatter ISO = ISODateTimeFormat.dateTime().withZoneUTC();

    private final CountDownLatch runningLatch = new CountDownLatch(1);
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    private volatile boolean running = false;
    private volatile boolean paused = false;
    private final String clientId;
    private final String clientSecret;
    private final String tenantId;
    private final MessageInput sourceInput;
    private final HttpUrl proxyUrl;
    private final AuthOAuth auth = new AuthOAuth();
    private DateTime lastCollectTime;
    private Thread thread;

    public ExchangeSubscriber(String clientId, String clientSecret, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tenantId = tenantId;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    public void pause() {
        paused = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void unpause() {
        paused = false;
        pausedLatch.countDown();
        pausedLatch = new CountDownLatch(1);
    }

    @Override
    public void run() {
        LOG.info("O365 MessageTrace Subscriber thread starting...");
        final ObjectMapper objectMapper = new ObjectMapper();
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
                final String filter = "StartDate eq datetime'" + ISO.print(lastCollectTime)
                        + "' and EndDate eq datetime'" + ISO.print(end.minus(1)) + "'";
                if (readWindow(client, objectMapper, client.target(TRACE_URL).queryParam("$format", "Json").queryParam("$filter", filter))) {
                    lastCollectTime = end;
                    saveCursor();
                }
            } catch (Exception e) {
                LOG.error("O365 MessageTrace Exception", e);
            }
            sleepFor(POLL_MILLIS);
        }
        client.close();
        runningLatch.countDown();
    }

    /**
     * Hands on every record of the window, page by page; a page the service does not answer is
     * asked for again after the wait it names. False when stopped before the last page.
     */
    private boolean readWindow(Client client, ObjectMapper objectMapper, WebTarget target) throws IOException {
        int numRecords = 0;
        while (running) {
            final Response response = target.request(MediaType.APPLICATION_JSON).get();
            final String body = response.readEntity(String.class);
            if (response.getStatus() != 200) {
                LOG.error("MessageTrace request failed with HTTP {}: {}", response.getStatus(), body);
                sleepFor(retryAfter(response));
                continue;
            }
            final TraceData page = objectMapper.readValue(body, TraceData.class);
            final List<Message> records = page.value() != null ? page.value()
                    : page.data() != null ? page.data().results() : Collections.<Message>emptyList();
            for (Message record : records) {
                sourceInput.processRawMessage(new RawMessage(objectMapper.writeValueAsBytes(record)));
            }
            numRecords += records.size();
            final String next = page.data() == null ? null : page.data().next();
            if (next == null) {
                LOG.info("Got {} trace records", numRecords);
                return true;
            }
            target = client.target(next);
        }
        return false;
    }

    private void refreshAuth(Client client) {
        final MultivaluedMap<String, String> formData = new MultivaluedHashMap<>();
        formData.add("client_id", clientId);
        formData.add("client_secret", clientSecret);
        formData.add("grant_type", "client_credentials");
        formData.add("scope", SCOPE);
        auth.loadOrRenewToken(client, "https://login.microsoftonline.com/" + tenantId + "/oauth2/v2.0/token", formData,
                "/etc/calm/server/.o365-trace-token-" + sourceInput.getId() + ".dat");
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
        return Paths.get("/etc/calm/server/.o365-trace-datestamp-" + sourceInput.getId() + ".dat");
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
            LOG.info("Restoring lastCollect time from state: {}", lastCollectTime);
        } catch (IOException | NumberFormatException e) {
            // No usable state: start one day back.
            lastCollectTime = DateTime.now(DateTimeZone.UTC).minusDays(1);
            LOG.info("Creating lastCollect time: {}", lastCollectTime);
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
