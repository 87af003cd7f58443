/*
 * Same shape as the alerts response, but each element of "value" becomes a Machine, which skips
 * unknown keys and fails on missing required ones. The accessor odata_context stands for the
 * "@odata.context" key, which is not a legal Java identifier.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@JsonAutoDetect
@AutoValue
public abstract class GetMachineResponse {

    @JsonProperty("@odata.context")
    public abstract String odata_context();

    @JsonProperty("value")
    public abstract List<Machine> value();

    @JsonCreator
    public static GetMachineResponse create(
            @JsonProperty("@odata.context") String odata_context,
            @JsonProperty("value") List<Machine> value
    ) {
        return new AutoValue_GetMachineResponse(odata_context, value);
    }
}
