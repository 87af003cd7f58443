/*
 * Runs a GSuiteSubscriber as the transport of a message input and controls it over the input's
 * life. doLaunch builds the subscriber from seven configured values and an optional proxy, then
 * starts it. lifecycleStateChange pauses or unpauses it, and doStop terminates it. The subscriber
 * field is the shared state: it stays null until doLaunch assigns it, so the lifecycle handler and
 * doStop do nothing before launch. The nested Config declares the fields that doLaunch reads back
 * by the same key constants, and the nested Factory lets Guice supply everything except the
 * Configuration.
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

public class GSuiteTransport extends ThrottleableTransport {
    private static final Logger LOG = LoggerFactory.getLogger(GSuiteTransport.class);
    public static final String NAME = "GSuite";
    private final ServerStatus serverStatus;
    /**
     * Proxy address injected under the name http_proxy_uri; it may be null, and then doLaunch
     * never builds a proxy URL.
     */
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    private final ClusterConfigService clusterConfigService;
    private GSuiteSubscriber subscriber;
    /**
     * Kept from the constructor because doLaunch reads its values only at launch time, not at
     * construction.
     */
    private Configuration inputConfig;

    /**
     * Each key below is used twice, as the field name in Config and as the lookup key in doLaunch,
     * so a value entered in the form reaches the subscriber only through the same constant.
     */
    private static final String GS_AUTH_USERNAME = "gsuite-auth-username";
    private static final String GS_AUTH_JSON = "gsuite-auth-file";
    private static final String GS_ENABLE_ADMIN = "gsuite-enable-admin";
    private static final String GS_ENABLE_DRIVE = "gsuite-enable-drive";
    private static final String GS_ENABLE_LOGINS = "gsuite-enable-logins";
    private static final String GS_ENABLE_CALENDAR = "gsuite-enable-calendar";
    private static final String GS_ENABLE_TOKENS = "gsuite-enable-tokens";

    /**
     * Assisted injection: the caller passes only the Configuration, and the injector supplies the
     * other five arguments.
     */
    @AssistedInject
    public GSuiteTransport(@Assisted Configuration configuration,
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

    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {
        // no op
    }

    /**
     * Guava EventBus handler for lifecycle events, also called directly from doLaunch with
     * RUNNING. PAUSED, FAILED and HALTING pause the subscriber, and every other state, RUNNING
     * included, unpauses it.
     */
    @Subscribe
    public void lifecycleStateChange(Lifecycle lifecycle) {
        LOG.info("Lifecycle changed to {}", lifecycle);
        switch (lifecycle) {
            case PAUSED:
            case FAILED:
            case HALTING:
                // The field is null until doLaunch assigns it, so events before launch are only
                // logged.
                if(subscriber != null) {
                    subscriber.pause();
                }
                break;
            default:
                if(subscriber != null) {
                    subscriber.unpause();
                }
        }
    }

    @Override
    public void doLaunch(final MessageInput input) throws MisfireException {
        // The callback feeds RUNNING into lifecycleStateChange, which unpauses the subscriber only
        // if one has been assigned by the time the callback runs.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));

        // Cluster-wide plugin settings; the result may be null, which the proxy choice below
        // handles.
        final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);
        LOG.info("Starting G-Suite Input");

        // A proxy is used only when cluster config exists, its proxy flag is on and a proxy URI
        // was injected. For example, config present with proxyEnabled false gives null even if
        // httpProxyUri is set, while all three present turn that URI into an HttpUrl.
        HttpUrl proxyUrl = config == null ? null: config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null;
        LOG.info("Subscriber Created - about to create subscriber instance");

        // Values are read from the stored input configuration with the key constants; the
        // subscriber also receives the input and the proxy URL, which may be null.
        subscriber = new GSuiteSubscriber(inputConfig.getString(GS_AUTH_USERNAME),
                                         inputConfig.getString(GS_AUTH_JSON),
                                         inputConfig.getBoolean(GS_ENABLE_ADMIN),
                                         inputConfig.getBoolean(GS_ENABLE_DRIVE),
                                         inputConfig.getBoolean(GS_ENABLE_LOGINS),
                                         inputConfig.getBoolean(GS_ENABLE_CALENDAR),
                                         inputConfig.getBoolean(GS_ENABLE_TOKENS),
                                         input,
                                         proxyUrl);
        LOG.info("Subscriber Created - about to start thead");
        // start is called only after the subscriber field is set, so a lifecycle event arriving
        // from now on reaches this instance.
        subscriber.start();
        LOG.info("Thread Started");
    }

    @Override
    public void doStop() {
        LOG.info("Stopping GSuite Subscriber");
        // A stop before any launch finds no subscriber and only logs.
        if(subscriber != null) {
            subscriber.terminate();
        }
    }

    /**
     * Exposes the injected local registry; nothing in this class adds metrics to it.
     */
    @Override
    public MetricSet getMetricSet() {
        return localRegistry;
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<GSuiteTransport> {
        @Override
        GSuiteTransport create(Configuration configuration);

        @Override
        GSuiteTransport.Config getConfig();
    }

    @ConfigClass
    public static class Config extends ThrottleableTransport.Config {
        /**
         * Extends the parent's throttling options with two required text fields and five
         * checkboxes that each default to true, so all five flags passed to the subscriber are
         * true unless unchecked.
         */
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            final ConfigurationRequest r = super.getRequestedConfiguration();
            r.addField(
                    new TextField(
                            GS_AUTH_USERNAME,
                            "Admin Email Address",
                            "",
                            "The email address of a user that has permissions to read reports",
                            ConfigurationField.Optional.NOT_OPTIONAL
                    )
            );
            // TEXTAREA allows the multi-line service-account JSON, and IS_PASSWORD marks the value
            // as secret in the form.
            r.addField(
                    new TextField(
                            GS_AUTH_JSON,
                            "GSuite Authentication Token (JSON)",
                            "",
                            "Service Account Authentication Information https://developers.google.com/admin-sdk/reports/v1/quickstart/java",
                            ConfigurationField.Optional.NOT_OPTIONAL,
                            TextField.Attribute.TEXTAREA,
                            TextField.Attribute.IS_PASSWORD)
            );
            r.addField(
                    new BooleanField(
                            GS_ENABLE_ADMIN,
                            "Admin Logs",
                            true,
                            "Admin console activities of all of your account's administrators"
                    )
            );
            r.addField(
                    new BooleanField(
                            GS_ENABLE_DRIVE,
                            "Drive Logs",
                            true,
                            "How your account's users manage, modify, and share their Google Drive documents"
                    )
            );
            r.addField(
                    new BooleanField(
                            GS_ENABLE_LOGINS,
                            "Login Logs",
                            true,
                            "The login activities of all of your account's users"
                    )
            );
            r.addField(
                    new BooleanField(
                            GS_ENABLE_CALENDAR,
                            "Calendar Logs",
                            true,
                            "Activities in a calendar"
                    )
            );
            r.addField(
                    new BooleanField(
                            GS_ENABLE_TOKENS,
                            "Token Logs",
                            true,
                            "Third party websites and applications your users have granted access for"
                    )
            );
            return r;
        }
    }
}
