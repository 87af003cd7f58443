package org.zennoren.cybanetix.cloud.input.google;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.cloud.pubsub.v1.AckReplyConsumer;
import com.google.protobuf.ByteString;
import com.google.pubsub.v1.PubsubMessage;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.testing.CloudInputHarness;

import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

/**
 * Pub/Sub speaks gRPC, which no stand-in here serves: the messages enter where the Pub/Sub client hands them to the
 * input's receiver.
 */
public class GCloudPubSubInputTest {
    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            addCodec(GCloudPubSubCodec.NAME, GCloudPubSubCodec.class);
            addTransport(GCloudPubSubTransport.NAME, GCloudPubSubTransport.class);
            addMessageInput(GCloudPubSubInput.class);
        }
    });

    private static Map<String, Object> config() throws Exception {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        final Map<String, Object> account = new LinkedHashMap<>();
        account.put("type", "service_account");
        account.put("project_id", "project-1");
        account.put("private_key_id", "key-1");
        account.put("private_key", "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n");
        account.put("client_email", "logs@project-1.iam.gserviceaccount.com");
        account.put("client_id", "1001");
        account.put("token_uri", "https://oauth2.stand-in.test/token");
        final Map<String, Object> config = new HashMap<>();
        config.put("gpc-project-id", "project-1");
        config.put("gpc-auth-file", new ObjectMapper().writeValueAsString(account));
        config.put("gpc-subscription-id", "flow-logs");
        return config;
    }

    private static PubsubMessage flowLog(String timestamp, boolean ended) {
        final String endTime = ended ? "\"end_time\":\"2021-03-01T09:59:59.5Z\",\"bytes_sent\":\"4096\",\"packets_sent\":\"8\"," : "";
        return PubsubMessage.newBuilder().setMessageId("m-" + timestamp).setData(ByteString.copyFromUtf8("{"
                + "\"insertId\":\"i-1\",\"logName\":\"projects/project-1/logs/compute.googleapis.com%2Fvpc_flows\","
                + "\"resource\":{\"type\":\"gce_subnetwork\",\"labels\":{\"subnetwork_name\":\"default\"}},"
                + "\"jsonPayload\":{" + endTime + "\"connection\":{\"src_ip\":\"10.128.0.2\",\"src_port\":44321,"
                + "\"dest_ip\":\"203.0.113.9\",\"dest_port\":443,\"protocol\":6}},"
                + "\"timestamp\":\"" + timestamp + "\"}")).build();
    }

    /** The subscriber thread has built its Pub/Sub client once it waits (for the client to run, then for terminate()). */
    private static void awaitSubscriberStarted() throws InterruptedException {
        final long end = System.currentTimeMillis() + 30_000;
        while (Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t instanceof GCloudPubSubSubscriber && t.getState() == Thread.State.WAITING)) {
            assertTrue("Pub/Sub subscriber did not start", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Test
    public void aDeliveredFlowLogBecomesAMessageWithNetworkFields() throws Exception {
        final MessageInput input = harness.launch(GCloudPubSubInput.class, config());
        final GCloudPubSubEventProcessor receiver = new GCloudPubSubEventProcessor(input);
        final AckReplyConsumer ended = mock(AckReplyConsumer.class);
        final AckReplyConsumer started = mock(AckReplyConsumer.class);

        receiver.receiveMessage(flowLog("2021-03-01T10:00:00.123456789Z", true), ended);
        receiver.receiveMessage(flowLog("2021-03-01T10:00:01Z", false), started);

        final List<Message> messages = harness.awaitMessages(2, 5_000);
        final Message end = messages.get(0);
        assertEquals(new DateTime(2021, 3, 1, 10, 0, 0, 123, DateTimeZone.UTC), end.getTimestamp());
        assertEquals("gcloud-pubsub", end.getSource());
        assertEquals("network-connection-end", end.getField("ph-type"));
        assertEquals("10.128.0.2", end.getField("ph-src-ip"));
        assertEquals(44321, end.getField("ph-src-port"));
        assertEquals("203.0.113.9", end.getField("ph-dst-ip"));
        assertEquals(443, end.getField("ph-dst-port"));
        assertEquals(6, end.getField("ph-protocol"));
        assertEquals("4096", end.getField("ph-bytes-tx"));
        assertEquals("8", end.getField("ph-packets-tx"));
        verify(ended).ack();

        final Message start = messages.get(1);
        assertEquals(new DateTime(2021, 3, 1, 10, 0, 1, 0, DateTimeZone.UTC), start.getTimestamp());
        assertEquals("network-connection-start", start.getField("ph-type"));
        assertNull(start.getField("ph-bytes-tx"));
        verify(started).ack();

        awaitSubscriberStarted();
    }

    @Test
    public void theSubscriberConnectsThroughTheProxy() throws Exception {
        harness.launch(GCloudPubSubInput.class, config());

        final long end = System.currentTimeMillis() + 30_000;
        while (!harness.api().tunnels().contains("pubsub.googleapis.com:443")) {
            assertTrue("no tunnel to Pub/Sub", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
