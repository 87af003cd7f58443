/*
 * Defines the CloudTrail input by pairing two parts: the constructor builds a CloudTrailTransport
 * and a CloudTrailCodec from the same Configuration and hands both to MessageInput, along with the
 * metric registries, descriptor and server status. The nested Factory, Descriptor and Config carry
 * the FactoryClass and ConfigClass annotations the plugin framework uses. Config merges the
 * transport's and the codec's requested configuration, so one form covers both.
 */
package org.zennoren.aws.inputs.cloudtrail;

import com.codahale.metrics.MetricRegistry;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;

/**
 * Joins CloudTrailTransport, which fetches the CloudTrail log files announced on an SQS queue, and CloudTrailCodec,
 * which makes one message of each record.
 */
public class CloudTrailInput extends MessageInput {
    /**
     * Display name of the input, passed to the Descriptor.
     */
    private static final String NAME = "AWS CloudTrail Input";

    @AssistedInject
    public CloudTrailInput(@Assisted Configuration configuration,
                           MetricRegistry metricRegistry,
                           CloudTrailTransport.Factory transport,
                           LocalMetricRegistry localRegistry,
                           CloudTrailCodec.Factory codec,
                           Config config,
                           Descriptor descriptor,
                           ServerStatus serverStatus) {
        // Each input instance gets its own transport and codec, both built from the configuration
        // given to this input.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<CloudTrailInput> {
        @Override
        CloudTrailInput create(Configuration configuration);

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
        public Config(CloudTrailTransport.Factory transport, CloudTrailCodec.Factory codec) {
            // The input's settings are only those of the transport and codec factories; this class
            // adds no fields of its own.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
