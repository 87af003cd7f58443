/*
 * Checks that the S3 input turns objects announced through a bucket's notification queue into
 * messages. The test uploads objects to the MotoServer bucket first, then launches the input
 * against the bucket's queue URL. It expects one message per non-empty line, or one per element of
 * a top-level "data" array. Each message gets bucket, key and event fields and takes the
 * notification's event time. The test finally checks that the queue is drained and nothing more
 * arrives.
 */
package org.zennoren.aws.inputs.s3;

import com.amazonaws.services.s3.AmazonS3;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.joda.time.DateTime;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.aws.AWSObjectMapper;
import org.zennoren.aws.inputs.transports.AWSTransport;
import org.zennoren.testing.CloudInputHarness;
import org.zennoren.testing.MotoServer;
import stubs.cloud.RelayHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class S3InputTest {
    /**
     * One MotoServer is shared by every test in the class; the random bucket name below keeps runs
     * apart.
     */
    @ClassRule
    public static final MotoServer moto = new MotoServer();

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        // The AWS-qualified ObjectMapper ignores unknown JSON properties, so notification fields
        // that the input does not model do not fail deserialization.
        @Override
        protected void configure() {
            addCodec(S3Codec.NAME, S3Codec.class);
            addTransport(S3Transport.NAME, S3Transport.class);
            addMessageInput(S3Input.class);
            bind(ObjectMapper.class).annotatedWith(AWSObjectMapper.class)
                    .toInstance(new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES));
        }
    });

    @Test
    public void announcedObjectsBecomeMessagesByLineOrDataElement() throws Exception {
        // Sends calls to any amazonaws.com host through the harness API to MotoServer, so the
        // input's SQS and S3 clients reach it.
        harness.api().handle("*.amazonaws.com", new RelayHandler(moto.uri()));
        final String bucket = "logs-" + UUID.randomUUID();
        // The returned queue URL is what the transport is configured with, and it receives this
        // bucket's notifications.
        final String queueUrl = moto.bucketWithQueue(bucket);
        final AmazonS3 s3 = moto.s3();
        // before and after are widened by a second on each side, so the event-time check below
        // tolerates clock granularity.
        final DateTime before = DateTime.now().minusSeconds(1);
        // an object removed before its notification is read is skipped
        s3.putObject(bucket, "gone.log", "lost line");
        // Deleted before the input starts, so the input finds the object missing when it reads the
        // notification.
        s3.deleteObject(bucket, "gone.log");
        // The key contains spaces, and the blank middle line yields no message: this object gives
        // two messages, a plain line and a JSON line.
        s3.putObject(bucket, "app/2024 05 01.log", "first line\n\n{\"level\":\"warn\",\"timestamp\":\"2024-05-01T10:00:00Z\",\"user\":{\"id\":7}}\n");
        // The two elements of "data" give messages 2 and 3, so four messages are expected in all.
        s3.putObject(bucket, "mule/export.json", "{\"data\":[{\"flow\":\"orders\"},{\"flow\":\"billing\"}]}");
        final DateTime after = DateTime.now().plusSeconds(1);

        final Map<String, Object> config = new HashMap<>();
        config.put(AWSTransport.CK_AWS_REGION, MotoServer.REGION);
        config.put(AWSTransport.CK_ACCESS_KEY, MotoServer.ACCESS_KEY);
        config.put(AWSTransport.CK_SECRET_KEY, MotoServer.SECRET_KEY);
        config.put(S3Transport.CK_SQS_QUEUE_URL, queueUrl);
        // Launched only after every upload, so all notifications are already queued when reading
        // starts.
        harness.launch(S3Input.class, config);

        final List<Message> messages = harness.awaitMessages(4, 30_000);
        final Message first = messages.get(0);
        assertEquals("first line", first.getMessage());
        assertEquals("aws-s3", first.getSource());
        assertEquals(bucket, first.getField("s3_bucket"));
        assertEquals("app/2024 05 01.log", first.getField("s3_key"));
        assertEquals("aws:s3", first.getField("event_source"));
        assertEquals("ObjectCreated:Put", first.getField("event_name"));
        assertEquals(MotoServer.REGION, first.getField("aws_region"));
        assertTrue(first.getTimestamp() + " is the notification's event time",
                first.getTimestamp().isAfter(before) && first.getTimestamp().isBefore(after));
        final Message json = messages.get(1);
        assertEquals("warn", json.getField("level"));
        // The nested user.id is flattened to user_id and stays an Integer 7.
        assertEquals(7, json.getField("user_id"));
        // its own "timestamp" does not replace the notification's
        assertEquals(first.getTimestamp(), json.getTimestamp());

        assertEquals("mule/export.json", messages.get(2).getField("s3_key"));
        assertEquals("orders", messages.get(2).getField("flow"));
        assertEquals("billing", messages.get(3).getField("flow"));
        // Element messages carry the element alone, without the "data" wrapper.
        assertFalse(messages.get(3).getMessage().contains("data"));

        // An empty queue within 10 seconds shows that handled notifications are removed; the 500
        // ms quiet period shows that nothing is redelivered.
        assertTrue(moto.awaitEmptyQueue(bucket, 10_000));
        harness.assertNoMessages(500);
    }
}
