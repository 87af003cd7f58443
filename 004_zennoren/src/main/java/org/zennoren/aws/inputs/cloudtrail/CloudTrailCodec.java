/*
 * Parses each payload once into a JSON tree, then binds that same tree to S3RecordList for typed
 * fields, pairing typed and raw records by index. Guice assisted injection builds the codec from
 * the input's Configuration through Factory, and Config asks for no settings. An IOException is
 * logged, and the messages built before it are returned, possibly none.
 */
package org.zennoren.aws.inputs.cloudtrail;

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
import org.zennoren.aws.inputs.s3.json.S3Record;
import org.zennoren.aws.inputs.s3.json.S3RecordList;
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
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns one CloudTrail log file ({"Records": [...]}) into one message per record: the record's JSON as
 * the text, its event time as the timestamp, and the fields of S3Record.additionalFieldsAsMap() (event
 * source and name, region, identity, response elements). Files without records (digest files) give none.
 */
public class CloudTrailCodec extends AbstractCodec implements MultiMessageCodec {
    public static final String NAME = "AWSCloudTrail";
    private static final Logger LOG = LoggerFactory.getLogger(CloudTrailCodec.class);

    /**
     * Used both for the tree read and for the typed binding, so both see the same parse settings.
     */
    private final ObjectMapper objectMapper;

    @AssistedInject
    public CloudTrailCodec(@Assisted Configuration configuration, @AWSObjectMapper ObjectMapper objectMapper) {
        super(configuration);
        this.objectMapper = objectMapper;
    }

    /** An AWS event time (ISO 8601, UTC when it names no zone); now when it is missing or unreadable. */
    public static DateTime eventTime(String time) {
        // A null time goes straight to now. Text the parser rejects throws
        // IllegalArgumentException, which is logged at warn before falling back to now.
        if (time != null) {
            try {
                // withZoneUTC makes a time with no offset read as UTC and returns the result in
                // UTC.
                return ISODateTimeFormat.dateTimeParser().withZoneUTC().parseDateTime(time);
            } catch (IllegalArgumentException e) {
                LOG.warn("Unreadable event time {}", time);
            }
        }
        return DateTime.now(DateTimeZone.UTC);
    }

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        // Always throws: one file holds many records, so messages come only from decodeMessages.
        throw new UnsupportedOperationException("MultiMessageCodec " + getClass() + " does not support decode()");
    }

    @Nullable
    @Override
    public Collection<Message> decodeMessages(@Nonnull RawMessage rawMessage) {
        final List<Message> messages = new ArrayList<>();
        try {
            final JsonNode file = objectMapper.readTree(rawMessage.getPayload());
            // treeToValue binds the tree already parsed instead of reading the payload a second
            // time.
            final S3RecordList list = objectMapper.treeToValue(file, S3RecordList.class);
            // A JSON null or a document without Records binds to null here, so the result is an
            // empty list, never null.
            if (list == null || list.records == null) {
                LOG.debug("CloudTrail file without records");
                return messages;
            }
            // The raw Records array matches list.records index for index, so each message text
            // keeps every field of its record, including ones S3Record does not bind.
            final JsonNode records = file.get("Records");
            for (int i = 0; i < list.records.size(); i++) {
                final S3Record record = list.records.get(i);
                // writeValueAsString re-serialises the node, so the text is compact JSON rather
                // than the file's own formatting.
                final Message message = new Message(objectMapper.writeValueAsString(records.get(i)),
                        "aws-cloudtrail", eventTime(record.eventTime));
                message.addFields(record.additionalFieldsAsMap());
                messages.add(message);
            }
        } catch (IOException e) {
            // Any IOException, from parsing, binding or writing, ends the loop, and the messages
            // built before it are still returned.
            LOG.error("Unable to decode CloudTrail file", e);
        }
        return messages;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Asks for no settings, and overrideDefaultValues leaves the request unchanged.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
        }
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<CloudTrailCodec> {
        @Override
        CloudTrailCodec create(Configuration configuration);

        @Override
        Config getConfig();
    }
}
