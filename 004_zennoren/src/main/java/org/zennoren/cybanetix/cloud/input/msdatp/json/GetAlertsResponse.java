/*
 * Maps one JSON page of alerts. Jackson reads the "@odata.context" string and the "value" array
 * through create, which hands both to AutoValue_GetAlertsResponse in that order; each array
 * element becomes an Alert.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@JsonAutoDetect
@AutoValue
public abstract class GetAlertsResponse {

    @JsonProperty("@odata.context")
    public abstract String odata_context();

    @JsonProperty("value")
    public abstract List<Alert> value();

    @JsonCreator
    public static GetAlertsResponse create(
            @JsonProperty("@odata.context") String odata_context,
            @JsonProperty("value") List<Alert> value
    ) {
        return new AutoValue_GetAlertsResponse(odata_context, value);
    }


}
