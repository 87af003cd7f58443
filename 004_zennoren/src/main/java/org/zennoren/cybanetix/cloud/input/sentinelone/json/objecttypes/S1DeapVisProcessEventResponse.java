/*
 * Wraps one page of process events: Jackson passes the data list and the pagination object to
 * create, which builds the fixed AutoValue instance.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisProcessEventResponse {
    @JsonProperty("data")
    public abstract List<S1DeapVisProcessEventResponseData> data();

    @JsonProperty("pagination")
    public abstract S1Pagination pagination();

    @JsonCreator
    public static S1DeapVisProcessEventResponse create(@JsonProperty("data") List<S1DeapVisProcessEventResponseData> data,
                                                       @JsonProperty("pagination") S1Pagination pagination) {
        return new AutoValue_S1DeapVisProcessEventResponse(data, pagination);
    }
}
