/*
 * Registers the message trace input type: the assisted constructor creates the transport and codec
 * from this input's configuration and hands both to MessageInput, while Descriptor and Config give
 * the framework the type name and the combined settings form.
 */
package org.zennoren.cybanetix.cloud.input.o365exch;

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
 * Joins ExchangeTransport and ExchangeCodec. Both are built from the same configuration, so the
 * transport sees the tenant and app credentials entered for this input.
 */
public class ExchangeInput extends MessageInput {
    /**
     * Type name passed to the Descriptor.
     */
    private static final String NAME = "Office 365 Message Trace Input";

    /**
     * Guice supplies each parameter except the configuration, which the Factory passes in.
     */
    @AssistedInject
    public ExchangeInput(@Assisted Configuration configuration,
                       MetricRegistry metricRegistry,
                       ExchangeTransport.Factory transport,
                       LocalMetricRegistry localRegistry,
                       ExchangeCodec.Factory codec,
                       Config config,
                       Descriptor descriptor,
                       ServerStatus serverStatus) {
        // The factories are called inline because the super call must be the first statement.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<ExchangeInput> {
        @Override
        ExchangeInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            // Passes NAME as the type name the framework shows for this input.
            super(NAME, false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(ExchangeTransport.Factory transport, ExchangeCodec.Factory codec) {
            // The settings form merges the transport's and the codec's requests; since the codec's
            // request is empty, the fields come from the transport.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
