/*
 * Maps one audit entry from a JSON response onto an immutable value object. Jackson builds
 * instances through create, which passes each JSON field through unchanged and supplies the
 * "ph-type" value itself, so that value never comes from input. Each accessor carries the same
 * JSON name, so serializing writes back the same keys plus "ph-type". Nested target entries are
 * bound to TargetResources, while initiatedBy and additionalDetails stay as plain string maps.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.audit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class ADAudit {

    // Fixed record type tag, always "ad-audit"
    @JsonProperty("ph-type")
    public abstract String type();

    @JsonProperty("id")
    @Nullable
    public abstract String id();

    @JsonProperty("category")
    @Nullable
    public abstract String category();

    @JsonProperty("correlationId")
    @Nullable
    public abstract String correlationId();

    @JsonProperty("result")
    @Nullable
    public abstract String result();

    @JsonProperty("resultReason")
    @Nullable
    public abstract String resultReason();

    @JsonProperty("activityDisplayName")
    @Nullable
    public abstract String activityDisplayName();

    /**
     * Held as a Joda DateTime, so the ObjectMapper that reads this type must be able to
     * deserialize Joda values for this field to bind.
     */
    @JsonProperty("activityDateTime")
    @Nullable
    public abstract DateTime activityDateTime();

    @JsonProperty("loggedByService")
    @Nullable
    public abstract String loggedByService();

    /**
     * Two levels of string-keyed maps ending in String values; a JSON object nested any deeper
     * than that does not fit this type.
     */
    @JsonProperty("initiatedBy")
    @Nullable
    public abstract Map<String, Map<String, String>> initiatedBy();

    @JsonProperty("targetResources")
    @Nullable
    public abstract List<TargetResources> targetResources();

    @JsonProperty("additionalDetails")
    @Nullable
    public abstract List<Map<String, String>> additionalDetails();

    @JsonProperty("operationType")
    @Nullable
    public abstract String operationType();

    /**
     * Every parameter may be null, because a key missing from the JSON is passed as null; the only
     * field the value class requires is the type tag, and this method supplies it.
     */
    @JsonCreator
    public static ADAudit create(@JsonProperty("id") @Nullable String id,
                                 @JsonProperty("category") @Nullable String category,
                                 @JsonProperty("correlationId") @Nullable String correlationId,
                                 @JsonProperty("result") @Nullable String result,
                                 @JsonProperty("resultReason") @Nullable String resultReason,
                                 @JsonProperty("activityDisplayName") @Nullable String activityDisplayName,
                                 @JsonProperty("activityDateTime") @Nullable DateTime activityDateTime,
                                 @JsonProperty("loggedByService") @Nullable String loggedByService,
                                 @JsonProperty("initiatedBy") @Nullable Map<String, Map<String, String>> initiatedBy,
                                 @JsonProperty("targetResources") @Nullable List<TargetResources> targetResources,
                                 @JsonProperty("additionalDetails") @Nullable List<Map<String, String>> additionalDetails,
                                 @JsonProperty("operationType") @Nullable String operationType) {
        // The literal goes into the type slot first, and the other arguments keep the
        // constructor's order; reordering either list would silently swap fields that share a
        // type, such as two Strings.
        return new AutoValue_ADAudit("ad-audit", id, category, correlationId, result, resultReason, activityDisplayName,
                activityDateTime, loggedByService, initiatedBy, targetResources, additionalDetails, operationType);
    }

}
