/*
 * Registers the Azure Graphs input with Graylog by pairing the Graphs transport and codec. The
 * constructor builds one of each from the same configuration and hands both to MessageInput.
 * Config merges the two parts' configuration requests, so the input's settings form shows the
 * transport's tenant, client and fetch fields and nothing from the codec.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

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

public class GraphsInput extends MessageInput {
	private static final String NAME = "Azure Graphs Input";

	@AssistedInject
	public GraphsInput(@Assisted Configuration configuration,
			MetricRegistry metricRegistry, GraphsTransport.Factory transport,
			LocalMetricRegistry localRegistry,
			GraphsCodec.Factory codec,
			Config config, Descriptor descriptor, ServerStatus serverStatus) {
		super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration), config, descriptor, serverStatus);
	}

	@FactoryClass
	public interface Factory extends MessageInput.Factory<GraphsInput> {
		@Override
		GraphsInput create(Configuration configuration);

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
		/**
		 * The injected factories supply the config objects, so the form is built without creating
		 * a transport or codec.
		 */
		@Inject
		public Config(GraphsTransport.Factory transport,
				GraphsCodec.Factory codec) {
			super(transport.getConfig(), codec.getConfig());
		}
	}
}
