/*
 * Connects a Graylog input to the Office 365 message trace source by creating an
 * ExchangeSubscriber on launch, pausing or unpausing it as the input's lifecycle changes, and
 * terminating it on stop. The subscriber field is the shared state: doLaunch sets it, while
 * lifecycleStateChange and doStop only act on it when it is non-null, so both are harmless before
 * launch. doLaunch builds the subscriber from the tenant ID, client ID and client secret in the
 * input configuration and from an optional proxy taken from the cluster-wide plugin settings. The
 * nested Config class declares the form fields whose keys doLaunch reads back.
 */
package org.zennoren.cybanetix.cloud.input.o365exch;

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

public class ExchangeTransport extends ThrottleableTransport {
    private static final Logger LOG = LoggerFactory.getLogger(ExchangeTransport.class);
    public static final String NAME = "Office 365 Message Trace";

    private final ServerStatus serverStatus;
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;
    /**
     * Null until doLaunch runs; it is replaced on every launch and is not cleared by doStop.
     */
    private ExchangeSubscriber subscriber;
    /**
     * Holds the same Configuration that is passed to the superclass; doLaunch reads the
     * credentials from it rather than from the MessageInput.
     */
    private Configuration inputConfig;

    /**
     * These keys are shared by the Config field definitions and the lookups in doLaunch, so
     * changing a value here changes the key under which existing inputs store that setting.
     */
    public static final String MS_USERNAME = "message-trace-username";
    public static final String MS_PASSWORD = "message-trace-password";
    public static final String MS_CLIENT_ID = "message-trace-client-id";
    public static final String MS_CLIENT_KEY = "message-trace-client-secret";
    public static final String MS_TENANT_ID = "message-trace-tenant-id";

    /**
     * Assisted injection means that Factory.create supplies only the configuration and Guice
     * supplies the rest; httpProxyUri may be null when no proxy URI is bound.
     */
    @AssistedInject
    public ExchangeTransport(@Assisted Configuration configuration,
                             ClusterConfigService clusterConfigService,
                             EventBus serverEventBus,
                             ServerStatus serverStatus,
                             @Named("http_proxy_uri") @Nullable URI httpProxyUri,
                             LocalMetricRegistry localRegistry
    ) {
        super(serverEventBus, configuration);
        inputConfig = configuration;
        this.clusterConfigService = clusterConfigService;
        this.serverStatus = serverStatus;
        this.httpProxyUri = httpProxyUri;
        this.localRegistry = localRegistry;
    }

    /**
     * The aggregator is ignored because the subscriber receives the MessageInput directly in
     * doLaunch.
     */
    @Override
    public void setMessageAggregator(CodecAggregator aggregator) { }

    /**
     * Handles Lifecycle values delivered through the EventBus and is also called directly by the
     * awaitRunning callback in doLaunch. PAUSED, FAILED and HALTING pause the subscriber, and any
     * other value unpauses it. For example, RUNNING falls to the default branch and resumes a
     * paused subscriber.
     */
    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Lifecycle changed to {}", lifecycle);

        switch (lifecycle) {
            case PAUSED:
            case FAILED:
            case HALTING:
                if (subscriber != null) subscriber.pause();
                break;

            default:
                if (subscriber != null) subscriber.unpause();
                break;
        }
    }

    @Override
    public void doLaunch(MessageInput input) throws MisfireException {
        // The callback may fire before the subscriber field is assigned below, in which case the
        // null check in lifecycleStateChange makes it a no-op.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        // The result can be null when no plugin configuration has been stored, and the proxy
        // expression below then yields no proxy.
        CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);

        LOG.info("Starting O365 MessageTrace Input");

        // The proxy is used only when enabled in the plugin configuration and a proxy URI is configured
        HttpUrl proxyUrl = config == null ? null : config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null;

        LOG.info("O365 MessageTrace Subscriber Created - about to create subscriber instance");

        // The argument order is client ID, client secret, tenant, input, proxy. The username and
        // password keys are not read here.
        subscriber = new ExchangeSubscriber(inputConfig.getString(MS_CLIENT_ID), inputConfig.getString(MS_CLIENT_KEY), inputConfig.getString(MS_TENANT_ID), input, proxyUrl);

        LOG.info("Subscriber Created - about to start thead");
        // The thread is started only after the field is assigned, so lifecycle events that arrive
        // during startup reach this instance.
        subscriber.start();
        LOG.info("Thread Started");
    }

    @Override
    public void doStop() {
        // The subscriber is only terminated here; the field keeps the terminated instance until
        // the next launch.
        LOG.info("Stopping O365 MessageTrace Subscriber");
        if (subscriber != null) {
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        // Exposes the injected registry as it is; this class registers no metrics on it.
        return localRegistry;
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<ExchangeTransport> {
        @Override
        ExchangeTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    /**
     * Adds five text fields to the throttling fields inherited from ThrottleableTransport.Config,
     * and marks all five NOT_OPTIONAL.
     */
    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Starting from the parent's request keeps the inherited throttling fields in the
            // form.
            final ConfigurationRequest request = super.getRequestedConfiguration();

            request.addField(new TextField(
                            MS_USERNAME,
                            "Username",
                            "",
                            "The username (email address) of a user that can view MessageTrace reports. Legacy - not used anymore",
                            ConfigurationField.Optional.NOT_OPTIONAL
                    )
            );
            // IS_PASSWORD marks this field as a password field, as is also done for the client
            // secret below.
            request.addField(new TextField(
                            MS_PASSWORD,
                            "Password",
                            "",
                            "The password of a user that can view MessageTrace reports. Legacy - not used anymore",
                            ConfigurationField.Optional.NOT_OPTIONAL,
                            TextField.Attribute.IS_PASSWORD
                    )
            );
            request.addField(new TextField(
                            MS_TENANT_ID,
                            "Tenant ID",
                            "",
                            "The Azure AD Tenant ID",
                            ConfigurationField.Optional.NOT_OPTIONAL
                    )
            );
            request.addField(new TextField(
                            MS_CLIENT_ID,
                            "Client ID",
                            "",
                            "The client ID of the azure app registration - must have Office 365 Exchange Online/ReportingWebService.Read permissions",
                            ConfigurationField.Optional.NOT_OPTIONAL
                    )
            );
            request.addField(new TextField(
                            MS_CLIENT_KEY,
                            "Client Secret",
                            "",
                            "The app registration client secret",
                            ConfigurationField.Optional.NOT_OPTIONAL,
                            TextField.Attribute.IS_PASSWORD
                    )
            );

            // The returned request lists the inherited fields first, then username, password,
            // tenant ID, client ID and secret in that order.
            return request;
        }
    }
}
