/*
 * Turns each raw payload from the Salesforce input into a message. The bytes are read as UTF-8
 * text, and that text becomes the message body. The JSON extractor built at construction then
 * copies JSON fields from the same text into the message. A non-zero "@timestamp" field found by
 * that extraction is read as epoch milliseconds and copied into "timestamp" as a date. The nested
 * factory and config let the input framework create the codec, which asks for no settings.
 */
package org.zennoren.cybanetix.cloud.input.salesforce;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.UnsupportedEncodingException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.plugin.decoders.JsonExtractor;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesforceCodec extends AbstractCodec {

    private static final Logger LOG = LoggerFactory.getLogger(SalesforceCodec.class);

    public static final String NAME = "Salesforce Codec";

    /**
     * Created once in the constructor and reused for every decoded message. It stays null if
     * construction throws, because the exception is only logged.
     */
    private JsonExtractor jsonExtractor;

    @AssistedInject
    public SalesforceCodec(@Assisted Configuration configuration) {
        super(configuration);

        try {
            jsonExtractor = new JsonExtractor();
        } catch (Exception e) {
            LOG.error("Could not create built-in extractor", e);
        }
    }

    @Nullable
    public Message decode(@Nonnull RawMessage rawMessage) {
        byte[] raw = rawMessage.getPayload();
        String fullMessage = null;
        try {
            fullMessage = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOG.error("Unable to decode raw message", e);
        }

        // The message time starts as the moment of decoding. It is replaced below only when
        // extraction yields a usable @timestamp.
        Message result = new Message(fullMessage, "SalesForce", new DateTime());

        // Run the JSON extractor
        jsonExtractor.run(result, fullMessage);

        // Read after extraction because the field only exists once the JSON has been parsed. A
        // value of 1700000000000 becomes a DateTime that many milliseconds after the epoch. Null
        // or 0 leaves the decode time in place.
        Long timestamp = result.getFieldAs(Long.class, "@timestamp");
        if(timestamp != null && timestamp != 0) {
            DateTime ts = new DateTime(timestamp);
            result.addField("timestamp", ts);
        }

        return result;
    }

    public String getName() {
        return NAME;
    }

    @FactoryClass
    public static interface Factory extends Codec.Factory<SalesforceCodec> {
        @Override
        SalesforceCodec create(Configuration configuration);

        @Override
        SalesforceCodec.Config getConfig();

    }

    @ConfigClass
    public static class Config implements Codec.Config {
        public Config() {
            // We don't have any Config
        }

        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // An empty request, so the codec adds no fields to the input form.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
            // Nothing to override
        }
    }

}
