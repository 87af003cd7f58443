/*
 * Drives the Graph API polling for one input. On launch it reads tenant ID, client ID and client
 * secret from the input configuration. For each of four fetch flags that is set, it builds and
 * starts a subscriber for alerts, AD sign-ins, AD audit or AD provisioning, each given the same
 * credentials, the MessageInput and an optional proxy. The subscriber fields stay null until
 * launch and for flags left off, and doStop terminates just those that were created. Lifecycle
 * events on the server bus pause or resume the alerts subscriber, and Config declares the settings
 * that doLaunch reads.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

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
import org.graylog2.plugin.configuration.fields.BooleanField;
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

public class GraphsTransport extends ThrottleableTransport {

	private static final Logger LOG = LoggerFactory.getLogger(GraphsTransport.class);

	public static final String NAME = "Azure Graphs";
	
	private final ServerStatus serverStatus;
	private final URI httpProxyUri;
	private final LocalMetricRegistry localRegistry;
	private final ClusterConfigService clusterConfigService;
	/**
	 * These stay null unless doLaunch starts the matching subscriber; each method that uses them
	 * checks for null first.
	 */
	private GraphsAlertsSubscriber alertsSubscriber = null;
	private GraphsADSigninSubscriber adSigninSubscriber = null;
	private GraphsADAuditSubscriber adAuditSubscriber = null;
	private GraphsADProvisioningSubscriber adProvisionSubscriber = null;
	/**
	 * Kept so doLaunch can read the credentials and fetch flags after construction.
	 */
	private Configuration inputConfig;

	/**
	 * Configuration keys shared by Config, which declares them, and doLaunch, which reads them.
	 */
	public static final String GRAPHS_APP_ID = "graphs-app-id";
	public static final String GRAPHS_APP_KEY = "graphs-app-key";
	public static final String GRAPHS_TENANT_ID = "graphs-tenant-id";
	public static final String GRAPHS_FETCH_ALERTS = "graphs-fetch-alerts";
	public static final String GRAPHS_FETCH_AD_AUDIT = "graphs-fetch-ad-audit";
	public static final String GRAPHS_FETCH_AD_SIGNIN = "graphs-fetch-ad-signin";
	public static final String GRAPHS_FETCH_AD_PROVISION = "graphs-fetch-ad-provision";
	
	

	@AssistedInject
	public GraphsTransport(@Assisted Configuration configuration,
			ClusterConfigService clusterConfigService,
			EventBus serverEventBus,
			ServerStatus serverStatus,
			@Named("http_proxy_uri") @Nullable URI httpProxyUri,
			LocalMetricRegistry localRegistry) {
		super(serverEventBus, configuration);
		
		this.inputConfig = configuration;
		this.clusterConfigService = clusterConfigService;
		this.serverStatus = serverStatus;
		this.httpProxyUri = httpProxyUri;
		this.localRegistry = localRegistry;
	}

	/**
	 * The aggregator is not kept; instead, doLaunch hands the subscribers the MessageInput itself.
	 */
	@Override
	public void setMessageAggregator(CodecAggregator aggregator) {

	}
	
	/**
	 * Called by the event bus on each lifecycle change, and directly with RUNNING from the
	 * callback registered in doLaunch.
	 */
	@Subscribe
	public void lifecycleStateChange(Lifecycle lifecycle) {
		LOG.info("Lifecycle changed to {}", lifecycle);
		switch (lifecycle) {
		// PAUSED, FAILED and HALTING pause the alerts subscriber, and every other state, through
		// default, unpauses it. The null check covers alert fetching being off or launch not
		// having run yet.
		case PAUSED:
		case FAILED:
		case HALTING:
			if (alertsSubscriber != null)
				alertsSubscriber.pause();
			break;
		case RUNNING:
		case STARTING:
		case UNINITIALIZED:
		case THROTTLED:
		default:
			if (alertsSubscriber != null)
				alertsSubscriber.unpause();
		}
	}

	@Override
	public void doLaunch(MessageInput input) throws MisfireException {
		// Registered with ServerStatus to run once the server is running; it resumes the alerts
		// subscriber if one exists by then.
		serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));
		final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);
		
		LOG.info("Starting MSGRAPHS Input");
		
		// The proxy is used only when cluster plugin settings exist, the proxy is enabled, and an
		// http_proxy_uri is configured; in every other case the subscribers get null.
		HttpUrl proxyUrl = (config == null ? null
				: (config.proxyEnabled() && httpProxyUri != null ? HttpUrl
						.get(httpProxyUri) : null));
		// Each fetch flag is checked on its own, so any mix of the four subscribers can run; with
		// all flags false, nothing is started.
		if (inputConfig.getBoolean(GRAPHS_FETCH_ALERTS)) {
		
			// All subscribers get the same tenant, client ID and secret, so the app registration
			// needs the permissions of every enabled feed.
			alertsSubscriber = new GraphsAlertsSubscriber(
					inputConfig.getString(GRAPHS_APP_ID),
					inputConfig.getString(GRAPHS_APP_KEY),
					inputConfig.getString(GRAPHS_TENANT_ID),
					input,
					proxyUrl);
			
			LOG.info("MSGRAPHS Alert Subscriber Created - about to start thead");
			
			alertsSubscriber.start();	
			
			LOG.info("Alert Subscriber Started");
		}
		
		if (inputConfig.getBoolean(GRAPHS_FETCH_AD_SIGNIN)) {
			
			adSigninSubscriber = new GraphsADSigninSubscriber(
					inputConfig.getString(GRAPHS_APP_ID),
					inputConfig.getString(GRAPHS_APP_KEY),
					inputConfig.getString(GRAPHS_TENANT_ID),
					input,
					proxyUrl);
			
			LOG.info("MSGRAPHS AD Signin Subscriber Created - about to start thead");
			
			adSigninSubscriber.start();	
			
			LOG.info("AD Signin Subscriber Started");
		}
		
		
		if (inputConfig.getBoolean(GRAPHS_FETCH_AD_AUDIT)) {
		
			adAuditSubscriber = new GraphsADAuditSubscriber(
					inputConfig.getString(GRAPHS_APP_ID),
					inputConfig.getString(GRAPHS_APP_KEY),
					inputConfig.getString(GRAPHS_TENANT_ID),
					input,
					proxyUrl);
			
			LOG.info("MSGRAPHS AD Audit Subscriber Created - about to start thead");
			
			adAuditSubscriber.start();	
			
			LOG.info("AD Audit Subscriber Started");
		}
		

		if (inputConfig.getBoolean(GRAPHS_FETCH_AD_PROVISION)) {
		
			adProvisionSubscriber = new GraphsADProvisioningSubscriber(
					inputConfig.getString(GRAPHS_APP_ID),
					inputConfig.getString(GRAPHS_APP_KEY),
					inputConfig.getString(GRAPHS_TENANT_ID),
					input,
					proxyUrl);
			
			LOG.info("MSGRAPHS AD Provisioning Subscriber Created - about to start thead");
			
			adProvisionSubscriber.start();	
			
			LOG.info("AD Provisioning Subscriber Started");
		}
		
		
	}

	/**
	 * Only subscribers created by doLaunch are terminated; the fields are not reset to null
	 * afterwards.
	 */
	@Override
	public void doStop() {
		
		if ( alertsSubscriber != null) {
			LOG.info("Stopping MSGRAPHS Alerts Subscriber");
			alertsSubscriber.terminate();	
		}
		
		if ( adSigninSubscriber != null) {
			LOG.info("Stopping MSGRAPHS AD Signin Subscriber");
			adSigninSubscriber.terminate();
		}		
		

		if ( adAuditSubscriber != null) {
			LOG.info("Stopping MSGRAPHS AD Audit Subscriber");
			adAuditSubscriber.terminate();		
		}
		
		

		if ( adProvisionSubscriber != null) {
			LOG.info("Stopping MSGRAPHS AD Provisioning Subscriber");
			adProvisionSubscriber.terminate();
		}		
		
		
	}

	/**
	 * Exposes the injected local registry as this transport's metrics.
	 */
	@Override
	public MetricSet getMetricSet() {
		return localRegistry;
	}

	@FactoryClass
	public interface Factory extends Transport.Factory<GraphsTransport> {
		@Override
		GraphsTransport create(Configuration configuration);

		@Override
		Config getConfig();
	}

	/**
	 * Adds the Azure fields to the throttling settings from ThrottleableTransport.Config.
	 */
	@ConfigClass
	public static class Config extends ThrottleableTransport.Config {
		@Override
		public ConfigurationRequest getRequestedConfiguration() {
			final ConfigurationRequest r = super.getRequestedConfiguration();

			r.addField(new TextField(
					GRAPHS_TENANT_ID,
					"Directory (Tentant) ID",
					"",
					"The GUID of the Azure Active Directory Tenant",
					ConfigurationField.Optional.NOT_OPTIONAL));

			r.addField(new TextField(
					GRAPHS_APP_ID,
					"Application (Client) ID",
					"",
					"The ID of the application within Azure AD",
					ConfigurationField.Optional.NOT_OPTIONAL));

			// Marked as a password so the secret is masked in the settings form.
			r.addField(new TextField(
					GRAPHS_APP_KEY,
					"Application (Client) Secret",
					"",
					"The secret key of the application within Azure AD",
					ConfigurationField.Optional.NOT_OPTIONAL,
					TextField.Attribute.IS_PASSWORD));
			
			// Each feed toggle defaults to off, and its description lists the Graph permissions
			// that feed needs.
			r.addField(new BooleanField(
					GRAPHS_FETCH_ALERTS,
					"Fetch Security Alerts",
					false, "Requires the following permissions: SecurityEvents.Read.All"));
			

			
			r.addField(new BooleanField(
					GRAPHS_FETCH_AD_SIGNIN,
					"Fetch AD Signin Logs",
					false, "Requires the following permissions: AuditLog.Read.All, Directory.Read.All"));
			
			r.addField(new BooleanField(
					GRAPHS_FETCH_AD_AUDIT,
					"Fetch AD Audit Logs",
					false, "Requires the following permissions: AuditLog.Read.All"));			
			
			r.addField(new BooleanField(
					GRAPHS_FETCH_AD_PROVISION,
					"Fetch AD Provisioning Logs",
					false, "Requires the following permissions: AuditLog.Read.All, "));
			
			return r;
		}
	}
}
