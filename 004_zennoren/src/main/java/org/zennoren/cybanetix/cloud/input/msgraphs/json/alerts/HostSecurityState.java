/*
 * Immutable holder for one host entry of an alert, built by Jackson through create and read back
 * through the accessors; every property is nullable, so a JSON object with any subset of these
 * members, or none, deserializes.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Host an alert names. The flags are boxed, so an absent value stays null rather than false.
 */
@AutoValue
@JsonAutoDetect
public abstract class HostSecurityState {
    @JsonProperty("fqdn") @Nullable public abstract String fqdn();
    @JsonProperty("isAzureAdJoined") @Nullable public abstract Boolean isAzureAdJoined();
    @JsonProperty("isAzureAdRegistered") @Nullable public abstract Boolean isAzureAdRegistered();
    @JsonProperty("isHybridAzureDomainJoined") @Nullable public abstract Boolean isHybridAzureDomainJoined();
    @JsonProperty("netBiosName") @Nullable public abstract String netBiosName();
    @JsonProperty("os") @Nullable public abstract String os();
    @JsonProperty("privateIpAddress") @Nullable public abstract String privateIpAddress();
    @JsonProperty("publicIpAddress") @Nullable public abstract String publicIpAddress();
    /**
     * riskScore is kept as text, so Jackson's default coercion reads a numeric JSON value as its
     * string form rather than converting it to a number.
     */
    @JsonProperty("riskScore") @Nullable public abstract String riskScore();

    @JsonCreator
    public static HostSecurityState create(@JsonProperty("fqdn") @Nullable String fqdn,
                                           @JsonProperty("isAzureAdJoined") @Nullable Boolean isAzureAdJoined,
                                           @JsonProperty("isAzureAdRegistered") @Nullable Boolean isAzureAdRegistered,
                                           @JsonProperty("isHybridAzureDomainJoined") @Nullable Boolean isHybridAzureDomainJoined,
                                           @JsonProperty("netBiosName") @Nullable String netBiosName,
                                           @JsonProperty("os") @Nullable String os,
                                           @JsonProperty("privateIpAddress") @Nullable String privateIpAddress,
                                           @JsonProperty("publicIpAddress") @Nullable String publicIpAddress,
                                           @JsonProperty("riskScore") @Nullable String riskScore) {
        // Arguments follow the accessor declaration order, which is the order the generated
        // constructor expects.
        return new AutoValue_HostSecurityState(fqdn, isAzureAdJoined, isAzureAdRegistered, isHybridAzureDomainJoined, netBiosName, os, privateIpAddress, publicIpAddress, riskScore);
    }
}
