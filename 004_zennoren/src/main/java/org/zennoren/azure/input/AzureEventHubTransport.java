/*
 * Connects one input to an Event Hub subscriber and ties it to the server's lifecycle. doLaunch
 * gives ServerStatus.awaitRunning a callback that calls lifecycleStateChange(RUNNING). It then
 * chooses a proxy from the cluster configuration, builds the subscriber from eight input settings
 * and starts it. lifecycleStateChange is a Guava event handler that is also reached through that
 * callback; it pauses the subscriber on PAUSED, FAILED and HALTING and unpauses it on every other
 * state. doStop terminates the subscriber. The subscriber field is the state these calls share,
 * and it stays null until doLaunch assigns it.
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
import org.graylog2.plugin.configuration.fields.NumberField;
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
 * Runs an AzureEventHubSubscriber (an EventProcessorHost reading one Event Hub through a consumer
 * group, with leases and checkpoints in a Blob Storage container) for its input, and maps server
 * lifecycle changes onto pausing and resuming it.
 */
public class AzureEventHubTransport extends ThrottleableTransport {
    private static final Logger LOG = LoggerFactory.getLogger(AzureEventHubTransport.class);
    public static final String NAME = "AzureEventHub";

    /**
     * Keys of the input settings. Each is declared in Config.getRequestedConfiguration and read in
     * doLaunch, so renaming one in only one place leaves doLaunch reading a key the form never
     * sets.
     */
    private static final String AZ_CONSUMER_GROUP = "azure-eventhub-consumer-group";
    private static final String AZ_NAMESPACE = "azure-eventhub-namespace";
    private static final String AZ_EVENTHUB = "azure-eventhub-name";
    private static final String AZ_SAS_KEY_NAME = "azure-eventhub-sas-key-name";
    private static final String AZ_SAS_KEY = "azure-eventhub-sas-key";
    private static final String AZ_STORAGE_CONNECTION = "azure-storage-connection-string";
    private static final String AZ_STORAGE_CONTAINER = "azure-storage-container";
    /**
     * Read with getInt, so it is declared as a NumberField; the value is in milliseconds.
     */
    private static final String AZ_CHECKPOINT_DELAY = "azure-checkpoint-delay";

    private final ServerStatus serverStatus;
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;
    /**
     * The same Configuration the base class receives; doLaunch reads every subscriber setting from
     * it.
     */
    private final Configuration inputConfig;
    /**
     * Null until doLaunch runs; lifecycleStateChange and doStop test it, so events or a stop that
     * come before launch do nothing.
     */
    private AzureEventHubSubscriber subscriber;

    @AssistedInject
    public AzureEventHubTransport(@Assisted Configuration configuration,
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
     * Any aggregator is ignored; the subscriber is handed the MessageInput itself.
     */
    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {
        // no op
    }

    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Lifecycle changed to {}", lifecycle);
        // PAUSED, FAILED and HALTING stop intake. Every other Lifecycle value, RUNNING among them,
        // falls to default and resumes it. Both branches are skipped while subscriber is null.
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
        }
    }

    @Override
    public void doLaunch(MessageInput input) throws MisfireException {
        // The callback only unpauses. If it fires before the subscriber assignment below, the null
        // check in lifecycleStateChange turns it into a no-op.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        // May be null when no cluster-wide settings are stored; the next line then picks no proxy.
        final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);
        LOG.info("Starting Azure EventHub Input");
        // Parsed as config == null ? null : (proxyEnabled && uri != null ? proxy : null). No
        // settings gives null and proxy_enabled false gives null; only proxy_enabled true together
        // with a set http_proxy_uri turns that URI into an HttpUrl.
        HttpUrl proxyUrl = config == null ? null : config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null;

        // Positional arguments whose order must match the subscriber constructor: the seven
        // strings share one type, so a swap would still compile.
        subscriber = new AzureEventHubSubscriber(inputConfig.getString(AZ_CONSUMER_GROUP),
                                                 inputConfig.getString(AZ_NAMESPACE),
                                                 inputConfig.getString(AZ_EVENTHUB),
                                                 inputConfig.getString(AZ_SAS_KEY_NAME),
                                                 inputConfig.getString(AZ_SAS_KEY),
                                                 inputConfig.getString(AZ_STORAGE_CONNECTION),
                                                 inputConfig.getString(AZ_STORAGE_CONTAINER),
                                                 inputConfig.getInt(AZ_CHECKPOINT_DELAY),
                                                 input,
                                                 proxyUrl);
        subscriber.start();
        LOG.info("Thread Started");
    }

    @Override
    public void doStop() {
        LOG.info("Stopping Azure EventHub Subscriber");
        // Guards a stop that comes before doLaunch has created a subscriber.
        if (subscriber != null) {
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        // Metrics are whatever the injected LocalMetricRegistry holds; nothing here registers any.
        return localRegistry;
    }

    /**
     * Guice assisted injection supplies the per-input Configuration; the other constructor
     * arguments come from the injector.
     */
    @FactoryClass
    public interface Factory extends Transport.Factory<AzureEventHubTransport> {
        @Override
        AzureEventHubTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Starts from the base class's throttling fields and appends the Event Hub ones, all
            // of them NOT_OPTIONAL.
            final ConfigurationRequest r = super.getRequestedConfiguration();
            // $Default is the consumer group every Event Hub has.
            r.addField(new TextField(AZ_CONSUMER_GROUP, "Consumer Group", "$Default",
                    "The Event Hub consumer group to read with", ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(AZ_NAMESPACE, "Event Hubs Namespace", "",
                    "The namespace name, without .servicebus.windows.net", ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(AZ_EVENTHUB, "Event Hub Name", "",
                    "The Event Hub the diagnostic settings stream to", ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(AZ_SAS_KEY_NAME, "Shared Access Policy Name", "",
                    "A shared access policy with Listen rights", ConfigurationField.Optional.NOT_OPTIONAL));
            // IS_PASSWORD marks this field and the storage connection string as secret values in
            // the form.
            r.addField(new TextField(AZ_SAS_KEY, "Shared Access Key", "",
                    "The key of that policy", ConfigurationField.Optional.NOT_OPTIONAL, TextField.Attribute.IS_PASSWORD));
            r.addField(new TextField(AZ_STORAGE_CONNECTION, "Storage Connection String", "",
                    "Connection string of the storage account that keeps leases and checkpoints",
                    ConfigurationField.Optional.NOT_OPTIONAL, TextField.Attribute.IS_PASSWORD));
            r.addField(new TextField(AZ_STORAGE_CONTAINER, "Storage Container", "",
                    "The blob container for leases and checkpoints", ConfigurationField.Optional.NOT_OPTIONAL));
            // 30000 ms, that is 30 s between checkpoints of the same partition unless changed.
            r.addField(new NumberField(AZ_CHECKPOINT_DELAY, "Checkpoint Delay (ms)", 30000,
                    "The least time between two checkpoints of a partition", ConfigurationField.Optional.NOT_OPTIONAL));
            return r;
        }
    }
}
