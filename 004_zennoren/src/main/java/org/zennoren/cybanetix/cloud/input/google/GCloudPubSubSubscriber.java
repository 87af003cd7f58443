package org.zennoren.cybanetix.cloud.input.google;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.core.ApiService;
import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.auth.oauth2.ServiceAccountCredentials;
import com.google.cloud.ServiceOptions;
import com.google.cloud.pubsub.v1.Subscriber;
import com.google.cloud.pubsub.v1.SubscriptionAdminSettings;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.pubsub.v1.ProjectSubscriptionName;
import io.grpc.HttpConnectProxiedSocketAddress;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.threeten.bp.Duration;

/**
 * Thread that owns one Pub/Sub Subscriber. run() starts it, then blocks until terminate() releases
 * the latch.
 */
public class GCloudPubSubSubscriber extends Thread {

    private static final Logger LOG = LoggerFactory.getLogger(GCloudPubSubSubscriber.class);

    public final static int SLEEP_INTERVAL_SECS = 5;

    /**
     * Counted down once by terminate(), which lets run() return and the thread end.
     */
    private volatile CountDownLatch runningLatch = new CountDownLatch(1);

    private final MessageInput sourceInput;

    private final String projectId;
    private final String authFile;
    private final String subscriptionId;
    private final HttpUrl proxyUrl;

    // PubSub message processor
    private volatile Subscriber subscriber = null;

    // Kept so that unpause() can build a new subscriber once the previous one has stopped
    private volatile Subscriber.Builder subscriberBuilder = null;

    public GCloudPubSubSubscriber(final String prjId, final String authFileIn, final String subId, final MessageInput input, final HttpUrl proxyUrl) {

        LOG.info("Creating new GCloudPubSubSubscriber");

        projectId = prjId;
        authFile = authFileIn;
        subscriptionId = subId;
        sourceInput = input;
        this.proxyUrl = proxyUrl;
    }

    public void pause() {

        Subscriber current = subscriber;
        if (current != null) {
            current.stopAsync().awaitTerminated();
        }
    }

    public void unpause() {

        Subscriber current = subscriber;
        if (current == null) {
            return;
        }
        ApiService.State state = current.state();
        if (state != ApiService.State.TERMINATED && state != ApiService.State.FAILED) {
            return;
        }
        startSubscriber();
    }

    /**
     * Builds a subscriber from the kept builder, has its failures logged, and starts it.
     */
    private void startSubscriber() {
        Subscriber current = subscriberBuilder.build();
        current.addListener(
                new ApiService.Listener() {
                    // Runs on the thread that reports the failure, since a direct executor is
                    // used. It only logs, and the input is not told.
                    @Override
                    public void failed(ApiService.State from, Throwable failure) {
                        LOG.error("Got an error: " + from.name(), failure);
                    }
                },
                MoreExecutors.directExecutor());
        subscriber = current;
        current.startAsync().awaitRunning();
    }

    @Override
    public void run() {

        LOG.info("GCloudPubSubSubscriber thread starting...");

        // A null or empty project ID falls back to the default project that the Google client
        // library finds in the environment.
        String project_id = (projectId == null || projectId.length() == 0) ? ServiceOptions.getDefaultProjectId() : projectId;

        // Create the PubSub subscription to check for messages in
        ProjectSubscriptionName subscriptionName = ProjectSubscriptionName.of(project_id, subscriptionId);

        // The subscriber for polling messages
        subscriber = null;

        try {
            // Create our builder
            Subscriber.Builder builder = Subscriber.newBuilder(subscriptionName, new GCloudPubSubEventProcessor(sourceInput));

            final InetSocketAddress proxyAddress = proxyUrl == null ? null : new InetSocketAddress(proxyUrl.host(), proxyUrl.port());
            // Use the service account credentials given in the input configuration
            try {
                // authFile holds the service account key JSON itself, not a path. If it cannot be
                // read, the builder keeps its default credentials provider. The token request goes
                // through the proxy too.
                final ByteArrayInputStream json = new ByteArrayInputStream(authFile.getBytes());
                builder.setCredentialsProvider(FixedCredentialsProvider.create(proxyAddress == null ? ServiceAccountCredentials.fromStream(json)
                        : ServiceAccountCredentials.fromStream(json, () -> new NetHttpTransport.Builder()
                                .setProxy(new Proxy(Proxy.Type.HTTP, proxyAddress)).build())));
            }
            catch (IOException e) {
                LOG.error("Could not set credentials", e);
            }

            if (proxyAddress != null) {
                // gRPC tunnels to Pub/Sub with CONNECT, on a channel with the subscriber's own
                // message size limit and keep-alive
                builder.setChannelProvider(SubscriptionAdminSettings.defaultGrpcTransportProviderBuilder()
                        .setMaxInboundMessageSize(20 * 1024 * 1024)
                        .setKeepAliveTime(Duration.ofMinutes(5))
                        .setChannelConfigurator(channel -> channel.proxyDetector(target -> HttpConnectProxiedSocketAddress.newBuilder()
                                .setTargetAddress((InetSocketAddress) target).setProxyAddress(proxyAddress).build()))
                        .build());
            }
            subscriberBuilder = builder;
            startSubscriber();
            LOG.info("Subscriber is now in startAsync() - awaitRunning() completed");

            // Now that the subscriber is up and running, let's wait until we don't need to run anymore
            runningLatch.await();
        }
        catch (IllegalStateException | InterruptedException e) {
            // Reached when the subscriber fails to start or the wait is interrupted. The thread
            // then ends.
            LOG.error("Subscriber unexpectedly stopped", e);
        }
    }

    /**
     * Stops the subscriber before releasing the latch, so run() returns only after message
     * delivery has stopped.
     */
    public void terminate() {

        try {
            pause();
        }
        finally {
            runningLatch.countDown();
        }
    }

}
