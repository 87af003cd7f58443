/*
 * Maps the nested JSON object that describes an agent's live state, shaped like the sample below,
 * onto an immutable value with 32 properties. Jackson binds each key to the same-named parameter
 * of the @JsonCreator factory, including the networkInterfaces array of nested objects and the
 * userActionsNeeded array of strings. The factory passes every value by position to
 * AutoValue_AgentRealtimeInfo. Seven properties are marked @Nullable: the decommission timestamp,
 * the three scan timestamps, agentDomain and both storage fields.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * <pre>
 * {@code
        "agentRealtimeInfo": {

				"accountId": "...",
				"accountName": "...",

				"activeThreats": 0,

				"agentComputerName": "...",
				"agentDecommissionedAt": "2021-02-19T03:52:05.071561Z",
				"agentDomain": "...",
				"agentId": "...",
				"agentInfected": false,
                "agentIsActive": false,
                "agentIsDecommissioned": true,
				"agentMachineType": "virtual machine",
				"agentMitigationMode": "protect",
				"agentNetworkStatus": "有効",
				"agentOsName": "Microsoft Windows Server 2016 Standard",
				"agentOsRevision": "1607 (14393)",
                "agentOsType": "windows",
				"agentUuid": "...",
				"agentVersion": "3.1.4.3",
				"groupId": "...",
                "groupName": "Default Group",

                "networkInterfaces": [
					{
						"id": "...",
						"inet": [
							"..."
						],
						"inet6": [
							"..."
						],
						"name": "PROD",
						"physical": "..."
					}
                ],

				"operationalState": "available",
				"rebootRequired": false,
				"scanAbortedAt": "2016-04-28T08:07:50.563873Z",
				"scanFinishedAt": "2021-02-19T03:52:29.344110Z",
				"scanStartedAt": "2016-04-28T06:33:51.996631Z",
				"scanStatus": "finished",
                "siteId": "...",
                "siteName": "...",

                "storageName": "...",
				"storageType": "vhdx",

				"userActionsNeeded": []
			},
 * }
 * </pre>
 */
@JsonAutoDetect
@AutoValue
@SuppressWarnings("Immutable")
public abstract class AgentRealtimeInfo {

    @JsonProperty("accountId") public abstract String accountId();

    @JsonProperty("accountName") public abstract String accountName();

    /**
     * This is a primitive int and the only unboxed property here, so callers never need a null
     * check, but it cannot tell an absent count from zero.
     */
    @JsonProperty("activeThreats") public abstract int activeThreats();

    @JsonProperty("agentComputerName") public abstract String agentComputerName();

    /**
     * This timestamp is nullable, unlike the agentIsDecommissioned flag below. Code that reads the
     * time must check for null even when the flag is set, because nothing here ties the two
     * together.
     */
    @JsonProperty("agentDecommissionedAt") @Nullable public abstract DateTime agentDecommissionedAt();

    /**
     * This is nullable here, although the agentDomain of AgentDetectionInfo is required, so a
     * domain copied from this value into that one needs a null check first.
     */
    @JsonProperty("agentDomain") @Nullable public abstract String agentDomain();

    @JsonProperty("agentId") public abstract String agentId();

    /**
     * agentInfected, agentIsActive and agentIsDecommissioned are read independently; the sample
     * shows an agent that is both inactive and decommissioned, so none of them is derived from
     * another.
     */
    @JsonProperty("agentInfected") public abstract Boolean agentInfected();

    @JsonProperty("agentIsActive") public abstract Boolean agentIsActive();

    @JsonProperty("agentIsDecommissioned") public abstract Boolean agentIsDecommissioned();

    @JsonProperty("agentMachineType") public abstract String agentMachineType();

    @JsonProperty("agentMitigationMode") public abstract String agentMitigationMode();

    @JsonProperty("agentNetworkStatus") public abstract String agentNetworkStatus();

    @JsonProperty("agentOsName") public abstract String agentOsName();

    @JsonProperty("agentOsRevision") public abstract String agentOsRevision();

    @JsonProperty("agentOsType") public abstract String agentOsType();

    @JsonProperty("agentUuid") public abstract String agentUuid();

    @JsonProperty("agentVersion") public abstract String agentVersion();

    @JsonProperty("groupId") public abstract String groupId();

    @JsonProperty("groupName") public abstract String groupName();

    /**
     * Jackson builds one NetworkInterface for each object in the JSON array, in array order, and
     * create passes the resulting list on as received.
     */
    @JsonProperty("networkInterfaces") public abstract List<NetworkInterface> networkInterfaces();

    @JsonProperty("operationalState") public abstract String operationalState();

    @JsonProperty("rebootRequired") public abstract Boolean rebootRequired();

    /**
     * The three scan timestamps are nullable each on its own. In the sample, scanFinishedAt is
     * years later than scanAbortedAt and scanStartedAt. Before taking a duration from any two of
     * them, check that both are present and describe the same scan.
     */
    @JsonProperty("scanAbortedAt") @Nullable public abstract DateTime scanAbortedAt();

    @JsonProperty("scanFinishedAt") @Nullable public abstract DateTime scanFinishedAt();

    @JsonProperty("scanStartedAt") @Nullable public abstract DateTime scanStartedAt();

    @JsonProperty("scanStatus") public abstract String scanStatus();

    @JsonProperty("siteId") public abstract String siteId();

    @JsonProperty("siteName") public abstract String siteName();

    /**
     * Both storage fields are optional, and nothing here requires one of them when the other is
     * present.
     */
    @JsonProperty("storageName") @Nullable public abstract String storageName();

    @JsonProperty("storageType") @Nullable public abstract String storageType();

    @JsonProperty("userActionsNeeded") public abstract List<String> userActionsNeeded();

    @JsonCreator
    public static AgentRealtimeInfo create(@JsonProperty("accountId") String accountId,
                                           @JsonProperty("accountName") String accountName,
                                           @JsonProperty("activeThreats") int activeThreats,
                                           @JsonProperty("agentComputerName") String agentComputerName,
                                           @JsonProperty("agentDecommissionedAt") @Nullable DateTime agentDecommissionedAt,
                                           @JsonProperty("agentDomain") @Nullable String agentDomain,
                                           @JsonProperty("agentId") String agentId,
                                           @JsonProperty("agentInfected") Boolean agentInfected,
                                           @JsonProperty("agentIsActive") Boolean agentIsActive,
                                           @JsonProperty("agentIsDecommissioned") Boolean agentIsDecommissioned,
                                           @JsonProperty("agentMachineType") String agentMachineType,
                                           @JsonProperty("agentMitigationMode") String agentMitigationMode,
                                           @JsonProperty("agentNetworkStatus") String agentNetworkStatus,
                                           @JsonProperty("agentOsName") String agentOsName,
                                           @JsonProperty("agentOsRevision") String agentOsRevision,
                                           @JsonProperty("agentOsType") String agentOsType,
                                           @JsonProperty("agentUuid") String agentUuid,
                                           @JsonProperty("agentVersion") String agentVersion,
                                           @JsonProperty("groupId") String groupId,
                                           @JsonProperty("groupName") String groupName,
                                           @JsonProperty("networkInterfaces") List<NetworkInterface> networkInterfaces,
                                           @JsonProperty("operationalState") String operationalState,
                                           @JsonProperty("rebootRequired") Boolean rebootRequired,
                                           @JsonProperty("scanAbortedAt") @Nullable DateTime scanAbortedAt,
                                           @JsonProperty("scanFinishedAt") @Nullable DateTime scanFinishedAt,
                                           @JsonProperty("scanStartedAt") @Nullable DateTime scanStartedAt,
                                           @JsonProperty("scanStatus") String scanStatus,
                                           @JsonProperty("siteId") String siteId,
                                           @JsonProperty("siteName") String siteName,
                                           @JsonProperty("storageName") @Nullable String storageName,
                                           @JsonProperty("storageType") @Nullable String storageType,
                                           @JsonProperty("userActionsNeeded") List<String> userActionsNeeded
    ) {
        // This is a positional call into AutoValue_AgentRealtimeInfo. Several neighbouring values
        // share a type, such as the three scan DateTimes, so a reordering would compile and then
        // swap values silently.
        return new AutoValue_AgentRealtimeInfo(accountId, accountName, activeThreats, agentComputerName, agentDecommissionedAt,
                agentDomain, agentId, agentInfected, agentIsActive, agentIsDecommissioned, agentMachineType,
                agentMitigationMode, agentNetworkStatus, agentOsName, agentOsRevision, agentOsType, agentUuid,
                agentVersion, groupId, groupName, networkInterfaces, operationalState, rebootRequired,
                scanAbortedAt, scanFinishedAt, scanStartedAt, scanStatus, siteId, siteName, storageName, storageType,
                userActionsNeeded
        );
    }
}
