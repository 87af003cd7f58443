/*
 * Checks that the Azure Monitor input reads the subscription's activity log after it gets an OAuth
 * token with the configured client secret. The input reads from the time in its per-subscription
 * state file up to a minute before the query. It emits one message per event, timed from
 * eventTimestamp, and then stores the query's end time. The token endpoint and activity-log API
 * are served through the harness, and the subscription id doubles as an input id so the harness
 * cleans up the state file. With a wrong secret the token request gets a 401 and no messages
 * follow.
 */
package org.zennoren.azure.input;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.AzureActivityLogApi;
import stubs.cloud.OAuthTokenEndpoint;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AzureMonitorInputTest {
    private static final String TENANT = "tenant-1";
    private static final String CLIENT = "app-1";
    private static final String SECRET = "secret-1";

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(AzureMonitorCodec.NAME, AzureMonitorCodec.class);
            addTransport(AzureMonitorTransport.NAME, AzureMonitorTransport.class);
            addMessageInput(AzureMonitorInput.class);
        }
    });

    /**
     * Issues tokens only for this tenant's path and this client id and secret, so a different
     * secret is refused.
     */
    private final OAuthTokenEndpoint tokens = new OAuthTokenEndpoint("login.microsoftonline.com", "/" + TENANT + "/oauth2/token",
            CLIENT, SECRET, 3600L);
    // named like an input id, so the harness removes the state file AzureClient keeps per subscription
    private final String subscription = harness.newInputId();
    private final AzureActivityLogApi activityLog = new AzureActivityLogApi(tokens, subscription, 2);

    private static Map<String, Object> localizable(String value) {
        // Activity-log strings carry a value and a localizedValue; the input flattens them into
        // fields such as operationName_value.
        final Map<String, Object> string = new LinkedHashMap<>();
        string.put("value", value);
        string.put("localizedValue", value);
        return string;
    }

    private Map<String, Object> event(Instant time, String operation) {
        final Map<String, Object> event = new LinkedHashMap<>();
        event.put("authorization", Collections.singletonMap("action", operation));
        event.put("caller", "ops@example.org");
        event.put("category", localizable("Administrative"));
        event.put("eventName", localizable("EndRequest"));
        // The event id is built from the subscription and the operation, so each event here has
        // its own id.
        event.put("id", "/subscriptions/" + subscription + "/events/" + operation);
        event.put("level", "Informational");
        event.put("operationName", localizable(operation));
        event.put("properties", Collections.singletonMap("statusCode", "OK"));
        event.put("resourceGroupName", "rg-1");
        event.put("resourceProviderName", localizable("Microsoft.Compute"));
        event.put("resourceType", localizable("Microsoft.Compute/virtualMachines"));
        event.put("status", localizable("Succeeded"));
        event.put("subStatus", localizable(""));
        event.put("eventTimestamp", time.toString());
        // submissionTimestamp is 5 s after eventTimestamp, so the timestamp check below shows
        // eventTimestamp is the one used.
        event.put("submissionTimestamp", time.plusSeconds(5).toString());
        event.put("subscriptionId", subscription);
        event.put("tenantId", TENANT);
        return event;
    }

    /**
     * The secret is a parameter, so the second test can configure a wrong one.
     */
    private Map<String, Object> config(String secret) {
        final Map<String, Object> config = new HashMap<>();
        config.put("azure-client-id", CLIENT);
        config.put("azure-tenant-id", TENANT);
        config.put("azure-client-secret", secret);
        config.put("azure-subscription-id", subscription);
        return config;
    }

    @Test
    public void readsTheActivityLogFromTheStoredTimeToAMinuteAgo() throws Exception {
        // Truncated to milliseconds, so epoch-millisecond comparisons below are exact.
        final Instant now = Instant.now().truncatedTo(ChronoUnit.MILLIS);
        final Path state = CloudInputHarness.STATE_DIR.resolve(".azure-datestsamp." + subscription + ".dat");
        // The state file holds one 8-byte big-endian epoch-millisecond value; here it is one hour
        // ago.
        Files.write(state, ByteBuffer.allocate(8).putLong(now.minus(Duration.ofHours(1)).toEpochMilli()).array());
        // Of five events, three fall between the stored time and a minute ago: the one two hours
        // old and the one 10 s old are excluded.
        activityLog.add(event(now.minus(Duration.ofHours(2)), "before-the-stored-time"))
                .add(event(now.minus(Duration.ofMinutes(40)), "Microsoft.Compute/virtualMachines/write"))
                .add(event(now.minus(Duration.ofMinutes(30)), "Microsoft.Compute/virtualMachines/start/action"))
                .add(event(now.minus(Duration.ofMinutes(20)), "Microsoft.Compute/virtualMachines/delete"))
                .add(event(now.minusSeconds(10), "within-the-last-minute"));
        harness.api().handle(tokens).handle(activityLog);

        harness.launch(AzureMonitorInput.class, config(SECRET));

        // toMap throws on a duplicate operation, so any event delivered twice fails the test.
        final Map<String, Message> messages = harness.awaitMessages(3, 30_000).stream()
                .collect(Collectors.toMap(m -> (String) m.getField("operationName_value"), Function.identity()));
        final Message started = messages.get("Microsoft.Compute/virtualMachines/start/action");
        assertEquals(now.minus(Duration.ofMinutes(30)).toEpochMilli(), started.getTimestamp().getMillis());
        assertEquals(AzureClient.SOURCE_GROUP_IDENTIFIER, started.getSource());
        assertEquals("ops@example.org", started.getField("caller"));
        assertEquals("Succeeded", started.getField("status_value"));
        assertEquals("rg-1", started.getField("resourceGroupName"));
        assertTrue(messages.containsKey("Microsoft.Compute/virtualMachines/write"));
        assertTrue(messages.containsKey("Microsoft.Compute/virtualMachines/delete"));
        harness.assertNoMessages(1000);

        // the next query starts where this one ended, a minute before it was made
        final long next = ByteBuffer.wrap(Files.readAllBytes(state), 0, 8).getLong();
        // The stored end lies between 60 s before the test started and 60 s before this check.
        assertTrue(next >= now.minusSeconds(60).toEpochMilli() && next <= Instant.now().minusSeconds(60).toEpochMilli());
    }

    @Test
    public void aWrongClientSecretGetsNoTokenAndNoMessages() throws Exception {
        activityLog.add(event(Instant.now().minus(Duration.ofHours(1)), "Microsoft.Compute/virtualMachines/write"));
        harness.api().handle(tokens).handle(activityLog);

        harness.launch(AzureMonitorInput.class, config("wrong"));

        // A 401 from the token host within 30 seconds shows the wrong secret was sent and refused.
        assertTrue(harness.api().awaitExchange(e -> e.request.host().equals("login.microsoftonline.com") && e.status == 401, 30_000));
        harness.assertNoMessages(500);
    }
}
