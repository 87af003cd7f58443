package org.zennoren.cybanetix.cloud.input;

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
 * Polling thread of a Microsoft API reached with an Azure AD client-credentials token (Graph, Defender
 * ATP, the Office 365 message trace): it reads the API in successive time windows that end a lag
 * behind now, and hands each record to the input as JSON (dates as epoch milliseconds). The end of
 * the last window done is kept in a file named after the input, so a restart resumes there.
 */
public abstract class AzureADPollingSubscriber extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(AzureADPollingSubscriber.class);

    private static final long POLL_MILLIS = 60 * 1000L;
    protected static final DateTimeFormatter ISO = ISODateTimeFormat.dateTime().withZoneUTC();

    private final CountDownLatch runningLatch = new CountDownLatch(1);
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    private volatile boolean running = true;
    private volatile boolean paused = false;
    private final String name;
    private final String statePrefix;
    private final String scope;
    private final long lagMillis;
    private final String clientId;
    private final String clientSecret;
    private final String tenantId;
    private final MessageInput sourceInput;
    private final HttpUrl proxyUrl;
    private final AuthOAuth auth = new AuthOAuth();
    private DateTime lastCollectTime;
    private Thread thread;

    /**
     * @param name        the feed's name in log lines
     * @param statePrefix the start of the state file names under /etc/calm/server/, e.g. ".atp"
     * @param scope       the token's scope
     * @param lagMillis   how far behind now a window ends, since the service records some events late
     */
    protected AzureADPollingSubscriber(String name, String statePrefix, String scope, long lagMillis, String clientId,
                                       String clientSecret, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        this.name = name;
        this.statePrefix = statePrefix;
        this.scope = scope;
        this.lagMillis = lagMillis;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tenantId = tenantId;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    /**
     * Hands on every record from start (inclusive) to end (exclusive); false when stopped before the end.
     */
    protected abstract boolean readWindow(Client client, ObjectMapper objectMapper, DateTime start, DateTime end) throws IOException;

    /** The records of one page. */
    protected interface Records<P> {
        List<?> of(P page) throws IOException;
    }

    /** The link to the page after this one, or null on the last. */
    protected interface NextLink<P> {
        String of(P page);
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
        LOG.info("{} Subscriber thread starting...", name);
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
        thread = Thread.currentThread();
        while (running) {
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
                refreshAuth(client);
                final DateTime end = DateTime.now(DateTimeZone.UTC).minus(lagMillis);
                if (readWindow(client, objectMapper, lastCollectTime, end)) {
                    lastCollectTime = end;
                    saveCursor();
                }
            } catch (Exception e) {
                LOG.error(name + " Exception", e);
            }
            sleepFor(POLL_MILLIS);
        }
        client.close();
        runningLatch.countDown();
    }

    /**
     * Hands on every record of the pages from target on; a page the service does not answer is
     * asked for again after the wait it names, with a new token when it refused the token. False
     * when stopped before the last page.
     */
    protected <P> boolean readPages(Client client, ObjectMapper objectMapper, WebTarget target, Class<P> pageType,
                                    Records<P> records, NextLink<P> nextLink) throws IOException {
        int numRecords = 0;
        while (running) {
            final Response response = target.request(MediaType.APPLICATION_JSON).get();
            final String body = response.readEntity(String.class);
            if (response.getStatus() != 200) {
                LOG.error("{} request failed with HTTP {}: {}", name, response.getStatus(), body);
                sleepFor(retryAfter(response));
                if (response.getStatus() == 401) {
                    // the token was refused: a new one for the retry
                    auth.discardToken(tokenFile());
                    refreshAuth(client);
                }
                continue;
            }
            final P page = objectMapper.readValue(body, pageType);
            for (Object record : records.of(page)) {
                sourceInput.processRawMessage(new RawMessage(objectMapper.writeValueAsBytes(record)));
                numRecords++;
            }
            final String next = nextLink.of(page);
            if (next == null) {
                LOG.info("{}: got {} records", name, numRecords);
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
        formData.add("scope", scope);
        auth.loadOrRenewToken(client, "https://login.microsoftonline.com/" + tenantId + "/oauth2/v2.0/token", formData,
                tokenFile());
    }

    private String tokenFile() {
        return "/etc/calm/server/" + statePrefix + "-token-" + sourceInput.getId() + ".dat";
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
        return Paths.get("/etc/calm/server/" + statePrefix + "-datestamp-" + sourceInput.getId() + ".dat");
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
            LOG.info("{}: restoring lastCollect time from state: {}", name, lastCollectTime);
        } catch (IOException | NumberFormatException e) {
            // No usable state: start one day back.
            lastCollectTime = DateTime.now(DateTimeZone.UTC).minusDays(1);
            LOG.info("{}: creating lastCollect time: {}", name, lastCollectTime);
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
