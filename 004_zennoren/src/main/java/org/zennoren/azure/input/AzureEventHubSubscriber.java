/*
 * Runs a background thread that joins an Event Hub consumer group through an EventProcessorHost.
 * The host keeps partition leases and checkpoints in the configured storage container and creates
 * one event processor for each partition it owns. Processors register themselves in a shared list,
 * through which pause and unpause reach every partition currently held. The thread stays in run
 * until terminate releases the running latch, then unregisters from the hub and returns. When a
 * proxy URL is given, storage requests and web-socket AMQP traffic to the namespace go through it
 * while the thread runs.
 */
package org.zennoren.azure.input;

import com.microsoft.azure.eventhubs.ConnectionStringBuilder;
import com.microsoft.azure.eventhubs.TransportType;
import com.microsoft.azure.eventprocessorhost.EventProcessorHost;
import com.microsoft.azure.eventprocessorhost.EventProcessorOptions;
import com.microsoft.azure.eventprocessorhost.ExceptionReceivedEventArgs;
import com.microsoft.azure.eventprocessorhost.IEventProcessorFactory;
import com.microsoft.azure.eventprocessorhost.PartitionContext;
import com.microsoft.azure.storage.OperationContext;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AzureEventHubSubscriber extends Thread
{
  private static final Logger LOG = LoggerFactory.getLogger(AzureEventHubSubscriber.class);
    public static final int SLEEP_INTERVAL_SECS = 5;
    /**
     * Stays at one while the subscriber runs. Terminate drops it to zero, which both ends run and
     * stops the proxy selector from choosing the proxy.
     */
    private volatile CountDownLatch runningLatch = new CountDownLatch(1);
    /**
     * Copy-on-write because processors add and remove themselves from the host's threads while
     * pause and unpause may be iterating over the list.
     */
    private List<AzureEventHubEventProcessor> eventHubProcessors = new CopyOnWriteArrayList<>();

    private final MessageInput sourceInput;
    private final String consumerGroupName;
    private final String namespaceName;
    private final String eventHubName;
    private final String sasKeyName;
    private final String sasKey;
    private final String storageConnectionString;
    private final String storageContainerName;
    /**
     * Passed unchanged to each processor as its checkpoint delay in milliseconds.
     */
    private final int checkpointDelay;
    private final HttpUrl proxyUrl;

    public AzureEventHubSubscriber(String consumerGroup, String namespace, String eventHub, String sasKeyName, String sasKey,
                                    String storageContainerConnection, String storageContainerName, int checkpointDelay, MessageInput input, HttpUrl proxyUrl) {
        LOG.info("Creating new EventHubSubscriber");
        this.consumerGroupName = consumerGroup;
        this.namespaceName = namespace;
        this.eventHubName = eventHub;
        this.sasKeyName = sasKeyName;
        this.sasKey = sasKey;
        this.storageConnectionString = storageContainerConnection;
        this.storageContainerName = storageContainerName;
        this.checkpointDelay = checkpointDelay;
        this.sourceInput = input;
        this.proxyUrl = proxyUrl;
    }
 
    /**
     * Only processors listed at the moment of the call are paused; a partition opened afterwards
     * starts unpaused.
     */
    public void pause() {
        for (AzureEventHubEventProcessor p : eventHubProcessors) {
            p.pause();
        }
    }

    public void unpause() {
        for (AzureEventHubEventProcessor p : eventHubProcessors) {
            p.unpause();
        }
    }

    @Override
    public void run()
    {
        String hostname;
        LOG.info("AzureEventHubSubscriber thread starting...");
        // Create an EventHubs connection string builder object and set the options that we want
        ConnectionStringBuilder eventHubConnectionString = new ConnectionStringBuilder()
                .setNamespaceName(this.namespaceName)
                .setEventHubName(this.eventHubName)
                .setSasKeyName(this.sasKeyName)
                .setSasKey(this.sasKey);

        // With a proxy, the lease and checkpoint store's requests go through it, and AMQP goes over
        // web sockets to the proxy that the JVM's ProxySelector picks for the namespace's host while
        // this subscriber runs; other hosts keep the selector's earlier choice.
        final Proxy proxy = proxyUrl == null ? null : new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyUrl.host(), proxyUrl.port()));
        // With no proxy URL, this sets the storage default to no proxy.
        OperationContext.setDefaultProxy(proxy);
        if (proxy != null) {
            final String eventHubHost = eventHubConnectionString.getEndpoint().getHost();
            final ProxySelector others = ProxySelector.getDefault();
            // Web-socket transport makes AMQP run over HTTP connections, which the selector below
            // can route through the proxy.
            eventHubConnectionString.setTransportType(TransportType.AMQP_WEB_SOCKETS);
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    // Once terminate has run, even the namespace's host falls back to the earlier
                    // selector.
                    return runningLatch.getCount() > 0 && eventHubHost.equals(uri.getHost()) ? Collections.singletonList(proxy) : others.select(uri);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                    others.connectFailed(uri, address, e);
                }
            });
        }

        try {
            hostname = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e1) {
            e1.printStackTrace();

            // When the local name cannot be resolved, a name generated from this prefix identifies
            // this host's leases.
            hostname = EventProcessorHost.createHostName("calm-unknown-host");
        }
        // Create an EventProcessorHost with the basic information we have so far and creds to get at the consumer group
        // and route event traffic.

        EventProcessorHost host = new EventProcessorHost(
                hostname,
                this.eventHubName,
                this.consumerGroupName,
                eventHubConnectionString.toString(),
                this.storageConnectionString,
                this.storageContainerName);

        LOG.debug("Registering host named " + host.getHostName());
        EventProcessorOptions options = new EventProcessorOptions();
        options.setExceptionNotification(new ErrorNotificationHandler());
    // Create the factory before registering it
        IEventProcessorFactory<AzureEventHubEventProcessor> factory = new IEventProcessorFactory<AzureEventHubEventProcessor>()
        {
            @Override
            public AzureEventHubEventProcessor createEventProcessor(PartitionContext context) throws Exception
            {
                // Each partition gets a new processor. All of them share the subscriber's list, so
                // its pause and unpause reach them.
                return new AzureEventHubEventProcessor(sourceInput, checkpointDelay, eventHubProcessors);
            }
        };

        // Registering the factory kicks off the processing of received event data
        try
        {
            // Registering starts processing. The chain then waits on the running latch and
            // unregisters once it is released, while get blocks this thread until every stage has
            // finished.
            host.registerEventProcessorFactory(factory, options)
                    .whenComplete((unused, e) ->
                    {
                      if (e != null)
                        LOG.error("Failure while registering: ",e);
                    })
                    .thenAccept((unused) ->
                    {
                      // Block on our latch until terminate() is called
                        try {
                            this.runningLatch.await();
                        } catch (InterruptedException ex) {
                            // An interrupted wait is logged, and the chain goes on to unregister.
                            LOG.error("ERROR",ex);
                        }
                    }).thenCompose((unused) ->
                    {
                        // Unregister once the latch has been released
                        return host.unregisterEventProcessor();
                    })
                    .exceptionally((e) ->
                    {
                        // Take action on error during unregistering, eat error on happy path
                        LOG.error("Failure while unregistering", e);
                      // Failures from any earlier stage, registration included, end here and
                      // become a null result, so get returns normally.
                      return null;
                    }).get(); // Wait for everything to finish
        }
        catch (InterruptedException e)
        {
            LOG.error("InterruptedException:",e);
        }
        catch (ExecutionException e)
        {
          LOG.error("ExecutionException:",e);
        }

        // Reached whenever run ends, whether after a normal unregister or after a failure.
        LOG.error("Shutting Down");
    }

    public void terminate() {
        // Releases run's wait; the count stays at zero, so later calls have no further effect.
        this.runningLatch.countDown();
    }

    public static class ErrorNotificationHandler implements Consumer<ExceptionReceivedEventArgs>
    {
        @Override
        public void accept(ExceptionReceivedEventArgs t)
        {
            LOG.info("AZURE-EV: Host " + t.getHostname() + " received general error notification during " + t.getAction() + ": " + t.getException().toString());
        }
    }

}
