/*
 * Builds the subnet, memcache and LDAP lookup adapters the way the plugin module registers them
 * and reads them through Graylog lookup tables. startServers runs once for the class: it starts a
 * local memcached on a free port, an in-memory LDAP directory with two people that requires a bind
 * for searches, a mocked auth backend service that knows directory "dir1", and a Guice injector.
 * table parses the stored JSON configuration with Jackson subtypes from the injector, creates the
 * adapter through the registered factory, starts it and wraps it in a table. stopServers ends both
 * servers after all tests.
 */
package org.zennoren.cybanetix.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.google.inject.name.Names;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.OperationType;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.EnumSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.graylog.security.authservice.AuthServiceBackendDTO;
import org.graylog.security.authservice.DBAuthServiceBackendService;
import org.graylog.security.authservice.backend.LDAPAuthServiceBackendConfig;
import org.graylog.security.authservice.ldap.LDAPTransportSecurity;
import org.graylog2.lookup.LookupDefaultMultiValue;
import org.graylog2.lookup.LookupDefaultSingleValue;
import org.graylog2.lookup.LookupDefaultValue;
import org.graylog2.lookup.LookupTable;
import org.graylog2.lookup.caches.NullCache;
import org.graylog2.plugin.PluginModule;
import org.graylog2.plugin.inject.JacksonSubTypes;
import org.graylog2.plugin.lookup.LookupDataAdapter;
import org.graylog2.plugin.lookup.LookupDataAdapterConfiguration;
import org.graylog2.security.TrustManagerProvider;
import org.graylog2.security.encryption.EncryptedValueService;
import org.graylog2.shared.bindings.providers.ObjectMapperProvider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The memcache, ldap and subnet adapters, registered as the plugin module registers them, built
 * from the JSON configuration Graylog stores and read through a lookup table.
 */
public class LookupAdaptersTest {
    private static final MetricRegistry METRICS = new MetricRegistry();
    /**
     * The same instance encrypts the reader password in the backend configuration and is bound in
     * the injector for the adapters.
     */
    private static final EncryptedValueService ENCRYPTION = new EncryptedValueService("secret-of-sixteen-chars");

    private static Process memcached;
    private static int memcachedPort;
    private static InMemoryDirectoryServer directory;
    /**
     * A mock; startServers makes it return the LDAP backend for "dir1" and nothing for "missing".
     */
    private static final DBAuthServiceBackendService BACKENDS = mock(DBAuthServiceBackendService.class);
    private static Injector injector;

    @BeforeClass
    public static void startServers() throws Exception {
        // Port 0 lets the system choose a free loopback port; the socket is closed when the try
        // block ends, so memcached can bind that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            memcachedPort = socket.getLocalPort();
        }
        // memcached flags: -l listen address, -p TCP port, -U 0 turns off UDP, -u the user to run
        // as (the current one).
        memcached = new ProcessBuilder("/usr/bin/memcached", "-l", "127.0.0.1", "-p", String.valueOf(memcachedPort),
                "-U", "0", "-u", System.getProperty("user.name")).inheritIO().start();
        // The process start returns before memcached listens, so the tests wait for the port.
        awaitPort(memcachedPort);

        final InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // Port 0 again; the real port is read back with getListenPort when the backend is built.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        config.addAdditionalBindCredentials("cn=reader,dc=example,dc=com", "reader-password");
        // Searches need a bind, so LDAP lookups succeed only when the reader credentials from the
        // backend are used.
        config.setAuthenticationRequiredOperationTypes(EnumSet.of(OperationType.SEARCH));
        directory = new InMemoryDirectoryServer(config);
        directory.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        directory.add("dn: ou=people,dc=example,dc=com", "objectClass: organizationalUnit", "ou: people");
        directory.add("dn: uid=jdoe,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: jdoe",
                "cn: John Doe", "sn: Doe", "mail: jdoe@example.com");
        directory.add("dn: uid=asmith,ou=people,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: asmith",
                "cn: Ann Smith", "sn: Smith", "mail: asmith@example.com");
        directory.startListening();

        // The id "dir1" is the ldap_directory_id the LDAP table configuration refers to; search
        // base and pattern here match the directory entries.
        final AuthServiceBackendDTO backend = AuthServiceBackendDTO.builder()
                .id("dir1").title("Office directory").description("").defaultRoles(ImmutableSet.of())
                .config(LDAPAuthServiceBackendConfig.builder()
                        .servers(ImmutableList.of(LDAPAuthServiceBackendConfig.HostAndPort.create("127.0.0.1", directory.getListenPort())))
                        .transportSecurity(LDAPTransportSecurity.NONE)
                        .verifyCertificates(false)
                        .systemUserDn("cn=reader,dc=example,dc=com")
                        .systemUserPassword(ENCRYPTION.encrypt("reader-password"))
                        .userSearchBase("ou=people,dc=example,dc=com")
                        .userSearchPattern("(uid={0})")
                        .userUniqueIdAttribute("entryUUID")
                        .userNameAttribute("uid")
                        .userFullNameAttribute("cn")
                        .build())
                .build();
        when(BACKENDS.get("dir1")).thenReturn(Optional.of(backend));
        // Used by ldapWithoutItsDirectoryGivesErrors to give the adapter a directory id that
        // resolves to nothing.
        when(BACKENDS.get("missing")).thenReturn(Optional.empty());

        injector = Guice.createInjector(new PluginModule() {
            @Override
            protected void configure() {
                installLookupDataAdapter("subnet", SubnetDataAdapter.class, SubnetDataAdapter.Factory.class, SubnetDataAdapter.Config.class);
                installLookupDataAdapter("memcache", MemcacheDataAdapter.class, MemcacheDataAdapter.Factory.class, MemcacheDataAdapter.Config.class);
                installLookupDataAdapter("ldap", LDAPDataAdapter.class, LDAPDataAdapter.Factory.class, LDAPDataAdapter.Config.class);
                bind(MetricRegistry.class).toInstance(METRICS);
                bind(DBAuthServiceBackendService.class).toInstance(BACKENDS);
                bind(EncryptedValueService.class).toInstance(ENCRYPTION);
                bind(TrustManagerProvider.class).toInstance(mock(TrustManagerProvider.class));
                // A timeout of 5000 bound under the name "ldap_connection_timeout".
                bindConstant().annotatedWith(Names.named("ldap_connection_timeout")).to(5000);
            }
        });
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Null checks cover a startServers that failed before both servers existed.
        if (memcached != null) {
            memcached.destroy();
            memcached.waitFor();
        }
        if (directory != null) {
            directory.shutDown(true);
        }
    }

    /**
     * Up to 100 connect attempts 50 ms apart, about 5 s of sleeping; the first successful connect
     * returns, otherwise it throws.
     */
    private static void awaitPort(int port) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return;
            } catch (Exception e) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("memcached did not start on port " + port);
    }

    /** A lookup table over the adapter that Graylog builds from the stored configuration. */
    private static LookupTable table(String name, String json) throws Exception {
        // The Jackson subtypes registered by the module let the "type" in the JSON pick the right
        // Config class.
        final Set<NamedType> subtypes = injector.getInstance(Key.get(new TypeLiteral<Set<NamedType>>() {}, JacksonSubTypes.class));
        final LookupDataAdapterConfiguration config = new ObjectMapperProvider(LookupAdaptersTest.class.getClassLoader(), subtypes)
                .get().readValue(json, LookupDataAdapterConfiguration.class);
        final Map<String, LookupDataAdapter.Factory> factories =
                injector.getInstance(Key.get(new TypeLiteral<Map<String, LookupDataAdapter.Factory>>() {}));
        // The factory is chosen by config.type(), e.g. "subnet"; the adapter id is the name plus
        // "-id".
        final LookupDataAdapter adapter = factories.get(config.type()).create(name + "-id", name, config);
        // The adapter is started and awaited before the table is built, so lookups go to a running
        // adapter.
        adapter.startAsync().awaitRunning();
        // NullCache keeps nothing, so every lookup reaches the adapter; NULL defaults make a key
        // without a value give a null singleValue.
        return LookupTable.builder().id(name).title(name).description("").name(name)
                .cache(new NullCache("cache", "cache", NullCache.Config.builder().type(NullCache.NAME).build(), METRICS))
                .dataAdapter(adapter)
                .defaultSingleValue(LookupDefaultSingleValue.create("", LookupDefaultValue.Type.NULL))
                .defaultMultiValue(LookupDefaultMultiValue.create("", LookupDefaultValue.Type.NULL))
                .build();
    }

    @Test
    public void memcacheValuesWrittenThroughTheTableReadBack() throws Exception {
        final LookupTable table = table("hosts", "{\"type\":\"memcache\",\"max_time\":300,"
                + "\"memcache_host\":\"127.0.0.1\",\"memcache_port\":" + memcachedPort + "}");

        // setValue returns the written value as its result, read here before the separate lookup.
        assertEquals("alice", table.setValue("web 01", "alice").singleValue());
        assertEquals("alice", table.lookup("web 01").singleValue());
        table.setValue("port", 8443);
        // The integer comes back as the integer 8443, not as a string.
        assertEquals(8443, table.lookup("port").singleValue());
        table.setValue("owner", ImmutableMap.of("team", "ops", "floor", 3));
        // A map value comes back as multiValue, with the same entries.
        assertEquals(ImmutableMap.of("team", "ops", "floor", 3), table.lookup("owner").multiValue());
        // A key that was never written falls to the NULL default.
        assertNull(table.lookup("never written").singleValue());
    }

    @Test
    public void ldapReturnsTheAttributeOfTheMatchingEntry() throws Exception {
        final LookupTable table = table("mail", "{\"type\":\"ldap\",\"ldap_directory_id\":\"dir1\","
                + "\"ldap_search_base\":\"ou=people,dc=example,dc=com\","
                + "\"ldap_search_pattern\":\"(&(objectClass=inetOrgPerson)(uid={0}))\",\"ldap_attribute\":\"mail\"}");

        assertEquals("jdoe@example.com", table.lookup("jdoe").singleValue());
        assertEquals("asmith@example.com", table.lookup("asmith").singleValue());
        // No entry has uid "nobody", so the NULL default applies.
        assertNull(table.lookup("nobody").singleValue());
        // The key is a value in the filter, never filter syntax.
        assertNull(table.lookup("*").singleValue());
    }

    @Test
    public void ldapWithoutItsDirectoryGivesErrors() throws Exception {
        final LookupTable table = table("mail-missing", "{\"type\":\"ldap\",\"ldap_directory_id\":\"missing\","
                + "\"ldap_search_base\":\"ou=people,dc=example,dc=com\","
                + "\"ldap_search_pattern\":\"(uid={0})\",\"ldap_attribute\":\"mail\"}");

        // The directory id resolves to no backend, so the adapter reports an error after start and
        // a lookup result carries it.
        assertTrue(table.dataAdapter().getError().isPresent());
        assertTrue(table.lookup("jdoe").hasError());
    }

    @Test
    public void subnetGivesTheMostSpecificSubnetHoldingTheAddress() throws Exception {
        final LookupTable table = table("sites", "{\"type\":\"subnet\","
                + "\"subnets\":[\"10.0.0.0/8\",\"10.1.0.0/16\",\"192.168.5.0/24\",\"2001:db8::/32\"]}");

        assertEquals("10.1.0.0/16", table.lookup("10.1.2.3").singleValue());
        assertEquals("10.0.0.0/8", table.lookup("10.2.0.1").singleValue());
        // The key has a leading space and still matches, so it is trimmed before parsing.
        assertEquals("192.168.5.0/24", table.lookup(" 192.168.5.200").singleValue());
        assertEquals("2001:db8::/32", table.lookup("2001:db8::1").singleValue());
        assertNull(table.lookup("192.0.2.1").singleValue());
        assertNull(table.lookup("fileserver").singleValue());
    }
}
