/*
 * One thread per input builds delegated service-account credentials, a client whose request filter
 * adds token headers, and one cursor per application read from files. Each round then reads every
 * application's pages since its cursor and hands each activity to the input. A round that yields
 * nothing sleeps 20 s, and a failing application is logged and retried in the next round.
 * unpause() swaps the pause latch for a new one, and terminate() clears running and waits on
 * runningLatch. cleanup() counts that latch down when run() ends, including when the credentials
 * cannot be read.
 */
package org.zennoren.cybanetix.cloud.input.google;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.ServiceAccountCredentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Polls the Admin SDK Reports API (activities of all users) for each enabled application and hands
 * each activity to the input as JSON. The service account acts for the admin e-mail address through
 * domain-wide delegation. A cursor per application, the time after the newest activity seen, is
 * stored so that a restart resumes there.
 */
public class GSuiteSubscriber extends Thread {
    private static final Logger LOG = LoggerFactory.getLogger(GSuiteSubscriber.class);

    /**
     * The application name is appended, e.g. REPORTS_URL + "login".
     */
    private static final String REPORTS_URL = "https://admin.googleapis.com/admin/reports/v1/activity/users/all/applications/";
    private static final String REPORTS_SCOPE = "https://www.googleapis.com/auth/admin.reports.audit.readonly";
    /**
     * Prints with milliseconds in UTC, both for startTime queries and for the cursor files.
     */
    private static final DateTimeFormatter RFC3339 = ISODateTimeFormat.dateTime().withZoneUTC();

    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    private volatile CountDownLatch pausedLatch = new CountDownLatch(1);

    // true from the start, so a terminate() before run() reaches its loop is not lost
    private volatile boolean running = true;
    private volatile boolean paused = false;
    private final MessageInput sourceInput;
    private final String adminEmail;
    private final String serviceAccountJson;
    /**
     * Order and contents are fixed by the constructor flags. With none set the list is empty, so
     * every round counts 0 and sleeps.
     */
    private final List<String> applications = new ArrayList<>();
    /**
     * A missing key means the query for that application has no startTime. Read and written only
     * on the run thread.
     */
    private final Map<String, DateTime> cursors = new HashMap<>();
    private final HttpUrl proxyUrl;
    private Thread thread;

    public GSuiteSubscriber(String adminEmail, String serviceAccountJson, boolean admin, boolean drive, boolean logins,
                            boolean calendar, boolean tokens, MessageInput input, HttpUrl proxyUrl) {
        LOG.info("Creating new GSuite Subscriber");
        this.adminEmail = adminEmail;
        this.serviceAccountJson = serviceAccountJson;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
        // the Reports API's application names
        if (admin) {
            applications.add("admin");
        }
        if (drive) {
            applications.add("drive");
        }
        if (logins) {
            applications.add("login");
        }
        if (calendar) {
            applications.add("calendar");
        }
        if (tokens) {
            applications.add("token");
        }
    }

    public void pause() {
        this.paused = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public void unpause() {
        this.paused = false;
        this.pausedLatch.countDown();
        this.pausedLatch = new CountDownLatch(1);
    }

    @Override
    public void run() {
        LOG.info("GSuite Subscriber thread starting...");
        final GoogleCredentials credentials;
        try (InputStream json = new ByteArrayInputStream(serviceAccountJson.getBytes(StandardCharsets.UTF_8))) {
            // the token request goes through the proxy too
            final ServiceAccountCredentials account = proxyUrl == null ? ServiceAccountCredentials.fromStream(json)
                    : ServiceAccountCredentials.fromStream(json, () -> new NetHttpTransport.Builder()
                            .setProxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyUrl.host(), proxyUrl.port())))
                            .build());
            // Scoped to the read-only audit scope, then delegated, so tokens act for adminEmail.
            credentials = account.createScoped(Collections.singletonList(REPORTS_SCOPE)).createDelegated(adminEmail);
        } catch (IOException e) {
            LOG.error("Could not read the service account JSON", e);
            // Counting the latch down here keeps terminate() from waiting forever when the
            // credentials cannot be built.
            cleanup();
            return;
        }

        ObjectMapper objectMapper = new ObjectMapper();
        ClientConfig config = new ClientConfig();
        config.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        config.property(ClientProperties.READ_TIMEOUT, 10000);
        if (proxyUrl != null) {
            LOG.info("Setting " + ClientProperties.PROXY_URI + " to " + proxyUrl.toString());
            config.property(ClientProperties.PROXY_URI, proxyUrl.toString());
            config.connectorProvider(new ApacheConnectorProvider());
        }
        Client client = ClientBuilder.newClient(config);
        // Every request carries the delegated access token; the credentials renew it when it expires.
        client.register((ClientRequestFilter) request -> credentials.getRequestMetadata(request.getUri())
                .forEach((name, values) -> request.getHeaders().put(name, new ArrayList<Object>(values))));

        for (String application : applications) {
            loadCursor(application);
        }
        thread = Thread.currentThread();
        while (running) {
            if (paused) {
                try {
                    final CountDownLatch latch = pausedLatch;
                    // Rechecked after the latch is read: if unpause() ran between the two checks,
                    // paused is now false and the stale latch is not awaited.
                    if (paused) {
                        latch.await();
                    }
                } catch (InterruptedException e) {
                    LOG.error("Error waiting for unpause", e);
                }
                continue;
            }
            long numLogs = 0;
            // An exception ends only that application's fetch; its cursor stays and the other
            // applications are still read this round.
            for (String application : applications) {
                try {
                    numLogs += fetch(client, objectMapper, application);
                } catch (Exception e) {
                    LOG.error("GSuite " + application + " report exception", e);
                }
            }
            // The sleep follows only a round with no activities, and a pause() or terminate()
            // interrupt ends it early.
            if (numLogs == 0) {
                try {
                    Thread.sleep(20000);
                } catch (InterruptedException e) {
                    LOG.error("InterruptedException", e);
                }
            }
        }
        client.close();
        cleanup();
    }

    /**
     * Reads all pages of one application's activities since its cursor. The API lists the newest
     * first, so the cursor moves only after the last page.
     */
    private long fetch(Client client, ObjectMapper objectMapper, String application) throws IOException {
        // Null when no cursor was loaded, so no startTime is sent and newest starts out null.
        final DateTime start = cursors.get(application);
        DateTime newest = start;
        String pageToken = null;
        long count = 0;
        do {
            // Every page is rebuilt from the base URL with the same startTime plus the page token,
            // at up to 1000 items per page.
            WebTarget target = client.target(REPORTS_URL + application).queryParam("maxResults", 1000);
            if (start != null) {
                target = target.queryParam("startTime", RFC3339.print(start));
            }
            if (pageToken != null) {
                target = target.queryParam("pageToken", pageToken);
            }
            LOG.info("Fetching GSuite activities from " + target.getUri());
            final Response response = target.request(MediaType.APPLICATION_JSON).get();
            final String body = response.readEntity(String.class);
            // Activities from earlier pages of this call were already handed on; since the cursor
            // stays, they are read again next round.
            if (response.getStatus() != 200) {
                LOG.error("GSuite " + application + " report returned " + response.getStatus() + ": " + body);
                // the cursor stays, so nothing counts as read and the loop waits before it asks again
                return 0;
            }
            final JsonNode page = objectMapper.readTree(body);
            for (JsonNode activity : page.path("items")) {
                sourceInput.processRawMessage(new RawMessage(objectMapper.writeValueAsBytes(activity)));
                count++;
                // A missing id.time gives "", which the parser rejects with an exception that
                // leaves fetch and is logged in run().
                final DateTime time = RFC3339.parseDateTime(activity.path("id").path("time").asText());
                if (newest == null || time.isAfter(newest)) {
                    newest = time;
                }
            }
            // asText(null) yields null when nextPageToken is absent, which ends the loop.
            pageToken = page.path("nextPageToken").asText(null);
        } while (pageToken != null);

        if (count > 0) {
            // startTime is inclusive: the next query starts just after the newest activity
            cursors.put(application, newest.plusMillis(1));
            saveCursor(application);
        }
        return count;
    }

    private Path cursorFile(String application) {
        // One file per application and per input.
        return Paths.get("/etc/calm/server/.gsuite-" + application + "-cursor-" + sourceInput.getId() + ".dat");
    }

    private void saveCursor(String application) {
        try {
            Files.write(cursorFile(application), RFC3339.print(cursors.get(application)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LOG.error("Could not store the GSuite cursor", e);
        }
    }

    private void loadCursor(String application) {
        final Path stateFile = cursorFile(application);
        // A missing file leaves no cursor. An unreadable or unparseable file is logged and also
        // leaves none, so the query carries no startTime.
        if (Files.exists(stateFile)) {
            try {
                cursors.put(application, RFC3339.parseDateTime(new String(Files.readAllBytes(stateFile), StandardCharsets.UTF_8).trim()));
            } catch (IOException | IllegalArgumentException e) {
                LOG.error("Could not read the GSuite cursor, reading from the oldest activity", e);
            }
        }
    }

    private void cleanup() {
        // Releases terminate(), which waits on this latch.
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
