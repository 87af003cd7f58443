/*
 * Maps a nested JSON object about one agent, shaped like the sample below, onto an immutable
 * value. Jackson matches each key to the same-named parameter of the @JsonCreator factory, which
 * passes all eighteen values by position to AutoValue_AgentDetectionInfo. There every value except
 * agentDetectionState must be non-null. An input that lacks any other key therefore fails while
 * the object is being built, not later when an accessor is read.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * {@code
			"agentDetectionInfo": {
				"accountId": "...",
				"accountName": "...",
				"agentDomain": "WORKGROUP",
				"agentIpV4": "...",
				"agentIpV6": "...",
				"agentLastLoggedInUserName": "...",
				"agentMitigationMode": "detect",
				"agentOsName": "Windows Server 2016 Standard EvaluationWindows Server 2016 Standard Evaluation",
				"agentOsRevision": "1914 (16299)",
				"agentRegisteredAt": "2018-09-21T07:13:08.980840Z",
				"agentUuid": "...",
				"agentVersion": "3.0.2.8",
				"externalIp": "...",
				"groupId": "...",
				"groupName": "Default Group",
				"siteId": "...",
				"siteName": "..."
			}
		}
 */
@JsonAutoDetect
@AutoValue
public abstract class AgentDetectionInfo {
    @JsonProperty("accountId") public abstract String accountId();

    @JsonProperty("accountName") public abstract String accountName();

    @JsonProperty("agentDomain") public abstract String agentDomain();

    @JsonProperty("agentIpV4") public abstract String agentIpV4();

    @JsonProperty("agentIpV6") public abstract String agentIpV6();

    @JsonProperty("agentLastLoggedInUserName") public abstract String agentLastLoggedInUserName();

    @JsonProperty("agentMitigationMode") public abstract String agentMitigationMode();

    @JsonProperty("agentOsName") public abstract String agentOsName();

    @JsonProperty("agentOsRevision") public abstract String agentOsRevision();

    /**
     * This is the only typed timestamp here: Jackson must turn an ISO-8601 string such as the
     * sample's agentRegisteredAt into a Joda DateTime, which needs a mapper that knows Joda types.
     */
    @JsonProperty("agentRegisteredAt") public abstract DateTime agentRegisteredAt();

    @JsonProperty("agentUuid") public abstract String agentUuid();

    @JsonProperty("agentVersion") public abstract String agentVersion();

    @JsonProperty("externalIp") public abstract String externalIp();

    @JsonProperty("groupId") public abstract String groupId();

    @JsonProperty("groupName") public abstract String groupName();

    @JsonProperty("siteId") public abstract String siteId();

    @JsonProperty("siteName") public abstract String siteName();

    @JsonProperty("agentDetectionState") @Nullable public abstract String agentDetectionState();

    @JsonCreator
    public static AgentDetectionInfo create(@JsonProperty("accountId") String accountId,
                                            @JsonProperty("accountName") String accountName,
                                            @JsonProperty("agentDomain") String agentDomain,
                                            @JsonProperty("agentIpV4") String agentIpV4,
                                            @JsonProperty("agentIpV6") String agentIpV6,
                                            @JsonProperty("agentLastLoggedInUserName") String agentLastLoggedInUserName,
                                            @JsonProperty("agentMitigationMode") String agentMitigationMode,
                                            @JsonProperty("agentOsName") String agentOsName,
                                            @JsonProperty("agentOsRevision") String agentOsRevision,
                                            @JsonProperty("agentRegisteredAt") DateTime agentRegisteredAt,
                                            @JsonProperty("agentUuid") String agentUuid,
                                            @JsonProperty("agentVersion") String agentVersion,
                                            @JsonProperty("externalIp") String externalIp,
                                            @JsonProperty("groupId") String groupId,
                                            @JsonProperty("groupName") String groupName,
                                            @JsonProperty("siteId") String siteId,
                                            @JsonProperty("siteName") String siteName,
                                            @JsonProperty("agentDetectionState") @Nullable String agentDetectionState
    ) {
        // Arguments go by position and most are Strings, so swapping two here would still compile
        // but store each value in the other's field; keep this order equal to the constructor's.
        return new AutoValue_AgentDetectionInfo(
                accountId, accountName, agentDomain, agentIpV4, agentIpV6, agentLastLoggedInUserName, agentMitigationMode, agentOsName,
                agentOsRevision, agentRegisteredAt, agentUuid, agentVersion, externalIp, groupId, groupName,
                siteId, siteName, agentDetectionState
        );
    }
}
