/*
 * Wraps a request body with the single key data, a list of maps whose keys and values are both
 * strings, so each map becomes one JSON object in the data array, as in {"data":[{...}]}.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;
import java.util.Map;

@JsonAutoDetect
@AutoValue
public abstract class MimecastAPIRequest {

    @JsonProperty("data")
    public abstract List<Map<String, String>> data();

    @JsonCreator
    public static MimecastAPIRequest create(
            @JsonProperty("data") List<Map<String, String>> data
    ) {
        return new AutoValue_MimecastAPIRequest(data);
    }

}
