/*
 * Immutable detection entry held in Alert.alertDetections, built by Jackson through create with
 * all three string properties optional.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class AlertDetection {
    @JsonProperty("detectionType") @Nullable public abstract String detectionType();
    @JsonProperty("method") @Nullable public abstract String method();
    @JsonProperty("name") @Nullable public abstract String name();

    @JsonCreator
    public static AlertDetection create(@JsonProperty("detectionType") @Nullable String detectionType,
                                        @JsonProperty("method") @Nullable String method,
                                        @JsonProperty("name") @Nullable String name) {
        // Each argument may be null, so a detection with missing JSON properties still constructs;
        // the arguments follow the accessor declaration order.
        return new AutoValue_AlertDetection(detectionType, method, name);
    }
}
