/*
 * Holds one delivery log record parsed from JSON. Jackson calls create, and the
 * AutoValue-generated subclass stores the values and gives value-based equals, hashCode and
 * toString. Optional fields come back as null when missing, while a missing required field aborts
 * the read of the whole record.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * aCode, AttCnt, datetime, Rcpt, Sender, Snt and UseTls are required. A null in any of them makes
 * the generated constructor throw, whatever the create parameter's annotation says.
 */
@AutoValue
@JsonAutoDetect
public abstract class MimecastDeliveryLog {
    @JsonProperty(value = "acc")
    @Nullable
    public abstract String acc();

    @JsonProperty(value = "aCode")
    public abstract String aCode();

    /**
     * The accessor is attCnt but the JSON key stays AttCnt, because the JsonProperty name, not the
     * method name, sets the key in both directions.
     */
    @JsonProperty(value = "AttCnt")
    public abstract Integer attCnt();

    @JsonProperty(value = "Attempt")
    @Nullable
    public abstract Integer Attempt();

    @JsonProperty(value = "AttSize")
    @Nullable
    public abstract Integer AttSize();

    /**
     * Likewise, Cpher reads and writes the JSON key Cphr.
     */
    @JsonProperty(value = "Cphr")
    @Nullable
    public abstract String Cpher();

    @JsonProperty(value = "datetime")
    public abstract String datetime();

    /**
     * Delivered may be null, so a caller needs a null check before treating it as a boolean, since
     * unboxing null throws NullPointerException.
     */
    @JsonProperty(value = "Delivered")
    @Nullable
    public abstract Boolean Delivered();

    @JsonProperty(value = "Dir")
    @Nullable
    public abstract String Dir();

    @JsonProperty(value = "Err")
    @Nullable
    public abstract String Err();

    @JsonProperty(value = "IP")
    @Nullable
    public abstract String IP();

    /**
     * Latency, Attempt, AttSize, RejCode and Snt are Integers, so Jackson fails the record on a
     * number above 2147483647 rather than truncating it.
     */
    @JsonProperty(value = "Latency")
    @Nullable
    public abstract Integer Latency();

    @JsonProperty(value = "MsgId")
    @Nullable
    public abstract String MsgId();

    @JsonProperty(value = "Rcpt")
    public abstract String Rcpt();

    @JsonProperty(value = "ReceiptAck")
    @Nullable
    public abstract String ReceiptAck();

    @JsonProperty(value = "RejCode")
    @Nullable
    public abstract Integer RejCode();

    @JsonProperty(value = "RejInfo")
    @Nullable
    public abstract String RejInfo();

    @JsonProperty(value = "RejType")
    @Nullable
    public abstract String RejType();

    @JsonProperty(value = "Route")
    @Nullable
    public abstract String Route();

    @JsonProperty(value = "Sender")
    public abstract String Sender();

    @JsonProperty(value = "Subject")
    @Nullable
    public abstract String Subject();

    @JsonProperty(value = "Snt")
    public abstract Integer Snt();

    @JsonProperty(value = "TlsVer")
    @Nullable
    public abstract String TlsVer();

    /**
     * UseTls is a String, not a Boolean, so the feed's text is kept as sent and must be compared
     * as text.
     */
    @JsonProperty(value = "UseTls")
    public abstract String UseTls();

    /**
     * To make a field optional, add Nullable on its accessor; adding the mark on the parameter
     * alone leaves the field required.
     */
    @JsonCreator
    public static MimecastDeliveryLog create(
            @JsonProperty(value = "acc") @Nullable String acc,
            @JsonProperty(value = "aCode") String aCode,
            @JsonProperty(value = "AttCnt") Integer AttCnt,
            @JsonProperty(value = "Attempt") @Nullable Integer Attempt,
            @JsonProperty(value = "AttSize") @Nullable Integer AttSize,
            @JsonProperty(value = "Cphr") @Nullable String Cphr,
            @JsonProperty(value = "datetime") String datetime,
            @JsonProperty(value = "Delivered") @Nullable Boolean Delivered,
            @JsonProperty(value = "Dir") @Nullable String Dir,
            @JsonProperty(value = "Err") @Nullable String Err,
            @JsonProperty(value = "IP") @Nullable String IP,
            @JsonProperty(value = "Latency") @Nullable Integer Latency,
            @JsonProperty(value = "MsgId") @Nullable String MsgId,
            @JsonProperty(value = "Rcpt") String Rcpt,
            @JsonProperty(value = "ReceiptAck") @Nullable String ReceiptAck,
            @JsonProperty(value = "RejCode") @Nullable Integer RejCode,
            @JsonProperty(value = "RejInfo") @Nullable String RejInfo,
            @JsonProperty(value = "RejType") @Nullable String RejType,
            @JsonProperty(value = "Route") @Nullable String Route,
            @JsonProperty(value = "Sender") String Sender,
            @JsonProperty(value = "Subject") @Nullable String Subject,
            @JsonProperty(value = "Snt") Integer Snt,
            @JsonProperty(value = "TlsVer") @Nullable String TlsVer,
            @JsonProperty(value = "UseTls") String UseTls
    ) {
        // Arguments run in accessor declaration order across all 24 properties, many of them
        // adjacent Strings. Adding a property means inserting it at the same position in the
        // accessors, the parameters and this call.
        return new AutoValue_MimecastDeliveryLog(
                acc,
                aCode,
                AttCnt,
                Attempt,
                AttSize,
                Cphr,
                datetime,
                Delivered,
                Dir,
                Err,
                IP,
                Latency,
                MsgId,
                Rcpt,
                ReceiptAck,
                RejCode,
                RejInfo,
                RejType,
                Route,
                Sender,
                Subject,
                Snt,
                TlsVer,
                UseTls
        );
    }
}
