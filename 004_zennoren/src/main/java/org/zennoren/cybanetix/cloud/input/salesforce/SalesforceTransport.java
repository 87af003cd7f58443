/*
 * Connects the Salesforce input to the input framework. On launch it reads the host and
 * credentials from the input configuration and picks an optional proxy. It then starts a
 * SalesforceSubscriber thread that feeds log lines into the input. Lifecycle events from the
 * server event bus pause or resume that thread, and stop terminates it and waits for it to end.
 * The nested Config adds the Salesforce fields to the throttling settings it inherits, and the
 * factory lets injection build one transport per input.
 */
package org.zennoren.cybanetix.cloud.input.salesforce;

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

public class SalesforceTransport extends ThrottleableTransport {

    private static final Logger LOG = LoggerFactory.getLogger(SalesforceTransport.class);


    public static final String NAME = "Salesforce";

    private final ServerStatus serverStatus;
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;

    /**
     * Created in doLaunch and used by the lifecycle handler and doStop. Before launch it is null,
     * and those calls leave it alone.
     */
    private SalesforceSubscriber subscriber;
    /**
     * Kept from construction so doLaunch can read the Salesforce settings by the keys below.
     */
    private Configuration inputConfig;

    /**
     * Keys shared by the form fields in Config and the reads in doLaunch, so each field and its
     * read must use the same string.
     */
    public static final String SF_HOST = "sf-host";
    public static final String SF_CONSUMER_KEY = "sf-consumer-key";
    public static final String SF_CONSUMER_SECRET = "sf-consumer-secret";
    public static final String SF_USERNAME = "sf-username";
    public static final String SF_PASSWORD = "sf-password";
    public static final String SF_TOKEN = "sf-token";

    @AssistedInject
    public SalesforceTransport(@Assisted Configuration configuration
            , ClusterConfigService clusterConfigService
            , EventBus serverEventBus
            , ServerStatus serverStatus
            , @Named("http_proxy_uri") @Nullable URI httpProxyUri
            , LocalMetricRegistry localRegistry) {
        super(serverEventBus, configuration);
        this.inputConfig = configuration;
        this.clusterConfigService = clusterConfigService;
        this.serverStatus = serverStatus;
        this.httpProxyUri = httpProxyUri;
        this.localRegistry = localRegistry;

    }

    /**
     * The subscriber hands lines to the input one at a time, so the aggregator is not kept.
     */
    public void setMessageAggregator(CodecAggregator codecAggregator) {
    }

    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Salesforce: Lifecycle changed to {}", lifecycle);
        switch (lifecycle) {
            case PAUSED:
            case FAILED:
            case HALTING:
                // Tell the subscriber to pause
                if (null != subscriber) {
                    subscriber.pause();
                }

                break;
            case RUNNING:
            default:
                // Any other state unpauses the subscriber
                if (null != subscriber) {
                    subscriber.unpause();
                }
                break;
        }
    }


    @Override
    public void doLaunch(MessageInput input) throws MisfireException {
        // Once the server is running, signal the RUNNING lifecycle state
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        // Cluster-wide plugin settings decide whether the proxy is used. They may be absent, which
        // the next line treats as no proxy.
        CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);

        LOG.info("Salesforce: Starting Input");

        // A proxy is passed only when the plugin settings exist, enable the proxy, and a server
        // proxy URI is set. Any missing piece gives null and a direct connection.
        HttpUrl proxyUrl = config == null ? null : (config.proxyEnabled() ? (httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null) : null);
        LOG.info("Salesforce: Transport Created - about to create subscriber instance");
        subscriber = new SalesforceSubscriber(inputConfig.getString(SF_HOST), inputConfig.getString(SF_CONSUMER_KEY),
                inputConfig.getString(SF_CONSUMER_SECRET), inputConfig.getString(SF_USERNAME),
                inputConfig.getString(SF_PASSWORD), inputConfig.getString(SF_TOKEN), input, proxyUrl);
        LOG.info("Salesforce: Subscriber Created - about to start thead");

        // Returns at once. Authentication, cursor loading and collection all happen on the
        // subscriber thread.
        subscriber.start();
        LOG.info("Salesforce: Thread Started");
    }

    @Override
    public void doStop() {
        LOG.info("Salesforce: Stopping Subscriber");
        if (null != subscriber) {
            // terminate blocks until the subscriber's run has exited and closed its client.
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        // Exposes the injected local registry as this transport's metrics.
        return localRegistry;
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<SalesforceTransport> {
        @Override
        SalesforceTransport create(Configuration configuration);

        @Override
        SalesforceTransport.Config getConfig();
    }

    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        public Config() {
        }

        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // The inherited request keeps the throttling fields, and the Salesforce fields are
            // appended to it.
            final ConfigurationRequest r = super.getRequestedConfiguration();

            r.addField(new TextField(
                    SF_HOST,
                    "Salesforce Hostname",
                    "orgname.cs32.my.salesforce.com",
                    "The hostname of your salesforce instance",
                    ConfigurationField.Optional.NOT_OPTIONAL));

            r.addField(new TextField(
                    SF_CONSUMER_KEY,
                    "Consumer Key",
                    "",
                    "The Consumer Key of the salesforce app registration",
                    ConfigurationField.Optional.NOT_OPTIONAL));

            // IS_PASSWORD marks the secret fields, so the form treats their values as hidden.
            r.addField(new TextField(
                    SF_CONSUMER_SECRET,
                    "Consumer Secret",
                    "",
                    "The Consumer Secret of the salesforce app registration",
                    ConfigurationField.Optional.NOT_OPTIONAL,
                    TextField.Attribute.IS_PASSWORD));

            r.addField(new TextField(
                    SF_USERNAME,
                    "Username",
                    "",
                    "The username to authenticate as when accessing the SalesForce App Registration",
                    ConfigurationField.Optional.NOT_OPTIONAL));

            r.addField(new TextField(
                    SF_PASSWORD,
                    "Password",
                    "",
                    "The username to authenticate as when accessing the SalesForce App Registration",
                    ConfigurationField.Optional.NOT_OPTIONAL,
                    TextField.Attribute.IS_PASSWORD));

            r.addField(new TextField(
                    SF_TOKEN,
                    "Security Token",
                    "",
                    "The securityToken to use when accessing the SalesForce App Registration",
                    ConfigurationField.Optional.NOT_OPTIONAL,
                    TextField.Attribute.IS_PASSWORD));

            return r;
        }
    }
}
