/*
 * Runs the TAP input against a stubbed SIEM API that checks a principal and a secret. The first
 * test puts clicks and a message into the stub's categories and checks that each one inside the
 * look-back becomes messages once, in a fixed order: blocked clicks, permitted clicks, one message
 * per attachment part and then the message itself. It also checks that the input stops asking
 * while it is caught up. The second test checks that a wrong secret gets a 401 and no messages.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.ProofpointTapSiemApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProofpointTAPInputTest {
    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(ProofpointTAPCodec.NAME, ProofpointTAPCodec.class);
            addTransport(ProofpointTAPTransport.NAME, ProofpointTAPTransport.class);
            addMessageInput(ProofpointTAPInput.class);
        }
    });

    /**
     * The stub answers only requests that authenticate with this principal and secret; other
     * credentials get a 401.
     */
    private final ProofpointTapSiemApi tap = new ProofpointTapSiemApi("principal-1", "secret-1");

    /**
     * Only the secret varies, so one test can launch with the matching secret and the other with a
     * wrong one.
     */
    private static Map<String, Object> config(String secret) {
        final Map<String, Object> config = new HashMap<>();
        config.put(ProofpointTAPTransport.FP_AUTH_USERNAME, "principal-1");
        config.put(ProofpointTAPTransport.FP_AUTH_PASSWORD, secret);
        return config;
    }

    private static Map<String, Object> fields(Object... keysAndValues) {
        final Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * Each click is tied to its id through threatID, GUID, threatURL and url, so the assertions
     * can tell c1 from c2.
     */
    private static Map<String, Object> click(String id, String clickTime) {
        return fields("id", id, "campaignId", "camp-1", "classification", "phish", "clickIP", "192.0.2.10",
                "clickTime", clickTime, "GUID", "guid-" + id, "recipient", "alice@acme.example", "sender", "bad@evil.example",
                "senderIP", "198.51.100.7", "threatID", "threat-" + id, "threatTime", "2020-09-13T09:00:00.000Z",
                "threatURL", "https://threatinsight.example/" + id, "url", "http://evil.example/" + id, "userAgent", "Mozilla/5.0");
    }

    /**
     * The md5 and sha256 values are derived from the filename, so the two parts can be told apart.
     */
    private static Map<String, Object> part(String filename) {
        return fields("contentType", "application/pdf", "disposition", "attached", "filename", filename,
                "md5", "md5-" + filename, "oContentType", "application/pdf", "sandboxStatus", "clean", "sha256", "sha-" + filename);
    }

    /**
     * The message has two parts and one threat entry, which are expected to produce two attachment
     * messages and a threatInfo_0_ field.
     */
    private static Map<String, Object> message(String messageTime) {
        final Map<String, Object> threat = fields("campaignId", "camp-1", "classification", "malware", "threat", "evil.pdf",
                "threatId", "threat-m1", "threatStatus", "active", "threatTime", "2020-09-13T09:00:00.000Z",
                "threatType", "attachment", "threatUrl", "https://threatinsight.example/m1");
        return fields("id", "m1", "ccAddresses", Collections.emptyList(), "clusterId", "acme_hosted", "completelyRewritten", "true",
                "fromAddress", "bad@evil.example", "GUID", "guid-m1", "headerFrom", "Bad <bad@evil.example>", "headerReplyTo", "",
                "impostorScore", 0, "malwareScore", 100, "messageID", "<m1@evil.example>",
                "messageParts", Arrays.asList(part("a.pdf"), part("b.pdf")), "messageSize", 4096, "messageTime", messageTime,
                "modulesRun", Arrays.asList("sandbox", "urldefense"), "phishScore", 40, "policyRoutes", Collections.singletonList("default"),
                "QID", "q1", "quarantineFolder", "", "quarantineRule", "", "recipient", "alice@acme.example",
                "replyToAddress", "", "sender", "bad@evil.example", "senderIP", "198.51.100.7", "spamScore", 5,
                "subject", "Invoice", "threatsInfoMap", Collections.singletonList(threat),
                "toAddresses", Collections.singletonList("alice@acme.example"), "xmailer", "");
    }

    @Test
    public void givesOneMessagePerClickMessageAndPartOnceEach() throws Exception {
        // the subscriber reads 30-minute windows from 12 hours back up to 5 minutes ago
        final long hour = 3_600_000L;
        // the events lie well inside their windows
        final long base = System.currentTimeMillis() / 1000 * 1000 + 600_000;
        // c1 and c2 are 3 h back and 5 min apart, the message is 2 h back, c3 is 13 h back (before
        // the 12 h look-back), and c4 is nine minutes ahead of now, so it is newer than the
        // 5-minute cutoff. Only c1, c2 and the message are expected.
        tap.add("clicksPermitted", click("c1", new DateTime(base - 3 * hour, DateTimeZone.UTC).toString()))
                .add("clicksBlocked", click("c2", new DateTime(base - 3 * hour + 300_000, DateTimeZone.UTC).toString()))
                .add("messagesDelivered", message(new DateTime(base - 2 * hour, DateTimeZone.UTC).toString()))
                .add("clicksPermitted", click("c3", new DateTime(base - 13 * hour, DateTimeZone.UTC).toString()))
                .add("clicksPermitted", click("c4", new DateTime(base - 60_000, DateTimeZone.UTC).toString()));
        harness.api().handle(tap);

        harness.launch(ProofpointTAPInput.class, config("secret-1"));
        final List<Message> messages = harness.awaitMessages(5, 30_000);
        // The two quiet seconds also show that c3 and c4 never arrive.
        harness.assertNoMessages(2000);
        // caught up, it waits for a window a minute wide rather than asking again at once
        final int requests = harness.api().exchanges().size();
        // The request count must not grow during the two seconds, so a caught-up input does not
        // poll again at once.
        Thread.sleep(2000);
        assertEquals(requests, harness.api().exchanges().size());

        // blocked clicks, permitted clicks, then each message after its parts; each window once
        final String[] types = {"phishing-click", "phishing-click", "email-attatchment", "email-attatchment", "email-received"};
        final String[] statuses = {"blocked", "permitted", "permitted", "permitted", "permitted"};
        final long[] times = {base - 3 * hour + 300_000, base - 3 * hour, base - 2 * hour, base - 2 * hour, base - 2 * hour};
        for (int i = 0; i < 5; i++) {
            assertEquals(types[i], messages.get(i).getField("ph-type"));
            assertEquals(statuses[i], messages.get(i).getField("ph-status"));
            assertEquals(times[i], messages.get(i).getTimestamp().getMillis());
            assertEquals("proofpoint-tap", messages.get(i).getSource());
        }
        // For a click, ph-malicious takes threatID and ph-url takes the clicked url.
        assertEquals("threat-c2", messages.get(0).getField("ph-malicious"));
        assertEquals("http://evil.example/c1", messages.get(1).getField("ph-url"));
        assertEquals("a.pdf", messages.get(2).getField("ph-filename"));
        // Each part message takes its own filename and sha256, and the message's GUID as its
        // correlation id.
        assertEquals("sha-b.pdf", messages.get(3).getField("ph-signature-sha256"));
        assertEquals("guid-m1", messages.get(3).getField("ph-correlation-id"));
        final Message email = messages.get(4);
        // In the message itself the list of parts is replaced by their count, and threatsInfoMap
        // is flattened by index.
        assertEquals(2, email.getField("messageParts"));
        assertEquals("threat-m1", email.getField("threatInfo_0_threatId"));
        assertEquals("Invoice", email.getField("ph-subject"));
    }

    @Test
    public void wrongSecretGivesNoMessages() throws Exception {
        tap.add("clicksPermitted", click("c1", "2020-09-13T10:00:00.000Z"));
        harness.api().handle(tap);

        harness.launch(ProofpointTAPInput.class, config("wrong"));

        // The stub must have answered 401 within 30 s, and no message may follow.
        assertTrue(harness.api().awaitExchange(e -> e.status == 401, 30_000));
        harness.assertNoMessages(500);
    }
}
