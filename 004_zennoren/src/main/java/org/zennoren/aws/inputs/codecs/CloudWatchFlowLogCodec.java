/*
 * Turns CloudWatch Logs events into flow-log messages. CloudWatchLogsCodec unzips the Kinesis
 * record and calls decodeLogEvent once per event. This class splits the event's line on whitespace
 * and stores the values by position under the fourteen names in FIELDS. Names listed in NUMERIC
 * get Long values when the text is a plain run of digits; all other values stay strings.
 */
package org.zennoren.aws.inputs.codecs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import javax.annotation.Nonnull;

import org.zennoren.aws.AWSObjectMapper;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.joda.time.DateTime;

/**
 * VPC flow log lines in the default (version 2) format, "version account-id interface-id srcaddr dstaddr
 * srcport dstport protocol packets bytes start end action log-status", split into fields named like the
 * format's ("-" as "_"). Values given as "-" (records without data) are left out; lines of another shape
 * keep only their text.
 */
public class CloudWatchFlowLogCodec extends CloudWatchLogsCodec {
    /**
     * Returned by getName.
     */
    public static final String NAME = "AWSFlowLog";

    /**
     * Order matters: the i-th whitespace-separated value is stored under FIELDS[i], so this array
     * must follow the column order of the log line.
     */
    private static final String[] FIELDS = {"version", "account_id", "interface_id", "srcaddr", "dstaddr",
            "srcport", "dstport", "protocol", "packets", "bytes", "start", "end", "action", "log_status"};
    /**
     * Names whose values are stored as numbers. account_id is not among them, so a 12-digit
     * account number stays a string and keeps any leading zeros.
     */
    private static final String[] NUMERIC = {"version", "srcport", "dstport", "protocol", "packets", "bytes",
            "start", "end"};

    @AssistedInject
    public CloudWatchFlowLogCodec(@Assisted Configuration configuration, @AWSObjectMapper ObjectMapper objectMapper) {
        super(configuration, objectMapper);
    }

    @Override
    protected Message decodeLogEvent(String line, DateTime timestamp) {
        final Message message = new Message(line, "aws-flowlogs", timestamp);
        // trim() comes first because split on a leading space would yield an empty first element;
        // with the trim, " 2 123 eni-1 ..." still gives 14 values.
        final String[] values = line.trim().split("\\s+");
        // Any other count gives a message with only the text, source and timestamp; no partial
        // mapping is tried. A blank line splits into one empty value and ends here too.
        if (values.length != FIELDS.length) {
            return message;
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (!"-".equals(values[i])) {
                // At most 18 digits always fits in a long (the long maximum has 19 digits), so
                // Long.valueOf cannot overflow here. A 19-digit value stays a string.
                final boolean number = isNumeric(FIELDS[i]) && values[i].matches("\\d{1,18}");
                message.addField(FIELDS[i], number ? (Object) Long.valueOf(values[i]) : values[i]);
            }
        }
        return message;
    }

    /**
     * Linear scan of the eight NUMERIC names, run once per field of each line that matches the
     * format.
     */
    private static boolean isNumeric(String field) {
        for (String numeric : NUMERIC) {
            if (numeric.equals(field)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Empty request: this codec has no settings.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
        }
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<CloudWatchFlowLogCodec> {
        @Override
        CloudWatchFlowLogCodec create(Configuration configuration);

        @Override
        Config getConfig();
    }
}
