/*
 * Holds one journal log record from JSON in an immutable AutoValue object. Dir is the only
 * optional field, and a null or missing value in any of the other seven makes the generated
 * constructor throw.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class MimecastJournalLog {
    @JsonProperty(value = "acc")
    public abstract String acc();

    @JsonProperty(value = "Sender")
    public abstract String Sender();

    @JsonProperty(value = "datetime")
    public abstract String datetime();

    @JsonProperty(value = "Rcpt")
    public abstract String Rcpt();

    @JsonProperty(value = "RcptActType")
    public abstract String RcptActType();

    @JsonProperty(value = "aCode")
    public abstract String aCode();

    @JsonProperty(value = "Dir")
    @Nullable
    public abstract String Dir();

    @JsonProperty(value = "RcptHdrType")
    public abstract String RcptHdrType();

    /**
     * Parameter names are lower-cased, but JSON keys come from the JsonProperty values, so
     * rcptActType still reads RcptActType.
     */
    @JsonCreator
    public static MimecastJournalLog create(
            @JsonProperty(value = "acc") String acc,
            @JsonProperty(value = "Sender") String sender,
            @JsonProperty(value = "datetime") String datetime,
            @JsonProperty(value = "Rcpt") String rcpt,
            @JsonProperty(value = "RcptActType") String rcptActType,
            @JsonProperty(value = "aCode") String aCode,
            @JsonProperty(value = "Dir") @Nullable String dir,
            @JsonProperty(value = "RcptHdrType") String rcptHdrType
    ) {
        // Positional arguments must match accessor order. All eight are Strings, so a swap would
        // compile and silently exchange fields.
        return new AutoValue_MimecastJournalLog (acc, sender, datetime, rcpt, rcptActType, aCode, dir, rcptHdrType);
    }
}
