/*
 * Turns one raw input payload into a Message. The bytes are read as UTF-8 and handed to a
 * JsonExtractor, and the resulting fields are then copied under ph- prefixed names, with the
 * mapping chosen by the forcepoint-type field. Web events of type siem/logs/web take their
 * timestamp from separate Date and Time fields. Every other event takes it from an epoch-seconds
 * eventtime field and also gets byte counts, content type, method, rule and category fields. The
 * nested Factory and Config let the plugin framework build the codec from a Configuration and
 * request two required credential fields.
 */
package org.zennoren.cybanetix.cloud.input.forcepoint;

import com.google.common.net.InternetDomainName;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.plugin.decoders.JsonExtractor;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.configuration.fields.ConfigurationField;
import org.graylog2.plugin.configuration.fields.TextField;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForcepointCodec extends AbstractCodec {

    private static final Logger LOG = LoggerFactory.getLogger(ForcepointCodec.class);
    public static final String NAME = "Forcepoint Codec";
    /**
     * Created once in the constructor and reused by every decode call; it stays null if
     * construction throws, because that exception is only logged.
     */
    private JsonExtractor jsonExtractor;

    @AssistedInject
    public ForcepointCodec(@Assisted Configuration configuration) {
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
        // First, decode the payload as UTF-8 text
        byte[] raw = rawMessage.getPayload();
        String fullMessage = null;
        try {
            fullMessage = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOG.error("Unable to decode raw message", e);
        }
        // Now run the JsonExtractor which will do most of the work for us.
        Message result = new Message(fullMessage, "forcepoint", new DateTime());

        jsonExtractor.run(result, fullMessage);

        // Only the exact string siem/logs/web takes the first branch; a missing type or any other
        // value falls to the second.
        String type = result.getFieldAs(String.class, "forcepoint-type");

        //if forcepoint-type=="siem/logs/web" then this is an "inline" web event
        if (type != null && type.equals("siem/logs/web")) {
            // Remap date and time field to graylog standard timestamp
            String date = result.getFieldAs(String.class, "Date");
            String time = result.getFieldAs(String.class, "Time");

            if (date!= null && time != null) {
                //date - dd/mm/yyyy , time - hh:mm:ss
                String[] dateParts = date.split("\\/");
                // Only a date with exactly three slash-separated parts is used; otherwise the
                // timestamp stays at the receive time.
                if ( dateParts.length == 3 ) {
                    // Reorders the parts into ISO form: [dd, mm, yyyy] with time hh:mm:ss becomes
                    // yyyy-mm-ddThh:mm:ss.000Z, which is parsed in UTC. Time must be exactly
                    // hh:mm:ss for the fixed .000Z suffix to complete a valid value.
                    String dateToParse = dateParts[2] + "-" + dateParts[1] + "-" +
                            dateParts[0] + "T" + time + ".000Z";
                    DateTime timestamp = ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).parseDateTime(dateToParse);
                    result.addField("timestamp", timestamp);
                }
            }

            // Match field names to the PH field equivalent
            result.addField("ph-type", "http-request");
            // Source fields are copied by name without checking that they exist.
            result.addField("ph-user", result.getField("User"));
            result.addField("ph-src-ip", result.getField("Source_IP"));
            result.addField("ph-action", result.getField("Action"));
            result.addField("ph-dst-port", result.getField("Port"));
            result.addField("ph-dst-ip", result.getField("Destination_IP"));

            try {
                // new URI throws NullPointerException when URL is absent and URISyntaxException
                // when it is malformed. Both go to the outer catch, which keeps only the raw
                // ph-url.
                URI t = new URI(result.getFieldAs(String.class, "URL"));
                result.addField("ph-url", result.getField("URL"));
                result.addField("ph-url-protocol", t.getScheme());
                result.addField("ph-url-host", t.getHost());
                result.addField("ph-url-path", t.getPath());
                result.addField("ph-url-params", t.getQuery());
                // Sometimes the URL won't parse with a standard TLD, or there is none, like in https://192.168.0.1/my/uls
                try {
                    // getHost is null for URIs without a server part, such as mailto:, or whose
                    // authority is not a valid host; the domain step is skipped then.
                    if (t.getHost() != null) {
                        // from rejects names such as IP literals with IllegalArgumentException,
                        // and topPrivateDomain throws IllegalStateException when the host is not
                        // under a known public suffix. Either way ph-url-tld is simply omitted;
                        // for a.b.example.com it yields example.com.
                        InternetDomainName domainName = InternetDomainName.from(t.getHost());
                        result.addField("ph-url-tld", domainName.topPrivateDomain().toString());
                    }
                } catch (IllegalStateException | IllegalArgumentException e) {
                    // do nothing
                }
            } catch (URISyntaxException | NullPointerException e) {
                // Can't parse the URL for some reason, just use the original
                result.addField("ph-url", result.getField("URL"));
            }
            return result;
        } else {
            // Populate standard fields
            String eventtime = result.getFieldAs(String.class, "eventtime");
            if (eventtime != null) {
                // eventtime holds epoch seconds, possibly fractional, so 12.345 becomes 12345
                // milliseconds; the cast drops anything below one millisecond.
                DateTime timestamp = new DateTime((long) (Double.parseDouble(eventtime) * 1000));
                result.addField("timestamp", timestamp);
            }
            result.addField("ph-type", "http-request");

            // Match field names to the PH field equivalent
            result.addField("ph-user", result.getField("UserID"));
            result.addField("ph-src-ip", result.getField("ClientIP"));
            // Only this branch maps request and response sizes, and later content type, method,
            // policy name and categories.
            result.addField("ph-bytes-tx", result.getField("RequestSize"));
            result.addField("ph-bytes-rx", result.getField("ResponseSize"));
            result.addField("ph-action", result.getField("DeviceAction"));
            result.addField("ph-dst-port", result.getField("Port"));
            result.addField("ph-dst-ip", result.getField("DestinationIP"));

            try {
                // Same parsing and fallbacks as the web branch, but reading URI instead of URL.
                URI t = new URI(result.getFieldAs(String.class, "URI"));
                result.addField("ph-url", result.getField("URI"));
                result.addField("ph-url-protocol", t.getScheme());
                result.addField("ph-url-host", t.getHost());
                result.addField("ph-url-path", t.getPath());
                result.addField("ph-url-params", t.getQuery());
                // Sometimes the URL won't parse with a standard TLD, or there is none, like in https://192.168.0.1/my/uls
                try {
                    if (t.getHost() != null) {
                        InternetDomainName domainName = InternetDomainName.from(t.getHost());
                        result.addField("ph-url-tld", domainName.topPrivateDomain().toString());
                    }
                } catch (IllegalStateException | IllegalArgumentException e) {
                    // do nothing
                }
            } catch (URISyntaxException | NullPointerException e) {
                // Can't parse the URL for some reason, just use the original
                result.addField("ph-url", result.getField("URI"));
            }

            result.addField("ph-content-type", result.getField("ContentType"));
            result.addField("ph-method", result.getField("Method"));
            result.addField("ph-rule", result.getField("PolicyName"));

            // Copy the category names into the standard category field.
            result.addField("ph-category", result.getField("CategoryNames"));

        }

        return result;
    }

    /**
     * Adds value as a long under field. An empty string, or one that does not parse as a long such
     * as 1.5, adds nothing.
     */
    public void addNumber(Message m, String field, String value) {
        if (value.isEmpty()) {
            return;
        }
        try {
            m.addField(field, Long.parseLong(value));
        } catch (NumberFormatException e) {
            // Do nothing
        }
    }

    /**
     * Converts a decimal string holding an IPv4 address as one number into dotted form, taking
     * each byte from the top down: 258 gives 0.0.1.2. Empty or non-numeric input yields null, and
     * the masks ignore bits above the low 32.
     */
    private String intToIP(String ipStr) {
        if (ipStr.isEmpty()) {
            return null;
        }
        try {
            long ip = Long.parseLong(ipStr, 10);
            return String.format("%d.%d.%d.%d", (ip >> 24) & 0xff, (ip >> 16) & 0xff, (ip >> 8) & 0xff, (ip) & 0xff);
        } catch (NumberFormatException e) {
            return null;
        }
    }


    @Override
    public String getName() {
        return NAME;
    }


    /**
     * Assisted-injection factory the plugin framework uses to build a codec from a Configuration
     * and to obtain its Config.
     */
    @FactoryClass
    public interface Factory extends org.graylog2.plugin.inputs.codecs.Codec.Factory<ForcepointCodec> {
        @Override
        ForcepointCodec create(Configuration configuration);

        @Override
        Config getConfig();

    }

    @ConfigClass
    public static class Config implements org.graylog2.plugin.inputs.codecs.Codec.Config {

        public Config() {
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
        }

        /**
         * Declares two required text fields for service credentials, and the password field
         * carries IS_PASSWORD. decode reads neither of them.
         */
        public ConfigurationRequest getRequestedConfiguration() {
            ConfigurationRequest r = new ConfigurationRequest();
            // Credentials for the Forcepoint service
            r.addField(new TextField("forcepoint-auth-username", "Service User",
                    "", "The service username",
                    ConfigurationField.Optional.NOT_OPTIONAL));

            r.addField(new TextField("forcepoint-auth-password", "Service Password",
                    "", "The service password",
                    ConfigurationField.Optional.NOT_OPTIONAL, TextField.Attribute.IS_PASSWORD));

            return r;
        }
    }
}
