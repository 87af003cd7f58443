/*
 * Defines the input for CloudWatch Logs delivered through Kinesis. The constructor creates a
 * KinesisTransport and a CloudWatchRawLogCodec from the one Configuration and passes them to
 * MessageInput. Through CloudWatchLogsCodec, the codec unzips each Kinesis record and skips
 * anything other than DATA_MESSAGE. It makes one message per log event, with the event's own
 * timestamp, log group and stream. Config offers the fields of both factories.
 */
package org.zennoren.aws.inputs.cloudwatch;

import com.codahale.metrics.MetricRegistry;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import org.zennoren.aws.inputs.codecs.CloudWatchRawLogCodec;
import org.zennoren.aws.inputs.transports.KinesisTransport;
import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;

/**
 * CloudWatch Logs that a subscription writes to a Kinesis stream: KinesisTransport reads the stream,
 * CloudWatchRawLogCodec keeps each log line as it is.
 */
public class CloudWatchLogsInput extends MessageInput {
    /**
     * Display name handed to the Descriptor.
     */
    private static final String NAME = "AWS CloudWatch Logs";

    @AssistedInject
    public CloudWatchLogsInput(@Assisted Configuration configuration,
                               MetricRegistry metricRegistry,
                               KinesisTransport.Factory transport,
                               LocalMetricRegistry localRegistry,
                               CloudWatchRawLogCodec.Factory codec,
                               Config config,
                               Descriptor descriptor,
                               ServerStatus serverStatus) {
        // Each input instance gets its own transport and codec, built from this input's
        // configuration.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<CloudWatchLogsInput> {
        @Override
        CloudWatchLogsInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            // Same flag and empty string as the other input descriptors shown here; only the name
            // differs.
            super(NAME, false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(KinesisTransport.Factory transport, CloudWatchRawLogCodec.Factory codec) {
            // Nothing is added to what the Kinesis transport and the raw-log codec request.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
