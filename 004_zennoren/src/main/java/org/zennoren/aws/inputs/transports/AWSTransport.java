/*
 * Base for the AWS input transports. doLaunch registers a RUNNING callback with the server status
 * and resolves the optional proxy. It then builds SDK client settings and credentials from the
 * input configuration, asks the subclass for its subscriber and starts that thread. Lifecycle
 * events from the server event bus pause or resume the subscriber, and doStop terminates it and
 * waits for it to end. The static proxyUrl and clientConfiguration helpers are public, so other
 * AWS clients can take the same proxy route.
 */
package org.zennoren.aws.inputs.transports;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.auth.DefaultAWSCredentialsProviderChain;
import com.codahale.metrics.MetricSet;
import com.google.common.base.Strings;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.net.URI;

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
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.inputs.transports.ThrottleableTransport;
import org.graylog2.plugin.lifecycles.Lifecycle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common part of the AWS transports: the region and key fields, the proxy route, and one subscriber
 * thread that server lifecycle changes pause and resume.
 */
public abstract class AWSTransport extends ThrottleableTransport {
    private static final Logger LOG = LoggerFactory.getLogger(AWSTransport.class);

    public static final String CK_AWS_REGION = "aws_region";
    public static final String CK_ACCESS_KEY = "aws_access_key";
    public static final String CK_SECRET_KEY = "aws_secret_key";

    protected final Configuration configuration;
    private final ClusterConfigService clusterConfigService;
    private final ServerStatus serverStatus;
    /**
     * Null when no proxy URI is configured; proxyUrl then returns null, and the clients connect
     * directly.
     */
    private final URI httpProxyUri;
    private final LocalMetricRegistry localRegistry;
    /**
     * Null until doLaunch assigns it. The lifecycle handler and doStop check for null because they
     * can be called before any launch.
     */
    private AWSSubscriber subscriber;

    protected AWSTransport(Configuration configuration,
                           ClusterConfigService clusterConfigService,
                           EventBus serverEventBus,
                           ServerStatus serverStatus,
                           URI httpProxyUri,
                           LocalMetricRegistry localRegistry) {
        super(serverEventBus, configuration);
        this.configuration = configuration;
        this.clusterConfigService = clusterConfigService;
        this.serverStatus = serverStatus;
        this.httpProxyUri = httpProxyUri;
        this.localRegistry = localRegistry;
    }

    /** The subscriber of this transport, built with the client settings and the input's region and keys. */
    protected abstract AWSSubscriber createSubscriber(MessageInput input, ClientConfiguration clientConfiguration,
                                                      AWSCredentialsProvider credentials, String region);

    /** SDK client settings: through the proxy when there is one. */
    public static ClientConfiguration clientConfiguration(HttpUrl proxyUrl) {
        final ClientConfiguration clientConfiguration = new ClientConfiguration();
        if (proxyUrl != null) {
            // Only host and port are set. HttpUrl reports the scheme's default port when the URI
            // has none, for example 80 for an http proxy URI without a port.
            clientConfiguration.withProxyHost(proxyUrl.host()).withProxyPort(proxyUrl.port());
        }
        return clientConfiguration;
    }

    /** The proxy when the cluster configuration enables it and http_proxy_uri is set; else null. */
    public static HttpUrl proxyUrl(ClusterConfigService clusterConfigService, URI httpProxyUri) {
        final CloudPluginConfiguration config = clusterConfigService.get(CloudPluginConfiguration.class);
        // All three conditions must hold. If no CloudPluginConfiguration is stored, or its proxy
        // flag is off, a set http_proxy_uri is ignored.
        return config != null && config.proxyEnabled() && httpProxyUri != null ? HttpUrl.get(httpProxyUri) : null;
    }

    /**
     * The input's keys; without an access key, the SDK's default chain (environment, system properties,
     * profile, instance role).
     */
    private AWSCredentialsProvider credentials() {
        final String accessKey = configuration.getString(CK_ACCESS_KEY);
        // Only the access key chooses between static keys and the default chain. An empty secret
        // key is not checked here.
        if (Strings.isNullOrEmpty(accessKey)) {
            return DefaultAWSCredentialsProviderChain.getInstance();
        }
        return new AWSStaticCredentialsProvider(new BasicAWSCredentials(accessKey, configuration.getString(CK_SECRET_KEY)));
    }

    /**
     * Left empty. The subscribers pass each message straight to input.processRawMessage, so the
     * aggregator is not kept.
     */
    @Override
    public void setMessageAggregator(CodecAggregator aggregator) {
    }

    @Subscribe
    public void lifecycleStateChange(final Lifecycle lifecycle) {
        LOG.info("{}: Lifecycle changed to {}", getClass().getSimpleName(), lifecycle);
        // PAUSED, FAILED and HALTING hold the subscriber between polls, and every other state,
        // RUNNING included, releases it. A pause never cuts short a poll that is already under
        // way.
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
        // The callback feeds RUNNING through the same handler as bus events, so once the server
        // runs, any earlier pause of the subscriber is lifted.
        serverStatus.awaitRunning(() -> lifecycleStateChange(Lifecycle.RUNNING));
        final HttpUrl proxyUrl = proxyUrl(clusterConfigService, httpProxyUri);
        LOG.info("{}: Starting input {} (proxy {})", getClass().getSimpleName(), input.getId(), proxyUrl);
        // Overwrites the field with a new subscriber built from the freshly resolved proxy,
        // credentials and region string. The region goes to the subclass unchanged.
        subscriber = createSubscriber(input, clientConfiguration(proxyUrl), credentials(),
                configuration.getString(CK_AWS_REGION));
        subscriber.start();
    }

    @Override
    public void doStop() {
        if (subscriber != null) {
            // terminate joins the thread, so stopping blocks until the current poll round has
            // finished and the subscriber's shutdown has released its clients.
            subscriber.terminate();
        }
    }

    @Override
    public MetricSet getMetricSet() {
        return localRegistry;
    }

    /** The region and key fields every AWS transport asks for. */
    public static class Config extends ThrottleableTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            final ConfigurationRequest r = super.getRequestedConfiguration();
            // Defaults to us-east-1, and the value is passed to the SDK builders as typed.
            r.addField(new TextField(CK_AWS_REGION, "AWS Region", "us-east-1",
                    "The AWS region of the service, e.g. us-east-1",
                    ConfigurationField.Optional.NOT_OPTIONAL));
            r.addField(new TextField(CK_ACCESS_KEY, "AWS access key", "",
                    "Access key id of an IAM user; leave empty to use the server's AWS credentials (environment, profile or instance role)",
                    ConfigurationField.Optional.OPTIONAL));
            // Marked as a password field so it is masked in the form. It is read only when an
            // access key is set.
            r.addField(new TextField(CK_SECRET_KEY, "AWS secret key", "",
                    "Secret access key of that IAM user",
                    ConfigurationField.Optional.OPTIONAL,
                    TextField.Attribute.IS_PASSWORD));
            return r;
        }
    }
}
