/*
 * Covers the two Kinesis-fed inputs, flow logs and CloudWatch Logs, using records written to a
 * one-shard stream on MotoServer. Each record imitates a CloudWatch Logs subscription payload:
 * gzip JSON whose logEvents become messages, each timed from its event timestamp. The flow-log
 * test also stops and relaunches one input id. This shows that reading resumes after the last
 * handled record, and that a changed stream name is read from its oldest record. config() must run
 * before any put, because it creates the stream the puts write to.
 */
package org.zennoren.aws.inputs.transports;

import com.amazonaws.services.kinesis.AmazonKinesis;
import com.amazonaws.services.kinesis.AmazonKinesisClientBuilder;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.aws.AWSObjectMapper;
import org.zennoren.aws.inputs.cloudwatch.CloudWatchLogsInput;
import org.zennoren.aws.inputs.codecs.CloudWatchFlowLogCodec;
import org.zennoren.aws.inputs.codecs.CloudWatchRawLogCodec;
import org.zennoren.aws.inputs.flowlogs.FlowLogsInput;
import org.zennoren.testing.CloudInputHarness;
import org.zennoren.testing.MotoServer;
import stubs.cloud.RelayHandler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class KinesisInputsTest {
    /**
     * Timestamp in milliseconds of the first event in each put; each later event in the same put
     * is 1000 ms later.
     */
    private static final long T0 = 1_714_557_600_000L;
    /**
     * Plain mapper used only to serialize the test payloads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @ClassRule
    public static final MotoServer moto = new MotoServer();

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(CloudWatchFlowLogCodec.NAME, CloudWatchFlowLogCodec.class);
            addCodec(CloudWatchRawLogCodec.NAME, CloudWatchRawLogCodec.class);
            addTransport(KinesisTransport.NAME, KinesisTransport.class);
            addMessageInput(FlowLogsInput.class);
            addMessageInput(CloudWatchLogsInput.class);
            bind(ObjectMapper.class).annotatedWith(AWSObjectMapper.class)
                    .toInstance(new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES));
        }
    });

    /**
     * Talks to MotoServer directly rather than through the harness proxy, so setup writes do not
     * depend on the routing that config() installs.
     */
    private final AmazonKinesis kinesis = moto.direct(AmazonKinesisClientBuilder.standard()).build();
    /**
     * Not final: the first test switches to a fresh stream part-way through.
     */
    private String stream = "logs-" + UUID.randomUUID();

    /** What a CloudWatch Logs subscription puts on the stream: gzip JSON, one log event per line. */
    private void put(String messageType, String... lines) throws Exception {
        final Map<String, Object> payload = new HashMap<>();
        payload.put("messageType", messageType);
        payload.put("owner", MotoServer.ACCOUNT);
        payload.put("logGroup", "vpc-flow");
        payload.put("logStream", "eni-0a1-all");
        final List<Map<String, Object>> events = new ArrayList<>();
        for (String line : lines) {
            final Map<String, Object> event = new HashMap<>();
            // The id is the event's index in this put, and the timestamp is derived from it: the
            // third line would get T0 + 2000.
            event.put("id", String.valueOf(events.size()));
            event.put("timestamp", T0 + events.size() * 1000L);
            event.put("message", line);
            events.add(event);
        }
        payload.put("logEvents", events);
        // gzip of the JSON text, matching what a subscription writes to the stream.
        put(MotoServer.gzip(MAPPER.writeValueAsString(payload)));
    }

    private void put(byte[] data) {
        // A fixed partition key; the stream has a single shard, so record order is kept.
        kinesis.putRecord(stream, ByteBuffer.wrap(data), "p");
    }

    private Map<String, Object> config() {
        // Installs the amazonaws.com routing and creates the stream with one shard, so tests must
        // call this before putting records.
        harness.api().handle("*.amazonaws.com", new RelayHandler(moto.uri()));
        kinesis.createStream(stream, 1);
        final Map<String, Object> config = new HashMap<>();
        config.put(AWSTransport.CK_AWS_REGION, MotoServer.REGION);
        config.put(AWSTransport.CK_ACCESS_KEY, MotoServer.ACCESS_KEY);
        config.put(AWSTransport.CK_SECRET_KEY, MotoServer.SECRET_KEY);
        config.put(KinesisTransport.CK_STREAM_NAME, stream);
        return config;
    }

    @Test
    public void flowLogRecordsAreSplitIntoFieldsAndReadingResumesAfterTheLastRecord() throws Exception {
        final Map<String, Object> config = config();
        // A CONTROL_MESSAGE payload yields no message: only the two DATA_MESSAGE lines are
        // awaited.
        put("CONTROL_MESSAGE", "CWL CONTROL MESSAGE: Checking health of destination Kinesis stream.");
        put("DATA_MESSAGE",
                "2 123456789012 eni-0a1 10.0.1.5 10.0.2.9 49152 443 6 10 8400 1714557600 1714557660 ACCEPT OK",
                "2 123456789012 eni-0a1 - - - - - - - 1714557600 1714557660 - NODATA");
        // The id is kept so the relaunches below find the position stored for this input.
        final String inputId = harness.newInputId();
        MessageInput input = harness.launch(FlowLogsInput.class, config, inputId);

        final List<Message> flows = harness.awaitMessages(2, 30_000);
        final Message accept = flows.get(0);
        assertEquals("aws-flowlogs", accept.getSource());
        // The time comes from the first log event (T0), not from the start field inside the flow
        // line.
        assertEquals(T0, accept.getTimestamp().getMillis());
        assertEquals("vpc-flow", accept.getField("aws_log_group"));
        assertEquals("eni-0a1-all", accept.getField("aws_log_stream"));
        assertEquals("123456789012", accept.getField("account_id"));
        assertEquals("eni-0a1", accept.getField("interface_id"));
        assertEquals("10.0.1.5", accept.getField("srcaddr"));
        assertEquals("10.0.2.9", accept.getField("dstaddr"));
        // Numeric flow fields arrive as Long values.
        assertEquals(49152L, accept.getField("srcport"));
        assertEquals(443L, accept.getField("dstport"));
        assertEquals(6L, accept.getField("protocol"));
        assertEquals(8400L, accept.getField("bytes"));
        assertEquals(1714557660L, accept.getField("end"));
        assertEquals("ACCEPT", accept.getField("action"));
        assertEquals("OK", accept.getField("log_status"));
        final Message noData = flows.get(1);
        assertEquals(T0 + 1000, noData.getTimestamp().getMillis());
        assertEquals("NODATA", noData.getField("log_status"));
        assertFalse(noData.hasField("srcaddr"));
        assertFalse(noData.hasField("action"));
        harness.stop(input);

        // Written while the input is stopped, so only a resumed reader that skips handled records
        // sees exactly this one.
        put("DATA_MESSAGE", "2 123456789012 eni-0a1 10.0.3.3 10.0.1.5 53 33000 17 1 90 1714557700 1714557760 REJECT OK");
        input = harness.launch(FlowLogsInput.class, config, inputId);
        assertEquals("REJECT", harness.awaitMessages(1, 30_000).get(0).getField("action"));
        // Two quiet seconds show the first two records are not read again after the relaunch.
        harness.assertNoMessages(2000);
        harness.stop(input);

        // the input edited to read another stream reads that one from its oldest record
        stream = "logs-" + UUID.randomUUID();
        kinesis.createStream(stream, 1);
        config.put(KinesisTransport.CK_STREAM_NAME, stream);
        put("DATA_MESSAGE", "2 123456789012 eni-0b2 10.0.4.4 10.0.1.5 22 40000 6 3 180 1714557800 1714557860 ACCEPT OK");
        // Same input id with the new stream name: the record put before launch is still read.
        harness.launch(FlowLogsInput.class, config, inputId);
        assertEquals("eni-0b2", harness.awaitMessages(1, 30_000).get(0).getField("interface_id"));
    }

    @Test
    public void cloudWatchLogLinesStayAsTheyAre() throws Exception {
        final Map<String, Object> config = config();
        // A record that is not gzip JSON is skipped, as the final quiet period shows.
        put("not a CloudWatch Logs payload".getBytes("UTF-8"));
        put("DATA_MESSAGE", "START RequestId: 8f5f Version: $LATEST", "{\"level\":\"error\",\"msg\":\"boom\"}");
        harness.launch(CloudWatchLogsInput.class, config);

        final List<Message> lines = harness.awaitMessages(2, 30_000);
        assertEquals("START RequestId: 8f5f Version: $LATEST", lines.get(0).getMessage());
        assertEquals("aws-cloudwatch", lines.get(0).getSource());
        assertEquals("{\"level\":\"error\",\"msg\":\"boom\"}", lines.get(1).getMessage());
        // The second line gets T0 + 1000, its event's own timestamp.
        assertEquals(T0 + 1000, lines.get(1).getTimestamp().getMillis());
        assertEquals("vpc-flow", lines.get(1).getField("aws_log_group"));
        // The JSON text stays in the message body and is not split into fields.
        assertFalse(lines.get(1).hasField("level"));
        harness.assertNoMessages(1000);
    }
}
