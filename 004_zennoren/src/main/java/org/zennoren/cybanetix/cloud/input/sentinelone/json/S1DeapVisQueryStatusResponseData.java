/*
 * Abstract value type for a status payload with a responseState string and an int progressStatus,
 * created from JSON through create.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisQueryStatusResponseData
{

    @JsonProperty("responseState")
    public abstract String responseState();

    /**
     * Primitive, so under Jackson's default settings a missing progressStatus is read as 0 rather
     * than rejected.
     */
    @JsonProperty("progressStatus")
    public abstract int progressStatus();

    @JsonCreator
    public static S1DeapVisQueryStatusResponseData create(
            @JsonProperty("responseState") String responseState,
            @JsonProperty("progressStatus") int progressStatus
    )
    {
        return new AutoValue_S1DeapVisQueryStatusResponseData(responseState, progressStatus);
    }

}
