/*
 * Defines the flow-log input by combining a KinesisTransport with a CloudWatchFlowLogCodec, both
 * created from the input's Configuration in the constructor. It uses the same transport as the
 * CloudWatch Logs input and differs only in the codec, which splits each log event into
 * flow-record fields. Config merges the requested fields of both factories.
 */
package org.zennoren.aws.inputs.flowlogs;

import com.codahale.metrics.MetricRegistry;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import org.zennoren.aws.inputs.codecs.CloudWatchFlowLogCodec;
import org.zennoren.aws.inputs.transports.KinesisTransport;
import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;

/**
 * VPC flow logs that a CloudWatch Logs subscription writes to a Kinesis stream: KinesisTransport reads the
 * stream, CloudWatchFlowLogCodec splits the flow records.
 */
public class FlowLogsInput extends MessageInput {
    /**
     * Display name handed to the Descriptor.
     */
    private static final String NAME = "AWS Flow Logs";

    @AssistedInject
    public FlowLogsInput(@Assisted Configuration configuration,
                         MetricRegistry metricRegistry,
                         KinesisTransport.Factory transport,
                         LocalMetricRegistry localRegistry,
                         CloudWatchFlowLogCodec.Factory codec,
                         Config config,
                         Descriptor descriptor,
                         ServerStatus serverStatus) {
        // Each input instance gets its own transport and codec, built from this input's
        // configuration.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<FlowLogsInput> {
        @Override
        FlowLogsInput create(Configuration configuration);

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
        public Config(KinesisTransport.Factory transport, CloudWatchFlowLogCodec.Factory codec) {
            // Nothing is added to what the Kinesis transport and the flow-log codec request.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
