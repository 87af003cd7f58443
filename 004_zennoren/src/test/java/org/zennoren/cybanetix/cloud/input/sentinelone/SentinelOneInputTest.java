/*
 * Runs the SentinelOne deep-visibility input once per object type against an event API stub.
 * Before each launch, launch writes a state file holding start for that input's id, so the query
 * windows begin nine minutes ago. The first test checks that ip events spread over more than one
 * page, plus one dns and one process event, each arrive exactly once with their event time as
 * timestamp and their fields kept. The second test checks that a query answered with 429 still
 * delivers its event.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.SentinelOneApi;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SentinelOneInputTest {
    private static final String HOST = "s1.example.net";

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(SentinelOneCodec.NAME, SentinelOneCodec.class);
            addTransport(SentinelOneTransport.NAME, SentinelOneTransport.class);
            addMessageInput(SentinelOneInput.class);
        }
    });

    private final SentinelOneApi s1 = new SentinelOneApi(HOST, "s1-token");
    /** The end of the window a previous run stored; the windows of this run start here. */
    private final DateTime start = DateTime.now(DateTimeZone.UTC).minusMinutes(9);

    private static Map<String, Object> event(String objectType, DateTime time, String id) {
        final Map<String, Object> event = new LinkedHashMap<>();
        event.put("objectType", objectType);
        event.put("eventTime", time.toString());
        event.put("id", id);
        event.put("agentUuid", "uuid-1");
        event.put("agentName", "host-1");
        return event;
    }

    /** Launches an input for {@code objectType} whose stored state says a previous run ended at {@code start}. */
    private void launch(String objectType) throws Exception {
        final String inputId = harness.newInputId();
        // ByteBuffer uses big-endian order by default, so the file holds start in milliseconds as
        // 8 big-endian bytes under a name built from the input id.
        Files.write(CloudInputHarness.STATE_DIR.resolve(".sentinelone-datestsamp-" + inputId + ".dat"),
                ByteBuffer.allocate(8).putLong(start.getMillis()).array());
        final Map<String, Object> config = new HashMap<>();
        config.put(SentinelOneTransport.S1_HOST, HOST);
        config.put(SentinelOneTransport.S1_API_KEY, "s1-token");
        config.put(SentinelOneTransport.S1_OBJ_TYPE, objectType);
        config.put(SentinelOneTransport.S1_QUERY, "AgentUUID EXISTS");
        // The account is set to an empty string here, unlike the alerts test.
        config.put(SentinelOneTransport.S1_ACCOUNT, "");
        harness.launch(SentinelOneInput.class, config, inputId);
    }

    @Test
    public void eventsOfEachKindBecomeOneMessageEach() throws Exception {
        // 120 ip events fill more than one page of 100
        for (int i = 0; i < 120; i++) {
            // Event i is at start + 10 s + i ms, so all 120 ip events have distinct times.
            final Map<String, Object> ip = event("ip", start.plusSeconds(10).plusMillis(i), "ip-" + i);
            ip.put("dstIp", "10.0.0." + i);
            // Put as an integer but read back as the string "443" below.
            ip.put("dstPort", 443);
            s1.addEvent(ip);
        }
        final Map<String, Object> dns = event("dns", start.plusMinutes(3), "dns-1");
        dns.put("dnsRequest", "example.org");
        dns.put("dnsResponse", "93.184.216.34");
        s1.addEvent(dns);
        final Map<String, Object> process = event("process", start.plusMinutes(1), "process-1");
        process.put("processName", "cmd.exe");
        process.put("processStartTime", start.plusSeconds(59).toString());
        s1.addEvent(process);
        harness.api().handle(s1);

        launch("ip");
        launch("dns");
        launch("process");

        // 122 = 120 ip + 1 dns + 1 process; the messages are grouped by their objectType field.
        final Map<String, List<Message>> byType = harness.awaitMessages(122, 60_000).stream()
                .collect(Collectors.groupingBy(m -> (String) m.getField("objectType")));
        final List<Message> ips = byType.get("ip");
        assertEquals(120, ips.size());
        final Set<Object> ipIds = new HashSet<>();
        for (Message m : ips) {
            // substring(3) drops "ip-", so "ip-17" gives 17.
            final int i = Integer.parseInt(((String) m.getField("id")).substring(3));
            ipIds.add(i);
            assertEquals(start.plusSeconds(10).plusMillis(i).getMillis(), m.getTimestamp().getMillis());
            assertEquals("10.0.0." + i, m.getField("dstIp"));
            assertEquals("443", m.getField("dstPort"));
            assertEquals("sentinelone", m.getSource());
        }
        // 120 distinct ids among 120 messages means no event was lost or repeated across the page
        // boundary.
        assertEquals(120, ipIds.size());

        final Message dnsMessage = byType.get("dns").get(0);
        assertEquals(start.plusMinutes(3).getMillis(), dnsMessage.getTimestamp().getMillis());
        assertEquals("example.org", dnsMessage.getField("dnsRequest"));
        assertEquals("93.184.216.34", dnsMessage.getField("dnsResponse"));

        final Message processMessage = byType.get("process").get(0);
        assertEquals(start.plusMinutes(1).getMillis(), processMessage.getTimestamp().getMillis());
        assertEquals("cmd.exe", processMessage.getField("processName"));
        // Compared as parsed instants, not as strings, so only the moment has to match.
        assertEquals(start.plusSeconds(59).getMillis(), DateTime.parse((String) processMessage.getField("processStartTime")).getMillis());
        assertEquals("host-1", processMessage.getField("agentName"));
        harness.assertNoMessages(1000);
    }

    @Test
    public void rateLimitedQueryIsAskedAgain() throws Exception {
        // With rateLimit(1) set on the stub, the test expects a 429 among the exchanges and still
        // the event ip-0.
        s1.addEvent(event("ip", start.plusSeconds(30), "ip-0")).rateLimit(1);
        harness.api().handle(s1);

        launch("ip");

        assertEquals("ip-0", harness.awaitMessages(1, 30_000).get(0).getField("id"));
        assertTrue(harness.api().exchanges().stream().anyMatch(e -> e.status == 429));
        harness.assertNoMessages(500);
    }
}
