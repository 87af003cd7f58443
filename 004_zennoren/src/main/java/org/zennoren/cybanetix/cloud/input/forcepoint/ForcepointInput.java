/*
 * Defines a message input that pairs a transport with a ForcepointCodec, each built from the same
 * Configuration the input receives. The nested Factory, Descriptor and Config let the injector
 * create the input, give it a name and present the combined transport and codec settings.
 */
package org.zennoren.cybanetix.cloud.input.forcepoint;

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

public class ForcepointInput extends MessageInput {

    private static final String NAME = "Forcepoint Input";

    @AssistedInject
    public ForcepointInput(@Assisted Configuration configuration,
                           MetricRegistry metricRegistry,
                           ForcepointTransport.Factory transport,
                           LocalMetricRegistry localRegistry,
                           ForcepointCodec.Factory codec,
                           Config config,
                           Descriptor descriptor,
                           ServerStatus serverStatus)
    {
        // Both factories are called with the input's own configuration, so transport and codec see
        // the same values, including the credentials requested by the codec Config.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration), config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<ForcepointInput> {
        @Override
        ForcepointInput create(Configuration configuration);

        @Override
        ForcepointInput.Config getConfig();

        @Override
        ForcepointInput.Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            // Registers under NAME; the boolean and the empty string pass unchanged to
            // MessageInput.Descriptor.
            super(ForcepointInput.NAME, false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(ForcepointTransport.Factory transport,
                      ForcepointCodec.Factory codec) {
            // Combines the transport's and the codec's configuration requests, so the input's
            // settings include the two credential fields from ForcepointCodec.Config.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
