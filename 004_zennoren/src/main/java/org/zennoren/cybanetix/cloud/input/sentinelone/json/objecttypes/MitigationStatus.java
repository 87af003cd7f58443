/*
 * Records the state of a mitigation: the action, its status, report support, whether the group was
 * not found, and its timing as Joda DateTime values. Jackson constructs it through create. Only
 * actionsCounters, latestReport and mitigationEndedAt are optional, and the other six must be
 * present.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class MitigationStatus {
    @JsonProperty("action")
    public abstract String action();

    @JsonProperty("actionsCounters")
    @Nullable
    public abstract ActionCounters actionsCounters();

    /**
     * Boxed Boolean yet still required, so a JSON null here fails construction rather than
     * defaulting to false.
     */
    @JsonProperty("agentSupportsReport")
    public abstract Boolean agentSupportsReport();

    @JsonProperty("groupNotFound")
    public abstract Boolean groupNotFound();

    @JsonProperty("lastUpdate")
    public abstract DateTime lastUpdate();

    @JsonProperty("latestReport")
    @Nullable
    public abstract String latestReport();

    @JsonProperty("mitigationEndedAt")
    @Nullable
    public abstract DateTime mitigationEndedAt();

    @JsonProperty("mitigationStartedAt")
    public abstract DateTime mitigationStartedAt();

    @JsonProperty("status")
    public abstract String status();

    @JsonCreator
    public static MitigationStatus create(@JsonProperty("action") final String action,
                                          @JsonProperty("actionsCounters") @Nullable final ActionCounters actionsCounters,
                                          @JsonProperty("agentSupportsReport") final Boolean agentSupportsReport,
                                          @JsonProperty("groupNotFound") final Boolean groupNotFound,
                                          @JsonProperty("lastUpdate") final DateTime lastUpdate,
                                          @JsonProperty("latestReport") @Nullable final String latestReport,
                                          @JsonProperty("mitigationEndedAt") @Nullable final DateTime mitigationEndedAt,
                                          @JsonProperty("mitigationStartedAt") final DateTime mitigationStartedAt,
                                          @JsonProperty("status") final String status) {
        return new AutoValue_MitigationStatus(action, actionsCounters, agentSupportsReport, groupNotFound, lastUpdate, latestReport, mitigationEndedAt, mitigationStartedAt, status);
    }

}
