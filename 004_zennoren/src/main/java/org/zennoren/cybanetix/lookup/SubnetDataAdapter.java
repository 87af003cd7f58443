/*
 * Maps an IP address key to the configured CIDR subnet that contains it, picking the longest
 * prefix when several match. doStart parses the configured strings into a table from subnet to
 * trimmed CIDR text. doGet scans that table on each lookup, and doStop empties it. Nothing else
 * changes the table, since set throws and doRefresh does nothing. Factory and Descriptor let the
 * lookup framework build the adapter and its default configuration under NAME.
 */
package org.zennoren.cybanetix.lookup;

import com.codahale.metrics.MetricRegistry;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.net.InetAddresses;
import com.google.inject.assistedinject.Assisted;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.validation.constraints.NotEmpty;

import org.graylog2.plugin.lookup.LookupCachePurge;
import org.graylog2.plugin.lookup.LookupDataAdapter;
import org.graylog2.plugin.lookup.LookupDataAdapterConfiguration;
import org.graylog2.plugin.lookup.LookupResult;
import org.graylog2.utilities.IpSubnet;
import org.joda.time.Duration;

/**
 * Lookup data adapter giving the configured subnet (CIDR, e.g. "10.1.0.0/16") an IP address key
 * falls in; the most specific one when several contain it. Keys that are no address, or lie in
 * none of the subnets, give an empty result.
 */
public class SubnetDataAdapter extends LookupDataAdapter {

    public static final String NAME = "subnet";

    public interface Factory extends LookupDataAdapter.Factory<SubnetDataAdapter> {
        @Override
        SubnetDataAdapter create(@Assisted("id") String id,
                                 @Assisted("name") String name,
                                 LookupDataAdapterConfiguration config);

        @Override
        SubnetDataAdapter.Descriptor getDescriptor();
    }

    public static class Descriptor extends LookupDataAdapter.Descriptor<Config> {
        public Descriptor() {
            super(NAME, Config.class);
        }

        @Override
        public Config defaultConfiguration() {
            // These are the three private IPv4 ranges of RFC 1918, so a fresh adapter sorts
            // internal addresses from external ones.
            return Config.create(NAME, ImmutableList.of("10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16"));
        }
    }

    @AutoValue
    @JsonAutoDetect
    @JsonTypeName(SubnetDataAdapter.NAME)
    public abstract static class Config implements LookupDataAdapterConfiguration {
        @Override
        @JsonProperty("type")
        public abstract String type();

        @JsonProperty("subnets")
        @NotEmpty
        public abstract List<String> subnets();

        @JsonCreator
        public static Config create(@JsonProperty("type") String type,
                                    @JsonProperty("subnets") List<String> subnets) {
            return new AutoValue_SubnetDataAdapter_Config(type, subnets);
        }
    }

    private final Config config;
    /**
     * Keyed by parsed subnet, valued by the trimmed CIDR text that doGet returns and prefixLength
     * reads; insertion follows configuration order, which decides ties in doGet.
     */
    private final Map<IpSubnet, String> subnets = new LinkedHashMap<>();

    @Inject
    protected SubnetDataAdapter(@Assisted LookupDataAdapterConfiguration config,
                                @Assisted("id") String id,
                                @Assisted("name") String name,
                                MetricRegistry metricRegistry) {
        super(id, name, config, metricRegistry);
        // The cast throws ClassCastException if the framework passes a configuration of any other
        // type.
        this.config = (Config) config;
    }

    @Override
    protected void doStart() throws Exception {
        for (String cidr : config.subnets()) {
            subnets.put(new IpSubnet(cidr.trim()), cidr.trim());
        }
    }

    @Override
    protected void doStop() throws Exception {
        // Emptying the table means a later doStart rebuilds it from the configuration alone.
        subnets.clear();
    }

    @Override
    public Duration refreshInterval() {
        // Duration.ZERO together with the empty doRefresh keeps the table fixed between start and
        // stop.
        return Duration.ZERO;
    }

    @Override
    protected void doRefresh(LookupCachePurge cachePurge) throws Exception {
    }

    @Override
    protected LookupResult doGet(Object key) {
        final String ip = key.toString().trim();
        // Guava accepts only IPv4 and IPv6 literals here, so a hostname gives an empty result
        // without any DNS lookup.
        if (!InetAddresses.isInetAddress(ip)) {
            return LookupResult.empty();
        }
        final InetAddress address = InetAddresses.forString(ip);
        String match = null;
        for (Map.Entry<IpSubnet, String> subnet : subnets.entrySet()) {
            if (subnet.getKey().contains(address) && (match == null || prefixLength(subnet.getValue()) > prefixLength(match))) {
                match = subnet.getValue();
            }
        }
        return match == null ? LookupResult.empty() : LookupResult.single(match);
    }

    private static int prefixLength(String cidr) {
        return Integer.parseInt(cidr.substring(cidr.indexOf('/') + 1));
    }

    /**
     * The subnets come from the configuration only.
     */
    @Override
    public void set(Object key, Object value) {
        throw new UnsupportedOperationException("The subnet lookup adapter is configured, not written");
    }
}
