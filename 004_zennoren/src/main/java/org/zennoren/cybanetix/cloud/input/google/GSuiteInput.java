/*
 * Puts together the G Suite Reports input: the transport factory and the codec factory each build
 * one object from the input's configuration. Config merges what both request, so the input form
 * shows the fields of both.
 */
package org.zennoren.cybanetix.cloud.input.google;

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
 * Pairs the G Suite Reports transport with its codec, both built from the same configuration.
 */
public class GSuiteInput extends MessageInput {
    private static final String NAME = "GSuite Reports Input";

    @AssistedInject
    public GSuiteInput(@Assisted Configuration configuration,
                       MetricRegistry metricRegistry,
                       GSuiteTransport.Factory transport,
                       LocalMetricRegistry localRegistry,
                       GSuiteCodec.Factory codec,
                       Config config,
                       Descriptor descriptor,
                       ServerStatus serverStatus) {
        // Transport and codec are created here from the same configuration the input receives, so
        // both see the same values.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<GSuiteInput> {
        @Override
        GSuiteInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            // Registers the input type under the display name NAME.
            super(NAME, false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(GSuiteTransport.Factory transport, GSuiteCodec.Factory codec) {
            // Combines the transport's and codec's requested configuration into one form.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
