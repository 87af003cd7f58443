/*
 * Kinesis poller driven by the AWSSubscriber loop. Each poll lists every shard page by page and
 * opens an iterator per shard, either after the saved sequence number or at the oldest record. It
 * then reads batches until the shard is caught up, the shard is closed or the thread is stopping.
 * Record data goes unchanged to the input. The positions live in a per-input properties file,
 * which is loaded when the subscriber is built and rewritten after each non-empty batch.
 */
package org.zennoren.aws.inputs.transports;

import com.amazonaws.services.kinesis.AmazonKinesis;
import com.amazonaws.services.kinesis.model.GetRecordsRequest;
import com.amazonaws.services.kinesis.model.GetRecordsResult;
import com.amazonaws.services.kinesis.model.GetShardIteratorRequest;
import com.amazonaws.services.kinesis.model.ListShardsRequest;
import com.amazonaws.services.kinesis.model.ListShardsResult;
import com.amazonaws.services.kinesis.model.Record;
import com.amazonaws.services.kinesis.model.Shard;
import com.amazonaws.services.kinesis.model.ShardIteratorType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each round lists the stream's shards and reads every shard from after its stored sequence number
 * (from its oldest record the first time) up to the latest record. The positions are kept per stream
 * and shard in a state file named after the input.
 */
public class KinesisSubscriber extends AWSSubscriber {
    private static final Logger LOG = LoggerFactory.getLogger(KinesisSubscriber.class);

    private final AmazonKinesis kinesis;
    private final String streamName;
    /**
     * Keys are "stream/shardId", so a renamed stream finds no saved positions and starts from its
     * oldest records.
     */
    private final Path stateFile;
    private final Properties positions = new Properties();

    public KinesisSubscriber(AmazonKinesis kinesis, String streamName, MessageInput input) {
        // Waits one second before the next round when a round received nothing.
        super("aws-kinesis", input, 1000);
        this.kinesis = kinesis;
        this.streamName = streamName;
        this.stateFile = Paths.get("/etc/calm/server/.kinesis-state-" + input.getId() + ".dat");
        loadPositions();
    }

    @Override
    protected boolean poll() {
        boolean received = false;
        for (Shard shard : listShards()) {
            final String shardId = shard.getShardId();
            final String positionKey = streamName + "/" + shardId;
            // Null the first time a shard is read. For example, with N stored,
            // AFTER_SEQUENCE_NUMBER N starts at the record after N, so record N is not handed on
            // again.
            final String position = positions.getProperty(positionKey);
            final GetShardIteratorRequest iteratorRequest = new GetShardIteratorRequest()
                    .withStreamName(streamName)
                    .withShardId(shardId);
            if (position == null) {
                iteratorRequest.withShardIteratorType(ShardIteratorType.TRIM_HORIZON);
            } else {
                iteratorRequest.withShardIteratorType(ShardIteratorType.AFTER_SEQUENCE_NUMBER)
                        .withStartingSequenceNumber(position);
            }
            String iterator = kinesis.getShardIterator(iteratorRequest).getShardIterator();
            // A closed shard ends with a null iterator; an open one is read until it is caught up.
            while (iterator != null && isRunning()) {
                final GetRecordsResult result = kinesis.getRecords(new GetRecordsRequest().withShardIterator(iterator));
                for (Record record : result.getRecords()) {
                    final ByteBuffer data = record.getData();
                    final byte[] bytes = new byte[data.remaining()];
                    data.get(bytes);
                    input.processRawMessage(new RawMessage(bytes));
                    // The in-memory position advances per record, but the file is written only
                    // after the whole batch. A crash mid-batch therefore resumes from the last
                    // saved position and repeats those records.
                    positions.setProperty(positionKey, record.getSequenceNumber());
                    received = true;
                }
                if (!result.getRecords().isEmpty()) {
                    savePositions();
                }
                final Long behind = result.getMillisBehindLatest();
                // An empty batch alone does not end the read. Empty with MillisBehindLatest 0 or
                // missing stops the loop, while empty with, say, 5000 follows the next iterator,
                // because newer records lie further on.
                if (result.getRecords().isEmpty() && (behind == null || behind == 0)) {
                    break;
                }
                iterator = result.getNextShardIterator();
            }
        }
        return received;
    }

    private List<Shard> listShards() {
        final List<Shard> shards = new ArrayList<>();
        ListShardsResult result = kinesis.listShards(new ListShardsRequest().withStreamName(streamName));
        shards.addAll(result.getShards());
        while (result.getNextToken() != null) {
            // Later pages are requested by the token alone, without the stream name.
            result = kinesis.listShards(new ListShardsRequest().withNextToken(result.getNextToken()));
            shards.addAll(result.getShards());
        }
        return shards;
    }

    private void loadPositions() {
        if (Files.exists(stateFile)) {
            try (InputStream in = Files.newInputStream(stateFile)) {
                positions.load(in);
            } catch (IOException e) {
                // A missing file is normal on first start. An unreadable one leaves the positions
                // empty or partly loaded, and the affected shards restart at their oldest records.
                LOG.error("Could not read {}, reading the stream from its oldest records", stateFile, e);
            }
        }
    }

    private void savePositions() {
        try (OutputStream out = Files.newOutputStream(stateFile)) {
            // Rewrites the whole file each time with every known stream/shard position.
            positions.store(out, "last sequence number per stream/shard");
        } catch (IOException e) {
            LOG.error("Could not write {}", stateFile, e);
        }
    }

    @Override
    protected void shutdown() {
        // Runs from the loop's finally block after the last poll, so the client is shut down only
        // when no records are being fetched.
        kinesis.shutdown();
    }
}
