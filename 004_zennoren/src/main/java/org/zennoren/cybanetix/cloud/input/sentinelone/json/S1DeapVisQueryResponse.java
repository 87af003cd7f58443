/*
 * Abstract wrapper whose only property, data, holds an S1DeapVisQueryResponseData; Jackson builds
 * it through create from the JSON data key.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisQueryResponse
{

    @JsonProperty("data")
    public abstract S1DeapVisQueryResponseData data();

    /**
     * Passes data straight to AutoValue_S1DeapVisQueryResponse with no check in this method.
     */
    @JsonCreator
    public static S1DeapVisQueryResponse create(
            @JsonProperty("data") S1DeapVisQueryResponseData data
    )
    {
        return new AutoValue_S1DeapVisQueryResponse(data);
    }

}
