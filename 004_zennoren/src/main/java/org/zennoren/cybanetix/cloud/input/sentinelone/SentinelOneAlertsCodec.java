/*
 * Turns a raw threats page into Graylog messages: the payload is parsed into S1AlertResponse, each
 * threat is written back to JSON by the same mapper, wrapped in a message stamped with its
 * creation time, and expanded into fields by JsonExtractor. decodeMessages is the only working
 * entry point, since decode always throws. The Factory and empty Config let the input build the
 * codec from its own configuration.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1AlertResponse;
import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1Alert;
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
 * Decodes one page of the threats listing, as SentinelOneAlertsSubscriber hands it on, into one
 * message per threat. Nested objects become "_"-joined fields (threatInfo_threatName); the
 * timestamp is the threat's creation time.
 */
public class SentinelOneAlertsCodec extends AbstractCodec implements MultiMessageCodec {
    private static final Logger LOG = LoggerFactory.getLogger(SentinelOneAlertsCodec.class);
    /**
     * Codec name, returned by getName.
     */
    public static final String NAME = "Sentinel Threat Alerts Codec";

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
    public SentinelOneAlertsCodec(@Assisted Configuration configuration) {
        super(configuration);
        // A failure to build the extractor is logged instead of thrown, so constructing the codec
        // itself does not fail.
        try {
            this.jsonExtractor = new JsonExtractor();
        } catch (Exception e) {
            LOG.error("Could not create built-in extractor", e);
        }
    }

    /**
     * Single-message decoding is not offered; whole pages go through decodeMessages.
     */
    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        throw new UnsupportedOperationException("MultiMessageCodec " + getClass() + " does not support decode()");
    }

    /**
     * Returns null after logging if the page cannot be read.
     */
    @Nullable
    @Override
    public Collection<Message> decodeMessages(@Nonnull RawMessage rawMessage) {
        try {
            // The payload is the raw page body the alerts subscriber read, encoded as UTF-8 bytes,
            // so it parses straight into the response model.
            final S1AlertResponse alerts = objectMapper.readValue(rawMessage.getPayload(), S1AlertResponse.class);
            // One message per threat: a full page of 100 threats, the subscriber's limit, yields
            // 100 messages.
            final List<Message> messages = new ArrayList<>(alerts.data().size());
            for (S1Alert alert : alerts.data()) {
                // Writing the model back through this mapper leaves out null properties and
                // renders dates as ISO strings, so the extractor only sees fields the threat
                // carries.
                final String json = objectMapper.writeValueAsString(alert);
                // Threats without a creation time keep the receipt time.
                final DateTime createdAt = alert.threatInfo().createdAt();
                // Source "sentinelone", the same as the Deep Visibility codec uses.
                final Message result = new Message(json, "sentinelone", createdAt == null ? new DateTime() : createdAt);
                jsonExtractor.run(result, json);
                messages.add(result);
            }
            // A page with no threats gives an empty list, not null.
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
     * Assisted factory used by SentinelOneAlertsInput to build the codec from the input's
     * configuration.
     */
    @FactoryClass
    public interface Factory extends Codec.Factory<SentinelOneAlertsCodec> {
        @Override
        SentinelOneAlertsCodec create(Configuration configuration);

        @Override
        SentinelOneAlertsCodec.Config getConfig();
    }

    /**
     * The codec has no settings of its own.
     */
    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull final ConfigurationRequest cr) {
        }
    }
}
