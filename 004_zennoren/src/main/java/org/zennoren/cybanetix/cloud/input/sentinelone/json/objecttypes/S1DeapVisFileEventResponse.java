/*
 * Typed page of results: Jackson binds every "data" element into S1DeapVisFileEventResponseData,
 * so one element that cannot be bound fails the whole page.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

@AutoValue
@JsonAutoDetect
public abstract class S1DeapVisFileEventResponse {

    @JsonProperty("data")
    public abstract List<S1DeapVisFileEventResponseData> data();

    @JsonProperty("pagination")
    public abstract S1Pagination pagination();

    @JsonCreator
    public static S1DeapVisFileEventResponse create(@JsonProperty("data") List<S1DeapVisFileEventResponseData> data,
                                 @JsonProperty("pagination") S1Pagination pagination) {
        // Both accessors lack @Nullable, so the generated constructor rejects a missing or null
        // "data" or "pagination" with NullPointerException. No ignoreUnknown is set, so any other
        // top-level key also fails reading unless the mapper allows unknown properties.
        return new AutoValue_S1DeapVisFileEventResponse(data, pagination);
    }
}
