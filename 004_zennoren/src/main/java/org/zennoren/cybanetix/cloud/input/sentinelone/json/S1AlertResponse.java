/*
 * Abstract value type for an alert listing. JSON is read through the create factory, which takes
 * the data and pagination properties and hands them to AutoValue_S1AlertResponse. The annotated
 * accessors name the same properties for serialisation.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1Alert;

@JsonAutoDetect
@AutoValue
public abstract class S1AlertResponse
{

    @JsonProperty("data")
    public abstract List<S1Alert> data();

    @JsonProperty("pagination")
    public abstract S1Pagination pagination();

    /**
     * Jackson calls this when deserialising. Both properties are required, because the constructor
     * it calls throws on null.
     */
    @JsonCreator
    public static S1AlertResponse create(
            @JsonProperty("data") List<S1Alert> data,
            @JsonProperty("pagination") S1Pagination pagination
    )
    {
        return new AutoValue_S1AlertResponse(data, pagination);
    }

}
