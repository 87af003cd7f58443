/*
 * Decodes each raw payload as UTF-8 JSON into a message with source "GSuite" stamped with the time
 * of receipt. JsonExtractor copies the JSON into fields, and the timestamp is then replaced by
 * id_time when that field parses. The codec uses no aggregator and requests no configuration
 * fields.
 */
package org.zennoren.cybanetix.cloud.input.google;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.nio.charset.StandardCharsets;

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
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns one Reports API activity, as the subscriber sends it, into a message with source "GSuite",
 * its fields flattened and its timestamp taken from the activity's id.time.
 */
public class GSuiteCodec extends AbstractCodec {
    private static final Logger LOG = LoggerFactory.getLogger(GSuiteCodec.class);

    public static final String NAME = "GSuite Reports";

    private static final JsonExtractor jsonExtractor = new JsonExtractor();

    @AssistedInject
    public GSuiteCodec(@Assisted Configuration configuration) {
        super(configuration);
    }

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        final String json = new String(rawMessage.getPayload(), StandardCharsets.UTF_8);
        // Receipt time, kept when the activity has no time that parses.
        final Message result = new Message(json, "GSuite", new DateTime());
        // The id_time lookup below depends on the field names this extractor produces.
        jsonExtractor.run(result, json);

        final String time = result.getFieldAs(String.class, "id_time");
        if (time != null) {
            try {
                // The parser accepts ISO forms with or without fractions or offsets and gives a
                // UTC time. A value it cannot parse is logged and the receipt time stays.
                result.addField("timestamp", ISODateTimeFormat.dateTimeParser().withZoneUTC().parseDateTime(time));
            } catch (IllegalArgumentException e) {
                LOG.error("Could not parse ISO Date/Time: " + time, e);
            }
        }
        return result;
    }

    @Nullable
    @Override
    public CodecAggregator getAggregator() {
        // No aggregator, so each raw message is decoded on its own.
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<GSuiteCodec> {
        @Override
        GSuiteCodec create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // An empty request: this codec adds no fields to the input form.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest configurationRequest) {
        }
    }
}
