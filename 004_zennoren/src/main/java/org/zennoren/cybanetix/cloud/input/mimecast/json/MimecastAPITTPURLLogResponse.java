/*
 * Maps one JSON response page of MimecastTTPURLLog records onto an immutable AutoValue object.
 * meta and fail may be null, while a missing data or type makes the generated constructor throw.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class MimecastAPITTPURLLogResponse {
    /**
     * meta accepts null even though its create parameter carries no Nullable mark, because
     * AutoValue follows the accessor's annotation.
     */
    @JsonProperty(value = "meta")
    @Nullable
    public abstract MimecastMeta meta();

    @JsonProperty(value = "data")
    public abstract List<MimecastTTPURLLog> data();

    /**
     * fail entries are untyped, so a JSON object inside becomes a map.
     */
    @JsonProperty(value = "fail")
    @javax.annotation.Nullable
    public abstract List<Object> fail();

    @JsonProperty(value = "type")
    public abstract String type();

    @JsonCreator
    public static MimecastAPITTPURLLogResponse create(
            @JsonProperty(value = "meta") MimecastMeta meta,
            @JsonProperty(value = "data") List<MimecastTTPURLLog> data,
            @JsonProperty(value = "fail") @Nullable List<Object> fail,
            @JsonProperty(value = "type") String type
    ) {
        return new AutoValue_MimecastAPITTPURLLogResponse(meta, data, fail, type);
    }
}
