/*
 * Registers the Proofpoint TAP input with Graylog by wiring a transport and a codec into one
 * MessageInput. The constructor builds both from the same per-input configuration, the Config
 * merges the settings each of them requests, and the Descriptor supplies the name shown for the
 * input.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint;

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

public class ProofpointTAPInput extends MessageInput {
	private static final String NAME = "Proofpoint TAP Input";

	@AssistedInject
	public ProofpointTAPInput(@Assisted Configuration configuration,
			MetricRegistry metricRegistry,
			ProofpointTAPTransport.Factory transport, LocalMetricRegistry localRegistry,
			ProofpointTAPCodec.Factory codec, Config config,
			Descriptor descriptor,
			ServerStatus serverStatus) {
		// Both factories get the same configuration object, so the credentials entered on the
		// input reach the transport that uses them.
		super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
				config, descriptor, serverStatus);
	}

	@FactoryClass
	public interface Factory extends
			org.graylog2.plugin.inputs.MessageInput.Factory<ProofpointTAPInput> {
		@Override
		ProofpointTAPInput create(Configuration configuration);

		@Override
		Config getConfig();

		@Override
		Descriptor getDescriptor();
	}

	public static class Descriptor extends MessageInput.Descriptor {

		@Inject
		public Descriptor() {
			// Registered under NAME, not marked exclusive, with an empty documentation link.
			super(NAME, false, "");
		}
	}

	@ConfigClass
	public static class Config extends MessageInput.Config {

		@Inject
		public Config(ProofpointTAPTransport.Factory transport, ProofpointTAPCodec.Factory codec
				) {
			// The input's form shows the transport's fields (the two credentials plus the
			// inherited throttling options) followed by the codec's, which are none.
			super(transport.getConfig(), codec.getConfig());
		}
	}
}
