/*
 * End-to-end test of the CloudTrail input. It writes gzipped CloudTrail log files into a bucket
 * served by MotoServer, launches the input through CloudInputHarness with that bucket's queue, and
 * checks the fields of each message produced. MotoServer is a class rule shared by all tests,
 * while the harness is rebuilt for each test with the codec, transport, input and a lenient
 * ObjectMapper bound.
 */
package org.zennoren.aws.inputs.cloudtrail;

import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.PluginModule;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.zennoren.aws.AWSObjectMapper;
import org.zennoren.aws.inputs.transports.AWSTransport;
import org.zennoren.testing.CloudInputHarness;
import org.zennoren.testing.MotoServer;
import stubs.cloud.RelayHandler;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CloudTrailInputTest {
    @ClassRule
    public static final MotoServer moto = new MotoServer();

    @Rule
    public final CloudInputHarness harness = new CloudInputHarness(new PluginModule() {
        @Override
        protected void configure() {
            // Binds what launching CloudTrailInput needs: its codec, transport and input classes.
            addCodec(CloudTrailCodec.NAME, CloudTrailCodec.class);
            addTransport(CloudTrailTransport.NAME, CloudTrailTransport.class);
            addMessageInput(CloudTrailInput.class);
            // Records carry many fields; with FAIL_ON_UNKNOWN_PROPERTIES off, fields without a
            // matching property are ignored rather than failing deserialisation.
            bind(ObjectMapper.class).annotatedWith(AWSObjectMapper.class)
                    .toInstance(new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES));
        }
    });

    /**
     * Console sign-in record with a full user identity and a ConsoleLogin response; it should give
     * the user_ fields and response_ConsoleLogin.
     */
    private static final String LOGIN = "{\"eventVersion\":\"1.08\",\"userIdentity\":{\"type\":\"IAMUser\","
            + "\"principalId\":\"AIDAALICE\",\"arn\":\"arn:aws:iam::123456789012:user/alice\",\"accountId\":\"123456789012\","
            + "\"accessKeyId\":\"AKIAALICE\",\"userName\":\"alice\",\"sessionContext\":{\"attributes\":{\"mfaAuthenticated\":\"true\"}}},"
            + "\"eventTime\":\"2024-05-01T10:00:00Z\",\"eventSource\":\"signin.amazonaws.com\",\"eventName\":\"ConsoleLogin\","
            + "\"awsRegion\":\"us-east-1\",\"sourceIPAddress\":\"198.51.100.7\",\"responseElements\":{\"ConsoleLogin\":\"Success\"}}";
    /**
     * Record invoked by a service, whose eventTime has milliseconds and whose responseElements mix
     * an object and a number.
     */
    private static final String ASSUME = "{\"eventVersion\":\"1.08\",\"userIdentity\":{\"type\":\"AWSService\","
            + "\"invokedBy\":\"ec2.amazonaws.com\"},\"eventTime\":\"2024-05-01T10:00:01.250Z\",\"eventSource\":\"sts.amazonaws.com\","
            + "\"eventName\":\"AssumeRole\",\"awsRegion\":\"eu-west-1\",\"requestParameters\":{\"roleSessionName\":\"i-1\"},"
            + "\"responseElements\":{\"credentials\":{\"accessKeyId\":\"ASIA1\"},\"packedPolicySize\":6}}";
    /**
     * Record whose responseElements is null, so no response_ field may appear.
     */
    private static final String RUN = "{\"eventVersion\":\"1.08\",\"userIdentity\":{\"type\":\"IAMUser\",\"userName\":\"bob\"},"
            + "\"eventTime\":\"2024-05-01T11:30:00Z\",\"eventSource\":\"ec2.amazonaws.com\",\"eventName\":\"RunInstances\","
            + "\"awsRegion\":\"us-east-1\",\"responseElements\":null}";

    private static void put(AmazonS3 s3, String bucket, String key, String json) throws Exception {
        // Log files are stored gzipped, and the content length is set so the upload size is known
        // before the stream is read.
        final byte[] gz = MotoServer.gzip(json);
        final ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(gz.length);
        s3.putObject(bucket, key, new ByteArrayInputStream(gz), metadata);
    }

    @Test
    public void oneMessagePerRecordOfEachAnnouncedLogFile() throws Exception {
        // Routes the input's calls to any amazonaws.com host to the MotoServer endpoint.
        harness.api().handle("*.amazonaws.com", new RelayHandler(moto.uri()));
        // A fresh bucket name keeps this test apart from others on the shared server.
        final String bucket = "trail-" + UUID.randomUUID();
        final String queueUrl = moto.bucketWithQueue(bucket);
        final AmazonS3 s3 = moto.s3();
        final String dir = "AWSLogs/123456789012/CloudTrail/us-east-1/2024/05/01/";
        // Two records in one file must give two messages.
        put(s3, bucket, dir + "123456789012_CloudTrail_us-east-1_20240501T1000Z_a.json.gz", "{\"Records\":[" + LOGIN + "," + ASSUME + "]}");
        // a digest file has no records and gives no message
        put(s3, bucket, "AWSLogs/123456789012/CloudTrail-Digest/us-east-1/2024/05/01/digest.json.gz",
                "{\"awsAccountId\":\"123456789012\",\"logFiles\":[]}");
        put(s3, bucket, dir + "123456789012_CloudTrail_us-east-1_20240501T1130Z_b.json.gz", "{\"Records\":[" + RUN + "]}");

        final Map<String, Object> config = new HashMap<>();
        config.put(AWSTransport.CK_AWS_REGION, MotoServer.REGION);
        config.put(AWSTransport.CK_ACCESS_KEY, MotoServer.ACCESS_KEY);
        config.put(AWSTransport.CK_SECRET_KEY, MotoServer.SECRET_KEY);
        config.put(CloudTrailTransport.CK_SQS_QUEUE_URL, queueUrl);
        // Region and credentials come from MotoServer; only the queue URL points the input at this
        // bucket.
        harness.launch(CloudTrailInput.class, config);

        final Map<String, Message> byEvent = new HashMap<>();
        // Waits up to 30 s for three messages and keys them by event name, since their order is
        // not fixed.
        for (Message message : harness.awaitMessages(3, 30_000)) {
            byEvent.put((String) message.getField("event_name"), message);
        }
        final Message login = byEvent.get("ConsoleLogin");
        assertEquals("aws-cloudtrail", login.getSource());
        // The timestamp comes from eventTime, not from the time of ingestion.
        assertEquals(new DateTime(2024, 5, 1, 10, 0, DateTimeZone.UTC), login.getTimestamp());
        // The full record JSON stays as the message text.
        assertTrue(login.getMessage().contains("\"sourceIPAddress\":\"198.51.100.7\""));
        assertEquals("signin.amazonaws.com", login.getField("event_source"));
        assertEquals("us-east-1", login.getField("aws_region"));
        assertEquals("IAMUser", login.getField("user_type"));
        assertEquals("alice", login.getField("user_name"));
        assertEquals("arn:aws:iam::123456789012:user/alice", login.getField("user_arn"));
        assertEquals("AKIAALICE", login.getField("user_access_key_id"));
        // Response elements are flattened under a response_ prefix.
        assertEquals("Success", login.getField("response_ConsoleLogin"));

        final Message assume = byEvent.get("AssumeRole");
        // The .250 fraction of eventTime is kept as milliseconds.
        assertEquals(new DateTime(2024, 5, 1, 10, 0, 1, 250, DateTimeZone.UTC), assume.getTimestamp());
        assertEquals("eu-west-1", assume.getField("aws_region"));
        assertEquals("ec2.amazonaws.com", assume.getField("user_invoked_by"));
        // A numeric response value keeps its integer type, while the nested credentials object
        // gives no field.
        assertEquals(6, assume.getField("response_packedPolicySize"));
        assertFalse(assume.hasField("response_credentials"));

        final Message run = byEvent.get("RunInstances");
        assertEquals(new DateTime(2024, 5, 1, 11, 30, DateTimeZone.UTC), run.getTimestamp());
        assertEquals("bob", run.getField("user_name"));
        // RunInstances had null responseElements, so no response field comes across from the other
        // records.
        assertNull(run.getField("response_ConsoleLogin"));

        // every notification (the bucket's test event and the digest's too) is taken off the queue
        assertTrue(moto.awaitEmptyQueue(bucket, 10_000));
        // No further message arrives within 500 ms, so the digest file produced none.
        harness.assertNoMessages(500);
    }
}
