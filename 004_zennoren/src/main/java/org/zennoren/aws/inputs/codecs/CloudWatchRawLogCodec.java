/*
 * Supplies the per-event step for CloudWatchLogsCodec when the log lines are kept unparsed. The
 * base class unzips and reads the Kinesis record and calls decodeLogEvent for each event. This
 * class wraps the line unchanged, with source aws-cloudwatch and the event's timestamp, and the
 * base class then adds the log group and stream.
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
 * CloudWatch Logs events as they are: the log line is the message.
 */
public class CloudWatchRawLogCodec extends CloudWatchLogsCodec {
    /**
     * Returned by getName.
     */
    public static final String NAME = "AWSCloudWatchRawLog";

    @AssistedInject
    public CloudWatchRawLogCodec(@Assisted Configuration configuration, @AWSObjectMapper ObjectMapper objectMapper) {
        super(configuration, objectMapper);
    }

    @Override
    protected Message decodeLogEvent(String line, DateTime timestamp) {
        // The line is not parsed, so the message has no fields beyond those the base class adds.
        return new Message(line, "aws-cloudwatch", timestamp);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // No codec settings; the input's form takes its fields from the transport.
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
        }
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<CloudWatchRawLogCodec> {
        @Override
        CloudWatchRawLogCodec create(Configuration configuration);

        @Override
        Config getConfig();
    }
}
