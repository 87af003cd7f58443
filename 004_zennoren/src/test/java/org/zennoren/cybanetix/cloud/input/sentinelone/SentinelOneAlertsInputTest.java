/*
 * Runs the SentinelOne alerts input against a threats API stub and checks how threats become
 * messages. threat builds one threat as a nested map, using strings to fill each required key with
 * a value that carries the threat number, so every flattened field can be matched to its threat.
 * The main test spreads threats over more than one page, rate-limits one page request, checks the
 * flattened fields and timestamps of each message, then stops the input and relaunches it under
 * the same input id. After the relaunch only a threat added after the stop may arrive. A second
 * test shows that a wrong API token gives a 401 and no messages.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.ApiResponse;
import stubs.cloud.SentinelOneApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SentinelOneAlertsInputTest {
    private static final String HOST = "s1.example.net";

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(SentinelOneAlertsCodec.NAME, SentinelOneAlertsCodec.class);
            addTransport(SentinelOneAlertsTransport.NAME, SentinelOneAlertsTransport.class);
            addMessageInput(SentinelOneAlertsInput.class);
        }
    });

    private final SentinelOneApi s1 = new SentinelOneApi(HOST, "s1-token");
    /**
     * One hour ago in UTC; threat i is created at t0 plus i seconds, which fixes both the order
     * and the timestamp of each message.
     */
    private final DateTime t0 = DateTime.now(DateTimeZone.UTC).minusHours(1);

    /** Each key with the value "<key>-<n>". */
    private static Map<String, Object> strings(int n, String... keys) {
        final Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, key + "-" + n);
        }
        return map;
    }

    /** A threat as the threats listing returns it, with every key the models require. */
    private static Map<String, Object> threat(int n, String accountId, DateTime createdAt) {
        final Map<String, Object> detection = strings(n, "accountName", "agentDomain", "agentIpV4", "agentIpV6",
                "agentLastLoggedInUserName", "agentMitigationMode", "agentOsName", "agentOsRevision", "agentUuid",
                "agentVersion", "externalIp", "groupId", "groupName", "siteId", "siteName");
        detection.put("accountId", accountId);
        detection.put("agentRegisteredAt", "2021-03-04T05:06:07.000Z");
        final Map<String, Object> realtime = strings(n, "accountId", "accountName", "agentComputerName", "agentId",
                "agentMachineType", "agentMitigationMode", "agentNetworkStatus", "agentOsName", "agentOsRevision",
                "agentOsType", "agentUuid", "agentVersion", "groupId", "groupName", "operationalState", "scanStatus",
                "siteId", "siteName");
        realtime.put("activeThreats", 1);
        for (String flag : Arrays.asList("agentInfected", "agentIsActive", "agentIsDecommissioned", "rebootRequired")) {
            realtime.put(flag, true);
        }
        final Map<String, Object> nic = strings(n, "id", "name", "physical");
        // "10.1.0." + n gives each threat its own address, checked as
        // agentRealtimeInfo_networkInterfaces_inet.
        nic.put("inet", Collections.singletonList("10.1.0." + n));
        nic.put("inet6", Collections.emptyList());
        realtime.put("networkInterfaces", Collections.singletonList(nic));
        realtime.put("userActionsNeeded", Collections.emptyList());
        final Map<String, Object> technique = strings(n, "link", "name");
        final Map<String, Object> tactic = strings(n, "name", "source");
        tactic.put("techniques", Collections.singletonList(technique));
        final Map<String, Object> indicator = strings(n, "category", "description");
        indicator.put("ids", Arrays.asList(7, 8));
        indicator.put("tactics", Collections.singletonList(tactic));
        final Map<String, Object> mitigation = strings(n, "action", "status");
        mitigation.put("agentSupportsReport", true);
        mitigation.put("groupNotFound", false);
        mitigation.put("lastUpdate", createdAt.toString());
        mitigation.put("mitigationStartedAt", createdAt.toString());
        final Map<String, Object> threatInfo = strings(n, "threatName", "classification", "sha1");
        threatInfo.put("createdAt", createdAt.toString());
        threatInfo.put("fileSize", 1024);
        threatInfo.put("detectionEngines", Collections.singletonList(strings(n, "key", "title")));
        // A key the models do not define, placed in each threat; the test asserts nothing on it.
        threatInfo.put("notInTheModel", "ignored");

        final Map<String, Object> threat = new LinkedHashMap<>();
        threat.put("agentDetectionInfo", detection);
        threat.put("agentRealtimeInfo", realtime);
        threat.put("containerInfo", Collections.emptyMap());
        threat.put("id", "threat-" + n);
        threat.put("indicators", Collections.singletonList(indicator));
        threat.put("kubernetesInfo", Collections.emptyMap());
        threat.put("mitigationStatus", Collections.singletonList(mitigation));
        threat.put("threatInfo", threatInfo);
        threat.put("whiteningOptions", Collections.singletonList("hash"));
        return threat;
    }

    private static Map<String, Object> config(String token) {
        final Map<String, Object> config = new HashMap<>();
        config.put(SentinelOneTransport.S1_HOST, HOST);
        config.put(SentinelOneTransport.S1_API_KEY, token);
        // Account 42 is the one whose threats are expected; the threat of account 43 must not
        // arrive.
        config.put(SentinelOneTransport.S1_ACCOUNT, "42");
        return config;
    }

    @Test
    public void threatsOfTheAccountSinceTwelveHoursBecomeMessagesAndARestartResumes() throws Exception {
        // 130 threats of account 42 fill more than one page of 100
        for (int i = 0; i < 130; i++) {
            s1.addThreat(threat(i, "42", t0.plusSeconds(i)));
        }
        // This threat belongs to account 43, and the next is dated 13 hours ago, before the
        // twelve-hour start in the test name; only 130 messages are expected and none after them.
        s1.addThreat(threat(200, "43", t0));
        s1.addThreat(threat(201, "42", t0.minusHours(12)));
        // the second page is rate limited once
        final AtomicBoolean limited = new AtomicBoolean();
        // getAndSet(true) returns false only on its first call, so only the first request carrying
        // a cursor gets the 429, and every later one goes on to the stub.
        harness.api().handle(request -> request.query("cursor") != null && !limited.getAndSet(true)
                ? ApiResponse.json(429, Collections.singletonMap("errors", "Too many requests")) : null).handle(s1);
        // The same id is passed to both launches so that the second run uses the state the first
        // one left.
        final String inputId = harness.newInputId();

        MessageInput input = harness.launch(SentinelOneAlertsInput.class, config("s1-token"), inputId);
        final List<Message> first = harness.awaitMessages(130, 30_000);
        for (int i = 0; i < 130; i++) {
            final Message m = first.get(i);
            assertEquals("threat-" + i, m.getField("id"));
            // Timestamps come from threatInfo.createdAt, i.e. t0 plus i seconds.
            assertEquals(t0.plusSeconds(i).getMillis(), m.getTimestamp().getMillis());
            assertEquals("sentinelone", m.getSource());
            assertEquals("threatName-" + i, m.getField("threatInfo_threatName"));
            assertEquals(1024, m.getField("threatInfo_fileSize"));
            assertEquals("title-" + i, m.getField("threatInfo_detectionEngines_title"));
            assertEquals("42", m.getField("agentDetectionInfo_accountId"));
            assertEquals("agentComputerName-" + i, m.getField("agentRealtimeInfo_agentComputerName"));
            assertEquals("10.1.0." + i, m.getField("agentRealtimeInfo_networkInterfaces_inet"));
            assertEquals("name-" + i, m.getField("indicators_tactics_techniques_name"));
            assertEquals("action-" + i, m.getField("mitigationStatus_action"));
        }
        // A timeout of 0 checks that the 429 exchange has already happened; the page was then
        // asked again, since all 130 arrived.
        assertTrue(harness.api().awaitExchange(e -> e.status == 429, 0));
        harness.assertNoMessages(500);
        harness.stop(input);

        // Created after the stop, so it is newer than anything the first run delivered; a relaunch
        // that did not resume would deliver the 130 again.
        s1.addThreat(threat(300, "42", DateTime.now(DateTimeZone.UTC)));
        input = harness.launch(SentinelOneAlertsInput.class, config("s1-token"), inputId);
        assertEquals("threat-300", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        harness.assertNoMessages(1000);
    }

    @Test
    public void wrongTokenGivesNoMessages() throws Exception {
        s1.addThreat(threat(0, "42", t0));
        harness.api().handle(s1);

        harness.launch(SentinelOneAlertsInput.class, config("wrong"));

        // The stub is built with "s1-token", so config("wrong") leads to a 401 and no messages.
        assertTrue(harness.api().awaitExchange(e -> e.status == 401, 30_000));
        harness.assertNoMessages(500);
    }
}
