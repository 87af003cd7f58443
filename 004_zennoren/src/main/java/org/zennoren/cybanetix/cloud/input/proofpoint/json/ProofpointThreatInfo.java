/*
 * Defines the JSON shape of one threat entry: seven string keys plus a threatTime read as a Joda
 * DateTime. Jackson builds it through create, which forwards the eight values in declaration order
 * to AutoValue_ProofpointThreatInfo. That constructor rejects any null, so an entry missing a key
 * fails to parse.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class ProofpointThreatInfo {
    @JsonProperty("campaignId")
    public abstract String campaignId();
    @JsonProperty("classification")
    public abstract String classification();
    @JsonProperty("threat")
    public abstract String threat();
    @JsonProperty("threatId")
    public abstract String threatId();
    @JsonProperty("threatStatus")
    public abstract String threatStatus();
    @JsonProperty("threatTime")
    public abstract DateTime threatTime();
    @JsonProperty("threatType")
    public abstract String threatType();
    @JsonProperty("threatUrl")
    public abstract String threatUrl();

    /**
     * Only threatTime differs in type, so the seven String arguments could be reordered by mistake
     * without a compile error; keep them aligned with the constructor. Parsing threatTime needs a
     * Joda-aware module on the ObjectMapper.
     */
    @JsonCreator
    public static ProofpointThreatInfo create(@JsonProperty("campaignId") String campaignId,
                                              @JsonProperty("classification") String classification,
                                              @JsonProperty("threat") String threat,
                                              @JsonProperty("threatId") String threatId,
                                              @JsonProperty("threatStatus") String threatStatus,
                                              @JsonProperty("threatTime") DateTime threatTime,
                                              @JsonProperty("threatType") String threatType,
                                              @JsonProperty("threatUrl") String threatUrl) {
        return new AutoValue_ProofpointThreatInfo(campaignId, classification, threat, threatId, threatStatus,
                threatTime, threatType, threatUrl);
    }
}
