/*
 * Immutable value describing one email message within an alert, constructed by Jackson via create;
 * all nine properties are optional, and only messageReceivedDateTime is turned into a Joda
 * DateTime while the rest stay as the JSON strings.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Email message an alert names. All fields are optional.
 */
@AutoValue
@JsonAutoDetect
public abstract class MessageSecurityState {
    @JsonProperty("connectingIP") @Nullable public abstract String connectingIP();
    @JsonProperty("deliveryAction") @Nullable public abstract String deliveryAction();
    @JsonProperty("deliveryLocation") @Nullable public abstract String deliveryLocation();
    @JsonProperty("directionality") @Nullable public abstract String directionality();
    @JsonProperty("internetMessageId") @Nullable public abstract String internetMessageId();
    @JsonProperty("messageFingerprint") @Nullable public abstract String messageFingerprint();
    /**
     * Reading this member as a Joda DateTime requires the ObjectMapper doing the deserialization
     * to have Joda type support registered; the other properties are plain strings.
     */
    @JsonProperty("messageReceivedDateTime") @Nullable public abstract DateTime messageReceivedDateTime();
    @JsonProperty("messageSubject") @Nullable public abstract String messageSubject();
    /**
     * Identifiers here, including internetMessageId and networkMessageId, are passed through
     * unchanged, so any format the service sends is accepted.
     */
    @JsonProperty("networkMessageId") @Nullable public abstract String networkMessageId();

    /**
     * Each parameter is tied to its JSON member by name, so member order in the input does not
     * matter; the argument list of the call below must still match accessor order exactly, because
     * all but one are Strings and a swap would compile.
     */
    @JsonCreator
    public static MessageSecurityState create(@JsonProperty("connectingIP") @Nullable String connectingIP,
                                              @JsonProperty("deliveryAction") @Nullable String deliveryAction,
                                              @JsonProperty("deliveryLocation") @Nullable String deliveryLocation,
                                              @JsonProperty("directionality") @Nullable String directionality,
                                              @JsonProperty("internetMessageId") @Nullable String internetMessageId,
                                              @JsonProperty("messageFingerprint") @Nullable String messageFingerprint,
                                              @JsonProperty("messageReceivedDateTime") @Nullable DateTime messageReceivedDateTime,
                                              @JsonProperty("messageSubject") @Nullable String messageSubject,
                                              @JsonProperty("networkMessageId") @Nullable String networkMessageId) {
        return new AutoValue_MessageSecurityState(connectingIP, deliveryAction, deliveryLocation, directionality, internetMessageId, messageFingerprint, messageReceivedDateTime, messageSubject, networkMessageId);
    }
}
