/*
 * Runs one subscriber thread per launched input and ties it to the Graylog server lifecycle.
 * doLaunch reads the input's credentials and the cluster-wide plugin settings, decides whether to
 * use the node's HTTP proxy, then creates and starts the subscriber. Lifecycle events from the
 * event bus pause or unpause it, and doStop terminates it. The Config adds the two credential
 * fields to the throttling settings inherited from ThrottleableTransport.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint;

import com.codahale.metrics.MetricSet;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.net.URI;

import javax.annotation.Nullable;
import javax.inject.Named;

import okhttp3.HttpUrl;

import org.zennoren.cybanetix.cloud.config.CloudPluginConfiguration;
import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.configuration.fields.ConfigurationField;
import org.graylog2.plugin.configuration.fields.TextField;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.MisfireException;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.inputs.transports.ThrottleableTransport;
import org.graylog2.plugin.inputs.transports.Transport;
import org.graylog2.plugin.lifecycles.Lifecycle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProofpointTAPTransport extends ThrottleableTransport {
	private static final Logger LOG = LoggerFactory
			.getLogger(ProofpointTAPTransport.class);

	public static final String NAME = "ProofpointTAP";
	private final ServerStatus serverStatus;
	private final URI httpProxyUri;
	private final LocalMetricRegistry localRegistry;

	private final ClusterConfigService clusterConfigService;
	private ProofpointTAPSubscriber subscriber;
	private Configuration inputConfig;
	
	@AssistedInject
	public ProofpointTAPTransport(@Assisted Configuration configuration,
			ClusterConfigService clusterConfigService, EventBus serverEventBus, ServerStatus serverStatus,
			@Named("http_proxy_uri") @Nullable URI httpProxyUri, LocalMetricRegistry localRegistry) {
		super(serverEventBus, configuration);

		this.inputConfig = configuration;
		this.clusterConfigService = clusterConfigService;
		this.serverStatus = serverStatus;
		this.httpProxyUri = httpProxyUri;
		this.localRegistry = localRegistry;
	}

	/**
	 * The aggregator is ignored; the subscriber hands whole responses straight to the input.
	 */
	@Override
	public void setMessageAggregator(CodecAggregator aggregator) {
		// NOP
	}
	
	/**
	 * Keys under which the credentials are stored in the input configuration, used by both
	 * doLaunch and Config.
	 */
	public static final String FP_AUTH_USERNAME = "proofpoint-tap-service-principal";
	public static final String FP_AUTH_PASSWORD = "proofpoint-tap-secret";

	/**
	 * Delivered through the Guava event bus; until doLaunch has assigned the subscriber, events
	 * only get logged.
	 */
	@Subscribe
	public void lifecycleStateChange(Lifecycle lifecycle) {
		LOG.info("Lifecycle changed to {}", lifecycle);

		switch (lifecycle) {
		case PAUSED:
		case FAILED:
		case HALTING:
			if (subscriber != null) {
				subscriber.pause();
			}
			break;
		// Every other state, RUNNING included, unpauses; on a subscriber that is not paused this
		// only swaps in a fresh latch.
		default:
			// treat any other state as running
			if (subscriber != null) {
				subscriber.unpause();
			}
			break;
		}
	}

	@Override
	public void doLaunch(MessageInput input) throws MisfireException {
		// Runs the RUNNING branch once the server reports running; it reaches the subscriber only
		// if the subscriber has been assigned by then.
		serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

		CloudPluginConfiguration config = clusterConfigService
				.get(CloudPluginConfiguration.class);

		LOG.info("Starting Proofpoint Input");

		// The proxy is used only when the plugin configuration exists, has the proxy enabled, and
		// the node has an http_proxy_uri; otherwise connections are direct.
		HttpUrl proxyUrl = config == null ? null 
				: (config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null);
		
		LOG.info("Forcepoint Subscriber Created - about to create subscriber instance");
		// The credentials are read once here, so changing them takes effect only on the next
		// launch.
		subscriber = new ProofpointTAPSubscriber(
				this.inputConfig.getString(FP_AUTH_USERNAME),
				this.inputConfig.getString(FP_AUTH_PASSWORD), 
				input, 
				proxyUrl);

		LOG.info("Subscriber Created - about to start thead");
		subscriber.start();
		LOG.info("Thread Started");
	}

	@Override
	public void doStop() {
		LOG.info("Stopping Proofpoint Subscriber");

		// The subscriber is null if doLaunch did not get as far as creating it.
		if (subscriber != null) {
			subscriber.terminate();
		}
	}

	@Override
	public MetricSet getMetricSet() {
		return localRegistry;
	}

	@FactoryClass
	public static interface Factory extends
			Transport.Factory<ProofpointTAPTransport> {
		@Override
		ProofpointTAPTransport create(Configuration configuration);

		@Override
		Config getConfig();
	}

	@ConfigClass
	public static class Config extends ThrottleableTransport.Config {
		@Override
		public ConfigurationRequest getRequestedConfiguration() {
			ConfigurationRequest r = super.getRequestedConfiguration();
	
			// Both credentials are required, and the secret field is marked as a password.
			r.addField(new TextField(FP_AUTH_USERNAME, "Service Principal", "",
					"The service name", ConfigurationField.Optional.NOT_OPTIONAL));

			r.addField(new TextField(FP_AUTH_PASSWORD, "Secret", "",
					"The secret ", ConfigurationField.Optional.NOT_OPTIONAL,
					TextField.Attribute.IS_PASSWORD));

			return r;
		}
	}
}
