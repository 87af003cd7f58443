/*
 * Runs a Forcepoint input as a throttleable transport: doLaunch reads the credentials from the
 * input configuration, picks an optional proxy from the cluster-wide plugin settings, then builds
 * and starts the subscriber, and doStop terminates it. Server lifecycle events reach
 * lifecycleStateChange, which pauses or resumes that same subscriber. The subscriber field is the
 * state shared by launch, stop and the lifecycle handler; until doLaunch assigns it, both stop and
 * lifecycle events find it null and do nothing.
 */
package org.zennoren.cybanetix.cloud.input.forcepoint;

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
 * Starts one ForcepointSubscriber thread on launch and maps server lifecycle changes onto pausing
 * and resuming it.
 */
public class ForcepointTransport extends ThrottleableTransport {

    private static final Logger LOG = LoggerFactory.getLogger(ForcepointTransport.class);

    public static final String NAME = "Forcepoint";

    /**
     * The service credentials. Their fields are declared by the codec config (ForcepointCodec),
     * and the input form merges both requests, so they reach this configuration too.
     */
    public static final String FP_AUTH_USERNAME = "forcepoint-auth-username";
    public static final String FP_AUTH_PASSWORD = "forcepoint-auth-password";

    private final ServerStatus serverStatus;
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;

    /**
     * Null until doLaunch runs; each launch replaces it with a new subscriber.
     */
    private ForcepointSubscriber subscriber;
    private Configuration inputConfig;

    @AssistedInject
    public ForcepointTransport(@Assisted Configuration configuration,
                               ClusterConfigService clusterConfigService,
                               EventBus serverEventBus,
                               ServerStatus serverStatus,
                               @Named("http_proxy_uri") @Nullable URI httpProxyUri,
                               LocalMetricRegistry localRegistry) {
        super(serverEventBus, configuration);
        // Kept so doLaunch can read the credentials, which come from the merged codec fields.
        this.inputConfig = configuration;
        this.clusterConfigService = clusterConfigService;
        this.serverStatus = serverStatus;
        this.httpProxyUri = httpProxyUri;
        this.localRegistry = localRegistry;
    }

    /**
     * The subscriber hands each record straight to the input, so no aggregator is kept.
     */
    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {
    }

    /**
     * PAUSED, FAILED and HALTING pause the subscriber, and every other state resumes it. Events
     * that arrive before a subscriber exists are ignored.
     */
    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Forcepoint: Lifecycle changed to {}", lifecycle);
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
    public void doLaunch(MessageInput input) throws MisfireException {
        // The callback resumes the subscriber once the server reports running; if it fires before
        // the subscriber is assigned below, the null check in lifecycleStateChange turns it into a
        // no-op.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        // May be null when no cloud plugin settings have been stored, which only means no proxy is
        // used.
        CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);

        LOG.info("Forcepoint: Starting Input");

        // A proxy is used only when all three hold: settings exist, proxyEnabled is true and a
        // proxy URI was injected. For example, settings present with proxyEnabled true but no
        // http_proxy_uri gives null, so the subscriber connects directly.
        HttpUrl proxyUrl = config == null ? null
                : (config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null);

        subscriber = new ForcepointSubscriber(
                inputConfig.getString(FP_AUTH_USERNAME),
                inputConfig.getString(FP_AUTH_PASSWORD),
                input,
                proxyUrl);
        LOG.info("Forcepoint: Subscriber Created - about to start thread");
        // The subscriber runs on its own thread, so doLaunch returns right after starting it.
        subscriber.start();
        LOG.info("Forcepoint: Thread Started");
    }

    @Override
    public void doStop() {
        LOG.info("Forcepoint: Stopping Subscriber");
        // A stop before any launch finds no subscriber and only logs.
        if (subscriber != null) {
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        return localRegistry;
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<ForcepointTransport> {
        @Override
        ForcepointTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    /**
     * Only the throttling fields: the credentials come with the codec config.
     */
    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            return super.getRequestedConfiguration();
        }
    }
}
