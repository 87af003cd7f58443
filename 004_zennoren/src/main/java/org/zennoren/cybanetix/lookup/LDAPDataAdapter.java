/*
 * Lookup adapter that resolves keys against an LDAP directory. doStart reads the connection
 * settings from a stored authentication backend, and each doGet then opens a fresh connection with
 * them, runs one subtree search and returns one attribute value. Stop and refresh do nothing, and
 * writes are refused. doGet depends on doStart having succeeded; before that, it returns an error
 * result.
 */
package org.zennoren.cybanetix.lookup;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.google.inject.assistedinject.Assisted;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchScope;

import javax.inject.Inject;
import javax.validation.constraints.NotEmpty;

import org.graylog.security.authservice.AuthServiceBackendDTO;
import org.graylog.security.authservice.DBAuthServiceBackendService;
import org.graylog.security.authservice.ldap.LDAPConnectorConfig;
import org.graylog.security.authservice.ldap.LDAPConnectorConfigProvider;
import org.graylog.security.authservice.ldap.UnboundLDAPConnector;
import org.graylog2.plugin.lookup.LookupCachePurge;
import org.graylog2.plugin.lookup.LookupDataAdapter;
import org.graylog2.plugin.lookup.LookupDataAdapterConfiguration;
import org.graylog2.plugin.lookup.LookupResult;
import org.joda.time.Duration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lookup data adapter reading one attribute from an LDAP directory. The directory is one of
 * Graylog's LDAP or Active Directory authentication service backends (ldap_directory_id), which
 * holds the servers and the bind account. A lookup searches ldap_search_base with
 * ldap_search_pattern, the key put in place of "{0}", and returns ldap_attribute of the first entry.
 */
public class LDAPDataAdapter extends LookupDataAdapter {
    private static final Logger LOG = LoggerFactory.getLogger(LDAPDataAdapter.class);

    public static final String NAME = "ldap";

    public interface Factory extends LookupDataAdapter.Factory<LDAPDataAdapter> {
        @Override
        LDAPDataAdapter create(@Assisted("id") String id,
                               @Assisted("name") String name,
                               LookupDataAdapterConfiguration config);

        @Override
        LDAPDataAdapter.Descriptor getDescriptor();
    }

    public static class Descriptor extends LookupDataAdapter.Descriptor<Config> {
        public Descriptor() {
            super(NAME, Config.class);
        }

        @Override
        public Config defaultConfiguration() {
            return Config.builder()
                    .type(NAME)
                    .ldap_directory_id("")
                    .ldap_search_base("")
                    .ldap_search_pattern("(&(objectClass=person)(uid={0}))")
                    .ldap_attribute("cn")
                    .build();
        }
    }

    @AutoValue
    @JsonAutoDetect
    @JsonDeserialize(builder = $AutoValue_LDAPDataAdapter_Config.Builder.class)
    @JsonTypeName(LDAPDataAdapter.NAME)
    public abstract static class Config implements LookupDataAdapterConfiguration {
        @Override
        @JsonProperty("type")
        public abstract String type();

        @JsonProperty("ldap_directory_id")
        public abstract String ldap_directory_id();

        @JsonProperty("ldap_search_base")
        @NotEmpty
        public abstract String ldap_search_base();

        @JsonProperty("ldap_search_pattern")
        @NotEmpty
        public abstract String ldap_search_pattern();

        @JsonProperty("ldap_attribute")
        @NotEmpty
        public abstract String ldap_attribute();

        public static Builder builder() {
            return new $AutoValue_LDAPDataAdapter_Config.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            @JsonProperty("type")
            public abstract Builder type(String type);

            @JsonProperty("ldap_directory_id")
            public abstract Builder ldap_directory_id(String ldap_directory_id);

            @JsonProperty("ldap_search_base")
            public abstract Builder ldap_search_base(String ldap_search_base);

            @JsonProperty("ldap_search_pattern")
            public abstract Builder ldap_search_pattern(String ldap_search_pattern);

            @JsonProperty("ldap_attribute")
            public abstract Builder ldap_attribute(String ldap_attribute);

            public abstract Config build();
        }
    }

    private final Config config;
    private final DBAuthServiceBackendService backendService;
    private final UnboundLDAPConnector ldapConnector;
    /**
     * Not final because doStart fills it after construction; it stays null until a successful
     * start, and doGet checks for that.
     */
    private LDAPConnectorConfig connectorConfig;

    @Inject
    protected LDAPDataAdapter(@Assisted LookupDataAdapterConfiguration config,
                              @Assisted("id") String id,
                              @Assisted("name") String name,
                              MetricRegistry metricRegistry,
                              DBAuthServiceBackendService backendService,
                              UnboundLDAPConnector ldapConnector) {
        super(id, name, config, metricRegistry);
        this.config = (Config) config;
        this.backendService = backendService;
        this.ldapConnector = ldapConnector;
    }

    /**
     * Reads the servers and bind account of the backend; changes to the backend apply when the
     * adapter starts again.
     */
    @Override
    protected void doStart() throws Exception {
        // An id that matches no stored backend fails the start with IllegalArgumentException, so
        // connectorConfig stays null.
        final AuthServiceBackendDTO backend = backendService.get(config.ldap_directory_id())
                .orElseThrow(() -> new IllegalArgumentException("No authentication service backend <" + config.ldap_directory_id() + ">"));
        // Only backends whose config can supply LDAP connector settings are accepted; any other
        // backend type is rejected here.
        if (!(backend.config() instanceof LDAPConnectorConfigProvider)) {
            throw new IllegalArgumentException("Authentication service backend <" + backend.title() + "> is not an LDAP directory");
        }
        connectorConfig = ((LDAPConnectorConfigProvider) backend.config()).getLDAPConnectorConfig();
    }

    @Override
    protected void doStop() throws Exception {
    }

    @Override
    public Duration refreshInterval() {
        // Zero means no periodic refresh, which fits the empty doRefresh; backend changes are read
        // only in doStart.
        return Duration.ZERO;
    }

    @Override
    protected void doRefresh(LookupCachePurge cachePurge) throws Exception {
    }

    @Override
    protected LookupResult doGet(Object key) {
        // Covers lookups that arrive before doStart ran or after it threw: an error result is
        // returned instead of trying to connect.
        if (connectorConfig == null) {
            return getErrorResult();
        }
        // Every "{0}" is replaced with the key after Filter.encodeValue escapes filter syntax, so
        // a key cannot change the filter's structure. For example, key "u42" gives
        // "(&(objectClass=person)(uid=u42))", and key "a*b" becomes "a\2ab", which matches a
        // literal star rather than acting as a wildcard.
        final String filter = config.ldap_search_pattern().replace("{0}", Filter.encodeValue(key.toString()));
        // Each lookup opens its own connection, and try-with-resources closes it even when the
        // search throws.
        try (LDAPConnection connection = ldapConnector.connect(connectorConfig)) {
            // SUB scope searches the base entry and everything below it, and only the configured
            // attribute is requested.
            final SearchResult result = connection.search(config.ldap_search_base(), SearchScope.SUB, filter, config.ldap_attribute());
            // When several entries match, the first one in the server's result order wins. An
            // entry without the attribute gives null, and a multi-valued attribute yields its
            // first value.
            final String value = result.getSearchEntries().isEmpty() ? null
                    : result.getSearchEntries().get(0).getAttributeValue(config.ldap_attribute());
            // Returning empty rather than an error separates "no match" from a failed lookup.
            return value == null ? LookupResult.empty() : LookupResult.single(value);
        } catch (Exception e) {
            LOG.error("LDAP lookup of <{}> in <{}> failed", key, config.ldap_search_base(), e);
            return getErrorResult();
        }
    }

    /**
     * The directory is read only.
     */
    @Override
    public void set(Object key, Object value) {
        // Always throws, so callers must not use set with this adapter.
        throw new UnsupportedOperationException("The LDAP lookup adapter does not write to the directory");
    }
}
