/*
 * Graylog transport that declares a SentinelOne Deep Visibility input's settings and runs one
 * SentinelOneSubscriber per launch. doLaunch works out the proxy from the cluster's plugin
 * configuration, builds the subscriber from the input's settings and starts its thread. Lifecycle
 * events handled by lifecycleStateChange pause or unpause it, and doStop terminates it, waiting
 * for its loop to end.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone;

import com.codahale.metrics.MetricSet;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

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
import org.graylog2.plugin.configuration.fields.DropdownField;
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

public class SentinelOneTransport extends ThrottleableTransport {

	private static final Logger LOG = LoggerFactory.getLogger(SentinelOneTransport.class);
	public static final String NAME = "SentinelOne Deep Vis";

	private final ServerStatus serverStatus;
	private final URI httpProxyUri;
	private final LocalMetricRegistry localRegistry;
	private final ClusterConfigService clusterConfigService;

	private SentinelOneSubscriber subscriber;
	private Configuration inputConfig;

	/**
	 * Configuration keys, used both to declare the fields in Config and to read their values in
	 * doLaunch.
	 */
	public final static String S1_HOST = "s1-api-host";
	public final static String S1_API_KEY = "s1-api-key";
	public final static String S1_ACCOUNT = "s1-account-id";
	public final static String S1_QUERY = "s1-query";
	public final static String S1_OBJ_TYPE = "s1-object-type";
	
	/**
	 * Keys are the dropdown values sent as objectType in the query; values are the labels shown to
	 * users.
	 */
	public static Map<String, String> TYPEMAP = new HashMap<String, String>();

	static {
		TYPEMAP.put("cross_process", "Cross Process");
		TYPEMAP.put("command_script", "Command Script");
		TYPEMAP.put("dns", "DNS");
		TYPEMAP.put("file", "File");
		TYPEMAP.put("ip", "IP");
		TYPEMAP.put("process", "Process");
		TYPEMAP.put("registry", "Registry");
		TYPEMAP.put("scheduled_task", "Scheduled Task");
		TYPEMAP.put("url", "URL");
	}

	@AssistedInject
	public SentinelOneTransport(@Assisted Configuration configuration, ClusterConfigService clusterConfigService,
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
	 * Left empty because the subscriber passes pages straight to the input with processRawMessage,
	 * so no aggregator is used.
	 */
	@Override
	public void setMessageAggregator(CodecAggregator codecAggregator) {
	}

	@Subscribe
	public void lifecycleStateChange(Lifecycle lifecycle) {

		LOG.info("SentinelOne Deep Vis: Lifecycle changed to {}", lifecycle);
		// PAUSED, FAILED and HALTING pause the subscriber; every other state, RUNNING included,
		// unpauses it. The subscriber starts unpaused, so it can collect before the first RUNNING
		// signal arrives.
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

		// once the server status is running, signal the running lifecycle
		// so the subscriber gets unpaused.
		serverStatus.awaitRunning(() -> {
			lifecycleStateChange(Lifecycle.RUNNING);
		});

		CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);

		LOG.info("SentinelOne Deep Vis: Starting Input");

		// A proxy is used only when the plugin configuration exists, has proxying enabled and a
		// server proxy URI is set; otherwise the subscriber connects directly.
		HttpUrl proxyUrl = config == null ? null
				: config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null;

		LOG.info("SentinelOne Deep Vis: Transport Created - about to create subscriber instance");
		this.subscriber = new SentinelOneSubscriber(inputConfig.getString(S1_HOST), inputConfig.getString(S1_API_KEY),
				inputConfig.getString(S1_ACCOUNT), inputConfig.getString(S1_OBJ_TYPE), inputConfig.getString(S1_QUERY), input,
				proxyUrl);
		LOG.info("SentinelOne Deep Vis: Subscriber Created - about to start thead");

		// start() runs the subscriber's run() on its own thread, so doLaunch returns at once.
		subscriber.start();

		LOG.info("SentinelOne Deep Vis: Thread Started");
	}

	@Override
	public void doStop() {
		LOG.info("SentinelOne Deep Vis: Stopping Subscriber");
		// Null when doLaunch never ran.
		if (subscriber != null) {
			subscriber.terminate();
		}
	}

	@Override
	public MetricSet getMetricSet() {
		return this.localRegistry;
	}

	/**
	 * Guice assisted-inject factory: create() supplies the input's Configuration and the other
	 * constructor arguments are injected.
	 */
	@FactoryClass
	public interface Factory extends Transport.Factory<SentinelOneTransport> {
		@Override
		SentinelOneTransport create(Configuration config);

		@Override
		SentinelOneTransport.Config getConfig();
	}

	@ConfigClass
	public static class Config extends ThrottleableTransport.Config {
		@Override
		public ConfigurationRequest getRequestedConfiguration() {
			final ConfigurationRequest r = super.getRequestedConfiguration();
			
			r.addField(new TextField(S1_HOST, "API Hostname", "",
					"The API host of the S1 instance",
					ConfigurationField.Optional.NOT_OPTIONAL));
			
			r.addField(new TextField(S1_API_KEY, "API Token", "",
					"The API Token", ConfigurationField.Optional.NOT_OPTIONAL,
					TextField.Attribute.IS_PASSWORD));
			
			// The selected TYPEMAP key, "ip" by default, is placed in the objectType clause of
			// every query.
			r.addField(new DropdownField(S1_OBJ_TYPE, "Object Type", "ip", TYPEMAP,
					"Which type of objects to fetch", 
					ConfigurationField.Optional.NOT_OPTIONAL));
			
			// Joined to the objectType clause with "and", so it must be a valid condition on its
			// own.
			r.addField(new TextField(S1_QUERY, "Search Query", "AgentUUID EXISTS",
					"The search query to filter which Deep Vis events to read",
					ConfigurationField.Optional.NOT_OPTIONAL));


			// Must be a number; anything else is logged and ignored by the subscriber on each
			// query.
			r.addField(new TextField(S1_ACCOUNT, "Account ID", "",
					"The account ID to limit searches to (Scopes => Choose an Account => Account Info tab)",
					ConfigurationField.Optional.OPTIONAL));

			return r;
		}

	}

}
