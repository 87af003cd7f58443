/*
 * Turns one raw payload of the form type:json into a Message. decode splits the text at the first
 * colon and lets JsonExtractor add fields from the JSON body. It then replaces the receive time
 * with the record's datetime when present and stores the type in mimecast_type. Receipt and
 * delivery records get extra ph- fields through the two add...Photons helpers, derived from
 * direction, action or delivery flag and sender data. The other five known types keep only the
 * extracted fields, and any other type is logged yet still returned.
 */
package org.zennoren.cybanetix.cloud.input.mimecast;

import com.google.common.base.Strings;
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
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MimecastCodec extends AbstractCodec {
    private static final Logger LOG = LoggerFactory.getLogger(MimecastCodec.class);
    public static final String NAME = "Mimecast Codec";
    /**
     * Created once in the constructor and reused by every decode call; it stays null if
     * construction throws.
     */
    private JsonExtractor jsonExtractor;

    @AssistedInject
    public MimecastCodec(@Assisted Configuration configuration) {
        super(configuration);
        // A failure here is logged instead of thrown, so the codec is still constructed.
        try {
            this.jsonExtractor = new JsonExtractor();
        } catch (Exception e) {
            LOG.error("Could not create built-in extractor", e);
        }
    }

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
        String message = null;
        final byte[] raw = rawMessage.getPayload();

        String fullMessage = null;

        try {
            // The charset name is fixed, so the catch only satisfies the checked exception that
            // String(byte[], String) declares.
            fullMessage = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOG.error("Unable to decode raw message", e);
        }

        // Only the first colon splits, so colons inside the JSON stay in the body:
        // receipt:{"Dir":"a:b"} gives header receipt and body {"Dir":"a:b"}.
        int headerOffset = fullMessage.indexOf(':');
        String headerStr = fullMessage.substring(0, headerOffset);
        message = fullMessage.substring(headerOffset + 1);

        // Source is fixed to mimecast and the timestamp starts as now; the datetime step below may
        // replace it.
        final Message result = new Message(message, "mimecast", new DateTime());

        // The steps below read datetime, Dir, Delivered, Act and other keys as fields of result,
        // so they rely on what this call adds from the JSON body.
        this.jsonExtractor.run(result, message);

        final String timestamp = result.getFieldAs(String.class, "datetime");
        // The ISO parser accepts several ISO-8601 layouts with or without an offset; the parsed
        // instant is then expressed in UTC.
        DateTimeFormatter dtf = ISODateTimeFormat.dateTimeParser();
        // A record without "datetime" keeps the receive time.
        if (timestamp != null) {
            result.addField("timestamp", dtf.parseDateTime(timestamp).withZone(DateTimeZone.UTC));
        }
        // The header is stored even for types the switch below does not recognise.
        result.addField("mimecast_type", headerStr);

        // Only receipt and delivery get ph- fields. The five listed types are accepted with no
        // extra fields, and any other header is logged but the message is still returned.
        switch(headerStr) {
            case "receipt":
                addReceiptPhotons(result);
                break;
            case "delivery":
                addDeliveryPhotons(result);
                break;
            case "jrnl":
            case "av":
            case "process":
            case "spameventthread":
            case "impersonation":
                break;
            default:
                LOG.error("Unknown mimecast message type: " + headerStr);
        }
        return result;
    }

    /**
     * Sets ph-type from Dir (compared ignoring case, with a missing value treated as empty) and
     * from Delivered. Internal gives email-received or email-received-rejected, inbound gives
     * email-received only when delivered, and outbound gives email-sent or email-sent-rejected. An
     * undelivered inbound record, or any other direction, gets no ph-type but still gets every
     * other field below.
     */
    private void addDeliveryPhotons(final Message message) {
        String direction = Strings.nullToEmpty(message.getFieldAs(String.class, "Dir"));
        if(
                direction.equalsIgnoreCase("internal") ||
                        (direction.equalsIgnoreCase("inbound") && message.getFieldAs(Boolean.class, "Delivered"))
        ) {
            if(message.getFieldAs(Boolean.class, "Delivered")) {
                message.addField("ph-type", "email-received");
            } else {
                message.addField("ph-type", "email-received-rejected");
            }
        } else if (direction.equalsIgnoreCase("outbound")) {
            if(message.getFieldAs(Boolean.class, "Delivered")) {
                message.addField("ph-type", "email-sent");
            } else {
                message.addField("ph-type", "email-sent-rejected");
            }
        }

        // Status follows Delivered alone, whatever the direction.
        if(!message.getFieldAs(Boolean.class, "Delivered")) {
            message.addField("ph-status", "rejected");
            // Joins whichever of RejType, Err and RejInfo exist with ": ". RejType "A" plus
            // RejInfo "B" gives "A: B". RejType alone gives "A: ".
            StringBuilder reason = new StringBuilder();
            if(message.hasField("RejType")) {
                reason.append(message.getField("RejType")).append(": ");
            }
            if(message.hasField("Err")) {
                reason.append(message.getField("Err")).append(": ");
            }
            if(message.hasField("RejInfo")) {
                reason.append(message.getField("RejInfo"));
            }
            message.addField("ph-misc", reason.toString());
        } else {
            message.addField("ph-status", "accepted");
        }

        // The remaining fields are copied unchanged from the extracted keys; for example, Snt
        // becomes ph-size and aCode becomes ph-correlation-id.
        message.addField("ph-from", message.getField("Sender"));
        message.addField("ph-to", message.getField("Rcpt"));
        message.addField("ph-subject", message.getField("Subject"));
        message.addField("ph-message-id", message.getField("MsgId"));
        message.addField("ph-correlation-id", message.getField("aCode"));
        message.addField("ph-num-attachments", message.getField("AttCnt"));
        message.addField("ph-attachment-size", message.getField("AttSize"));
        message.addField("ph-size", message.getField("Snt"));
    }

    /**
     * Uses the Act field instead of a delivery flag, where rej (ignoring case) means rejected.
     * Internal or outbound with rej gives email-sent-rejected, internal otherwise gives
     * email-sent, and inbound with rej gives email-received-rejected. Inbound without rej gets no
     * ph-type but keeps the rest.
     */
    private void addReceiptPhotons(Message message) {
        String direction = Strings.nullToEmpty(message.getFieldAs(String.class, "Dir"));
        if(direction.equalsIgnoreCase("internal") || direction.equalsIgnoreCase("outbound")) {
            if(message.getFieldAs(String.class, "Act").equalsIgnoreCase("rej")) {
                message.addField("ph-type", "email-sent-rejected");
            } else if(direction.equalsIgnoreCase("internal")) {
                message.addField("ph-type", "email-sent");
            } else {
                // An outbound record that was not rejected leaves here, so it gets no ph- fields
                // at all.
                return;
            }
        } else if (direction.equalsIgnoreCase("inbound") && message.getFieldAs(String.class, "Act").equalsIgnoreCase("rej")) {
            message.addField("ph-type", "email-received-rejected");
        }

        message.addField("ph-from", message.getField("Sender"));
        message.addField("ph-to", message.getField("Rcpt"));
        message.addField("ph-subject", message.getField("Subject"));
        message.addField("ph-message-id", message.getField("MsgId"));
        message.addField("ph-correlation-id", message.getField("aCode"));

        if(message.getFieldAs(String.class, "Act").equalsIgnoreCase("rej")) {
            message.addField("ph-status", "rejected");
            // Same joining as for delivery records, except the middle part comes from Error, not
            // Err.
            StringBuilder reason = new StringBuilder();
            if(message.hasField("RejType")) {
                reason.append(message.getField("RejType")).append(": ");
            }
            if(message.hasField("Error")) {
                reason.append(message.getField("Error")).append(": ");
            }
            if(message.hasField("RejInfo")) {
                reason.append(message.getField("RejInfo"));
            }
            message.addField("ph-misc", reason.toString());
        } else {
            message.addField("ph-status", "accepted");
        }

        // Copied from the IP field.
        message.addField("ph-src-ip", message.getField("IP"));

        // A record is malicious when Virus exists, or when SpamInfo exists and is not the literal
        // []; SpamInfo [] alone gives ph-malicious false. Virus takes precedence over SpamInfo,
        // and the ph-misc set here comes after any rejection reason written above.
        if(message.hasField("Virus") || (message.hasField("SpamInfo") && !message.getFieldAs(String.class, "SpamInfo").equals("[]"))) {
            message.addField("ph-malicious", true);
            if(message.hasField("Virus")) {
                message.addField("ph-misc", "Virus: " + message.getField("Virus"));
            } else {
                message.addField("ph-misc", "Spam: " + message.getField("SpamInfo"));
            }
        } else {
            message.addField("ph-malicious", false);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<MimecastCodec> {
        @Override
        MimecastCodec create(Configuration configuration);

        @Override
        MimecastCodec.Config getConfig();
    }

    /**
     * No codec-specific options: the request is empty, and overrideDefaultValues leaves the given
     * request unchanged.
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
