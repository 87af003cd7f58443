/*
 * Binds one page of scheduled-task event results: Jackson passes the data array and the pagination
 * object to create, which hands both to the generated AutoValue class.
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
public abstract class S1DeapVisScheduledTaskEventResponse
{
    @JsonProperty("data")
    public abstract List<S1DeapVisScheduledTaskEventResponseData> data();

    @JsonProperty("pagination")
    public abstract S1Pagination pagination();


    @JsonCreator
    public static S1DeapVisScheduledTaskEventResponse create(
            @JsonProperty("data") List<S1DeapVisScheduledTaskEventResponseData> data,
            @JsonProperty("pagination") S1Pagination pagination
    )
    {
        // Neither property is @Nullable, so the generated constructor throws NullPointerException
        // when either key is missing or null, and Jackson reports that as a mapping error.
        return new AutoValue_S1DeapVisScheduledTaskEventResponse(
                data,
                pagination
        );
    }
}
