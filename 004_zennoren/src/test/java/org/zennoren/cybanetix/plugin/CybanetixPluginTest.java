/*
 * Collects the one plugin the ServiceLoader finds, joins its Guice modules with the server's own
 * beats module and a host whose backend services are Mockito mocks, and builds a single injector
 * from them. It then reads each registry the server consults, as a Guice map or set binding, and
 * looks up every expected key. Each registered object is created or inspected with an empty
 * configuration. A missing key fails as a NullPointerException on get, and an object under the
 * wrong key fails an assertion that names the key.
 */
package org.zennoren.cybanetix.plugin;

import com.google.inject.AbstractModule;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.Module;
import com.google.inject.Provider;
import com.google.inject.TypeLiteral;
import com.google.inject.util.Modules;
import org.graylog.plugins.beats.BeatsInputPluginModule;
import org.graylog.plugins.pipelineprocessor.ast.functions.Function;
import org.graylog.security.authservice.DBAuthServiceBackendService;
import org.graylog.security.authservice.ldap.UnboundLDAPConnector;
import org.graylog2.indexer.indices.Indices;
import org.graylog2.indexer.ranges.IndexRangeService;
import org.graylog2.notifications.NotificationService;
import org.graylog2.plugin.Plugin;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.indexer.retention.RetentionStrategy;
import org.graylog2.plugin.indexer.rotation.RotationStrategy;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.inputs.transports.Transport;
import org.graylog2.plugin.lookup.LookupDataAdapter;
import org.graylog2.plugin.messageprocessors.MessageProcessor;
import org.graylog2.shared.inputs.MessageInputFactory;
import org.graylog2.shared.system.activities.ActivityWriter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zennoren.cybanetix.cloud.config.CloudPluginConfiguration;
import stubs.graylog.GraylogHost;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.mockito.Mockito.mock;

/**
 * Builds the injector from the plugin Graylog finds, beside Graylog's own input registrations, and creates every
 * registered input, codec, transport, lookup adapter, pipeline function, message processor and strategy through the
 * registries Graylog reads them from.
 */
public class CybanetixPluginTest {
    /**
     * Keys of the codec map binding, and each must also be the name the created codec reports. The
     * TreeSet fixes the order of iteration, so a failure always names the same first key.
     */
    private static final Set<String> CODECS = new TreeSet<>(Arrays.asList("Forcepoint Codec", "Mimecast Codec",
            "GCP PubSub", "GSuite Reports", "AzureMonitor", "AzureEventHub", "ATP Codec", "Office 365 Email Trace Codec",
            "Azure Graphs Codec", "Sentinel One Deep Vis Codec", "Sentinel Threat Alerts Codec", "Github Codec",
            "Salesforce Codec", "Proofpoint Codec", "AWSCloudTrail", "AWSFlowLog", "AWSCloudWatchRawLog", "AWSS3",
            "zennoren-beats"));
    /**
     * Keys of the transport map binding: 18 entries, against 19 codec names. Only creation is
     * checked here, and a transport's own name is not compared with its key.
     */
    private static final Set<String> TRANSPORTS = new TreeSet<>(Arrays.asList("Forcepoint", "Mimecast", "GCloudPubSub",
            "GSuite", "AzureMonitor", "AzureEventHub", "MS ATP", "Office 365 Message Trace", "Azure Graphs",
            "SentinelOne Deep Vis", "SentinelOneAlerts", "GitHubAudit", "Salesforce", "ProofpointTAP", "cloudtrail",
            "awskinesis", "S3", "zennoren-beats"));
    /**
     * Number of input keys that carry the plugin's package prefix. Adding or dropping an input
     * without changing this count fails the size assertion.
     */
    private static final int INPUTS = 19;

    @Rule
    public final TemporaryFolder dataDir = new TemporaryFolder();

    @Test
    public void everyRegistrationCanBeCreatedThroughGraylogsRegistries() throws Exception {
        final List<Plugin> plugins = new ArrayList<>();
        // Every Plugin listed in a service file on the test classpath is found here, so the
        // expected count of one also fails when a second plugin jar is present.
        ServiceLoader.load(Plugin.class).forEach(plugins::add);
        assertEquals(1, plugins.size());
        assertEquals("4.3.0", plugins.get(0).metadata().getRequiredVersion().toString());

        // The modules go into a new list so the server's modules can be appended without touching
        // the list the plugin returned.
        final List<Module> modules = new ArrayList<>(plugins.get(0).modules());
        // Graylog's own beats registrations; the host adds its other inputs. The plugin's keys must not repeat theirs.
        modules.add(new BeatsInputPluginModule());
        // Modules.override lets the six mocks replace bindings the host module already has for
        // those types, which a plain extra module would report as duplicates.
        modules.add(Modules.override(GraylogHost.servicesWithoutBackend()).with(new AbstractModule() {
            @Override
            protected void configure() {
                for (Class<?> service : Arrays.asList(Indices.class, IndexRangeService.class, ActivityWriter.class,
                        NotificationService.class, DBAuthServiceBackendService.class, UnboundLDAPConnector.class)) {
                    bindMock(service);
                }
            }

            // The generic helper fixes T once, so bind(service) and mock(service) agree on it.
            // With the Class<?> loop variable used inline, the two wildcard captures would differ
            // and toInstance would not compile.
            private <T> void bindMock(Class<T> service) {
                bind(service).toInstance(mock(service));
            }
        }));
        // the EC2 lookup table starts at once; its proxy leads nowhere, so it finds nothing and logs
        final Injector injector = new GraylogHost(URI.create("http://127.0.0.1:1"), dataDir.getRoot(), modules,
                CloudPluginConfiguration.create(true)).injector();
        // One configuration with no keys is handed to every factory, so each creation below must
        // cope with all of its settings being absent.
        final Configuration empty = new Configuration(Collections.emptyMap());

        // The TypeLiteral keeps the generic map type that a plain class key would erase.
        final Map<String, Codec.Factory<? extends Codec>> codecs = injector.getInstance(
                Key.get(new TypeLiteral<Map<String, Codec.Factory<? extends Codec>>>() {}));
        for (String name : CODECS) {
            assertEquals(name, codecs.get(name).create(empty).getName());
        }

        final Map<String, Transport.Factory<? extends Transport>> transports = injector.getInstance(
                Key.get(new TypeLiteral<Map<String, Transport.Factory<? extends Transport>>>() {}));
        for (String name : TRANSPORTS) {
            assertNotNull(name, transports.get(name).create(empty));
        }

        final MessageInputFactory inputFactory = injector.getInstance(MessageInputFactory.class);
        // Input keys are class names. Keeping only those with the plugin's package prefix leaves
        // out the server's own inputs, the beats input above among them. Sorting keeps the list
        // stable in the failure message.
        final List<String> pluginInputs = inputFactory.getAvailableInputs().keySet().stream()
                .filter(type -> type.startsWith("org.zennoren.")).sorted().collect(Collectors.toList());
        assertEquals(pluginInputs.toString(), INPUTS, pluginInputs.size());
        for (String type : pluginInputs) {
            final MessageInput input = inputFactory.create(type, empty);
            // The registration key must equal the created input's canonical class name.
            assertEquals(type, input.getClass().getCanonicalName());
            assertNotNull(type, input.getRequestedConfiguration());
        }

        final Map<String, LookupDataAdapter.Factory> adapters = injector.getInstance(
                Key.get(new TypeLiteral<Map<String, LookupDataAdapter.Factory>>() {}));
        for (String type : Arrays.asList("subnet", "memcache", "ldap")) {
            final LookupDataAdapter.Factory factory = adapters.get(type);
            // Each adapter is built from its descriptor's default configuration, and the type
            // recorded in its configuration must match its key, e.g. "ldap" for the ldap factory.
            assertEquals(type, factory.create("id", type, factory.getDescriptor().defaultConfiguration()).getConfig().type());
        }

        final Map<String, Function<?>> functions = injector.getInstance(Key.get(new TypeLiteral<Map<String, Function<?>>>() {}));
        for (String name : Arrays.asList("in_private_net", "ctc_lookup_threat", "parse_windows_xml")) {
            assertEquals(name, functions.get(name).descriptor().name());
        }

        // Processors are compared as a set of simple class names, so binding order is ignored but
        // an extra or missing processor fails.
        final Set<String> processors = injector.getInstance(Key.get(new TypeLiteral<Set<MessageProcessor>>() {})).stream()
                .map(p -> p.getClass().getSimpleName()).collect(Collectors.toSet());
        assertEquals(new HashSet<>(Arrays.asList("CTCPhotonProcessor", "EnrichmentProcessor", "AWSInstanceNameLookupProcessor")), processors);
        final Set<String> descriptors = injector.getInstance(Key.get(new TypeLiteral<Set<MessageProcessor.Descriptor>>() {})).stream()
                .map(MessageProcessor.Descriptor::className).collect(Collectors.toSet());
        assertEquals(3, descriptors.size());
        for (String className : descriptors) {
            // Class.forName throws ClassNotFoundException for a descriptor that names no loadable
            // class, which fails the test.
            assertNotNull(className, Class.forName(className));
        }

        // Strategies are keyed by canonical class name. Calling get() asks the injector for an
        // instance, which fails if any constructor dependency is unbound.
        final Map<String, Provider<RetentionStrategy>> retention = injector.getInstance(
                Key.get(new TypeLiteral<Map<String, Provider<RetentionStrategy>>>() {}));
        for (String name : Arrays.asList("org.zennoren.cybanetix.retention.CloseThenDeleteIndexRetentionStrategy",
                "org.zennoren.cybanetix.retention.CloseThenDeleteAgeIndexRetentionStrategy")) {
            assertEquals(name, retention.get(name).get().getClass().getCanonicalName());
        }
        final Map<String, Provider<RotationStrategy>> rotation = injector.getInstance(
                Key.get(new TypeLiteral<Map<String, Provider<RotationStrategy>>>() {}));
        final String sizeTime = "org.zennoren.cybanetix.rotation.SizeTimeBasedRotationStrategy";
        assertEquals(sizeTime, rotation.get(sizeTime).get().getClass().getCanonicalName());
    }
}
