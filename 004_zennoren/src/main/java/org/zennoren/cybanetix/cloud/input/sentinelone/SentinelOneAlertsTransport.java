/*
 * Graylog transport for the threat alerts input: doLaunch reads the proxy setting from the cluster
 * configuration and starts a SentinelOneAlertsSubscriber thread with this input's host, token and
 * account, and doStop terminates it. Lifecycle events arriving on the server event bus pause or
 * unpause that thread. The subscriber field is the state these methods share, and it stays null
 * until the first launch.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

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

/**
 * Transport that starts one SentinelOneAlertsSubscriber per launch and maps server lifecycle
 * events onto its pause and unpause. It asks for the same host, token and account fields as the
 * Deep Visibility transport.
 */
public class SentinelOneAlertsTransport extends ThrottleableTransport {

	private static final Logger LOG = LoggerFactory.getLogger(SentinelOneAlertsTransport.class);
	public static final String NAME = "SentinelOneAlerts";

	private final ServerStatus serverStatus;
	private final URI httpProxyUri;
	private final LocalMetricRegistry localRegistry;
	private final ClusterConfigService clusterConfigService;

	/**
	 * Set by doLaunch, with each launch replacing it with a new thread; read by the lifecycle
	 * handler and doStop.
	 */
	private SentinelOneAlertsSubscriber subscriber;
	private Configuration inputConfig;

	@AssistedInject
	public SentinelOneAlertsTransport(@Assisted Configuration configuration, ClusterConfigService clusterConfigService,
			EventBus serverEventBus, ServerStatus serverStatus, @Named("http_proxy_uri") @Nullable URI httpProxyUri,
			LocalMetricRegistry localRegistry) {
		super(serverEventBus, configuration);
		this.inputConfig = configuration;
		this.clusterConfigService = clusterConfigService;
		this.serverStatus = serverStatus;
		this.httpProxyUri = httpProxyUri;
		this.localRegistry = localRegistry;
	}

	/**
	 * No aggregator is used; pages go straight to processRawMessage.
	 */
	@Override
	public void setMessageAggregator(CodecAggregator codecAggregator) {
	}

	/**
	 * PAUSED, FAILED and HALTING pause the subscriber; every other state, RUNNING included,
	 * unpauses it. Before the first launch the subscriber is null and the event is ignored.
	 */
	@Subscribe
	public void lifecycleStateChange(Lifecycle lifecycle) {
		LOG.info("SentinelOne Alerts: Lifecycle changed to {}", lifecycle);
		switch (lifecycle) {
		case PAUSED:
		case FAILED:
		case HALTING:
			if (subscriber != null) {
				subscriber.pause();
			}
			break;
		default:
			if (subscriber != null) {
				subscriber.unpause();
			}
			break;
		}
	}

	@Override
	public void doLaunch(final MessageInput input) throws MisfireException {
		// Unpauses once the server is running. If that happens before the subscriber below is
		// assigned, the call finds null and does nothing; a new subscriber starts unpaused anyway.
		serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

		CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);

		LOG.info("SentinelOne Alerts: Starting Input");
		// A proxy is used only when the cluster configuration exists, has the proxy enabled and
		// the server has http_proxy_uri set; otherwise null means a direct connection.
		HttpUrl proxyUrl = config == null ? null
				: config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null;

		// The field keys are the ones SentinelOneTransport defines; an empty account leaves the
		// threat query unscoped, and a non-numeric one is logged and ignored.
		this.subscriber = new SentinelOneAlertsSubscriber(inputConfig.getString(SentinelOneTransport.S1_HOST),
				inputConfig.getString(SentinelOneTransport.S1_API_KEY), inputConfig.getString(SentinelOneTransport.S1_ACCOUNT),
				input, proxyUrl);
		subscriber.start();
	}

	@Override
	public void doStop() {
		LOG.info("SentinelOne Alerts: Stopping Subscriber");
		// terminate blocks until the thread leaves its loop; there is nothing to stop if doLaunch
		// never ran.
		if (subscriber != null) {
			subscriber.terminate();
		}
	}

	@Override
	public MetricSet getMetricSet() {
		// Metrics come from the injected local registry.
		return this.localRegistry;
	}

	@FactoryClass
	public interface Factory extends Transport.Factory<SentinelOneAlertsTransport> {
		@Override
		SentinelOneAlertsTransport create(Configuration config);

		@Override
		SentinelOneAlertsTransport.Config getConfig();
	}

	@ConfigClass
	public static class Config extends ThrottleableTransport.Config {
		@Override
		public ConfigurationRequest getRequestedConfiguration() {
			final ConfigurationRequest r = super.getRequestedConfiguration();

			r.addField(new TextField(SentinelOneTransport.S1_HOST, "API Hostname", "",
					"The API host of the S1 instance",
					ConfigurationField.Optional.NOT_OPTIONAL));

			r.addField(new TextField(SentinelOneTransport.S1_API_KEY, "API Token", "",
					"The API Token", ConfigurationField.Optional.NOT_OPTIONAL,
					TextField.Attribute.IS_PASSWORD));

			// Must be numeric if given; the subscriber sends it as accountIds.
			r.addField(new TextField(SentinelOneTransport.S1_ACCOUNT, "Account ID", "",
					"The account ID to limit threats to (Scopes => Choose an Account => Account Info tab)",
					ConfigurationField.Optional.OPTIONAL));

			return r;
		}
	}
}
