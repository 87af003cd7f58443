/*
 * Polls a GitHub organisation's audit-log API on its own thread and hands each entry to the input
 * as a raw message. Pages are requested in ascending order, 100 at a time, starting after a cursor
 * built from the last entry seen; the cursor is saved to a per-input file after each poll and
 * loaded when the thread starts, so a restart resumes. pause() and unpause() coordinate with the
 * loop through a volatile flag and a latch that is replaced on each unpause. terminate() clears
 * the running flag, interrupts the thread and waits until run() has closed the client and released
 * runningLatch.
 */
package org.zennoren.cybanetix.cloud.input.github;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.fasterxml.jackson.jaxrs.json.JacksonJsonProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.zennoren.cybanetix.cloud.auth.AuthBasic;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GitHubSubscriber extends Thread {
  private static final Logger LOG = LoggerFactory.getLogger(GitHubSubscriber.class);

  /**
   * Counted down once, by cleanup() after the poll loop ends; terminate() waits on it.
   */
  private volatile CountDownLatch runningLatch = new CountDownLatch(1);
  /**
   * Swapped for a new latch on every unpause, so each paused period waits on a latch that has not
   * yet been released.
   */
  private volatile CountDownLatch pausedLatch = new CountDownLatch(1);

  private volatile boolean running = true;
  private volatile boolean paused = false;
  private final MessageInput sourceInput;
  private final String username;
  private final String token;
  /**
   * Null means no "after" parameter, so the first page starts from the oldest entries.
   */
  private String cursor = null;
  private HttpUrl proxyUrl;
  private Thread thread;
  private String orgName;

  /**
   * DecimalFormat is not thread-safe and this instance is static and shared, hence the
   * synchronized block in getCursor.
   */
  private static NumberFormat sciNotation = new DecimalFormat("0.############E0");
  private static Base64.Encoder encoder = Base64.getMimeEncoder();

  /**
   * Formats the timestamp in scientific notation with up to twelve fraction digits, joins it to
   * the document id with "|", and MIME-Base64 encodes the result; for example 1234 and "abc" give
   * "1.234E3|abc" before encoding. getBytes uses the platform default charset.
   */
  public String getCursor(long timestamp, String document_id) {
    String formatted;
    synchronized (sciNotation) {
      formatted = sciNotation.format(timestamp);
    }
    return encoder.encodeToString((formatted + "|" + document_id).getBytes());
  }

    public GitHubSubscriber(String username, String token, String orgName, MessageInput input, HttpUrl proxyUrl) {
      LOG.info("Creating new GitHub Subscriber");
      this.username = username;
      this.token = token;
      this.sourceInput = input;
      this.proxyUrl = proxyUrl;
      this.orgName = orgName;
    }

  /**
   * The interrupt cuts short a 20 second sleep so the loop reaches its paused check sooner. Before
   * run() has started, thread is null and only the flag is set.
   */
  public void pause() {
    this.paused = true;
    if (thread != null) {
      thread.interrupt();
    }
  }

  /**
   * Releasing the current latch wakes a loop blocked on it, and installing a fresh one afterwards
   * makes the next pause block again.
   */
  public void unpause() {
    this.paused = false;
    this.pausedLatch.countDown();
    this.pausedLatch = new CountDownLatch(1);
  }

  @Override
  public void run() {
    LOG.info("GitHub Subscriber thread starting...");
    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
    objectMapper.registerModule(new JodaModule());
        // Connect and read timeouts are in milliseconds: 5 and 10 seconds.
        ClientConfig config = new ClientConfig();
        config.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        config.property(ClientProperties.READ_TIMEOUT, 10000);

        // With a proxy the request goes through the Apache connector with PROXY_URI set; without
        // one the client keeps its default connector.
        if (proxyUrl != null) {
          LOG.info("Setting " + ClientProperties.PROXY_URI + " to " + proxyUrl.toString());
          config.property(ClientProperties.PROXY_URI, proxyUrl.toString());
          config.connectorProvider(new ApacheConnectorProvider());
        }
    Client client = ClientBuilder.newClient(config);
    client.register(new AuthBasic(username, token));
    client.register(new JacksonJsonProvider(objectMapper));

        // Loaded before the loop, so the first request continues from the saved position.
        loadCursor();
    // Recorded so pause() and terminate() can interrupt this thread.
    thread = Thread.currentThread();
    while (running) {
      // The latch is read before the flag, so an unpause that runs between the two still counts
      // down the latch this iteration waits on.
      final CountDownLatch latch = pausedLatch;
      if (paused) {
        try {
          latch.await();
        } catch (InterruptedException e) {
          LOG.error("Error waiting for unpause", e);
        }
        // After waking, the loop re-checks running and paused before fetching.
        continue;
      }
      // Counts entries handed on in this poll; zero, including after an exception, triggers the
      // wait below.
      long numLogs = 0;
      try {

            String cursorParam = "";

            if ( cursor != null) {
              cursorParam = "&after=" + cursor;
            }

            String auditUrl = "https://api.github.com/orgs/" + orgName + "/audit-log?include=all&order=asc&per_page=100" + cursorParam;
            LOG.info("Fetching audit logs from " + auditUrl);

            // Fetch the audit log of the organisation
            WebTarget base = client.target(auditUrl);

        Invocation.Builder reqBuilder = base.request()
                .accept("application/vnd.github.v3+json")
                .header("User-Agent", "calm");

            Response auditLogResponse = reqBuilder.get();
            String resp = auditLogResponse.readEntity(String.class);
            LOG.info("Got JSON Response:\n" + resp);

            // The body must be a JSON array; anything else throws, is logged by the catch, and the
            // loop waits and tries again.
            List<Object> json = objectMapper.readValue(resp, new TypeReference<List<Object>>() {});
            for (Object log : json) {
              // Each entry is written back to JSON bytes, so the codec receives exactly one audit
              // entry per raw message.
              sourceInput.processRawMessage(new RawMessage(objectMapper.writeValueAsBytes(log)));
              numLogs++;
            }

            // The cursor moves only when the page had entries, taking the last one, which is the
            // newest because of order=asc.
            if (json.size() > 0) {
            Object o = json.get(json.size() - 1);
              Map<String, Object> m = (Map<String, Object>) o;
            cursor = getCursor((Long) m.get("@timestamp"), (String) m.get("_document_id"));
            }
            saveCursor();
      } catch (Exception e) {
        LOG.error("GitHub Logs Exception", e);
      }
      // Any page with entries leads straight to the next request; an empty or failed poll waits 20
      // seconds first.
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
     * Does nothing while no cursor exists. The file name includes the input id, so each input
     * keeps its own position, and each write replaces the previous content.
     */
    private void saveCursor() {
      if (cursor == null) {
        return;
      }

      Path stateFile = Paths.get("/etc/calm/server/.github-cursor-" + sourceInput.getId() + ".dat");
      try {
        Files.write(stateFile, cursor.getBytes());
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    /**
     * A missing or unreadable file leaves the cursor null, so polling starts from the oldest
     * entries.
     */
    private void loadCursor() {
      Path stateFile = Paths.get("/etc/calm/server/.github-cursor-" + sourceInput.getId() + ".dat");
      if (Files.exists(stateFile)) {
        try {
          this.cursor = new String(Files.readAllBytes(stateFile));
        } catch (IOException e) {
          this.cursor = null;
        }
      } else {
        this.cursor = null;
      }
    }

  private void cleanup() {
    runningLatch.countDown();
  }

  /**
   * Blocks the caller until runningLatch is released, which happens only after run() leaves its
   * loop and closes the client.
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
