/*
 * Turns a raw Pub/Sub payload into a Graylog message: the bytes are read as UTF-8, passed through
 * the shared JSON extractor to populate fields, and then post-processed. A string timestamp field
 * is normalized to millisecond ISO-8601 and parsed as UTC, replacing the receive time. Subnetwork
 * records also gain a fixed set of ph- network fields. The Factory and empty Config let the input
 * create the codec with no codec-specific settings.
 */
package org.zennoren.cybanetix.cloud.input.google;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.UnsupportedEncodingException;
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
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GCloudPubSubCodec extends AbstractCodec {

    private static final Logger LOG = LoggerFactory.getLogger(GCloudPubSubCodec.class);

    public final static String NAME = "GCP PubSub";

    /**
     * One extractor instance is shared by every codec instance and every decode call.
     */
    private static JsonExtractor jsonExtractor = new JsonExtractor();
    /**
     * Matches a UTC timestamp with whole seconds and no fraction, such as one ending in :07Z;
     * decode appends .000 so the ISO parser used below, which requires a fraction, accepts it.
     */
    private final static Pattern shortISO = Pattern.compile("(\\d\\d\\d\\d-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)Z");
    /**
     * Matches a UTC timestamp with three or more fractional digits; decode keeps only the first
     * three, so a value ending .123456789Z becomes .123Z.
     */
    private final static Pattern millisISO = Pattern.compile("(\\d\\d\\d\\d-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d\\d\\d)\\d*Z");

    @AssistedInject
    public GCloudPubSubCodec(@Assisted Configuration configuration) {
        super(configuration);
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<GCloudPubSubCodec> {
        @Override
        GCloudPubSubCodec create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config implements Codec.Config {

        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest configurationRequest) {

        }
    }


    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {

        // Receive time; it stays the message time unless a parseable timestamp field is found
        // below.
        DateTime timestamp = DateTime.now();
        String message = null;

        byte[] raw = rawMessage.getPayload();
        try {
            message = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            LOG.error("Could not convert raw message to UTF-8 String", ex);
        }

        Message result = new Message(message, "gcloud-pubsub", timestamp);
        jsonExtractor.run(result, message);

        // Only a String value is normalized; a value of another type, or an absent field, leaves
        // both the field and the message time as they are.
        Object timestampField = result.getField("timestamp");
        if (timestampField instanceof String) {
            String timestampStr = (String) timestampField;
            Matcher m = null;
            if ((m=shortISO.matcher(timestampStr)) != null && m.matches()) {
                timestampStr = m.group(1) + ".000Z";
            }
            else if ((m=millisISO.matcher(timestampStr)) != null && m.matches()) {
                timestampStr = m.group(1) + "Z";
            }
            try {
                // Strings matching neither pattern, such as ones with a numeric offset, are parsed
                // unchanged; if parsing fails the error is logged and the original string field is
                // kept.
                timestamp = ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).parseDateTime(timestampStr);
                result.addField("timestamp",timestamp);
            }
            catch (IllegalArgumentException ex) {
                LOG.error("Could not parse ISO Date/Time: " + timestampStr, ex);
            }
        }

        String resource_type = result.getFieldAs(String.class,"resource_type");
        // A flow record counts as ended when jsonPayload_end_time is present, and only ended
        // records get the transmitted byte and packet counts; both kinds get endpoint, protocol,
        // disposition and rule fields.
        if (resource_type != null && resource_type.equals("gce_subnetwork")) {

            // Create a standard set of fields to be used for network audit logs
            // in the format ph-[field_name]

            if (result.getFieldAs(String.class,"jsonPayload_end_time") != null) {
                result.addField("ph-type","network-connection-end");
                result.addField("ph-bytes-tx",result.getField("jsonPayload_bytes_sent"));
                result.addField("ph-packets-tx",result.getField("jsonPayload_packets_sent"));
            }
            else {
                result.addField("ph-type","network-connection-start");
            }

            result.addField("ph-src-ip",result.getField("jsonPayload_connection_src_ip"));
            result.addField("ph-src-port",result.getField("jsonPayload_connection_src_port"));
            result.addField("ph-dst-ip",result.getField("jsonPayload_connection_dest_ip"));
            result.addField("ph-dst-port",result.getField("jsonPayload_connection_dest_port"));
            result.addField("ph-protocol",result.getField("jsonPayload_connection_protocol"));

            result.addField("ph-action",result.getField("jsonPayload_disposition"));
            result.addField("ph-rule",result.getField("jsonPayload_rule_details_reference"));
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
}
