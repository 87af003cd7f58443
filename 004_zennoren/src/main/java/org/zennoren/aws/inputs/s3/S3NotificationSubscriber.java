/*
 * Runs the polling loop of the SQS-driven S3 inputs. Each poll receives up to ten queue messages
 * and parses each body as an S3RecordList. For every ObjectCreated record it fetches the object
 * and calls the ObjectHandler with the record and the bytes, deleting the queue message only after
 * handleNotification returns. The record handed on carries the URL-decoded key. Both AWS clients
 * are built once in the constructor and shut down in shutdown.
 */
package org.zennoren.aws.inputs.s3;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.AmazonS3Exception;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClientBuilder;
import com.amazonaws.services.sqs.model.Message;
import com.amazonaws.services.sqs.model.ReceiveMessageRequest;
import com.amazonaws.util.IOUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.zennoren.aws.inputs.s3.json.S3Record;
import org.zennoren.aws.inputs.s3.json.S3RecordList;
import org.zennoren.aws.inputs.transports.AWSSubscriber;
import org.graylog2.plugin.inputs.MessageInput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Receives the S3 event notifications a bucket sends to an SQS queue, fetches each object created and
 * hands its content (unzipped when it is gzip) to the handler. A notification is deleted from the queue
 * once its objects are handed on, or when there is nothing to fetch (test events, other event types,
 * objects deleted since); after any other failure it stays and comes again.
 */
public class S3NotificationSubscriber extends AWSSubscriber {
    private static final Logger LOG = LoggerFactory.getLogger(S3NotificationSubscriber.class);
    /**
     * Long-poll time for receiveMessage: with an empty queue, a poll waits up to this many seconds
     * instead of returning at once.
     */
    private static final int WAIT_SECONDS = 5;

    /** What is done with each object fetched. */
    public interface ObjectHandler {
        /**
         * An IOException thrown here leaves poll and skips the rest of the batch. Records of that
         * notification already handed on are handed again when the notification is redelivered.
         */
        void handle(S3Record record, byte[] content) throws IOException;
    }

    private final AmazonSQS sqs;
    private final AmazonS3 s3;
    private final String queueUrl;
    private final ObjectMapper objectMapper;
    private final ObjectHandler handler;

    public S3NotificationSubscriber(ClientConfiguration clientConfiguration, AWSCredentialsProvider credentials,
                                    String region, String queueUrl, ObjectMapper objectMapper,
                                    MessageInput input, ObjectHandler handler) {
        super("aws-s3-notifications", input, 1000);
        // Both clients use the same client configuration, credentials and region.
        this.sqs = AmazonSQSClientBuilder.standard().withClientConfiguration(clientConfiguration)
                .withCredentials(credentials).withRegion(region).build();
        this.s3 = AmazonS3ClientBuilder.standard().withClientConfiguration(clientConfiguration)
                .withCredentials(credentials).withRegion(region).build();
        this.queueUrl = queueUrl;
        this.objectMapper = objectMapper;
        this.handler = handler;
    }

    @Override
    protected boolean poll() throws IOException {
        // Ten is the largest batch SQS returns for one receive.
        final List<Message> notifications = sqs.receiveMessage(new ReceiveMessageRequest(queueUrl)
                .withMaxNumberOfMessages(10)
                .withWaitTimeSeconds(WAIT_SECONDS)).getMessages();
        for (Message notification : notifications) {
            // Handling comes before deletion. If handleNotification throws, deleteMessage is not
            // reached for this message or any later one in the batch, and they become visible
            // again after the queue's visibility timeout.
            handleNotification(notification.getBody());
            sqs.deleteMessage(queueUrl, notification.getReceiptHandle());
        }
        // Reports whether this receive yielded any queue messages, even ones that produced no
        // objects.
        return !notifications.isEmpty();
    }

    private void handleNotification(String body) throws IOException {
        final S3RecordList list;
        try {
            // Only JSON parse and mapping errors are caught here; other IOExceptions propagate.
            list = objectMapper.readValue(body, S3RecordList.class);
        } catch (JsonProcessingException e) {
            LOG.warn("Skipping a queue message that is no S3 event notification: {}", body);
            return;
        }
        // A body that parses but has no Records array ends here, and poll still deletes it.
        if (list.records == null) {
            LOG.debug("Skipping a notification without records: {}", body);
            return;
        }
        for (S3Record record : list.records) {
            // Records without bucket or object data, or with other event names such as
            // "ObjectRemoved:Delete", are skipped without error.
            if (record.s3 == null || record.s3.bucket == null || record.s3.object == null
                    || record.eventName == null || !record.eventName.startsWith("ObjectCreated")) {
                continue;
            }
            // Keys in notifications are URL-encoded, spaces as "+".
            final String bucket = record.s3.bucket.name;
            // URLDecoder also turns "+" into a space, so "my+file.log" becomes "my file.log".
            // Storing the decoded key back into the record lets the handler see the key that was
            // actually fetched.
            final String key = URLDecoder.decode(record.s3.object.key, "UTF-8");
            record.s3.object.key = key;
            final byte[] content;
            // try-with-resources closes the S3Object after its content has been read completely
            // into memory.
            try (com.amazonaws.services.s3.model.S3Object object = s3.getObject(bucket, key)) {
                content = IOUtils.toByteArray(object.getObjectContent());
            } catch (AmazonS3Exception e) {
                // Only 404 is skipped; any other S3 error, for example 403, is rethrown, so the
                // notification stays on the queue.
                if (e.getStatusCode() != 404) {
                    throw e;
                }
                LOG.warn("s3://{}/{} is gone, skipping it", bucket, key);
                continue;
            }
            // unzip runs before the handler, so gzip objects reach it as plain bytes.
            handler.handle(record, unzip(content));
        }
    }

    private static byte[] unzip(byte[] content) throws IOException {
        // Gzip is detected by its two magic bytes 0x1f 0x8b, not by the key's extension; shorter
        // or other content is returned unchanged.
        if (content.length < 2 || content[0] != (byte) 0x1f || content[1] != (byte) 0x8b) {
            return content;
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(content))) {
            // The whole decompressed object is held in memory.
            return IOUtils.toByteArray(in);
        }
    }

    @Override
    protected void shutdown() {
        // Releases the resources of both clients.
        sqs.shutdown();
        s3.shutdown();
    }
}
