/*
 * Runs the Salesforce input end to end against stubs of the OAuth token endpoint and the event log
 * API, with codec, transport and input registered through a plugin module. Each test seeds log
 * files whose ages are set relative to the current time. It then adds handlers to the harness API,
 * launches the input with a consumer secret, and asserts which file lines arrive as messages and
 * that no more follow. A handler lambda placed before the stubs answers only the requests it
 * matches and returns null for every other request.
 */
package org.zennoren.cybanetix.cloud.input.salesforce;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.ApiResponse;
import stubs.cloud.OAuthTokenEndpoint;
import stubs.cloud.SalesforceEventLogApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SalesforceInputTest {
    private static final String HOST = "acme.my.salesforce.com";
    /**
     * 24 × 3,600,000 ms = 86,400,000 ms; the L suffix makes the product a long.
     */
    private static final long DAY = 24 * 3600_000L;

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(SalesforceCodec.NAME, SalesforceCodec.class);
            addTransport(SalesforceTransport.NAME, SalesforceTransport.class);
            addMessageInput(SalesforceInput.class);
        }
    });

    /**
     * The endpoint is built with consumer key "key-1" and secret "secret-1", which config puts
     * into the transport settings, so only config("secret-1") matches it.
     */
    private final OAuthTokenEndpoint tokens = new OAuthTokenEndpoint(HOST, "/services/oauth2/token", "key-1", "secret-1", null);
    private final SalesforceEventLogApi salesforce = new SalesforceEventLogApi(HOST, tokens);

    /**
     * Only the consumer secret varies between tests; host, key, username, password and token stay
     * fixed.
     */
    private static Map<String, Object> config(String secret) {
        final Map<String, Object> config = new HashMap<>();
        config.put(SalesforceTransport.SF_HOST, HOST);
        config.put(SalesforceTransport.SF_CONSUMER_KEY, "key-1");
        config.put(SalesforceTransport.SF_CONSUMER_SECRET, secret);
        config.put(SalesforceTransport.SF_USERNAME, "admin@acme.example");
        config.put(SalesforceTransport.SF_PASSWORD, "pw");
        config.put(SalesforceTransport.SF_TOKEN, "st");
        return config;
    }

    @Test
    public void fetchesTheLogFilesOfTheLastWeekLineByLine() throws Exception {
        final long now = System.currentTimeMillis();
        // The four files are 8 days, 3 days, 1 day and one minute old; the assertions below expect
        // lines only from 0AT1 and 0AT2, so the 8-day file and the one-minute file give nothing.
        salesforce.add("0AT0", "Login", now - 8 * DAY, "\"EVENT_TYPE\"\n\"too old\"\n")
                .add("0AT1", "Login", now - 3 * DAY, "\"EVENT_TYPE\",\"USER_ID\"\n\"Login\",\"005A\"\n")
                .add("0AT2", "API", now - DAY, "\"EVENT_TYPE\",\"USER_ID\"\n\"API\",\"005B\"\n\"API\",\"005C\"\n")
                .add("0AT3", "API", now - 60_000, "\"EVENT_TYPE\"\n\"not yet\"\n");
        harness.api().handle(tokens).handle(salesforce);

        harness.launch(SalesforceInput.class, config("secret-1"));
        // 5 = two lines of 0AT1 plus three of 0AT2, because each CSV header line is a message of
        // its own.
        final List<Message> messages = harness.awaitMessages(5, 60_000);
        final long received = System.currentTimeMillis();

        final String[] lines = {"\"EVENT_TYPE\",\"USER_ID\"", "\"Login\",\"005A\"",
                "\"EVENT_TYPE\",\"USER_ID\"", "\"API\",\"005B\"", "\"API\",\"005C\""};
        for (int i = 0; i < lines.length; i++) {
            final Message message = messages.get(i);
            assertEquals(lines[i], message.getMessage());
            assertEquals("SalesForce", message.getSource());
            // CSV lines carry no "@timestamp": the receipt time stays
            final long ts = message.getTimestamp().getMillis();
            // now is read before launch and received after the wait, so the receipt time must fall
            // between them.
            assertTrue(ts >= now && ts <= received);
            assertFalse(message.hasField("EVENT_TYPE"));
        }
        // After the five lines, a further second with no message shows the excluded files stay
        // excluded.
        harness.assertNoMessages(1000);
        // One issued token for the query and both downloads means the token is reused and not
        // fetched per request.
        assertEquals(1, tokens.issued());
    }

    @Test
    public void aLogFileThatFailsToDownloadGivesNoMessages() throws Exception {
        final long now = System.currentTimeMillis();
        // both in the same hour-long window
        salesforce.add("0AT1", "Login", now - DAY - 1_800_000, "\"EVENT_TYPE\",\"USER_ID\"\n\"Login\",\"005A\"\n")
                .add("0AT2", "API", now - DAY - 1_740_000, "\"EVENT_TYPE\"\n\"API\"\n");
        // Only the download of 0AT2 gets a 503; the query, the token request and the 0AT1 download
        // reach the stubs.
        harness.api().handle(request -> request.path().endsWith("/0AT2/LogFile")
                ? ApiResponse.text(503, "text/plain", "Service unavailable") : null).handle(tokens).handle(salesforce);

        harness.launch(SalesforceInput.class, config("secret-1"));

        // The two expected messages are the header and the row of 0AT1, so index 1 is its data
        // row, and 0AT2 adds nothing.
        assertEquals("\"Login\",\"005A\"", harness.awaitMessages(2, 60_000).get(1).getMessage());
        harness.assertNoMessages(1000);
    }

    @Test
    public void wrongConsumerSecretGivesNoMessages() throws Exception {
        salesforce.add("0AT1", "Login", System.currentTimeMillis() - 3 * DAY, "\"EVENT_TYPE\"\n\"Login\"\n");
        harness.api().handle(tokens).handle(salesforce);

        harness.launch(SalesforceInput.class, config("wrong"));

        // The wrong secret shows up as a 401 on the request whose path ends in /query, seen within
        // 30 s.
        assertTrue(harness.api().awaitExchange(e -> e.status == 401 && e.request.path().endsWith("/query"), 30_000));
        harness.assertNoMessages(500);
        // a stop interrupts the 30 s wait after the 401, and the query is sent again: without the stand-in it fails
        // at once and the subscriber ends, instead of waiting another 30 s
        harness.api().close();
    }
}
