/*
 * Immutable value for one link click inside an alert, built by Jackson through create; all six
 * properties are optional, and only clickDateTime is converted, to a Joda DateTime.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Click on a link an alert names. All fields are optional.
 */
@AutoValue
@JsonAutoDetect
public abstract class UriClickSecurityState {
    @JsonProperty("clickAction") @Nullable public abstract String clickAction();
    /**
     * Needs Joda support on the reading ObjectMapper; a malformed timestamp fails the whole click
     * entry rather than leaving this null.
     */
    @JsonProperty("clickDateTime") @Nullable public abstract DateTime clickDateTime();
    @JsonProperty("id") @Nullable public abstract String id();
    @JsonProperty("sourceId") @Nullable public abstract String sourceId();
    @JsonProperty("uriDomain") @Nullable public abstract String uriDomain();
    @JsonProperty("verdict") @Nullable public abstract String verdict();

    @JsonCreator
    public static UriClickSecurityState create(@JsonProperty("clickAction") @Nullable String clickAction,
                                               @JsonProperty("clickDateTime") @Nullable DateTime clickDateTime,
                                               @JsonProperty("id") @Nullable String id,
                                               @JsonProperty("sourceId") @Nullable String sourceId,
                                               @JsonProperty("uriDomain") @Nullable String uriDomain,
                                               @JsonProperty("verdict") @Nullable String verdict) {
        return new AutoValue_UriClickSecurityState(clickAction, clickDateTime, id, sourceId, uriDomain, verdict);
    }
}
