/*
 * Describes one click event as an immutable value that Jackson reads through the annotated create
 * factory and writes through the annotated accessors. Each accessor and the matching create
 * parameter share one JSON key, so renaming a key means changing both. create hands all fourteen
 * values, in declaration order, to AutoValue_ProofpointClickEvent.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class ProofpointClickEvent {
    @JsonProperty("id")
    public abstract String id();
    @JsonProperty("campaignId")
    public abstract String campaignId();
    @JsonProperty("classification")
    public abstract String classification();
    @JsonProperty("clickIP")
    public abstract String clickIP();
    @JsonProperty("clickTime")
    public abstract DateTime clickTime();
    /**
     * Jackson matches keys case-sensitively by default, so "GUID", "threatID" and "threatURL" must
     * keep this exact casing, even though ProofpointThreatInfo spells its keys "threatId" and
     * "threatUrl".
     */
    @JsonProperty("GUID")
    public abstract String GUID();
    @JsonProperty("recipient")
    public abstract String recipient();
    @JsonProperty("sender")
    public abstract String sender();
    @JsonProperty("senderIP")
    public abstract String senderIP();
    @JsonProperty("threatID")
    public abstract String threatID();
    @JsonProperty("threatTime")
    public abstract DateTime threatTime();
    @JsonProperty("threatURL")
    public abstract String threatURL();
    @JsonProperty("url")
    public abstract String url();
    @JsonProperty("userAgent")
    public abstract String userAgent();

    /**
     * Deserialization entry point for Jackson. clickTime and threatTime are Joda DateTime values,
     * so the ObjectMapper needs a Joda-aware module to parse them. Under Jackson's defaults, a key
     * absent from the JSON arrives here as null.
     */
    @JsonCreator
    public static ProofpointClickEvent create(@JsonProperty("id") String id, @JsonProperty("campaignId") String campaignId,
                                              @JsonProperty("classification") String classification,
                                              @JsonProperty("clickIP") String clickIP,
                                              @JsonProperty("clickTime") DateTime clickTime,
                                              @JsonProperty("GUID") String GUID,
                                              @JsonProperty("recipient") String recipient,
                                              @JsonProperty("sender") String sender,
                                              @JsonProperty("senderIP") String senderIP,
                                              @JsonProperty("threatID") String threatID,
                                              @JsonProperty("threatTime") DateTime threatTime,
                                              @JsonProperty("threatURL") String threatURL,
                                              @JsonProperty("url") String url,
                                              @JsonProperty("userAgent") String userAgent) {
        return new AutoValue_ProofpointClickEvent(id, campaignId, classification, clickIP, clickTime, GUID, recipient, sender,
                senderIP, threatID, threatTime, threatURL, url, userAgent);
    }
}
