/*
 * Wires ATPSubscriber into Graylog's input framework. Guice builds the transport through Factory,
 * and Config adds three required credential fields to the throttling fields. doLaunch reacts to
 * the server running, works out the proxy, then builds and starts the subscriber from those
 * fields. The subscriber field is the only state that doLaunch, lifecycleStateChange and doStop
 * share; it is null until doLaunch assigns it, so lifecycle changes and a stop that come first
 * touch nothing.
 */
package org.zennoren.cybanetix.cloud.input.msdatp;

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
 * Launches one ATPSubscriber thread polling Defender ATP alerts, and maps server lifecycle changes
 * onto pausing and resuming it.
 */
public class ATPTransport extends ThrottleableTransport {
    private static final Logger LOG = LoggerFactory.getLogger(ATPTransport.class);

    public static final String NAME = "MS ATP";

    /**
     * Keys into the input configuration: Config declares fields under these keys and doLaunch
     * reads them back, so both places must change together.
     */
    public static final String ATP_TENANT_ID = "atp-tenant-id";
    public static final String ATP_CLIENT_ID = "atp-client-id";
    public static final String ATP_CLIENT_SECRET = "atp-client-secret";

    private final ServerStatus serverStatus;
    /**
     * Null when the server sets no http_proxy_uri; then no proxy is used, whatever the plugin
     * configuration says.
     */
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;
    private final Configuration inputConfig;
    /**
     * Assigned by doLaunch; doStop terminates it but keeps the reference, so later lifecycle
     * events still reach the same object.
     */
    private ATPSubscriber subscriber;

    @AssistedInject
    public ATPTransport(@Assisted Configuration configuration,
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
     * The aggregator is not kept; the subscriber hands records to the MessageInput given to
     * doLaunch.
     */
    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {
    }

    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Lifecycle changed to {}", lifecycle);
        // PAUSED, FAILED and HALTING fall through to one pause. Any other Lifecycle value, RUNNING
        // included, goes to default and unpauses.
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
        // The callback feeds RUNNING into lifecycleStateChange, which unpauses the subscriber if
        // one exists and otherwise only logs.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));
        // May be null; the proxy check below then treats the proxy as disabled.
        final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);

        LOG.info("Starting MS ATP Input");
        // The proxy is used only when the plugin configuration enables it and http_proxy_uri is set.
        final HttpUrl proxyUrl = config != null && config.proxyEnabled() && httpProxyUri != null
                ? HttpUrl.get(httpProxyUri) : null;

        // Tenant id, client id and secret come from the three fields Config requires, in the order
        // the ATPSubscriber constructor takes them.
        subscriber = new ATPSubscriber(
                inputConfig.getString(ATP_TENANT_ID),
                inputConfig.getString(ATP_CLIENT_ID),
                inputConfig.getString(ATP_CLIENT_SECRET),
                input,
                proxyUrl);
        subscriber.start();
        LOG.info("MS ATP Subscriber started");
    }

    @Override
    public void doStop() {
        LOG.info("Stopping MS ATP Subscriber");
        // Covers a stop that comes before any launch, when no subscriber exists yet.
        if (subscriber != null) {
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        return localRegistry;
    }

    /**
     * Guice assisted injection takes the Configuration from create and injects the other
     * constructor arguments. getConfig returns the Config that describes that Configuration's
     * fields.
     */
    @FactoryClass
    public interface Factory extends Transport.Factory<ATPTransport> {
        @Override
        ATPTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Starts from the parent's throttling fields, so the three fields below are added to
            // them, not put in their place.
            final ConfigurationRequest r = super.getRequestedConfiguration();
            r.addField(new TextField(
                    ATP_TENANT_ID,
                    "Directory (Tenant) ID",
                    "",
                    "The GUID of the Azure Active Directory Tenant",
                    ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(
                    ATP_CLIENT_ID,
                    "Application (Client) ID",
                    "",
                    "The ID of the application within Azure AD - must have the WindowsDefenderATP Alert.Read.All and Machine.Read.All permissions",
                    ConfigurationField.Optional.NOT_OPTIONAL));
            // IS_PASSWORD marks only the secret as a password field, not the two ids.
            r.addField(new TextField(
                    ATP_CLIENT_SECRET,
                    "Application (Client) Secret",
                    "",
                    "The secret key of the application within Azure AD",
                    ConfigurationField.Optional.NOT_OPTIONAL,
                    TextField.Attribute.IS_PASSWORD));
            return r;
        }
    }
}
