package org.zennoren.aws.inputs.codecs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.MultiMessageCodec;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decodes what a CloudWatch Logs subscription writes to Kinesis: gzip JSON with "messageType",
 * "logGroup", "logStream" and "logEvents" ({"id", "timestamp", "message"}). Each log event of a
 * DATA_MESSAGE becomes one message, stamped with the event's timestamp; CONTROL_MESSAGE records (sent
 * to check the destination) carry no events and give none.
 */
public abstract class CloudWatchLogsCodec extends AbstractCodec implements MultiMessageCodec {
    private static final Logger LOG = LoggerFactory.getLogger(CloudWatchLogsCodec.class);

    private final ObjectMapper objectMapper;

    protected CloudWatchLogsCodec(Configuration configuration, ObjectMapper objectMapper) {
        super(configuration);
        this.objectMapper = objectMapper;
    }

    /** The message of one log line. */
    protected abstract Message decodeLogEvent(String line, DateTime timestamp);

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        throw new UnsupportedOperationException("MultiMessageCodec " + getClass() + " does not support decode()");
    }

    @Nullable
    @Override
    public Collection<Message> decodeMessages(@Nonnull RawMessage rawMessage) {
        final List<Message> messages = new ArrayList<>();
        final JsonNode payload;
        try {
            payload = objectMapper.readTree(unzip(rawMessage.getPayload()));
        } catch (IOException e) {
            LOG.error("Kinesis record is no CloudWatch Logs payload: {}", e.getMessage());
            return messages;
        }
        if (!"DATA_MESSAGE".equals(payload.path("messageType").asText())) {
            LOG.debug("Skipping CloudWatch Logs {}", payload.path("messageType").asText());
            return messages;
        }
        for (JsonNode event : payload.path("logEvents")) {
            final Message message = decodeLogEvent(event.path("message").asText(),
                    new DateTime(event.path("timestamp").asLong(), DateTimeZone.UTC));
            message.addField("aws_log_group", payload.path("logGroup").asText(null));
            message.addField("aws_log_stream", payload.path("logStream").asText(null));
            messages.add(message);
        }
        return messages;
    }

    /** The subscription sends gzip; other payloads are taken as they are. */
    private static InputStream unzip(byte[] payload) throws IOException {
        final InputStream in = new ByteArrayInputStream(payload);
        return payload.length > 1 && payload[0] == (byte) 0x1f && payload[1] == (byte) 0x8b ? new GZIPInputStream(in) : in;
    }
}
