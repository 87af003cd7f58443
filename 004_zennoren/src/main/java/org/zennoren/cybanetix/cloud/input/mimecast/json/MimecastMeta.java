/*
 * Holds the meta block of an API response; both fields are nullable, so a missing status or
 * isLastToken gives null.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class MimecastMeta {
    @JsonProperty(value = "status")
    @Nullable
    public abstract Integer status();

    /**
     * Unboxing isLastToken without a null check, as in if (meta.isLastToken()), throws
     * NullPointerException when the key was absent.
     */
    @JsonProperty(value = "isLastToken")
    @Nullable
    public abstract Boolean isLastToken();

    @JsonCreator
    public static MimecastMeta create(
            @JsonProperty(value = "status") Integer status,
            @JsonProperty(value = "isLastToken") Boolean isLastToken
    ) {
        return new AutoValue_MimecastMeta(status, isLastToken);
    }
}
