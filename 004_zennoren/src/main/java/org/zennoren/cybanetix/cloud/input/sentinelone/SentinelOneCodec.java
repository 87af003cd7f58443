/*
 * Turns the Deep Visibility pages that SentinelOneSubscriber queues into Graylog messages.
 * decodeMessages splits the object type off the payload, picks the matching response model to
 * parse the page, writes each event back to JSON through the same mapper, extracts its fields and
 * replaces the receipt timestamp with the event's own time when present. decode is never used, and
 * the Factory and empty Config let the input build the codec from its configuration.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisCommandScriptEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisCrossProcessEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisDNSEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisFileEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisIPEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisProcessEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisRegistryEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisScheduledTaskEventResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1DeapVisURLEventResponse;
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
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decodes the "<objectType>:<page JSON>" payloads of SentinelOneSubscriber into one message per
 * Deep Visibility event, read through the typed model of its object type and timestamped with the
 * event's eventTime.
 */
public class SentinelOneCodec extends AbstractCodec implements MultiMessageCodec {
    private static final Logger LOG = LoggerFactory.getLogger(SentinelOneCodec.class);
    /**
     * Codec name, returned by getName.
     */
    public static final String NAME = "Sentinel One Deep Vis Codec";

    /**
     * Reads the Joda DateTime fields of the models and writes them back as ISO strings; null
     * properties are left out.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .registerModule(new JodaModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);
    private JsonExtractor jsonExtractor;

    @AssistedInject
    public SentinelOneCodec(@Assisted Configuration configuration) {
        super(configuration);
        // A failure to build the extractor is logged instead of thrown, so the codec is still
        // created.
        try {
            this.jsonExtractor = new JsonExtractor();
        } catch (Exception e) {
            LOG.error("Could not create built-in extractor", e);
        }
    }

    /**
     * Single-message decoding is not offered; pages go through decodeMessages.
     */
    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        throw new UnsupportedOperationException("MultiMessageCodec " + getClass() + " does not support decode()");
    }

    /**
     * Returns null after logging if the payload has no known object type or cannot be read.
     */
    @Nullable
    @Override
    public Collection<Message> decodeMessages(@Nonnull RawMessage rawMessage) {
        final String fullMessage = new String(rawMessage.getPayload(), StandardCharsets.UTF_8);

        // The prefix is the objectType the subscriber queried for; the page JSON follows the first
        // colon.
        final int headerOffset = fullMessage.indexOf(':');
        // Without a colon there is no type prefix to dispatch on, so the payload is dropped.
        if (headerOffset < 0) {
            LOG.error("No object type in Sentinel One message");
            return null;
        }
        // Only the first colon splits, so colons inside the JSON stay in the page: for
        // dns:{"a":"b:c"} the type is "dns" and the page is {"a":"b:c"}.
        final String objectType = fullMessage.substring(0, headerOffset);
        final String page = fullMessage.substring(headerOffset + 1);

        try {
            // Each response model has its own event type, so the list is held as List<?> and
            // events are handled as plain objects below.
            final List<?> events;
            // Matching is exact and case-sensitive; the nine cases are the object types this codec
            // has models for.
            switch (objectType) {
                case "cross_process":
                    events = objectMapper.readValue(page, S1DeapVisCrossProcessEventResponse.class).data();
                    break;
                case "command_script":
                    events = objectMapper.readValue(page, S1DeapVisCommandScriptEventResponse.class).data();
                    break;
                case "dns":
                    events = objectMapper.readValue(page, S1DeapVisDNSEventResponse.class).data();
                    break;
                case "file":
                    events = objectMapper.readValue(page, S1DeapVisFileEventResponse.class).data();
                    break;
                case "ip":
                    events = objectMapper.readValue(page, S1DeapVisIPEventResponse.class).data();
                    break;
                case "process":
                    events = objectMapper.readValue(page, S1DeapVisProcessEventResponse.class).data();
                    break;
                case "registry":
                    events = objectMapper.readValue(page, S1DeapVisRegistryEventResponse.class).data();
                    break;
                case "scheduled_task":
                    events = objectMapper.readValue(page, S1DeapVisScheduledTaskEventResponse.class).data();
                    break;
                case "url":
                    events = objectMapper.readValue(page, S1DeapVisURLEventResponse.class).data();
                    break;
                // An unlisted type drops the whole page, logged, without parsing it.
                default:
                    LOG.error("Unknown Sentinel One object type: " + objectType);
                    return null;
            }

            // One message per event; an empty data list yields an empty result rather than null.
            final List<Message> messages = new ArrayList<>(events.size());
            for (Object event : events) {
                // Written back with ISO dates and without null properties, so the extracted
                // eventTime is a string and absent fields do not appear.
                final String json = objectMapper.writeValueAsString(event);
                // Receipt time as a placeholder, replaced below when the event has an eventTime.
                final Message result = new Message(json, "sentinelone", new DateTime());
                jsonExtractor.run(result, json);
                // eventTime was written back in UTC; events without one keep the receipt time.
                final String eventTime = result.getFieldAs(String.class, "eventTime");
                if (eventTime != null) {
                    // Parses the ISO string, offset included, and keeps the same instant in UTC; a
                    // value ending in +02:00 shows two hours earlier on the UTC clock. Writing the
                    // "timestamp" field replaces the placeholder set above.
                    result.addField("timestamp", ISODateTimeFormat.dateTimeParser().parseDateTime(eventTime).withZone(DateTimeZone.UTC));
                }
                messages.add(result);
            }
            return messages;
        } catch (IOException e) {
            LOG.error("Unable to decode raw message", e);
        }
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Assisted factory through which the codec is built from an input's configuration.
     */
    @FactoryClass
    public interface Factory extends Codec.Factory<SentinelOneCodec> {
        @Override
        SentinelOneCodec create(Configuration configuration);

        @Override
        SentinelOneCodec.Config getConfig();
    }

    /**
     * The codec has no settings of its own.
     */
    @ConfigClass
    public static class Config implements Codec.Config {
        /**
         * No codec-specific fields are requested.
         */
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull final ConfigurationRequest cr) {
        }
    }
}
