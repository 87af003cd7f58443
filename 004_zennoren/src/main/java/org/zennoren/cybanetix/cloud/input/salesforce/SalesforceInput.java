/*
 * Declares the Salesforce event input by binding the Salesforce transport and codec under one
 * input name. Injection builds both parts from the same input configuration. The nested Config
 * merges the transport and codec settings so the input form shows both.
 */
package org.zennoren.cybanetix.cloud.input.salesforce;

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

public class SalesforceInput extends MessageInput {

    private static final String NAME = "Salesforce Event Input";

    @AssistedInject
    public SalesforceInput(@Assisted Configuration configuration,
                           MetricRegistry metricRegistry,
                           SalesforceTransport.Factory transport,
                           LocalMetricRegistry localRegistry,
                           SalesforceCodec.Factory codec,
                           Config config,
                           Descriptor descriptor,
                           ServerStatus serverStatus) {
        // Both factories receive the same configuration object, so the transport reads its
        // Salesforce settings from the values entered for this input.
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
    public interface Factory extends MessageInput.Factory<SalesforceInput> {
        @Override
        public SalesforceInput create(Configuration configuration);

        @Override
        public Config getConfig();

        @Override
        public Descriptor getDescriptor();
    }

    /**
     * Static metadata for the input type. The arguments give the display name, mark the input as
     * not exclusive and leave the documentation link empty.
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
        public Config(SalesforceTransport.Factory transport, SalesforceCodec.Factory codec) {
            // Combines the transport's request (Salesforce host and credentials plus throttling)
            // with the codec's empty request to form the input's settings.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
