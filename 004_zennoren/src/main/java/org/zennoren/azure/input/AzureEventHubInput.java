/*
 * Declares the Graylog input that pairs the Event Hub transport with the Event Hub codec, both
 * built from the configuration the input is created with. Guice supplies the factories, registries
 * and server status. The nested Factory, Descriptor and Config classes are how Graylog discovers
 * and configures this input type.
 */
package org.zennoren.azure.input;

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

public class AzureEventHubInput extends MessageInput {
    private static final String NAME = "Azure EventHub Input";

    @AssistedInject
    public AzureEventHubInput(@Assisted Configuration configuration,
                             MetricRegistry metricRegistry,
                             AzureEventHubTransport.Factory transport,
                             LocalMetricRegistry localRegistry,
                             AzureEventHubCodec.Factory codec,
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
    public interface Factory extends MessageInput.Factory<AzureEventHubInput> {
        @Override
        AzureEventHubInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    /**
     * Registers the input under its display name, as a non-exclusive input with no documentation
     * link.
     */
    public static class Descriptor extends MessageInput.Descriptor {

        @Inject
        public Descriptor() {
            super(NAME, false, "");
        }

    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(AzureEventHubTransport.Factory transport, AzureEventHubCodec.Factory codec) {
            // Merges the transport's and the codec's configuration requests into the fields
            // offered for this input.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
