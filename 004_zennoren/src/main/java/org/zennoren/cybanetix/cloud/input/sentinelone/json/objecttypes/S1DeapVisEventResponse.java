/*
 * Immutable page of results whose JSON "data" and "pagination" keys Jackson binds through create.
 * No ignoreUnknown is set, so any other top-level key fails reading unless the mapper disables
 * FAIL_ON_UNKNOWN_PROPERTIES.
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
public abstract class S1DeapVisEventResponse {

    /**
     * Elements stay untyped: Jackson turns each JSON object into a Map, each array into a List and
     * each scalar into a String, Number or Boolean.
     */
    @JsonProperty("data")
    public abstract List<Object> data();

    @JsonProperty("pagination")
    public abstract S1Pagination pagination();

    @JsonCreator
    public static S1DeapVisEventResponse create(@JsonProperty("data") List<Object> data,
                                 @JsonProperty("pagination") S1Pagination pagination) {
        // Neither argument is @Nullable, so the generated constructor throws NullPointerException
        // when "data" or "pagination" is missing or null.
        return new AutoValue_S1DeapVisEventResponse(data, pagination);
    }
}
