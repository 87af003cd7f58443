/*
 * Immutable value for one network connection inside an alert, built by Jackson through create.
 * Twenty optional properties mix text, a Joda DateTime and three nested enums; direction, protocol
 * and status bind to those enums, while the address, port and location fields accept any text.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Network connection an alert names. All fields are optional; direction, protocol and status take
 * Graph's enum values.
 */
@AutoValue
@JsonAutoDetect
public abstract class NetworkConnection {
    /** Graph's wire values; a value not listed fails the alert. */
    public enum ConnectionDirection {
        /**
         * Constant names are the wire values: Jackson matches enum names exactly and
         * case-sensitively by default, so renaming a constant changes which JSON is accepted.
         */
        unknown,
        inbound,
        outbound,
    }

    /**
     * Values for the status member; the same exact-name matching applies, so a status written as
     * "Blocked" with a capital letter would not bind to blocked.
     */
    public enum ConnectionStatus {
        unknown,
        attempted,
        succeeded,
        blocked,
        failed,
    }

    /**
     * Protocol values as the wire spells them; unknown is an ordinary constant in each of these
     * enums, not a fallback, so a string missing from the list still fails instead of mapping to
     * it.
     */
    public enum SecurityNetworkProtocol {
        unknown,
        ip,
        icmp,
        igmp,
        ggp,
        ipv4,
        tcp,
        pup,
        udp,
        idp,
        ipv6,
        /**
         * Mixed-case names such as ipv6RoutingHeader must keep this exact casing to match the
         * JSON.
         */
        ipv6RoutingHeader,
        ipv6FragmentHeader,
        ipSecEncapsulatingSecurityPayload,
        ipSecAuthenticationHeader,
        icmpV6,
        ipv6NoNextHeader,
        ipv6DestinationOptions,
        nd,
        raw,
        ipx,
        spx,
        spxII,
    }

    @JsonProperty("applicationName") @Nullable public abstract String applicationName();
    @JsonProperty("destinationAddress") @Nullable public abstract String destinationAddress();
    @JsonProperty("destinationLocation") @Nullable public abstract String destinationLocation();
    @JsonProperty("destinationDomain") @Nullable public abstract String destinationDomain();
    /**
     * Ports, like addresses, are kept as text; Jackson's default coercion turns a numeric JSON
     * port such as 443 into the string "443".
     */
    @JsonProperty("destinationPort") @Nullable public abstract String destinationPort();
    @JsonProperty("destinationUrl") @Nullable public abstract String destinationUrl();
    /**
     * A JSON null or missing direction gives null, not ConnectionDirection.unknown, so readers
     * must check for both.
     */
    @JsonProperty("direction") @Nullable public abstract ConnectionDirection direction();
    /**
     * Needs Joda support on the reading ObjectMapper, like the other DateTime members of these
     * alert types.
     */
    @JsonProperty("domainRegisteredDateTime") @Nullable public abstract DateTime domainRegisteredDateTime();
    @JsonProperty("localDnsName") @Nullable public abstract String localDnsName();
    @JsonProperty("natDestinationAddress") @Nullable public abstract String natDestinationAddress();
    @JsonProperty("natDestinationPort") @Nullable public abstract String natDestinationPort();
    @JsonProperty("natSourceAddress") @Nullable public abstract String natSourceAddress();
    @JsonProperty("natSourcePort") @Nullable public abstract String natSourcePort();
    /**
     * A null protocol means the member was absent or null; it is distinct from
     * SecurityNetworkProtocol.unknown.
     */
    @JsonProperty("protocol") @Nullable public abstract SecurityNetworkProtocol protocol();
    @JsonProperty("riskScore") @Nullable public abstract String riskScore();
    @JsonProperty("sourceAddress") @Nullable public abstract String sourceAddress();
    @JsonProperty("sourceLocation") @Nullable public abstract String sourceLocation();
    @JsonProperty("sourcePort") @Nullable public abstract String sourcePort();
    /**
     * Bound to ConnectionStatus, so only its five listed strings, or null, are accepted.
     */
    @JsonProperty("status") @Nullable public abstract ConnectionStatus status();
    @JsonProperty("urlParameters") @Nullable public abstract String urlParameters();

    @JsonCreator
    public static NetworkConnection create(@JsonProperty("applicationName") @Nullable String applicationName,
                                           @JsonProperty("destinationAddress") @Nullable String destinationAddress,
                                           @JsonProperty("destinationLocation") @Nullable String destinationLocation,
                                           @JsonProperty("destinationDomain") @Nullable String destinationDomain,
                                           @JsonProperty("destinationPort") @Nullable String destinationPort,
                                           @JsonProperty("destinationUrl") @Nullable String destinationUrl,
                                           @JsonProperty("direction") @Nullable ConnectionDirection direction,
                                           @JsonProperty("domainRegisteredDateTime") @Nullable DateTime domainRegisteredDateTime,
                                           @JsonProperty("localDnsName") @Nullable String localDnsName,
                                           @JsonProperty("natDestinationAddress") @Nullable String natDestinationAddress,
                                           @JsonProperty("natDestinationPort") @Nullable String natDestinationPort,
                                           @JsonProperty("natSourceAddress") @Nullable String natSourceAddress,
                                           @JsonProperty("natSourcePort") @Nullable String natSourcePort,
                                           @JsonProperty("protocol") @Nullable SecurityNetworkProtocol protocol,
                                           @JsonProperty("riskScore") @Nullable String riskScore,
                                           @JsonProperty("sourceAddress") @Nullable String sourceAddress,
                                           @JsonProperty("sourceLocation") @Nullable String sourceLocation,
                                           @JsonProperty("sourcePort") @Nullable String sourcePort,
                                           @JsonProperty("status") @Nullable ConnectionStatus status,
                                           @JsonProperty("urlParameters") @Nullable String urlParameters) {
        // Twenty arguments in accessor order; for example destinationPort is fifth and
        // natSourcePort thirteenth, matching their accessor positions.
        return new AutoValue_NetworkConnection(applicationName, destinationAddress, destinationLocation, destinationDomain, destinationPort, destinationUrl, direction, domainRegisteredDateTime, localDnsName, natDestinationAddress, natDestinationPort, natSourceAddress, natSourcePort, protocol, riskScore, sourceAddress, sourceLocation, sourcePort, status, urlParameters);
    }
}
