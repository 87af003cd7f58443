/*
 * Runs the message-trace input against a stubbed token endpoint and a stubbed paging trace API,
 * and checks that it reads every page of its window after being throttled once. The stub is filled
 * with four records at fixed offsets from NOW; only the three expected inside the window should
 * become messages, in order, with the ph- fields and the timestamp mapped from each record.
 */
package org.zennoren.cybanetix.cloud.input.o365exch;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;
import stubs.cloud.MessageTraceApi;
import stubs.cloud.OAuthTokenEndpoint;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ExchangeInputTest {
    /**
     * Taken once when the class loads, so the record times and the asserted timestamp use the same
     * reference point.
     */
    private static final long NOW = System.currentTimeMillis();

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            // The codec is registered under a literal name rather than a constant from the codec
            // class.
            addCodec("Office 365 Email Trace Codec", ExchangeCodec.class);
            addTransport(ExchangeTransport.NAME, ExchangeTransport.class);
            addMessageInput(ExchangeInput.class);
        }
    });

    private final OAuthTokenEndpoint tokens = new OAuthTokenEndpoint("login.microsoftonline.com",
            "/tenant-1/oauth2/v2.0/token", "client-1", "secret-1", 3599L);
    /**
     * The trace stub accepts only tokens from this endpoint. With three in-window records, a later
     * request with skiptoken=2 shows that paging happened.
     */
    private final MessageTraceApi trace = new MessageTraceApi(tokens, 2);

    /**
     * The fields vary with i, so each message can be matched to its record: record 2 is the only
     * one with status Failed, and Size is 1000 + i.
     */
    private static Map<String, Object> record(int i, long received) {
        final Map<String, Object> record = new LinkedHashMap<>();
        record.put("Organization", "contoso.onmicrosoft.com");
        record.put("MessageId", "<m" + i + "@contoso.com>");
        // Received is given in epoch milliseconds, and it becomes the message timestamp.
        record.put("Received", received);
        record.put("SenderAddress", "alice@contoso.com");
        record.put("RecipientAddress", "user" + i + "@fabrikam.com");
        record.put("Subject", "Report " + i);
        record.put("Status", i == 2 ? "Failed" : "Delivered");
        record.put("FromIP", "198.51.100." + i);
        record.put("Size", 1000 + i);
        record.put("MessageTraceId", "trace-" + i);
        return record;
    }

    @Test
    public void readsEveryPageOfTheTraceWindow() throws Exception {
        // The records are 48 h, 2 h, 1 h and 30 min old; record 0 is expected to lie before the
        // window, so only records 1 to 3 arrive.
        trace.add(record(0, NOW - 172_800_000L)).add(record(1, NOW - 7_200_000L)).add(record(2, NOW - 3_600_000L))
                .add(record(3, NOW - 1_800_000L)).throttleNext(1);
        harness.api().handle(tokens).handle(trace);
        final Map<String, Object> config = new HashMap<>();
        // Username and password are filled with placeholders, while the tenant id, client id and
        // key match the token stub.
        config.put(ExchangeTransport.MS_USERNAME, "unused");
        config.put(ExchangeTransport.MS_PASSWORD, "unused");
        config.put(ExchangeTransport.MS_TENANT_ID, "tenant-1");
        config.put(ExchangeTransport.MS_CLIENT_ID, "client-1");
        config.put(ExchangeTransport.MS_CLIENT_KEY, "secret-1");

        harness.launch(ExchangeInput.class, config);

        // messages.get(i - 1) holds record i, so the messages arrive in received order.
        final List<Message> messages = harness.awaitMessages(3, 30_000);
        for (int i = 1; i <= 3; i++) {
            final Message message = messages.get(i - 1);
            assertEquals(1000 + i, message.getField("ph-size"));
            assertEquals("user" + i + "@fabrikam.com", message.getField("ph-to"));
        }
        // Index 1 holds record 2, the failed delivery received one hour before NOW.
        final Message failed = messages.get(1);
        assertEquals(NOW - 3_600_000L, failed.getTimestamp().getMillis());
        assertEquals("Failed", failed.getField("ph-status"));
        assertEquals("alice@contoso.com", failed.getField("ph-from"));
        assertEquals("<m2@contoso.com>", failed.getField("ph-message-id"));
        assertEquals("198.51.100.2", failed.getField("ph-src-ip"));
        // The metadata type field is expected to pass through into the message.
        assertEquals("TenantReporting.MessageTrace", failed.getField("__metadata_type"));
        assertTrue(harness.api().awaitExchange(e -> e.status == 429, 0));
        // Both the throttled request and the second page must show up among the recorded
        // exchanges.
        assertTrue(harness.api().awaitExchange(e -> String.valueOf(e.request.rawQuery()).contains("skiptoken=2"), 0));
        harness.assertNoMessages(1000);
    }
}
