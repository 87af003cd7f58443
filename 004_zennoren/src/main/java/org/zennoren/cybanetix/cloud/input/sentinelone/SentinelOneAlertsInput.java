/*
 * Registers the SentinelOne threat alerts input. The constructor builds its transport and codec
 * from one configuration, and Config merges both configuration requests so the input form shows
 * the transport's fields.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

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
 * Joins SentinelOneAlertsTransport and SentinelOneAlertsCodec, built from the same configuration:
 * the transport reads the API host, token and account entered for this input.
 */
public class SentinelOneAlertsInput extends MessageInput {
    /**
     * Display name handed to the Descriptor.
     */
    private static final String NAME = "SentinelOne Threat Alerts Input";

    /**
     * Guice supplies every argument except the configuration, which comes through Factory.create.
     */
    @AssistedInject
    public SentinelOneAlertsInput(@Assisted Configuration configuration,
                                  MetricRegistry metricRegistry,
                                  SentinelOneAlertsTransport.Factory transport,
                                  LocalMetricRegistry localRegistry,
                                  SentinelOneAlertsCodec.Factory codec,
                                  Config config,
                                  Descriptor descriptor,
                                  ServerStatus serverStatus) {
        // The factories are called inline because the super call must be the first statement.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    /**
     * Assisted factory through which the input is created for a given configuration.
     */
    @FactoryClass
    public interface Factory extends MessageInput.Factory<SentinelOneAlertsInput> {
        @Override
        SentinelOneAlertsInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    /**
     * Describes the input under NAME; it takes no injected values.
     */
    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            super(NAME, false, "");
        }
    }

    /**
     * Combines the transport's request (throttling plus host, token and account) with the codec's
     * empty one.
     */
    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(SentinelOneAlertsTransport.Factory transport, SentinelOneAlertsCodec.Factory codec) {
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
