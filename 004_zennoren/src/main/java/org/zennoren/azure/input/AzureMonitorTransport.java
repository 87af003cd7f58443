/*
 * Connects one input to an AzureMonitorSubscriber and ties it to the server's lifecycle. doLaunch
 * gives ServerStatus.awaitRunning a callback that calls lifecycleStateChange(RUNNING). It then
 * chooses a proxy from the cluster configuration, builds the subscriber from four input settings
 * and starts its thread. lifecycleStateChange is a Guava event handler that is also reached
 * through that callback; it pauses the subscriber on PAUSED, FAILED and HALTING and unpauses it
 * otherwise. doStop calls terminate, which blocks until the polling loop has ended. The subscriber
 * field links these calls and stays null until doLaunch assigns it.
 */
package org.zennoren.azure.input;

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
 * Runs an AzureMonitorSubscriber, which polls the activity log of one subscription, for its input,
 * and maps server lifecycle changes onto pausing and resuming it.
 */
public class AzureMonitorTransport extends ThrottleableTransport {
    private static final Logger LOG = LoggerFactory.getLogger(AzureMonitorTransport.class);
    public static final String NAME = "AzureMonitor";

    /**
     * Setting keys shared by Config and doLaunch; the two must name the same strings.
     */
    private static final String AZ_CLIENT_ID = "azure-client-id";
    private static final String AZ_TENANT_ID = "azure-tenant-id";
    private static final String AZ_CLIENT_SECRET = "azure-client-secret";
    private static final String AZ_SUBSCRIPTION_ID = "azure-subscription-id";

    private final ServerStatus serverStatus;
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;
    private final Configuration inputConfig;
    /**
     * Assigned in doLaunch only; before that, lifecycle events and doStop skip it.
     */
    private AzureMonitorSubscriber subscriber;

    @AssistedInject
    public AzureMonitorTransport(@Assisted Configuration configuration,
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
     * The subscriber passes raw messages straight to the input, so there is no place an aggregator
     * would be used.
     */
    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {
        // no op
    }

    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Lifecycle changed to {}", lifecycle);
        switch (lifecycle) {
            // PAUSED, FAILED and HALTING make the subscriber set paused and interrupt its sleep.
            // All other states, RUNNING among them, call unpause, which releases a waiting loop.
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
        }
    }

    @Override
    public void doLaunch(MessageInput input) throws MisfireException {
        // If this callback fires before subscriber is assigned below, it does nothing; the
        // subscriber still starts unpaused, since its paused flag begins false.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);
        LOG.info("Starting Azure Monitor Input");
        // Yields a proxy only when cluster settings exist, proxy_enabled is true and
        // http_proxy_uri is set. For example, missing settings or proxy_enabled false both give
        // null.
        HttpUrl proxyUrl = config == null ? null : config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null;

        // Client id, tenant id, client secret and subscription id, in the order the subscriber
        // constructor takes them. All four are Strings, so a swap would compile.
        subscriber = new AzureMonitorSubscriber(inputConfig.getString(AZ_CLIENT_ID),
                                                inputConfig.getString(AZ_TENANT_ID),
                                                inputConfig.getString(AZ_CLIENT_SECRET),
                                                inputConfig.getString(AZ_SUBSCRIPTION_ID),
                                                input,
                                                proxyUrl);
        // Thread.start: run executes on the new thread, and this method returns without waiting
        // for the first poll.
        subscriber.start();
        LOG.info("Thread Started");
    }

    @Override
    public void doStop() {
        LOG.info("Stopping Azure Monitor Subscriber");
        // terminate blocks until run has left its loop, so doStop returns only after polling has
        // ended.
        if (subscriber != null) {
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        // Nothing here adds metrics to the injected registry.
        return localRegistry;
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<AzureMonitorTransport> {
        @Override
        AzureMonitorTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Base throttling fields first, then the four Azure credentials, all NOT_OPTIONAL.
            final ConfigurationRequest r = super.getRequestedConfiguration();
            r.addField(new TextField(AZ_CLIENT_ID, "Application (Client) ID", "",
                    "The app registration that reads the activity log", ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(AZ_TENANT_ID, "Directory (Tenant) ID", "",
                    "The Azure AD tenant of the app registration", ConfigurationField.Optional.NOT_OPTIONAL));
            // IS_PASSWORD marks the secret as a password field in the input form.
            r.addField(new TextField(AZ_CLIENT_SECRET, "Client Secret", "",
                    "A client secret of the app registration", ConfigurationField.Optional.NOT_OPTIONAL, TextField.Attribute.IS_PASSWORD));
            r.addField(new TextField(AZ_SUBSCRIPTION_ID, "Subscription ID", "",
                    "The subscription whose activity log is read", ConfigurationField.Optional.NOT_OPTIONAL));
            return r;
        }
    }
}
