/*
 * Defines the S3 input by pairing an S3Transport with an S3Codec. Both are created from this
 * input's Configuration in the constructor and handed to MessageInput with the metric registries,
 * descriptor and server status. Config merges the requested fields of both factories, so the form
 * shows the transport's and the codec's settings together.
 */
package org.zennoren.aws.inputs.s3;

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
 * Joins S3Transport, which fetches the objects announced by S3 event notifications on an SQS queue, and
 * S3Codec, which makes messages of their content.
 */
public class S3Input extends MessageInput {
    /**
     * Display name handed to the Descriptor.
     */
    private static final String NAME = "AWS S3 Input";

    @AssistedInject
    public S3Input(@Assisted Configuration configuration,
                   MetricRegistry metricRegistry,
                   S3Transport.Factory transport,
                   LocalMetricRegistry localRegistry,
                   S3Codec.Factory codec,
                   Config config,
                   Descriptor descriptor,
                   ServerStatus serverStatus) {
        // Each input instance gets its own transport and codec, built from this input's
        // configuration.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<S3Input> {
        @Override
        S3Input create(Configuration configuration);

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
        public Config(S3Transport.Factory transport, S3Codec.Factory codec) {
            // Nothing is added to what the S3 transport and codec request.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
