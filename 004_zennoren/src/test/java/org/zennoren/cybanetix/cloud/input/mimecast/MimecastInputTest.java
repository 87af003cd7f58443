/*
 * Runs the Mimecast input end to end through the harness. Each test loads the stub API with
 * one-record log files per type, registers it as a handler, launches the input with matching
 * credentials, and checks the decoded messages in arrival order. The first test also stops the
 * input and relaunches it under the same input id, to show that records already delivered are not
 * sent again. The other tests cover records that lack optional keys and a rate-limited response.
 */
package org.zennoren.cybanetix.cloud.input.mimecast;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.MimecastApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MimecastInputTest {
    /**
     * The same value goes to the stub and to config(), so the input signs with the key the stub
     * holds.
     */
    private static final String SECRET = "c2RkubG6PYiqnJ7tKn41jOSsjNEvqW==";

    /**
     * The harness stops every launched input and deletes its state files after each test.
     */
    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(MimecastCodec.NAME, MimecastCodec.class);
            addTransport(MimecastTransport.NAME, MimecastTransport.class);
            addMessageInput(MimecastInput.class);
        }
    });

    /**
     * config() repeats this app id, app key, email, access key and secret.
     */
    private final MimecastApi mimecast = new MimecastApi("eu-api.mimecast.com", "siem@acme.example", "app-1", "app-key-1", "ak-1", SECRET);

    private static Map<String, Object> config() {
        final Map<String, Object> config = new HashMap<>();
        config.put(MimecastTransport.MC_APP_ID, "app-1");
        config.put(MimecastTransport.MC_APP_KEY, "app-key-1");
        config.put(MimecastTransport.MC_EMAIL, "siem@acme.example");
        config.put(MimecastTransport.MC_ACCESS_KEY, "ak-1");
        config.put(MimecastTransport.MC_SECRET_KEY, SECRET);
        return config;
    }

    /** A record of the given fields, given as name/value pairs. */
    private static List<Map<String, Object>> record(Object... pairs) {
        // LinkedHashMap keeps the fields in the order given, so the records keep that order too.
        // An odd number of arguments throws ArrayIndexOutOfBoundsException at pairs[i + 1].
        final Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            record.put((String) pairs[i], pairs[i + 1]);
        }
        // Each call makes a file that holds exactly one record.
        return Collections.singletonList(record);
    }

    /**
     * A rejected inbound receipt whose RejType, Error and RejInfo fields feed the combined ph-misc
     * value.
     */
    private static List<Map<String, Object>> receipt(String aCode, String datetime) {
        return record("acc", "C0A0", "aCode", aCode, "Act", "Rej", "datetime", datetime, "Dir", "Inbound",
                "IP", "203.0.113.9", "Rcpt", "bob@acme.example", "Sender", "spam@bad.example", "RejType", "Invalid Recipient",
                "Error", "User unknown", "RejInfo", "550 5.1.1", "TlsVer", "TLSv1.2", "UseTls", "Yes");
    }

    /**
     * Parses in UTC, so "2021-03-04T09:15:30Z" gives the epoch milliseconds of that instant.
     */
    private static long millis(String iso) {
        return new DateTime(iso, DateTimeZone.UTC).getMillis();
    }

    @Test
    public void typesEachLogFileAndResumesFromTheStoredToken() throws Exception {
        mimecast.addFile("receipt", receipt("r-1", "2021-03-04T10:15:30+0100"))
                .addFile("delivery", record("aCode", "d-1", "AttCnt", 2, "datetime", "2021-03-04T10:16:00+0000",
                        "Delivered", false, "Dir", "Outbound", "Rcpt", "carol@partner.example", "Sender", "bob@acme.example",
                        "Snt", 2048, "UseTls", "No", "RejType", "Hard", "Err", "Mailbox full", "RejInfo", "552"))
                .addFile("ttp_ap", record("Recipient", "bob@acme.example", "SenderDomain", "bad.example",
                        "datetime", "2021-03-04T10:17:00+0000", "fileName", "invoice.xlsm", "Route", "Inbound"))
                .addFile("ttp_url", record("datetime", "2021-03-04T10:18:00+0000", "route", "inbound",
                        "url", "http://bad.example/x", "action", "Block"));
        harness.api().handle(mimecast);
        final String inputId = harness.newInputId();

        MessageInput input = harness.launch(MimecastInput.class, config(), inputId);
        // The four files give four messages, expected in the order receipt, delivery, ttp_ap,
        // ttp_url.
        final List<Message> first = harness.awaitMessages(4, 30_000);
        final Message receipt = first.get(0);
        assertEquals("receipt", receipt.getField("mimecast_type"));
        // The +0100 offset must be applied: 10:15:30+0100 is 09:15:30Z.
        assertEquals(millis("2021-03-04T09:15:30Z"), receipt.getTimestamp().getMillis());
        assertEquals("email-received-rejected", receipt.getField("ph-type"));
        // The three fields are joined with ": " in the order RejType, Error, RejInfo.
        assertEquals("Invalid Recipient: User unknown: 550 5.1.1", receipt.getField("ph-misc"));
        assertEquals("203.0.113.9", receipt.getField("ph-src-ip"));
        assertEquals(false, receipt.getField("ph-malicious"));

        final Message delivery = first.get(1);
        assertEquals("delivery", delivery.getField("mimecast_type"));
        assertEquals(millis("2021-03-04T10:16:00Z"), delivery.getTimestamp().getMillis());
        assertEquals("email-sent-rejected", delivery.getField("ph-type"));
        assertEquals("rejected", delivery.getField("ph-status"));
        // For delivery the middle part comes from Err rather than Error, giving "Hard: Mailbox
        // full: 552".
        assertEquals("Hard: Mailbox full: 552", delivery.getField("ph-misc"));
        assertEquals(2048, delivery.getField("ph-size"));

        assertEquals("ttp_ap", first.get(2).getField("mimecast_type"));
        assertEquals("invoice.xlsm", first.get(2).getField("fileName"));
        assertEquals(millis("2021-03-04T10:17:00Z"), first.get(2).getTimestamp().getMillis());
        assertEquals("ttp_url", first.get(3).getField("mimecast_type"));
        assertEquals("Block", first.get(3).getField("action"));
        // The input is stopped before the next file is added, so r-2 can only come from the
        // relaunch.
        harness.stop(input);

        mimecast.addFile("receipt", receipt("r-2", "2021-03-04T11:00:00+0000"));
        // Reusing inputId lets the input find the state it stored under that id.
        input = harness.launch(MimecastInput.class, config(), inputId);
        assertEquals("r-2", harness.awaitMessages(1, 30_000).get(0).getField("aCode"));
        // No earlier record may come again after r-2.
        harness.assertNoMessages(500);
    }

    @Test
    public void entriesWithoutTheKeysThatMayBeMissingStillCome() throws Exception {
        // This receipt lacks Dir, IP and the rejection fields, and the ttp_url record has no
        // datetime. Both must still arrive.
        mimecast.addFile("receipt", record("acc", "C0A0", "aCode", "r-1", "Act", "Acc", "datetime", "2021-03-04T10:15:30+0000",
                        "Rcpt", "bob@acme.example", "Sender", "alice@partner.example"))
                .addFile("ttp_url", record("url", "http://bad.example/x", "action", "Block"));
        harness.api().handle(mimecast);

        // With no id given, the harness gives this launch a fresh id, so there is no stored state.
        harness.launch(MimecastInput.class, config());
        final List<Message> messages = harness.awaitMessages(2, 30_000);
        assertEquals("r-1", messages.get(0).getField("aCode"));
        assertEquals(millis("2021-03-04T10:15:30Z"), messages.get(0).getTimestamp().getMillis());
        assertEquals("http://bad.example/x", messages.get(1).getField("url"));
    }

    @Test
    public void waitsOutTheRateLimitAndRetries() throws Exception {
        mimecast.rateLimitNext(300).addFile("receipt", receipt("r-1", "2021-03-04T10:15:30+0000"));
        harness.api().handle(mimecast);

        harness.launch(MimecastInput.class, config());

        assertEquals("r-1", harness.awaitMessages(1, 30_000).get(0).getField("aCode"));
        // The timeout is 0, so the 429 must already be among the recorded exchanges once r-1 has
        // arrived.
        assertTrue(harness.api().awaitExchange(e -> e.status == 429, 0));
    }
}
