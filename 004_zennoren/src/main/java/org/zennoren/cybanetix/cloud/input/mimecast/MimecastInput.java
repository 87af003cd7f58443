/*
 * Assembles a message input from this package's transport and codec. Each input instance gets its
 * own transport and codec, both built from the input's Configuration by their assisted factories,
 * and hands them to MessageInput with the metric registries, Config and Descriptor.
 */
package org.zennoren.cybanetix.cloud.input.mimecast;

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

public class MimecastInput extends MessageInput {
    private static final String NAME = "Mimecast Input";

    /**
     * Only the Configuration is assisted; Guice supplies the two factories and the remaining
     * arguments.
     */
    @AssistedInject
    public MimecastInput(@Assisted Configuration configuration,
                         MetricRegistry metricRegistry,
                         MimecastTransport.Factory transport,
                         LocalMetricRegistry localRegistry,
                         MimecastCodec.Factory codec,
                         Config config,
                         Descriptor descriptor,
                         ServerStatus serverStatus) {
        super(metricRegistry,
                configuration,
                transport.create(configuration),
                localRegistry,
                codec.create(configuration),
                config,
                descriptor,
                serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<MimecastInput> {
        @Override
        MimecastInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {

        @Inject
        public Descriptor() {
            // The display name is written out here rather than taken from NAME, so changing one
            // leaves the other as it is.
            super("Mimecast Input", false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(MimecastTransport.Factory transport, MimecastCodec.Factory codec) {
            // The input's form is the transport's requested fields plus the codec's, and the codec
            // adds none.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
