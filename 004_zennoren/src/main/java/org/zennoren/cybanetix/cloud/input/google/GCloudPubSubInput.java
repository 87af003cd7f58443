/*
 * Declares the Pub/Sub message input by wiring together the Pub/Sub transport, which receives
 * payloads, and the Pub/Sub codec, which decodes them. Both are created from the same per-input
 * configuration, and Config combines their configuration requests so one form covers both.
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

public class GCloudPubSubInput extends MessageInput {

    private final static String NAME = "GCP Pub/Sub Input";

    @AssistedInject
    public GCloudPubSubInput(@Assisted Configuration configuration,
                             MetricRegistry metricRegistry,
                             GCloudPubSubTransport.Factory transport,
                             LocalMetricRegistry localRegistry,
                             GCloudPubSubCodec.Factory codec,
                             Config config,
                             Descriptor descriptor,
                             ServerStatus serverStatus) {
        // The transport and codec are built here from the assisted configuration, so each input
        // instance owns its own pair.
        super(
                metricRegistry,
                configuration,
                transport.create(configuration),
                localRegistry,
                codec.create(configuration),
                config,
                descriptor,
                serverStatus
        );
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<GCloudPubSubInput> {
        @Override
        GCloudPubSubInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            // Shown under the display name NAME; the remaining descriptor arguments are false and
            // an empty string.
            super(NAME, false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(GCloudPubSubTransport.Factory transport, GCloudPubSubCodec.Factory codec) {
            // Taking both requests from the injected factories keeps the input's form in step with
            // whatever fields the transport and codec declare.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
