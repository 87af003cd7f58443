/*
 * Describes one resource affected by an audit entry; Jackson binds it through create when it reads
 * each element of ADAudit's targetResources list. Every property is optional, and an absent key
 * becomes null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.audit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class TargetResources {

    @JsonProperty("id")
    @Nullable
    public abstract String id();

    @JsonProperty("displayName")
    @Nullable
    public abstract String displayName();

    @JsonProperty("type")
    @Nullable
    public abstract String type();

    @JsonProperty("groupType")
    @Nullable
    public abstract String groupType();

    @JsonProperty("userPrincipalName")
    @Nullable
    public abstract String userPrincipalName();

    /**
     * Each change is kept as a flat string-to-string map rather than a typed object, so a JSON
     * object nested inside one entry does not fit this type.
     */
    @JsonProperty("modifiedProperties")
    @Nullable
    public abstract List<Map<String, String>> modifiedProperties();

    /**
     * Forwards arguments in field order to a constructor that performs no checks, so missing data
     * never makes construction fail.
     */
    @JsonCreator
    public static TargetResources create(@JsonProperty("id") @Nullable String id,
                                         @JsonProperty("displayName") @Nullable String displayName,
                                         @JsonProperty("type") @Nullable String type,
                                         @JsonProperty("groupType") @Nullable String groupType,
                                         @JsonProperty("userPrincipalName") @Nullable String userPrincipalName,
                                         @JsonProperty("modifiedProperties") @Nullable List<Map<String, String>> modifiedProperties) {
        return new AutoValue_TargetResources(id, displayName, type, groupType, userPrincipalName, modifiedProperties);
    }

}
