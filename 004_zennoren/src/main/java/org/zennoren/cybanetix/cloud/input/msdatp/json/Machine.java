/*
 * Describes one device as Jackson reads it. The @JsonCreator factory receives each JSON property
 * by name and passes all twenty values, in the same order, to AutoValue_Machine. That constructor
 * rejects nulls for id, firstSeen, lastSeen, osPlatform, healthStatus, riskScore, exposureLevel
 * and machineTags. The abstract accessors carry the same property names, so an instance is written
 * back under the keys it was read from.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * ignoreUnknown lets a device record carry extra JSON keys without failing. Those keys are
 * dropped, so they do not appear in toString, equals or any output written from the instance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect
@AutoValue
public abstract class Machine {

    @JsonProperty("id")
    public abstract String id();

    @JsonProperty("computerDnsName")
    @Nullable
    public abstract String computerDnsName();

    @JsonProperty("firstSeen")
    public abstract DateTime firstSeen();

    @JsonProperty("lastSeen")
    public abstract DateTime lastSeen();

    @JsonProperty("osPlatform")
    public abstract String osPlatform();

    @JsonProperty("osVersion")
    @Nullable
    public abstract String osVersion();

    @JsonProperty("version")
    @Nullable
    public abstract String version();

    @JsonProperty("agentVersion")
    @Nullable
    public abstract String agentVersion();

    @JsonProperty("osProcessor")
    @Nullable
    public abstract String osProcessor();

    @JsonProperty("lastIpAddress")
    @Nullable
    public abstract String lastIpAddress();

    @JsonProperty("lastExternalIpAddress")
    @Nullable
    public abstract String lastExternalIpAddress();

    @JsonProperty("osBuild")
    @Nullable
    public abstract String osBuild();

    @JsonProperty("healthStatus")
    public abstract String healthStatus();

    /**
     * rbacGroupId and isAadJoined are primitives: they cannot be null, and a record lacking them
     * gets 0 or false under Jackson's defaults.
     */
    @JsonProperty("rbacGroupId")
    public abstract int rbacGroupId();

    @JsonProperty("rbacGroupName")
    @Nullable
    public abstract String rbacGroupName();

    @JsonProperty("riskScore")
    public abstract String riskScore();

    @JsonProperty("exposureLevel")
    public abstract String exposureLevel();

    @JsonProperty("isAadJoined")
    public abstract boolean isAadJoined();

    @JsonProperty("aadDeviceId")
    @Nullable
    public abstract String aadDeviceId();

    /**
     * Jackson fills the list in the order of the JSON array, and that order counts toward
     * equality.
     */
    @JsonProperty("machineTags")
    public abstract List<String> machineTags();

    /**
     * Does no checking or conversion of its own. Timestamps arrive already parsed as DateTime, and
     * empty strings or an empty tag list pass straight through. The argument order must match the
     * AutoValue_Machine constructor exactly, because swapping two neighbouring String parameters
     * would still compile and would silently exchange their values.
     */
    @JsonCreator
    public static Machine create(
            @JsonProperty("id") String id,
            @JsonProperty("computerDnsName") String computerDnsName,
            @JsonProperty("firstSeen") DateTime firstSeen,
            @JsonProperty("lastSeen") DateTime lastSeen,
            @JsonProperty("osPlatform") String osPlatform,
            @JsonProperty("osVersion") @Nullable String osVersion,
            @JsonProperty("version") @Nullable String version,
            @JsonProperty("agentVersion") @Nullable String agentVersion,
            @JsonProperty("osProcessor") String osProcessor,
            @JsonProperty("lastIpAddress") @Nullable String lastIpAddress,
            @JsonProperty("lastExternalIpAddress") @Nullable String lastExternalIpAddress,
            @JsonProperty("osBuild") @Nullable String osBuild,
            @JsonProperty("healthStatus") String healthStatus,
            @JsonProperty("rbacGroupId") int rbacGroupId,
            @JsonProperty("rbacGroupName") @Nullable String rbacGroupName,
            @JsonProperty("riskScore") String riskScore,
            @JsonProperty("exposureLevel") String exposureLevel,
            @JsonProperty("isAadJoined") boolean isAadJoined,
            @JsonProperty("aadDeviceId") @Nullable String aadDeviceId,
            @JsonProperty("machineTags") List<String> machineTags) {
        return new AutoValue_Machine(
                id,
                computerDnsName,
                firstSeen,
                lastSeen,
                osPlatform,
                osVersion,
                version,
                agentVersion,
                osProcessor,
                lastIpAddress,
                lastExternalIpAddress,
                osBuild,
                healthStatus,
                rbacGroupId,
                rbacGroupName,
                riskScore,
                exposureLevel,
                isAadJoined,
                aadDeviceId,
                machineTags
        );
    }
}
