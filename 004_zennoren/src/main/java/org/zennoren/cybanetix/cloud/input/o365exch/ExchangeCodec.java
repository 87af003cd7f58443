/*
 * Decodes one JSON message trace record from a raw payload into a Graylog Message. decode runs the
 * JSON extractor first, then reads the Received field back and sets the timestamp through
 * parseDate, and finally copies nine record fields under ph- names. The nested Factory and Config
 * let the input framework create the codec from a configuration.
 */
package org.zennoren.cybanetix.cloud.input.o365exch;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns one message trace record (JSON, as ExchangeSubscriber hands it on) into a message stamped
 * with the record's Received time, with its fields copied under the common ph- names.
 */
public class ExchangeCodec extends AbstractCodec {
    private static final Logger LOG = LoggerFactory.getLogger(ExchangeCodec.class);
    public static final String NAME = "Office 365 Email Trace Codec";

    /** Verbose OData writes dates as "/Date(<epoch ms>[+-offset])/"; the milliseconds are UTC. */
    private static final Pattern ODATA_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

    /**
     * Built once in the constructor and reused for each decode call.
     */
    private JsonExtractor jsonExtractor;

    @AssistedInject
    public ExchangeCodec(@Assisted Configuration configuration) {
        super(configuration);
        try {
            jsonExtractor = new JsonExtractor();
        } catch (Exception e) {
            LOG.error("Could not create built-in extractor", e);
        }
    }

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        // The payload bytes are read as UTF-8, and the whole text becomes the message body.
        final String json = new String(rawMessage.getPayload(), StandardCharsets.UTF_8);
        // The current time is a placeholder timestamp; it stays when Received is absent or
        // unparsable.
        final Message result = new Message(json, "O365-MESSAGE-TRACE", new DateTime());
        // Must run before the lookups below, which read the record's fields back from the message.
        jsonExtractor.run(result, json);

        final String received = result.getFieldAs(String.class, "Received");
        if (received != null) {
            try {
                // Replaces the placeholder time. NumberFormatException from an oversized
                // millisecond count is an IllegalArgumentException too, so it is caught and logged
                // like a bad ISO string.
                result.addField("timestamp", parseDate(received));
            } catch (IllegalArgumentException e) {
                LOG.error("Could not parse Received time {}", received, e);
            }
        }

        // Each ph- field copies the value of a record field under the service's own name; for
        // example SenderAddress becomes ph-from.
        result.addField("ph-from", result.getField("SenderAddress"));
        result.addField("ph-to", result.getField("RecipientAddress"));
        result.addField("ph-subject", result.getField("Subject"));
        result.addField("ph-message-id", result.getField("MessageId"));
        result.addField("ph-correlation-id", result.getField("MessageTraceId"));
        result.addField("ph-status", result.getField("Status"));
        result.addField("ph-size", result.getField("Size"));
        result.addField("ph-src-ip", result.getField("FromIP"));
        result.addField("ph-dst-ip", result.getField("ToIP"));
        return result;
    }

    /** Both forms the service writes: "/Date(ms)/" (verbose) and ISO-8601, taken as UTC without a zone. */
    private static DateTime parseDate(String value) {
        // matches() needs the whole string to fit. For "/Date(1500000000000+0200)/" group 1 is
        // 1500000000000 and the optional offset group is ignored, since the milliseconds are
        // already UTC.
        final Matcher m = ODATA_DATE.matcher(value);
        if (m.matches()) {
            return new DateTime(Long.parseLong(m.group(1)), DateTimeZone.UTC);
        }
        // Any other text goes to Joda's ISO parser: an offset in the text fixes the instant, no
        // offset means UTC, and the result is in UTC; text it cannot parse throws
        // IllegalArgumentException.
        return ISODateTimeFormat.dateTimeParser().withZoneUTC().parseDateTime(value);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<ExchangeCodec> {
        @Override
        ExchangeCodec create(Configuration configuration);

        @Override
        Config getConfig();
    }

    /**
     * The codec has no settings of its own.
     */
    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // An empty request, so the input's settings form gets no fields from the codec.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
        }
    }
}
