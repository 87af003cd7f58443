/*
 * Top-level shape of an audit page as Jackson reads it. "@odata.context" and "value" are
 * effectively required, because the value class rejects null for both, while "@odata.nextLink" is
 * optional and is null when absent. Each element of "value" is bound through ADAudit.create.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.audit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

/**
 * AD Audit response json object serialisation
 */

@JsonAutoDetect
@AutoValue
public abstract class GraphsADAuditResponse {

    @JsonProperty("@odata.context")
    public abstract String odata_context();

    @JsonProperty("value")
    public abstract List<ADAudit> value();

    @JsonProperty("@odata.nextLink")
    @Nullable
    public abstract String nextLink();

    /**
     * Arguments are forwarded unchanged; Jackson matches them by the annotated names, which
     * include the "@" keys that cannot be Java identifiers.
     */
    @JsonCreator
    public static GraphsADAuditResponse create(@JsonProperty("@odata.context") String odata_context,
                                               @JsonProperty("value") List<ADAudit> value,
                                               @JsonProperty("@odata.nextLink") @Nullable String nextLink) {
        return new AutoValue_GraphsADAuditResponse(odata_context, value, nextLink);
    }

}
