/*
 * Holds a response with three keys, meta, data and fail, where data lists MimecastDiscovery
 * entries; unlike the log responses it has no type key, and none of its accessors is marked
 * @Nullable.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@JsonAutoDetect
@AutoValue
public abstract class MimecastAPIDiscoveryResponse {
    @JsonProperty("meta")
    public abstract MimecastMeta meta();

    @JsonProperty("data")
    public abstract List<MimecastDiscovery> data();

    @JsonProperty("fail")
    public abstract List<Object> fail();

    /**
     * Jackson builds an instance here, passing meta, data and fail in that order to the
     * AutoValue_MimecastAPIDiscoveryResponse constructor.
     */
    @JsonCreator
    public static MimecastAPIDiscoveryResponse create(
            @JsonProperty("meta") MimecastMeta meta,
            @JsonProperty("data") List<MimecastDiscovery> data,
            @JsonProperty("fail") List<Object> fail
    ) {
        return new AutoValue_MimecastAPIDiscoveryResponse(meta, data, fail);
    }
}
