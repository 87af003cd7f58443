/*
 * Abstract wrapper whose only property, data, holds an S1DeapVisQueryStatusResponseData. A status
 * body is therefore read in two levels: this object first, then the nested state and progress.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisQueryStatusResponse
{

    @JsonProperty("data")
    public abstract S1DeapVisQueryStatusResponseData data();

    /**
     * Jackson calls this with the parsed data object; this method performs no checks.
     */
    @JsonCreator
    public static S1DeapVisQueryStatusResponse create(
            @JsonProperty("data") S1DeapVisQueryStatusResponseData data
    )
    {
        return new AutoValue_S1DeapVisQueryStatusResponse(data);
    }

}
