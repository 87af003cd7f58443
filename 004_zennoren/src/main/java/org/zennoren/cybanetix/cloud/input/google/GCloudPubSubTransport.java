/*
 * Connects a Graylog input to a Pub/Sub subscription. doLaunch waits for the server to run,
 * decides whether to use the Graylog HTTP proxy, and starts a GCloudPubSubSubscriber thread built
 * from the three configured strings; that thread feeds raw payloads back into the input. Lifecycle
 * events pause the subscriber or ask it to resume, and doStop terminates it, which releases the
 * thread. The subscriber field is null until doLaunch runs, and every use of it checks for that.
 */
package org.zennoren.cybanetix.cloud.input.google;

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

public class GCloudPubSubTransport extends ThrottleableTransport {

    private static final Logger LOG = LoggerFactory.getLogger(GCloudPubSubTransport.class);

    public final static String NAME = "GCloudPubSub";

    private final ServerStatus serverStatus;
    /**
     * Graylog's configured HTTP proxy; may be null, and is used only when the cluster-wide plugin
     * configuration enables proxying.
     */
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;

    // GCP Pub/Sub subscriber thread
    private GCloudPubSubSubscriber subscriber;
    // Configuration of this input
    private Configuration inputConfig;

    /**
     * If left empty, the subscriber falls back to the environment's default project ID.
     */
    private final static String GPC_PROJECT_ID = "gpc-project-id";
    /**
     * The key name ends in -file, but the value is the service-account key JSON text itself, which
     * the subscriber reads from the string's bytes.
     */
    private final static String GPC_AUTH_JSON = "gpc-auth-file";
    private final static String GPC_SUBSCRIPTION_ID = "gpc-subscription-id";


    @AssistedInject
    public GCloudPubSubTransport(@Assisted Configuration configuration,
                                 ClusterConfigService clusterConfigService,
                                 EventBus serverEventBus,
                                 ServerStatus serverStatus,
                                 @Named("http_proxy_uri") @Nullable URI httpProxyUri,
                                 LocalMetricRegistry localRegistry) {

        super(serverEventBus, configuration);
        inputConfig = configuration;
        this.clusterConfigService = clusterConfigService;
        this.serverStatus = serverStatus;
        this.httpProxyUri = httpProxyUri;
        this.localRegistry = localRegistry;
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<GCloudPubSubTransport> {
        @Override
        GCloudPubSubTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {

            // Starts from the throttling transport's own fields, then adds three required text
            // fields for the project, credentials and subscription.
            ConfigurationRequest r = super.getRequestedConfiguration();

            r.addField(new TextField(
                            GPC_PROJECT_ID, // Property ID
                            "GPC Project ID", // Property Name
                            "", // Default
                            "Please specify your Google Cloud Project ID", // Description
                            ConfigurationField.Optional.NOT_OPTIONAL)
            );

            // A password-style text area, since the value is a whole service-account key.
            r.addField(new TextField(
                            GPC_AUTH_JSON, // Property ID
                            "GPC Authentication Token (JSON)", // Property Name
                            "", // Default
                            "https://cloud.google.com/pubsub/docs/reference/libraries#setting_up_authentication", // Description
                            ConfigurationField.Optional.NOT_OPTIONAL,
                            TextField.Attribute.TEXTAREA,
                            TextField.Attribute.IS_PASSWORD)
            );

            r.addField(new TextField(
                            GPC_SUBSCRIPTION_ID, // Property ID
                            "GPC Subscription ID", // Property Name
                            "",
                            "The Name or ID of the GPC Pub/Sub Subscription", // Description
                            ConfigurationField.Optional.NOT_OPTIONAL
                    )
            );

            return r;
        }
    }

    /**
     * Left empty: any aggregator handed in is ignored, matching the codec, which supplies none.
     */
    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {

    }

    /**
     * Logic states the plugin should implement when each lifecycle state is set (PAUSED, FAILED etc)
     */
    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {

        LOG.info("Lifecycle changed to {}", lifecycle);

        // Pausing stops the inner Pub/Sub subscriber and blocks this caller until it has
        // terminated. Every other state, THROTTLED included, calls unpause, which rebuilds and
        // starts a subscriber only when the previous one is TERMINATED or FAILED; a running one is
        // left alone, and so is a subscriber thread that has not yet built one.
        switch (lifecycle) {
            case PAUSED:
            case FAILED:
            case HALTING:
                // Pause receiving any more messages from PubSub
                if (subscriber != null) subscriber.pause();
                break;
            case STARTING:
            case RUNNING:
            case UNINITIALIZED:
            case THROTTLED:
            default:
                // Resume receiving/receive messages from PubSub
                if (subscriber != null) subscriber.unpause();
                break;
        }
    }

    @Override
    public void doLaunch(MessageInput input) throws MisfireException {

        // Await for Graylog to be up and running before starting the transport
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        // The RUNNING callback registered above may fire before or after the subscriber below
        // exists; with no inner Pub/Sub subscriber yet, unpause simply returns. The proxy is used
        // only when this cluster configuration exists, has proxying enabled and a proxy URI is
        // set; if any of these is missing the connection is direct.
        final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);
        LOG.info("Starting GCP Pub/Sub Input");

        // Use the Graylog proxy only when the plugin configuration enables it
        HttpUrl proxyUrl =
                (config == null) ?
                        null : (config.proxyEnabled() && httpProxyUri != null) ? HttpUrl.get(httpProxyUri) : null;

        LOG.info("Subscriber Created - about to create subscriber instance");

        // Create the subscriber thread, which becomes owner of the Pub/Sub Subscriber
        subscriber = new GCloudPubSubSubscriber(
                inputConfig.getString(GPC_PROJECT_ID),
                inputConfig.getString(GPC_AUTH_JSON),
                inputConfig.getString(GPC_SUBSCRIPTION_ID),
                input,
                proxyUrl
        );

        // start() runs the subscriber's run() on its own thread, so doLaunch returns without
        // waiting for the Pub/Sub connection; run() then blocks until terminate releases it.
        LOG.info("Subscriber Created - about to start thead");

        // Once the GCP Pub/Sub Input as been started, we start the thread to monitor for incoming messages
        subscriber.start();

        LOG.info("Thread Started");

    }

    @Override
    public void doStop() {
        LOG.info("Stopping GCP Pub/Sub Subscriber");
        if (subscriber != null) {
            // terminate stops the Pub/Sub subscriber and then, even if stopping throws, counts
            // down the latch that keeps the thread's run() waiting, so the thread can finish.
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        // Exposes the injected per-input metric registry; this class registers no metrics in it
        // itself.
        return localRegistry;
    }

}
