/*
 * Models the top-level response of a log query: an end time plus four lists, two of click events
 * and two of message events. Jackson builds it through create, which passes the five values in
 * declaration order to AutoValue_ProofpointLogsResponse. Each list element is built in turn
 * through its own type's create factory.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class ProofpointLogsResponse {
    @JsonProperty("queryEndTime")
    public abstract DateTime queryEndTime();
    /**
     * Permitted and blocked clicks share the ProofpointClickEvent shape, just as delivered and
     * blocked messages share ProofpointMessageEvent; only the JSON key tells them apart.
     */
    @JsonProperty("clicksPermitted")
    public abstract List<ProofpointClickEvent> clicksPermitted();
    @JsonProperty("clicksBlocked")
    public abstract List<ProofpointClickEvent> clicksBlocked();
    @JsonProperty("messagesDelivered")
    public abstract List<ProofpointMessageEvent> messagesDelivered();
    @JsonProperty("messagesBlocked")
    public abstract List<ProofpointMessageEvent> messagesBlocked();

    @JsonCreator
    public static ProofpointLogsResponse create(@JsonProperty("queryEndTime") DateTime queryEndTime,
                                                @JsonProperty("clicksPermitted") List<ProofpointClickEvent> clicksPermitted,
                                                @JsonProperty("clicksBlocked") List<ProofpointClickEvent> clicksBlocked,
                                                @JsonProperty("messagesDelivered") List<ProofpointMessageEvent> messagesDelivered,
                                                @JsonProperty("messagesBlocked") List<ProofpointMessageEvent> messagesBlocked) {
        return new AutoValue_ProofpointLogsResponse(queryEndTime, clicksPermitted, clicksBlocked, messagesDelivered, messagesBlocked);
    }
}
