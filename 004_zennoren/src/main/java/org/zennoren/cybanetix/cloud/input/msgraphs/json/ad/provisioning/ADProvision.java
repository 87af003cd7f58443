/*
 * Holds one provisioning record read from JSON: its identifiers, timing, action, status, steps,
 * and the source and target systems and identities, which are nested ADSystem and ADIdentity
 * values. Jackson fills it through create. That method takes every key except ph-type and always
 * sets the type to ad-provisioning, so serialized records carry that value under ph-type. Every
 * field is nullable and is held by reference.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@AutoValue
@JsonAutoDetect
public abstract class ADProvision {
    /**
     * This is not a creator parameter. Its value always comes from the constant that create
     * passes, never from the input.
     */
    @JsonProperty("ph-type")
    @Nullable
    public abstract String type();

    @JsonProperty("id")
    @Nullable
    public abstract String id();

    /**
     * Reading this key into a Joda DateTime relies on the mapper having Joda support registered.
     */
    @JsonProperty("activityDateTime")
    @Nullable
    public abstract DateTime activityDateTime();

    @JsonProperty("tenantId")
    @Nullable
    public abstract String tenantId();

    @JsonProperty("jobId")
    @Nullable
    public abstract String jobId();

    @JsonProperty("cycleId")
    @Nullable
    public abstract String cycleId();

    @JsonProperty("changeId")
    @Nullable
    public abstract String changeId();

    @JsonProperty("provisioningAction")
    @Nullable
    public abstract String provisioningAction();

    /**
     * Boxed Long, so a missing key stays null instead of turning into 0.
     */
    @JsonProperty("durationInMilliseconds")
    @Nullable
    public abstract Long durationInMilliseconds();

    /**
     * The values are typed Object, so nested JSON objects and arrays land here as whatever maps,
     * lists, strings and numbers the mapper produces, with no fixed shape.
     */
    @JsonProperty("provisioningStatusInfo")
    @Nullable
    public abstract Map<String, Object> provisioningStatusInfo();

    @JsonProperty("provisioningSteps")
    @Nullable
    public abstract List<ProvisioningStep> provisioningSteps();

    /**
     * Each element of the JSON array becomes one flat map from String to String.
     */
    @JsonProperty("modifiedProperties")
    @Nullable
    public abstract List<Map<String, String>> modifiedProperties();

    @JsonProperty("servicePrincipal")
    @Nullable
    public abstract Map<String, String> servicePrincipal();

    @JsonProperty("sourceSystem")
    @Nullable
    public abstract ADSystem sourceSystem();

    @JsonProperty("targetSystem")
    @Nullable
    public abstract ADSystem targetSystem();

    @JsonProperty("initiatedBy")
    @Nullable
    public abstract Map<String, String> initiatedBy();

    @JsonProperty("sourceIdentity")
    @Nullable
    public abstract ADIdentity sourceIdentity();

    @JsonProperty("targetIdentity")
    @Nullable
    public abstract ADIdentity targetIdentity();

    /**
     * The parameters follow the JSON keys, not the constructor order: the call below adds the type
     * constant in front. A new field must therefore go into the same position both here and in
     * that call.
     */
    @JsonCreator
    public static ADProvision create(
            @JsonProperty("id") @Nullable String id,
            @JsonProperty("activityDateTime") @Nullable DateTime activityDateTime,
            @JsonProperty("tenantId") @Nullable String tenantId,
            @JsonProperty("jobId") @Nullable String jobId,
            @JsonProperty("cycleId") @Nullable String cycleId,
            @JsonProperty("changeId") @Nullable String changeId,
            @JsonProperty("provisioningAction") @Nullable String provisioningAction,
            @JsonProperty("durationInMilliseconds") @Nullable Long durationInMilliseconds,
            @JsonProperty("provisioningStatusInfo") @Nullable Map<String, Object> provisioningStatusInfo,
            @JsonProperty("provisioningSteps") @Nullable List<ProvisioningStep> provisioningSteps,
            @JsonProperty("modifiedProperties") @Nullable List<Map<String, String>> modifiedProperties,
            @JsonProperty("servicePrincipal") @Nullable Map<String, String> servicePrincipal,
            @JsonProperty("sourceSystem") @Nullable ADSystem sourceSystem,
            @JsonProperty("targetSystem") @Nullable ADSystem targetSystem,
            @JsonProperty("initiatedBy") @Nullable Map<String, String> initiatedBy,
            @JsonProperty("sourceIdentity") @Nullable ADIdentity sourceIdentity,
            @JsonProperty("targetIdentity") @Nullable ADIdentity targetIdentity
    ){
        // The first argument fills type. Passing the constant here is what makes every instance
        // built through create report ad-provisioning.
        return new AutoValue_ADProvision(
                "ad-provisioning",
                id,
                activityDateTime,
                tenantId,
                jobId,
                cycleId,
                changeId,
                provisioningAction,
                durationInMilliseconds,
                provisioningStatusInfo,
                provisioningSteps,
                modifiedProperties,
                servicePrincipal,
                sourceSystem,
                targetSystem,
                initiatedBy,
                sourceIdentity,
                targetIdentity
        );
    }
}
