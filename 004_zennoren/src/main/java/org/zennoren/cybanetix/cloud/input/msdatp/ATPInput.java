/*
 * Registers a Graylog message input named Azure ATP Input that pairs the ATP transport with
 * ATPCodec. Guice builds it through the assisted-injection Factory. Config combines the
 * configuration requests of the transport and the codec, so the input is configured with the
 * settings of both.
 */
package org.zennoren.cybanetix.cloud.input.msdatp;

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

public class ATPInput extends MessageInput {
	private static final String NAME = "Azure ATP Input";

	@AssistedInject
	public ATPInput(@Assisted Configuration configuration,
					MetricRegistry metricRegistry,
					ATPTransport.Factory transport,
					LocalMetricRegistry localRegistry,
					ATPCodec.Factory codec,
					Config config,
					Descriptor descriptor,
					ServerStatus serverStatus) {
		// The transport and the codec are both created from this input's Configuration before
		// being passed to MessageInput, so they see the same settings.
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
	public interface Factory extends MessageInput.Factory<ATPInput> {
		@Override
		ATPInput create(Configuration configuration);

		@Override
		Config getConfig();

		@Override
		Descriptor getDescriptor();
	}

	public static class Descriptor extends MessageInput.Descriptor {
		@Inject
		public Descriptor() {
			// Passes the display name, false for the exclusive flag and an empty documentation
			// link.
			super(NAME, false, "");
		}
	}

	@ConfigClass
	public static class Config extends MessageInput.Config {
		@Inject
		public Config(ATPTransport.Factory transport, ATPCodec.Factory codec) {
			// The transport's configuration request and then the codec's are passed, so the
			// input's settings are the union of both.
			super(transport.getConfig(), codec.getConfig());
		}
	}
}
