/*
 * Stand-in for the Graylog 4.3 server around a plugin: it binds the host services a plugin's inputs use
 * (server status, event bus, metrics, ObjectMapper, cluster configuration, the http_proxy_uri setting), creates an
 * input through Graylog's MessageInputFactory from the plugin's registrations, launches it, and decodes each raw
 * message with the codec registered under the name the input stamps on it, as Graylog's decoding stage does.
 * Journal, buffers, MongoDB and the search backend are not part of it.
 */
package stubs.graylog;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Names;
import com.google.inject.util.Providers;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.graylog.security.authservice.DBAuthServiceBackendService;
import org.graylog.security.authservice.ldap.UnboundLDAPConnector;
import org.graylog2.audit.AuditEventSender;
import org.graylog2.audit.NullAuditEventSender;
import org.graylog2.configuration.TLSProtocolsConfiguration;
import org.graylog2.indexer.indices.Indices;
import org.graylog2.indexer.ranges.IndexRangeService;
import org.graylog2.inputs.transports.NettyTransportConfiguration;
import org.graylog2.notifications.NotificationService;
import org.graylog2.plugin.BaseConfiguration;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.buffers.InputBuffer;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.inputs.codecs.MultiMessageCodec;
import org.graylog2.plugin.journal.RawMessage;
import org.graylog2.plugin.system.NodeId;
import org.graylog2.shared.bindings.GuiceInjectorHolder;
import org.graylog2.shared.bindings.MessageInputBindings;
import org.graylog2.shared.bindings.providers.ObjectMapperProvider;
import org.graylog2.shared.inputs.MessageInputFactory;
import org.graylog2.shared.system.activities.ActivityWriter;

import java.io.File;
import java.net.URI;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

public class GraylogHost {
    private final ObjectMapper objectMapper = new ObjectMapperProvider().get();
    private final EventBus eventBus = new EventBus("graylog-host");
    private final ServerStatus serverStatus;
    private final ClusterConfigService clusterConfigService = new InMemoryClusterConfigService(objectMapper);
    private final Injector injector;

    /**
     * @param httpProxyUri the server's http_proxy_uri setting, or null
     * @param dataDir      where the node id file is kept
     * @param modules      the plugin's modules, and any further host bindings they need
     * @param clusterConfig cluster configuration documents stored before the server starts, as MongoDB holds them
     */
    public GraylogHost(URI httpProxyUri, File dataDir, Iterable<? extends Module> modules, Object... clusterConfig) {
        // as the server does at start: TLS inputs without a certificate generate theirs through it
        Security.addProvider(new BouncyCastleProvider());
        final File nodeIdFile = new File(dataDir, "node-id");
        this.serverStatus = new ServerStatus(new BaseConfiguration() {
            @Override
            public String getNodeIdFile() {
                return nodeIdFile.getPath();
            }
        }, EnumSet.noneOf(ServerStatus.Capability.class), eventBus, NullAuditEventSender::new);

        for (Object config : clusterConfig) {
            clusterConfigService.write(config);
        }
        final List<Module> all = new ArrayList<>();
        all.add(new AbstractModule() {
            @Override
            protected void configure() {
                bind(ObjectMapper.class).toInstance(objectMapper);
                bind(EventBus.class).toInstance(eventBus);
                bind(ServerStatus.class).toInstance(serverStatus);
                bind(MetricRegistry.class).toInstance(new MetricRegistry());
                bind(ClusterConfigService.class).toInstance(clusterConfigService);
                bind(URI.class).annotatedWith(Names.named("http_proxy_uri")).toProvider(Providers.of(httpProxyUri));
                bind(NodeId.class).toInstance(serverStatus.getNodeId());
                bind(AuditEventSender.class).to(NullAuditEventSender.class);
                bind(ScheduledExecutorService.class).annotatedWith(Names.named("daemonScheduler"))
                        .toInstance(Executors.newSingleThreadScheduledExecutor(new ThreadFactoryBuilder().setDaemon(true).build()));
                bind(NettyTransportConfiguration.class).toInstance(new NettyTransportConfiguration("nio", "jdk", 1));
                bind(TLSProtocolsConfiguration.class).toInstance(new TLSProtocolsConfiguration());
            }
        });
        // Graylog's own input registrations (its inputs, transports, codecs and the netty event loop they share)
        all.add(new MessageInputBindings());
        modules.forEach(all::add);
        this.injector = Guice.createInjector(all);
        // Graylog keeps its server injector here; the Jersey clients a plugin builds ask it (through Graylog's HK2
        // service locator generator) for a parent, and fail without one. It is set once a JVM, so it gets an empty one.
        GuiceInjectorHolder.createInjector(Collections.emptyList());

        serverStatus.start();
        serverStatus.running();
    }

    /**
     * The server services that need MongoDB or the search backend, which this host does not have: they can be
     * injected, and say so when they are used.
     */
    public static Module servicesWithoutBackend() {
        return new AbstractModule() {
            @Override
            protected void configure() {
                for (Class<?> service : Arrays.asList(Indices.class, IndexRangeService.class, ActivityWriter.class,
                        NotificationService.class, DBAuthServiceBackendService.class, UnboundLDAPConnector.class)) {
                    unavailable(service);
                }
            }

            private <T> void unavailable(Class<T> service) {
                bind(service).toProvider(() -> {
                    throw new UnsupportedOperationException(service.getSimpleName() + " needs MongoDB or the search backend");
                });
            }
        };
    }

    public Injector injector() {
        return injector;
    }

    public ClusterConfigService clusterConfigService() {
        return clusterConfigService;
    }

    public ObjectMapper objectMapper() {
        return objectMapper;
    }

    /**
     * Creates the input registered under {@code type} (its class name), gives it {@code inputId}, launches it and
     * hands every message decoded from what it receives to {@code sink}.
     */
    public MessageInput launchInput(String type, Map<String, Object> config, String inputId, Consumer<Message> sink) throws Exception {
        final MessageInput input = injector.getInstance(MessageInputFactory.class).create(type, new Configuration(config));
        input.setPersistId(inputId);
        input.setTitle(type);
        input.initialize();
        input.checkConfiguration();
        input.launch(new InputBuffer() {
            @Override
            public void insert(RawMessage raw) {
                decode(input, raw).forEach(sink);
            }

            @Override
            public long getUsage() {
                return 0;
            }
        });
        return input;
    }

    /** Graylog's decoding stage: finds the codec by the name on the raw message and decodes it. */
    public Collection<Message> decode(MessageInput input, RawMessage raw) {
        final Map<String, Codec.Factory<? extends Codec>> codecs =
                injector.getInstance(Key.get(new TypeLiteral<Map<String, Codec.Factory<? extends Codec>>>() {}));
        final Codec.Factory<? extends Codec> factory = codecs.get(raw.getCodecName());
        if (factory == null) {
            throw new IllegalStateException("No codec registered under " + raw.getCodecName());
        }
        final Codec codec = factory.create(raw.getCodecConfig());
        final Collection<Message> messages;
        if (codec instanceof MultiMessageCodec) {
            final Collection<Message> decoded = ((MultiMessageCodec) codec).decodeMessages(raw);
            messages = decoded == null ? Collections.emptyList() : decoded;
        } else {
            final Message message = codec.decode(raw);
            messages = message == null ? Collections.emptyList() : Collections.singletonList(message);
        }
        for (Message message : messages) {
            message.setSourceInputId(input.getId());
        }
        return messages;
    }
}
