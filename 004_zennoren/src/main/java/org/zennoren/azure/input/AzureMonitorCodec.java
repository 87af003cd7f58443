/*
 * decode reads the payload twice. As UTF-8 text it becomes the message and feeds JsonExtractor;
 * through Jackson it becomes an EventMonitorPojo, which supplies the timestamp and rejects
 * payloads that do not parse. Every message gets AzureClient.SOURCE_GROUP_IDENTIFIER as its
 * source, and the codec uses no aggregator and no settings of its own.
 */
package org.zennoren.azure.input;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.cloud.input.azure.json.EventMonitorPojo;
import org.zennoren.cybanetix.plugin.decoders.JsonExtractor;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns one activity log event, the EventMonitorPojo JSON the subscriber sends, into a message with
 * its fields flattened and the event's eventTimestamp as its timestamp.
 */
public class AzureMonitorCodec extends AbstractCodec {
    private static final Logger LOG = LoggerFactory.getLogger(AzureMonitorCodec.class);

    public static final String NAME = "AzureMonitor";

    /**
     * Static, so all codec instances share one mapper and one extractor.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();
    private static final JsonExtractor jsonExtractor = new JsonExtractor();

    @AssistedInject
    public AzureMonitorCodec(@Assisted Configuration configuration) {
        super(configuration);
    }

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        // The full payload text becomes the message field and is what JsonExtractor flattens.
        final String json = new String(rawMessage.getPayload(), StandardCharsets.UTF_8);
        final EventMonitorPojo event;
        try {
            event = objectMapper.readValue(rawMessage.getPayload(), EventMonitorPojo.class);
        } catch (IOException e) {
            LOG.error("Could not deserialize Azure activity log event", e);
            // A payload that is not EventMonitorPojo JSON yields null, so no message comes from
            // it; the exception is logged.
            return null;
        }
        final Message result = new Message(json, AzureClient.SOURCE_GROUP_IDENTIFIER, event.eventTimestamp());
        jsonExtractor.run(result, json);
        return result;
    }

    @Nullable
    @Override
    public CodecAggregator getAggregator() {
        // With no aggregator, each raw message is decoded on its own.
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<AzureMonitorCodec> {
        @Override
        AzureMonitorCodec create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Empty: the codec asks for no settings, so the input's form holds only the
            // transport's fields.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest configurationRequest) {
        }
    }
}
