/*
 * Runs the alerts input end to end against a stubbed token endpoint and a stubbed
 * alerts-and-machines API, then checks the messages it emits. Each test loads the stubs, chains
 * handlers onto harness.api() in order, launches ATPInput with credentials from config() that
 * match the token stub, and then waits on emitted messages and on recorded HTTP exchanges. A
 * handler that returns null passes the request on to the next handler, which lets a test watch or
 * break one request before the stubs answer it. The window test stops and relaunches under one
 * input id, so the second run must carry on from where the first one ended.
 */
package org.zennoren.cybanetix.cloud.input.msdatp;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.ApiResponse;
import stubs.cloud.OAuthTokenEndpoint;
import stubs.cloud.ODataApi;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ATPInputTest {
    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(ATPCodec.NAME, ATPCodec.class);
            addTransport(ATPTransport.NAME, ATPTransport.class);
            addMessageInput(ATPInput.class);
        }
    });

    /**
     * The tenant path, client id and secret must equal the values in config(), or the token stub
     * would refuse the input's token requests.
     */
    private final OAuthTokenEndpoint tokens = new OAuthTokenEndpoint("login.microsoftonline.com",
            "/tenant-1/oauth2/v2.0/token", "client-1", "secret-1", 3599L);
    /**
     * The API stub is given the token endpoint, so it accepts only tokens issued there; the third
     * test relies on this to get a 401.
     */
    private final ODataApi defender = new ODataApi("api.securitycenter.windows.com", "/api", tokens, 100);

    /** An ISO time {@code hours} before now, with the 7-digit fraction the service writes. */
    private static String hoursAgo(double hours) {
        // minusMillis takes an int, so the hours are turned into milliseconds and cast;
        // hoursAgo(2.5) subtracts 9,000,000 ms. The replace turns the three-digit millisecond
        // fraction into seven digits, for example ".123Z" into ".1234567Z".
        return new DateTime(DateTimeZone.UTC).minusMillis((int) (hours * 3_600_000)).toString().replace("Z", "4567Z");
    }

    /**
     * Only id, machineId and lastUpdateTime vary between alerts. The creation and event times sit
     * a few hours back, and relatedUser is a nested map so that the codec has to build the user
     * from it.
     */
    private static Map<String, Object> alert(String id, String machineId, String lastUpdateTime) {
        final Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("id", id);
        alert.put("incidentId", 7L);
        alert.put("investigationId", 9L);
        alert.put("investigationState", "Running");
        alert.put("severity", "High");
        alert.put("status", "New");
        alert.put("detectionSource", "WindowsDefenderAv");
        alert.put("category", "Malware");
        alert.put("title", "Mimikatz detected");
        alert.put("description", "A credential theft tool ran");
        alert.put("alertCreationTime", hoursAgo(3));
        alert.put("firstEventTime", hoursAgo(3));
        alert.put("lastEventTime", hoursAgo(2.5));
        alert.put("lastUpdateTime", lastUpdateTime);
        alert.put("computerDnsName", "ws1.contoso.local");
        alert.put("machineId", machineId);
        alert.put("aadTenantId", "tenant-1");
        alert.put("relatedUser", fields("userName", "jdoe", "domainName", "CONTOSO"));
        alert.put("evidence", Collections.emptyList());
        alert.put("mitreTechniques", Arrays.asList("T1003"));
        alert.put("detectorId", "not-modelled");
        return alert;
    }

    /**
     * Reads the arguments as key, value pairs into an insertion-ordered map. An odd count throws
     * ArrayIndexOutOfBoundsException, a key that is not a String throws ClassCastException, and a
     * repeated key keeps its last value.
     */
    private static Map<String, Object> fields(Object... pairs) {
        final Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put((String) pairs[i], pairs[i + 1]);
        }
        return fields;
    }

    private static Map<String, Object> config() {
        final Map<String, Object> config = new HashMap<>();
        config.put(ATPTransport.ATP_TENANT_ID, "tenant-1");
        config.put(ATPTransport.ATP_CLIENT_ID, "client-1");
        config.put(ATPTransport.ATP_CLIENT_SECRET, "secret-1");
        return config;
    }

    @Test
    public void joinsEachUpdatedAlertWithItsMachine() throws Exception {
        final String updated = hoursAgo(1);
        // da-1 (1 h old) has a known machine, da-2 (2 h old) has no machine record, and da-old (30
        // h old) is expected to fall outside the first look-back. throttleNext(1) makes the stub
        // throttle one request.
        defender.add("alerts", alert("da-1", "m-1", updated))
                .add("alerts", alert("da-2", "m-unknown", hoursAgo(2)))
                .add("alerts", alert("da-old", "m-1", hoursAgo(30)))
                .add("machines", fields("id", "m-1", "computerDnsName", "ws1.contoso.local", "firstSeen", hoursAgo(900),
                        "lastSeen", hoursAgo(1), "osPlatform", "Windows10", "healthStatus", "Active", "rbacGroupId", 3,
                        "riskScore", "High", "exposureLevel", "Medium", "isAadJoined", true, "lastIpAddress", "10.1.2.3",
                        "machineTags", Collections.singletonList("finance")))
                .throttleNext(1);
        harness.api().handle(tokens).handle(defender);

        harness.launch(ATPInput.class, config());

        // Exactly two messages are expected; the assertNoMessages at the end shows that da-old
        // never arrives.
        final List<Message> messages = harness.awaitMessages(2, 30_000);
        final Message joined = messages.get(0);
        assertEquals("da-1", joined.getField("id"));
        // The message timestamp is taken from the alert's lastUpdateTime, not from its creation
        // time.
        assertEquals(new DateTime(updated).getMillis(), joined.getTimestamp().getMillis());
        assertEquals("alert", joined.getField("ph-type"));
        assertEquals("High", joined.getField("ph-severity"));
        // The user is built as userName@domainName from the nested relatedUser map.
        assertEquals("jdoe@CONTOSO", joined.getField("ph-user"));
        // The address, the host and the tag come from the m-1 machine record, so they show that
        // the alert was joined with its machine; the one-element tag list arrives as a plain
        // string.
        assertEquals("10.1.2.3", joined.getField("ph-src-ip"));
        assertEquals("ws1.contoso.local", joined.getField("ph-src-host"));
        assertEquals("finance", joined.getField("machine_machineTags"));
        final Message alone = messages.get(1);
        assertEquals("da-2", alone.getField("id"));
        // With no matching machine the alert is still emitted, only without the machine fields.
        assertFalse(alone.hasField("ph-src-ip"));
        // The throttled request was answered 429, yet both alerts arrived, so the input retried
        // after being throttled.
        assertTrue(harness.api().awaitExchange(e -> e.status == 429, 0));
        harness.assertNoMessages(1000);
    }

    @Test
    public void alertsUpdatedJustAroundAWindowEndComeOnceEach() throws Exception {
        // when the first window is asked for, two alerts are updated 0.5 ms either side of the time that ends it
        final AtomicBoolean added = new AtomicBoolean();
        harness.api().handle(tokens).handle(request -> {
            // The capture takes the last whitespace-free token of the $filter query, which is
            // expected to be the time that ends the requested window.
            final Matcher end = Pattern.compile("(\\S+)$").matcher(String.valueOf(request.query("$filter")));
            // Because && short-circuits, the flag is only used up by an alerts request that
            // carries a filter, so the two alerts are added once, for the first window only.
            if (request.path().equals("/api/alerts") && end.find() && !added.getAndSet(true)) {
                // If the bound is at .000Z, the two alerts get lastUpdateTime .999500Z one
                // millisecond-step before it and .000500Z after it, so only the second lies past
                // the window end.
                final Instant bound = Instant.parse(end.group(1));
                defender.add("alerts", alert("da-before", "m-1", bound.minusNanos(500_000).toString()))
                        .add("alerts", alert("da-after", "m-1", bound.plusNanos(500_000).toString()));
            }
            // Returning null hands the request on to the API stub, which then serves the alerts
            // that were just added.
            return null;
        }).handle(defender);
        final String inputId = harness.newInputId();

        final MessageInput input = harness.launch(ATPInput.class, config(), inputId);
        // Only the alert before the bound belongs to the first window.
        assertEquals("da-before", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        // a restart asks for the next window at once
        harness.stop(input);
        // Relaunching under the same input id must ask for the window that starts at the old
        // bound. da-after must arrive once and da-before must not come again.
        harness.launch(ATPInput.class, config(), inputId);
        assertEquals("da-after", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        harness.assertNoMessages(500);
    }

    @Test
    public void aRefusedTokenIsRenewedAndAlertsStillCome() throws Exception {
        // the first token request fails, so the first alerts request is refused
        final AtomicBoolean tokenFailed = new AtomicBoolean();
        defender.add("alerts", alert("da-1", "m-1", hoursAgo(1)));
        // Only the first token request gets a 503; later token requests fall through to the token
        // stub, and every other path goes on to the API stub.
        harness.api().handle(request -> request.path().endsWith("/token") && !tokenFailed.getAndSet(true)
                ? ApiResponse.json(503, Collections.singletonMap("error", "temporarily_unavailable")) : null)
                .handle(tokens).handle(defender);

        harness.launch(ATPInput.class, config());

        assertEquals("da-1", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        // The 401 shows that an alerts request was refused for lack of a valid token, and the
        // arriving alert shows that the input fetched a new token and tried again.
        assertTrue(harness.api().awaitExchange(e -> e.status == 401, 0));
    }
}
