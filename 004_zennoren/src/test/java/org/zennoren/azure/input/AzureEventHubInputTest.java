/*
 * Feeds Event Hub events straight into the input's event processor and checks the messages the
 * input emits. A JSON event with a "records" list is split into one message per record, timed from
 * each record's "time". A single object becomes one message, and non-JSON text passes through as
 * is. Sign-in records also get ph- fields. A list in which any record lacks a time is kept whole
 * as one message. The last test only checks that the processor host's traffic goes through the
 * harness proxy.
 */
package org.zennoren.azure.input;

import com.microsoft.azure.eventhubs.EventData;
import com.microsoft.azure.eventprocessorhost.PartitionContext;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * Event Hubs speaks AMQP, which no stand-in here serves: the events enter where the EventProcessorHost hands them to
 * the input's processor.
 */
public class AzureEventHubInputTest {
    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(AzureEventHubCodec.NAME, AzureEventHubCodec.class);
            addTransport(AzureEventHubTransport.NAME, AzureEventHubTransport.class);
            addMessageInput(AzureEventHubInput.class);
        }
    });

    private static Map<String, Object> config() {
        final Map<String, Object> config = new HashMap<>();
        config.put("azure-eventhub-consumer-group", "$Default");
        config.put("azure-eventhub-namespace", "stand-in-namespace");
        config.put("azure-eventhub-name", "insights-logs");
        config.put("azure-eventhub-sas-key-name", "listen");
        // Credentials here are opaque test values; no real hub accepts them.
        config.put("azure-eventhub-sas-key", "c2FzLWtleQ==");
        // nothing listens there: the processor host's lease store fails without leaving this machine
        config.put("azure-storage-connection-string",
                "DefaultEndpointsProtocol=http;AccountName=standin;AccountKey=c3RvcmFnZS1rZXk=;BlobEndpoint=http://127.0.0.1:9/standin");
        config.put("azure-storage-container", "leases");
        // A checkpoint delay of 0, so a batch checkpoints as soon as any time has passed since the
        // processor opened.
        config.put("azure-checkpoint-delay", 0);
        return config;
    }

    /** An event as the processor host delivers it, with its system properties. */
    private static EventData event(long sequenceNumber, String body) {
        final EventData data = EventData.create(body.getBytes(StandardCharsets.UTF_8));
        // Sets the sequence number, an enqueued time of now, and an offset string of
        // sequenceNumber * 100 (e.g. "300" for 3).
        data.setSystemProperties(new EventData.SystemProperties(sequenceNumber, Instant.now(), String.valueOf(sequenceNumber * 100), null));
        return data;
    }

    /** Partition 0, whose checkpoints succeed. */
    private static PartitionContext partition() {
        final PartitionContext context = mock(PartitionContext.class);
        when(context.getPartitionId()).thenReturn("0");
        // The checkpoint future is already complete, so anything waiting on it returns at once.
        when(context.checkpoint()).thenReturn(CompletableFuture.completedFuture(null));
        return context;
    }

    @Test
    public void eachRecordOfADeliveredEventBecomesAMessage() throws Exception {
        final MessageInput input = harness.launch(AzureEventHubInput.class, config());
        final PartitionContext context = partition();
        final AzureEventHubEventProcessor processor = new AzureEventHubEventProcessor(input, 0, new ArrayList<>());
        // with a checkpoint delay of 0, a batch that comes a moment after the processor opened is checkpointed
        Thread.sleep(2);

        // Three events give four messages: two records from the list, the single sign-in object,
        // and the raw text.
        processor.onEvents(context, Arrays.asList(
                event(1, "{\"records\":["
                        + "{\"time\":\"2021-03-01T10:00:00+00:00\",\"category\":\"Administrative\",\"operationName\":\"MICROSOFT.COMPUTE/VIRTUALMACHINES/WRITE\","
                        + "\"properties\":{\"statusCode\":\"Created\"}},"
                        + "{\"time\":\"2021-03-01T10:00:01.250Z\",\"category\":\"Administrative\",\"operationName\":\"MICROSOFT.COMPUTE/VIRTUALMACHINES/DELETE\","
                        + "\"properties\":{\"statusCode\":\"Accepted\"}}]}"),
                event(2, "{\"time\":\"2021-03-01T10:05:00Z\",\"category\":\"SignInLogs\",\"operationName\":\"Sign-in activity\",\"tenantId\":\"t-1\","
                        + "\"properties\":{\"userPrincipalName\":\"ann@example.org\",\"ipAddress\":\"198.51.100.4\",\"appDisplayName\":\"Azure Portal\","
                        + "\"appId\":\"app-9\",\"status\":{\"errorCode\":0},\"userAgent\":\"Mozilla/5.0\"}}"),
                event(3, "not json at all")));

        final List<Message> messages = harness.awaitMessages(4, 5_000);
        // A "+00:00" offset and a "Z" suffix both parse to UTC, and the millisecond part (250) is
        // kept.
        assertEquals(new DateTime(2021, 3, 1, 10, 0, 0, 0, DateTimeZone.UTC), messages.get(0).getTimestamp());
        // Nested properties are flattened with an underscore.
        assertEquals("Created", messages.get(0).getField("properties_statusCode"));
        assertEquals(new DateTime(2021, 3, 1, 10, 0, 1, 250, DateTimeZone.UTC), messages.get(1).getTimestamp());
        assertEquals("MICROSOFT.COMPUTE/VIRTUALMACHINES/DELETE", messages.get(1).getField("operationName"));
        assertNull("a record of a list gets no ph- fields", messages.get(1).getField("ph-user"));

        final Message signIn = messages.get(2);
        assertEquals(new DateTime(2021, 3, 1, 10, 5, 0, 0, DateTimeZone.UTC), signIn.getTimestamp());
        assertEquals("ann@example.org", signIn.getField("ph-user"));
        assertEquals("198.51.100.4", signIn.getField("ph-src-ip"));
        // The test expects an errorCode of 0 to map to "success".
        assertEquals("success", signIn.getField("ph-auth-action"));
        assertEquals("Mozilla/5.0", signIn.getField("ph-user-agent"));

        assertEquals("not json at all", messages.get(3).getMessage());
        assertEquals("azure-eventhub", messages.get(3).getSource());
        // A quiet 200 ms shows no fifth message; verify then requires exactly one checkpoint for
        // the whole batch.
        harness.assertNoMessages(200);
        verify(context).checkpoint();
    }

    @Test
    public void aListWhoseLaterRecordHasNoTimeComesOnceAsAWhole() throws Exception {
        final MessageInput input = harness.launch(AzureEventHubInput.class, config());
        final PartitionContext context = partition();
        final String payload = "{\"records\":[{\"time\":\"2021-03-01T10:00:00Z\",\"category\":\"Administrative\"},"
                + "{\"category\":\"Administrative\"}]}";

        // The second record has no time, so the payload is emitted once, unsplit.
        new AzureEventHubEventProcessor(input, 0, new ArrayList<>()).onEvents(context, Arrays.asList(event(1, payload)));

        assertEquals(payload, harness.awaitMessages(1, 5_000).get(0).getMessage());
        harness.assertNoMessages(200);
    }

    @Test
    public void theProcessorHostConnectsThroughTheProxy() throws Exception {
        harness.launch(AzureEventHubInput.class, config());

        // Waits up to 30 seconds for a request to the namespace's servicebus host, which proves
        // the connection is made through the harness API.
        assertTrue(harness.api().awaitExchange(e -> e.request.host().equals("stand-in-namespace.servicebus.windows.net"), 30_000));
    }
}
