/*
 * Immutable two-field value that Jackson builds through create; either field may be absent or null
 * in the JSON.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Investigation an alert belongs to. All fields are optional.
 */
@AutoValue
@JsonAutoDetect
public abstract class InvestigationSecurityState {
    @JsonProperty("name") @Nullable public abstract String name();
    @JsonProperty("status") @Nullable public abstract String status();

    @JsonCreator
    public static InvestigationSecurityState create(@JsonProperty("name") @Nullable String name,
                                                    @JsonProperty("status") @Nullable String status) {
        // Arguments go in accessor order, name then status, as the generated constructor expects;
        // swapping them would compile and silently exchange the two strings.
        return new AutoValue_InvestigationSecurityState(name, status);
    }
}
