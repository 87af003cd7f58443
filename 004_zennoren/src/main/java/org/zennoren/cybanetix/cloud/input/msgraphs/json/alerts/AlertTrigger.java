/*
 * Immutable holder for one alert trigger. Jackson builds it through create from the keys name,
 * type and value, and writes it back under the same keys. Every part is marked nullable, so a
 * trigger entry may lack any of them.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Property that triggered an alert, with its type and value.
 */
@AutoValue
@JsonAutoDetect
public abstract class AlertTrigger {
    @JsonProperty("name") @Nullable public abstract String name();
    @JsonProperty("type") @Nullable public abstract String type();
    @JsonProperty("value") @Nullable public abstract String value();

    /**
     * Parameter order matches the accessors and the AutoValue_AlertTrigger constructor it calls.
     */
    @JsonCreator
    public static AlertTrigger create(@JsonProperty("name") @Nullable String name,
                                      @JsonProperty("type") @Nullable String type,
                                      @JsonProperty("value") @Nullable String value) {
        return new AutoValue_AlertTrigger(name, type, value);
    }
}
