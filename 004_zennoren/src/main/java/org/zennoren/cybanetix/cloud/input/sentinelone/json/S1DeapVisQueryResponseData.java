/*
 * Abstract value type exposing one queryId string, read from JSON through create, which requires
 * queryId to be non-null.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisQueryResponseData
{

    /**
     * Serialised under the same queryId key that the creator reads, so a write followed by a read
     * keeps the value.
     */
    @JsonProperty("queryId")
    public abstract String queryId();

    @JsonCreator
    public static S1DeapVisQueryResponseData create(
            @JsonProperty("queryId") String queryId
    )
    {
        return new AutoValue_S1DeapVisQueryResponseData(queryId);
    }

}
