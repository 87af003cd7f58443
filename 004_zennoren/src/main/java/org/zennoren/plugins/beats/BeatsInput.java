/*
 * Builds a Beats input from this package's transport and codec. Guice supplies their factories,
 * and the constructor creates both from the same input configuration and hands them to
 * MessageInput. Config combines the settings that the transport and codec ask for, so a single
 * form covers both.
 */
package org.zennoren.plugins.beats;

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
 * Pairs the Beats transport with the Beats codec, so winlogbeat events arrive in the layout the
 * photon processor reads.
 */
public class BeatsInput extends MessageInput {
    /**
     * This is the same text as the codec descriptor's name.
     */
    private static final String NAME = "Beats (Windows photons)";

    @AssistedInject
    public BeatsInput(@Assisted Configuration configuration,
                      MetricRegistry metricRegistry,
                      BeatsTransport.Factory transport, LocalMetricRegistry localRegistry,
                      BeatsCodec.Factory codec, Config config,
                      Descriptor descriptor,
                      ServerStatus serverStatus) {
        // Both parts receive the same Configuration, so transport settings and codec settings live
        // in one map.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<BeatsInput> {
        @Override
        BeatsInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            super(NAME, false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(BeatsTransport.Factory transport, BeatsCodec.Factory codec) {
            // The codec's Config declares no fields, so the combined form holds only the transport
            // settings.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
