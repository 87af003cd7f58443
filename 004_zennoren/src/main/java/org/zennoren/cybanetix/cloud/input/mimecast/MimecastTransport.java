/*
 * Runs an input transport that pulls logs through a MimecastSubscriber. The constructor keeps the
 * input's Configuration and the injected server services. doLaunch waits for the server to run,
 * works out an optional HTTP proxy from the cluster configuration, then builds the subscriber from
 * five configured credentials and starts it. Lifecycle events received by lifecycleStateChange
 * pause or unpause that subscriber, and doStop terminates it. The subscriber field stays null
 * until doLaunch, so every handler checks it first.
 */
package org.zennoren.cybanetix.cloud.input.mimecast;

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

public class MimecastTransport extends ThrottleableTransport {
    private static final Logger LOG = LoggerFactory.getLogger(MimecastTransport.class);
    public static final String NAME = "Mimecast";

    private final ServerStatus serverStatus;
    private final URI httpProxyUri;

    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;

    /**
     * Null until doLaunch assigns it, so a lifecycle event or a stop that comes before launch does
     * nothing to it.
     */
    private MimecastSubscriber subscriber;
    /**
     * The Configuration passed to this transport, read only in doLaunch for the five credential
     * keys below.
     */
    private Configuration inputConfig;

    /**
     * Config declares fields under these keys and doLaunch reads values under the same keys, so
     * renaming a key changes where stored values are looked up.
     */
    public static final String MC_APP_ID = "mimecast-app-id";
    public static final String MC_APP_KEY = "mimecast-app-key";
    public static final String MC_EMAIL = "mimecast-email";
    public static final String MC_ACCESS_KEY = "mimecast-access-key";
    public static final String MC_SECRET_KEY = "mimecast-secret-key";

    @AssistedInject
    public MimecastTransport(@Assisted Configuration configuration,
                          ClusterConfigService clusterConfigService,
                          EventBus serverEventBus,
                          ServerStatus serverStatus,
                          @Named("http_proxy_uri") @Nullable URI httpProxyUri,
                          LocalMetricRegistry localRegistry) {
        super(serverEventBus, configuration);
        this.inputConfig =configuration;
        this.clusterConfigService = clusterConfigService;
        this.serverStatus = serverStatus;
        this.httpProxyUri = httpProxyUri;
        this.localRegistry = localRegistry;
    }

    /**
     * The aggregator is discarded because doLaunch hands the MessageInput straight to the
     * subscriber.
     */
    @Override
    public void setMessageAggregator(final CodecAggregator ignored) {
        // no-op
    }

    /**
     * PAUSED, FAILED and HALTING pause the subscriber. Every other state, including THROTTLED and
     * any value not listed (through default), unpauses it.
     */
    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Lifecycle changed to {}", lifecycle);
        switch (lifecycle) {
            case PAUSED:
            case FAILED:
            case HALTING:
                if (this.subscriber != null) {
                    this.subscriber.pause();
                }
                break;
            case RUNNING:
            case STARTING:
            case UNINITIALIZED:
            case THROTTLED:
            default:
                if (this.subscriber != null) {
                    this.subscriber.unpause();
                }
        }
    }

    @Override
    public void doLaunch(final MessageInput input) throws MisfireException {

        // Queues a RUNNING event for when the server reports that it is running. That event
        // unpauses the subscriber if one exists by then.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);
        LOG.info("Starting Mimecast Input");
        HttpUrl proxyUrl = null;
        // A proxy is used only when the cluster config exists, proxying is enabled and a proxy URI
        // was injected. For example, if proxying is enabled but no http_proxy_uri is set, proxyUrl
        // stays null.
        if (config != null) {
            proxyUrl = (config.proxyEnabled() && httpProxyUri != null) ? HttpUrl.get(httpProxyUri) : null;
        }

        LOG.info("Mimecast Subscriber Created - about to create subscriber instance");
        // Arguments go in this order: app id, app key, email, access key, secret key, then the
        // input and the proxy. A reordering here would pass credentials in the wrong slots.
        this.subscriber = new MimecastSubscriber(
                this.inputConfig.getString(MC_APP_ID),
                this.inputConfig.getString(MC_APP_KEY),
                this.inputConfig.getString(MC_EMAIL),
                this.inputConfig.getString(MC_ACCESS_KEY),
                this.inputConfig.getString(MC_SECRET_KEY),
                input,
                proxyUrl
        );

        LOG.info("Subscriber Created - about to start thead");
        // The field is assigned before start, so pause, unpause and terminate calls can reach the
        // running subscriber.
        this.subscriber.start();
        LOG.info("Thread Started");
    }

    /**
     * Terminates the subscriber only if doLaunch created one. If the transport stops before
     * launch, only the log line is written.
     */
    @Override
    public void doStop() {
	    LOG.info("Stopping Mimecast Subscriber");
        if (this.subscriber != null) {
            this.subscriber.terminate();
        }
    }

    /**
     * Reports the injected per-input registry as this transport's metrics.
     */
    @Override
    public MetricSet getMetricSet() {
        return this.localRegistry;
    }

    /**
     * Assisted factory: callers supply only the Configuration, and the other constructor arguments
     * come from injection.
     */
    @FactoryClass
    public interface Factory extends Transport.Factory<MimecastTransport> {
        @Override
        MimecastTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Starts from the inherited throttling fields and adds five required text fields with
            // empty defaults. The app key and secret key are flagged as passwords.
            final ConfigurationRequest r = super.getRequestedConfiguration();
            r.addField(new TextField(
                    MC_APP_ID, "App ID", "", "The Mimecast Application ID", ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(
                    MC_APP_KEY, "App Key", "", "The Mimecast Application Key", ConfigurationField.Optional.NOT_OPTIONAL, TextField.Attribute.IS_PASSWORD));
            r.addField(new TextField(
                    MC_EMAIL, "Email Address", "", "The email address for the mimecast account",ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(
                    MC_ACCESS_KEY, "Access Key", "", "The Mimecast Access Key", ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(
                    MC_SECRET_KEY, "Secret Key", "", "The Mimecast Secret Key", ConfigurationField.Optional.NOT_OPTIONAL, TextField.Attribute.IS_PASSWORD));
            return r;
        }
    }
}
