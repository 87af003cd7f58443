/*
 * Jackson binds a response object to this value through create, reading keys meta, data, fail and
 * type; data holds the MimecastProcessLog entries.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class MimecastAPIProcessLogResponse {

    @JsonProperty("meta")
    @Nullable
    public abstract MimecastMeta meta();

    @JsonProperty("data")
    public abstract List<MimecastProcessLog> data();

    @JsonProperty("fail")
    @Nullable
    public abstract List<Object> fail();

    @JsonProperty("type")
    public abstract String type();

    @JsonCreator
    public static MimecastAPIProcessLogResponse create(
            @JsonProperty("meta") MimecastMeta meta,
            @JsonProperty("data") List<MimecastProcessLog> data,
            @JsonProperty("fail") @Nullable List<Object> fail,
            @JsonProperty("type") String type
    ) {
        return new AutoValue_MimecastAPIProcessLogResponse(meta, data, fail, type);
    }
}
