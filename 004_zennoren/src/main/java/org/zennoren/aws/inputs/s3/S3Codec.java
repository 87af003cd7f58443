/*
 * Decodes the raw messages of the S3 input. The payload is read as a JSON object: its
 * "notification" member is mapped to S3Record, and its "content" member holds the object's text.
 * items splits that text into entries, and each entry becomes one message. Fields are added in a
 * fixed order: first the JSON fields from JsonExtractor, then the timestamp again, then the
 * record's fields, then bucket and key. A later value therefore replaces an earlier one with the
 * same name.
 */
package org.zennoren.aws.inputs.s3;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.aws.AWSObjectMapper;
import org.zennoren.aws.inputs.cloudtrail.CloudTrailCodec;
import org.zennoren.aws.inputs.s3.json.MulesoftList;
import org.zennoren.aws.inputs.s3.json.S3Record;
import org.zennoren.cybanetix.plugin.decoders.JsonExtractor;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.inputs.codecs.MultiMessageCodec;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns one S3 object, as S3Transport hands it on, into messages: one per element of a {"data": [...]}
 * export (MulesoftList), else one per non-empty line. Each message carries the notification's fields
 * (event source and name, region, identity, response elements), the bucket and the key, the fields of
 * its JSON text, and the notification's event time.
 */
public class S3Codec extends AbstractCodec implements MultiMessageCodec {
    /**
     * Returned by getName.
     */
    public static final String NAME = "AWSS3";
    private static final Logger LOG = LoggerFactory.getLogger(S3Codec.class);

    private final ObjectMapper objectMapper;
    /**
     * One extractor is kept for the codec's lifetime and reused for every item.
     */
    private final JsonExtractor jsonExtractor = new JsonExtractor();

    @AssistedInject
    public S3Codec(@Assisted Configuration configuration, @AWSObjectMapper ObjectMapper objectMapper) {
        super(configuration);
        this.objectMapper = objectMapper;
    }

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        throw new UnsupportedOperationException("MultiMessageCodec " + getClass() + " does not support decode()");
    }

    @Nullable
    @Override
    public Collection<Message> decodeMessages(@Nonnull RawMessage rawMessage) {
        final List<Message> messages = new ArrayList<>();
        final S3Record record;
        final String content;
        try {
            // A payload that is not JSON throws here, and the method returns an empty list.
            final JsonNode payload = objectMapper.readTree(rawMessage.getPayload());
            record = objectMapper.treeToValue(payload.path("notification"), S3Record.class);
            // A missing "content" member gives "", which items turns into no entries, so the
            // object yields no messages.
            content = payload.path("content").asText();
        } catch (IOException e) {
            LOG.error("Unable to decode S3 object", e);
            return messages;
        }
        // Every item of one object gets the same timestamp, derived from the notification's
        // eventTime by CloudTrailCodec.eventTime.
        final DateTime timestamp = CloudTrailCodec.eventTime(record.eventTime);
        for (String item : items(content)) {
            final Message message = new Message(item, "aws-s3", timestamp);
            // Copies the fields of the item's JSON text onto the message, which is why the
            // timestamp has to be set again afterwards.
            jsonExtractor.run(message, item);
            // a "timestamp" of the line's own JSON does not replace the notification's time
            message.addField(Message.FIELD_TIMESTAMP, timestamp);
            // Record fields are added after the extracted ones, so they win over JSON fields of
            // the same name.
            message.addFields(record.additionalFieldsAsMap());
            // Bucket and key are added only when the whole s3/bucket/object path is present; a
            // notification without it still yields messages.
            if (record.s3 != null && record.s3.bucket != null && record.s3.object != null) {
                message.addField("s3_bucket", record.s3.bucket.name);
                message.addField("s3_key", record.s3.object.key);
            }
            messages.add(message);
        }
        return messages;
    }

    private List<String> items(String content) {
        final List<String> items = new ArrayList<>();
        // When the trimmed text starts with "{", it is first tried as a MulesoftList. A parse
        // failure, or a list whose data is null, falls through to the line split below.
        if (content.trim().startsWith("{")) {
            try {
                final MulesoftList list = objectMapper.readValue(content, MulesoftList.class);
                if (list.data != null) {
                    for (Object element : list.data) {
                        // Each element is written back to its own JSON string, which becomes both
                        // the message text and the JsonExtractor input.
                        items.add(objectMapper.writeValueAsString(element));
                    }
                    // An empty data array returns an empty list here, so no messages, rather than
                    // falling back to lines.
                    return items;
                }
            } catch (IOException e) {
                LOG.debug("S3 object is no single JSON document, reading it by lines");
            }
        }
        // Splits on LF or CRLF. Lines that are blank after trimming are dropped, but kept lines
        // are not trimmed; for example, "a\r\n\r\n b" gives "a" and " b".
        for (String line : content.split("\\r?\\n")) {
            if (!line.trim().isEmpty()) {
                items.add(line);
            }
        }
        return items;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Empty request: this codec has no settings.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
        }
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<S3Codec> {
        @Override
        S3Codec create(Configuration configuration);

        @Override
        Config getConfig();
    }
}
