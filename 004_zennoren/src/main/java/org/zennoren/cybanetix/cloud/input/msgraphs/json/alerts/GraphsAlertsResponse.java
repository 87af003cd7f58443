/*
 * Immutable value for one deserialized alerts page: Jackson calls create with the three JSON
 * members, which builds the AutoValue implementation; callers read the alerts from value() and
 * keep following nextLink() while it is non-null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A page of /security/alerts: the alerts under "value" and, when more follow, the link to them.
 */
@JsonAutoDetect
@AutoValue
public abstract class GraphsAlertsResponse {

    @JsonProperty(value = "@odata.context")
    public abstract String odata_context();

    @JsonProperty(value = "value")
    public abstract List<Alert> value();

    @JsonProperty(value = "@odata.nextLink")
    @Nullable
    public abstract String nextLink();

    @JsonCreator
    public static GraphsAlertsResponse create(
            @JsonProperty(value = "@odata.context") String odata_context,
            @JsonProperty(value = "value") List<Alert> value,
            @JsonProperty(value = "@odata.nextLink") @Nullable String nextLink
    ) {
        // AutoValue's generated constructor rejects null for odata_context and value, so a page
        // missing either member fails to deserialize; only nextLink may be null.
        return new AutoValue_GraphsAlertsResponse(
                odata_context,
                value,
                nextLink
        );
    }
}
