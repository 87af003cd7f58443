/*
 * Reads and writes lookup-table entries in a memcached server for Graylog lookup tables. The
 * constructor builds one MemcachedClient from the host and port in Config; doStart refuses to
 * start if that failed, and doStop shuts the client down. doGet and set both turn a lookup key
 * into a memcache key of the form name:key with spaces replaced by underscores, and both use the
 * client under the adapter's own lock. setValue writes through set and then reads back through
 * doGet, so its result reflects what memcache holds after the write.
 */
package org.zennoren.cybanetix.lookup;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.inject.assistedinject.Assisted;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.validation.constraints.NotEmpty;

import net.spy.memcached.MemcachedClient;
import net.spy.memcached.internal.OperationFuture;

import org.graylog2.plugin.lookup.LookupCachePurge;
import org.graylog2.plugin.lookup.LookupDataAdapter;
import org.graylog2.plugin.lookup.LookupDataAdapterConfiguration;
import org.graylog2.plugin.lookup.LookupResult;
import org.joda.time.Duration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MemcacheDataAdapter extends LookupDataAdapter {
    private static final Logger LOG = LoggerFactory.getLogger(MemcacheDataAdapter.class);

    public interface Factory extends LookupDataAdapter.Factory<MemcacheDataAdapter> {
        @Override
        MemcacheDataAdapter create(@Assisted("id") String id,
                                   @Assisted("name") String name,
                                   LookupDataAdapterConfiguration config);

        @Override
        MemcacheDataAdapter.Descriptor getDescriptor();
    }

    public static class Descriptor extends LookupDataAdapter.Descriptor<Config> {
        public Descriptor() {
            super(NAME, Config.class);
        }

        @Override
        public Config defaultConfiguration() {
            // Defaults point at a local memcached on its standard port 11211; max_time 300 makes
            // each stored entry expire 300 seconds after it is set.
            return Config.builder()
                    .type(NAME)
                    .max_time(300)
                    .memcache_host("127.0.0.1")
                    .memcache_port(11211)
                    .build();
        }
    }

    /**
     * Immutable settings object; Jackson builds it through the generated AutoValue builder, and
     * the type name ties the JSON type id "memcache" to this class.
     */
    @AutoValue
    @JsonAutoDetect
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonDeserialize(builder = $AutoValue_MemcacheDataAdapter_Config.Builder.class)
    @JsonTypeName(MemcacheDataAdapter.NAME)
    public abstract static class Config implements LookupDataAdapterConfiguration {
        @Override
        @JsonProperty("type")
        public abstract String type();

        @JsonProperty("max_time")
        @NotEmpty
        public abstract int max_time();

        @JsonProperty("memcache_host")
        @NotEmpty
        public abstract String memcache_host();

        @JsonProperty("memcache_port")
        @NotEmpty
        public abstract int memcache_port();

        public static Builder builder() {
            return new $AutoValue_MemcacheDataAdapter_Config.Builder();
        }

        @Override
        public Optional<Multimap<String, String>> validate() {
            final ArrayListMultimap<String, String> errors = ArrayListMultimap.create();
            return errors.isEmpty() ? Optional.empty() : Optional.of(errors);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            @JsonProperty("type")
            public abstract Builder type(String type);

            @JsonProperty("max_time")
            public abstract Builder max_time(int max_time);

            @JsonProperty("memcache_host")
            public abstract Builder memcache_host(String memcache_host);

            @JsonProperty("memcache_port")
            public abstract Builder memcache_port(int memcache_port);

            public abstract Config build();
        }
    }

    public static final String NAME = "memcache";

    private final Config config;
    /**
     * Stays null when the constructor's IOException path is taken; doStart checks this before the
     * adapter is used.
     */
    MemcachedClient mcc;

    @Inject
    protected MemcacheDataAdapter(@Assisted LookupDataAdapterConfiguration config,
                                  @Assisted("id") String id,
                                  @Assisted("name") String name,
                                  MetricRegistry metricRegistry) {
        super(id, name, config, metricRegistry);
        this.config = (Config) config;
        // An IOException here is only logged and leaves mcc null, so the failure surfaces later as
        // the IllegalStateException in doStart.
        try {
            mcc = new MemcachedClient(new InetSocketAddress(this.config.memcache_host(),
                    this.config.memcache_port()));
        } catch (IOException e) {
            LOG.error("Unable to initialize MemCache Client");
        }
    }

    @Override
    protected void doStart() throws Exception {
        if (mcc == null) {
            throw new IllegalStateException("Unable to initialize MemCache Client");
        }
    }

    @Override
    protected void doStop() throws Exception {
        if (mcc != null) {
            mcc.shutdown();
        }
    }

    /**
     * No periodic refresh is requested and doRefresh does nothing; entries age out in memcache
     * itself through max_time.
     */
    @Override
    public Duration refreshInterval() {
        return Duration.ZERO;
    }

    @Override
    protected void doRefresh(LookupCachePurge cachePurge) throws Exception {
    }

    @Override
    protected LookupResult doGet(Object key) {
        Object value;
        // Keys are namespaced by adapter name; memcache keys may not contain spaces
        synchronized (this) {
            // Example: adapter name "hosts" and key "web 01" give "hosts:web_01"; the replace runs
            // over the whole string, so spaces in the adapter name become underscores too. A
            // missing key returns null and therefore an empty result.
            value = mcc.get((name() + ":" + key.toString()).replace(" ", "_"));
        }
        if(value == null) return LookupResult.empty();

        // Map values become multi-value results; strings, numbers and booleans become single
        // values; any other stored type throws. The cache TTL handed back is the largest long
        // value.
        final LookupResult.Builder builder = LookupResult.builder().cacheTTL(Long.MAX_VALUE);
        if (value instanceof Map) {
            return builder.multiValue((Map<Object, Object>) value).build();
        } else if (value instanceof CharSequence) {
            return builder.single((CharSequence) value).build();
        } else if (value instanceof Number) {
            return builder.single((Number) value).build();
        } else if (value instanceof Boolean) {
            return builder.single((Boolean) value).build();
        } else {
            throw new IllegalArgumentException("Lookup value data type cannot be: " + value.getClass().getCanonicalName());
        }
    }

    /**
     * Graylog's write path (lookup_set_value, LookupTable.setValue) reaches the adapter here; the
     * result is the entry as read back.
     */
    @Override
    public LookupResult setValue(Object key, Object value) {
        set(key, value);
        return doGet(key);
    }

    public void set(Object key, Object value) {
        OperationFuture<Boolean> ret;
        // The lock covers only issuing the set; waiting on the returned future happens outside it,
        // so a slow store does not hold up concurrent doGet calls.
        synchronized (this) {
            // max_time is passed as the memcache expiry in seconds, and the key is built exactly
            // as in doGet so that reads find what was written.
            ret = mcc.set((name() + ":" + key.toString()).replace(" ", "_"),
                    config.max_time(), value);
        }
        try {
            // Blocks until memcache answers. The Boolean outcome is discarded and interruption or
            // execution failures are only logged, so setValue's following read simply returns
            // whatever the key now holds.
            ret.get();
        } catch (InterruptedException | ExecutionException e) {
            LOG.error("Could not store entry in memcache", e);
        }
    }
}
