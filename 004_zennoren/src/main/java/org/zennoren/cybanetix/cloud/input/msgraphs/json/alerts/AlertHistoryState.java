/*
 * One entry of an alert's history, decoded by Jackson through create into an immutable AutoValue
 * object and held in Alert.historyStates.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@AutoValue
@JsonAutoDetect
public abstract class AlertHistoryState {
    @JsonProperty("appId") @Nullable public abstract String appId();
    @JsonProperty("assignedTo") @Nullable public abstract String assignedTo();
    @JsonProperty("comments") @Nullable public abstract List<String> comments();
    /**
     * Reuses Alert's feedback and status enums, so these JSON strings must match the same constant
     * names as on the parent alert, e.g. "truePositive" or "resolved".
     */
    @JsonProperty("feedback") @Nullable public abstract Alert.AlertFeedback feedback();
    @JsonProperty("status") @Nullable public abstract Alert.AlertStatus status();
    @JsonProperty("updatedDateTime") @Nullable public abstract DateTime updatedDateTime();
    @JsonProperty("user") @Nullable public abstract String user();

    @JsonCreator
    public static AlertHistoryState create(@JsonProperty("appId") @Nullable String appId,
                                           @JsonProperty("assignedTo") @Nullable String assignedTo,
                                           @JsonProperty("comments") @Nullable List<String> comments,
                                           @JsonProperty("feedback") @Nullable Alert.AlertFeedback feedback,
                                           @JsonProperty("status") @Nullable Alert.AlertStatus status,
                                           @JsonProperty("updatedDateTime") @Nullable DateTime updatedDateTime,
                                           @JsonProperty("user") @Nullable String user) {
        // Every property is @Nullable, so AutoValue adds no null checks and even an empty JSON
        // object yields an instance whose accessors all return null. The argument order mirrors
        // the accessor order above.
        return new AutoValue_AlertHistoryState(appId, assignedTo, comments, feedback, status, updatedDateTime, user);
    }
}
