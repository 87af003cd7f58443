package org.zennoren.testing;

import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.BucketNotificationConfiguration;
import com.amazonaws.services.s3.model.QueueConfiguration;
import com.amazonaws.services.s3.model.S3Event;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClientBuilder;
import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

/**
 * A moto_server (the AWS services' stand-in, on PATH) on an ephemeral port of 127.0.0.1 for the test class,
 * stopped by its process id afterwards. moto speaks Kinesis' JSON protocol only, so the SDK's CBOR is switched
 * off in this JVM; so is the SDK's use of the EC2 instance metadata service.
 */
public class MotoServer extends ExternalResource {
    public static final String REGION = "us-east-1";
    public static final String ACCOUNT = "123456789012";
    public static final String ACCESS_KEY = "AKIDTEST";
    public static final String SECRET_KEY = "test-secret";

    private Process process;
    private int port;

    @Override
    protected void before() throws Throwable {
        System.setProperty("com.amazonaws.sdk.disableCbor", "true");
        System.setProperty("com.amazonaws.sdk.disableEc2Metadata", "true");
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final ProcessBuilder builder = new ProcessBuilder("moto_server", "-H", "127.0.0.1", "-p", String.valueOf(port))
                .redirectErrorStream(true)
                .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "moto-" + port + ".log"));
        // moto writes S3 event times in local time without a zone; AWS's are UTC
        builder.environment().put("TZ", "UTC");
        process = builder.start();
        final long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (IOException e) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    after();
                    throw new IllegalStateException("moto_server did not start", e);
                }
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        if (process != null) {
            // SIGTERM to the process started above (pyenv's shim execs moto_server, so it is that process)
            process.destroy();
            try {
                if (!process.waitFor(10, TimeUnit.SECONDS)) {
                    process.destroyForcibly();
                }
            } catch (InterruptedException e) {
                process.destroyForcibly();
            }
            process = null;
        }
    }

    /** Where the stand-in proxy relays to. */
    public URI uri() {
        return URI.create("http://127.0.0.1:" + port);
    }

    public AmazonS3 s3() {
        return direct(AmazonS3ClientBuilder.standard().withPathStyleAccessEnabled(true)).build();
    }

    public AmazonSQS sqs() {
        return direct(AmazonSQSClientBuilder.standard()).build();
    }

    /**
     * A new bucket {@code name} that sends its object-created event notifications to a new queue {@code name}.
     *
     * @return the queue's URL as AWS names it
     */
    public String bucketWithQueue(String name) {
        final AmazonSQS sqs = sqs();
        final String queueArn = sqs.getQueueAttributes(sqs.createQueue(name).getQueueUrl(),
                Collections.singletonList("QueueArn")).getAttributes().get("QueueArn");
        final AmazonS3 s3 = s3();
        s3.createBucket(name);
        s3.setBucketNotificationConfiguration(name, new BucketNotificationConfiguration("created",
                new QueueConfiguration(queueArn, EnumSet.of(S3Event.ObjectCreated))));
        return "https://sqs." + REGION + ".amazonaws.com/" + ACCOUNT + "/" + name;
    }

    /** Waits until queue {@code name} holds no messages, visible or in flight; false after {@code timeoutMillis}. */
    public boolean awaitEmptyQueue(String name, long timeoutMillis) throws InterruptedException {
        final AmazonSQS sqs = sqs();
        final String url = sqs.getQueueUrl(name).getQueueUrl();
        final long end = System.currentTimeMillis() + timeoutMillis;
        do {
            final Map<String, String> counts = sqs.getQueueAttributes(url, Arrays.asList(
                    "ApproximateNumberOfMessages", "ApproximateNumberOfMessagesNotVisible")).getAttributes();
            if (counts.values().stream().allMatch("0"::equals)) {
                return true;
            }
            Thread.sleep(200);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    public static byte[] gzip(String text) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** Points an SDK client builder straight at moto, for a test's own set-up calls. */
    public <B extends AwsClientBuilder<B, ?>> B direct(B builder) {
        return builder.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(uri().toString(), REGION))
                .withCredentials(new AWSStaticCredentialsProvider(new BasicAWSCredentials(ACCESS_KEY, SECRET_KEY)));
    }
}
