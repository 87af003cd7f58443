/*
 * Holds one comment attached to an alert, with all three fields optional; Jackson builds it
 * through create, which passes the values to AutoValue_AlertComment.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * It has no ignoreUnknown setting, so an unexpected key is handled by the mapper's own
 * configuration.
 */
@AutoValue
@JsonAutoDetect
public abstract class AlertComment {
    @JsonProperty("comment")
    @Nullable
    public abstract String comment();

    @JsonProperty("createdBy")
    @Nullable
    public abstract String createdBy();

    @JsonProperty("createdTime")
    @Nullable
    public abstract DateTime createdTime();

    /**
     * No field is required, so a comment with all three keys absent still builds, with each field
     * null.
     */
    @JsonCreator
    public static AlertComment create(@JsonProperty("comment") String comment,
                                      @JsonProperty("createdBy") String createdBy,
                                      @JsonProperty("createdTime") DateTime createdTime) {
        return new AutoValue_AlertComment(comment, createdBy, createdTime);
    }
}
