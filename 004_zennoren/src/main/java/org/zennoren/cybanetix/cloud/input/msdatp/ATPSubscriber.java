package org.zennoren.cybanetix.cloud.input.msdatp;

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
import org.zennoren.cybanetix.cloud.input.msdatp.json.Alert;
import org.zennoren.cybanetix.cloud.input.msdatp.json.GetAlertsResponse;
import org.zennoren.cybanetix.cloud.input.msdatp.json.GetMachineResponse;
import org.zennoren.cybanetix.cloud.input.msdatp.json.Machine;

/**
 * Polls the Defender ATP alerts updated in successive time windows, joins each alert with its
 * machine and hands it to the input as JSON (dates as epoch milliseconds, as ATPCodec reads them).
 * The end of the last window done is kept in a file named after the input, so a restart resumes
 * there.
 */
public class ATPSubscriber extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(ATPSubscriber.class);

    private static final String API_URL = "https://api.securitycenter.windows.com/api";
    private static final String SCOPE = "https://api.securitycenter.windows.com/.default";
    /** Windows end this far behind now, so alerts the service records late are not skipped. */
    private static final long LAG_MILLIS = 5 * 60 * 1000L;
    private static final long POLL_MILLIS = 60 * 1000L;
    private static final DateTimeFormatter ISO = ISODateTimeFormat.dateTime().withZoneUTC();

    private final CountDownLatch runningLatch = new CountDownLatch(1);
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);
    private volatile boolean running = false;
    private volatile boolean paused = false;
    private final String tenantId;
    private final String clientId;
    private final String clientSecret;
    private final MessageInput sourceInput;
    private final HttpUrl proxyUrl;
    private final AuthOAuth auth = new AuthOAuth();
    private DateTime lastCollectTime;
    private Thread thread;

    public ATPSubscriber(String tenantId, String clientId, String clientSecret, MessageInput input, HttpUrl proxyUrl) {
        this.tenantId = tenantId;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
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
        LOG.info("MS ATP Subscriber thread starting...");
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
            long sleep = POLL_MILLIS;
            try {
                refreshAuth(client);
                final DateTime end = DateTime.now(DateTimeZone.UTC).minus(LAG_MILLIS);
                final String filter = "lastUpdateTime ge " + ISO.print(lastCollectTime)
                        + " and lastUpdateTime le " + ISO.print(end.minus(1));
                final Response response = client.target(API_URL).path("alerts").queryParam("$filter", filter)
                        .request(MediaType.APPLICATION_JSON).get();
                final String body = response.readEntity(String.class);
                if (response.getStatus() != 200) {
                    // The window is asked for again after the wait the service names, if any.
                    LOG.error("Alerts request failed with HTTP {}: {}", response.getStatus(), body);
                    sleep = retryAfter(response);
                } else {
                    final List<Alert> alerts = objectMapper.readValue(body, GetAlertsResponse.class).value();
                    for (Alert alert : alerts) {
                        final Alert joined = alert.cloneWithMachine(fetchMachine(client, objectMapper, alert.machineId()));
                        sourceInput.processRawMessage(new RawMessage(objectMapper.writeValueAsBytes(joined)));
                    }
                    LOG.info("Got {} alerts updated before {}", alerts.size(), end);
                    lastCollectTime = end;
                    saveCursor();
                }
            } catch (Exception e) {
                LOG.error("MS ATP Alerts Exception", e);
            }
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                LOG.debug("Sleep interrupted", e);
            }
        }
        client.close();
        runningLatch.countDown();
    }

    private void refreshAuth(Client client) {
        final MultivaluedMap<String, String> formData = new MultivaluedHashMap<>();
        formData.add("client_id", clientId);
        formData.add("client_secret", clientSecret);
        formData.add("grant_type", "client_credentials");
        formData.add("scope", SCOPE);
        auth.loadOrRenewToken(client, "https://login.microsoftonline.com/" + tenantId + "/oauth2/v2.0/token", formData,
                "/etc/calm/server/.atp-token-" + sourceInput.getId() + ".dat");
    }

    /**
     * The machine with this id, or null when the service knows none or does not answer; the alert
     * is then handed on without it.
     */
    private Machine fetchMachine(Client client, ObjectMapper objectMapper, String machineId) throws IOException {
        final Response response = client.target(API_URL).path("machines")
                .queryParam("$filter", "id eq '" + machineId.replace("'", "''") + "'")
                .request(MediaType.APPLICATION_JSON).get();
        final String body = response.readEntity(String.class);
        if (response.getStatus() != 200) {
            LOG.warn("Machine request for {} failed with HTTP {}: {}", machineId, response.getStatus(), body);
            return null;
        }
        final List<Machine> machines = objectMapper.readValue(body, GetMachineResponse.class).value();
        return machines.isEmpty() ? null : machines.get(0);
    }

    /** The Retry-After header in milliseconds, or 10 s when there is none. */
    private static long retryAfter(Response response) {
        try {
            return Long.parseLong(response.getHeaderString("Retry-After").trim()) * 1000;
        } catch (RuntimeException e) {
            return 10000;
        }
    }

    private Path stateFile() {
        return Paths.get("/etc/calm/server/.atp-datestamp-" + sourceInput.getId() + ".dat");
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
