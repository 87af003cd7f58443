/*
 * Holds one process log record parsed from JSON: Jackson calls create with each named property,
 * and the AutoValue-generated subclass stores them with value-based equals, hashCode and toString.
 * aCode, Act, AttCnt, datetime and MsgSize are required, so a null or absent value in any of them
 * makes the generated constructor throw and fails the record.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class MimecastProcessLog {
    @JsonProperty(value = "acc")
    @Nullable
    public abstract String acc();

    @JsonProperty(value = "aCode")
    public abstract String aCode();

    @JsonProperty(value = "Sender")
    @Nullable
    public abstract String Sender();

    @JsonProperty(value = "Subject")
    @Nullable
    public abstract String Subject();

    @JsonProperty(value = "Act")
    public abstract String Act();

    @JsonProperty(value = "AttCnt")
    public abstract Integer attCnt();

    @JsonProperty(value = "AttSize")
    @Nullable
    public abstract Integer AttSize();

    /**
     * AttNames is optional and kept as the list Jackson builds. An empty JSON array gives an empty
     * list, while a missing key gives null.
     */
    @JsonProperty(value = "AttNames")
    @Nullable
    public abstract List<String> AttNames();

    @JsonProperty(value = "datetime")
    public abstract String datetime();

    @JsonProperty(value = "Hld")
    @Nullable
    public abstract String Hld();

    @JsonProperty(value = "IPInternalName")
    @Nullable
    public abstract Boolean IPInternalName();

    @JsonProperty(value = "IPNewDomain")
    @Nullable
    public abstract Boolean IPNewDomain();

    @JsonProperty(value = "IPReplyMismatch")
    @Nullable
    public abstract Boolean IPReplyMismatch();

    @JsonProperty(value = "IPSimilarDomain")
    @Nullable
    public abstract Boolean IPSimilarDomain();

    /**
     * The key must match the incoming JSON exactly as IPThreadDict; changing its spelling here
     * would leave the field null on every read.
     */
    @JsonProperty(value = "IPThreadDict")
    @Nullable
    public abstract Boolean IPThreadDict();

    @JsonProperty(value = "MsgId")
    @Nullable
    public abstract String MsgId();

    /**
     * MsgSize and AttSize are Integers, so a size above 2147483647 fails the whole record instead
     * of being read.
     */
    @JsonProperty(value = "MsgSize")
    public abstract Integer MsgSize();

    /**
     * Parameters are lower camel case, yet the JsonProperty values set the JSON keys, so
     * iPNewDomain reads IPNewDomain.
     */
    @JsonCreator
    public static MimecastProcessLog create(
            @JsonProperty(value = "acc") @Nullable String acc,
            @JsonProperty(value = "aCode") String aCode,
            @JsonProperty(value = "Sender") @Nullable String sender,
            @JsonProperty(value = "Subject") @Nullable String subject,
            @JsonProperty(value = "Act") String act,
            @JsonProperty(value = "AttCnt") Integer attCnt,
            @JsonProperty(value = "AttSize") @Nullable Integer attSize,
            @JsonProperty(value = "AttNames") @Nullable List<String> attNames,
            @JsonProperty(value = "datetime") String datetime,
            @JsonProperty(value = "Hld") @Nullable String hld,
            @JsonProperty(value = "IPInternalName") @Nullable Boolean iPInternalName,
            @JsonProperty(value = "IPNewDomain") @Nullable Boolean iPNewDomain,
            @JsonProperty(value = "IPReplyMismatch") @Nullable Boolean iPReplyMismatch,
            @JsonProperty(value = "IPSimilarDomain") @Nullable Boolean iPSimilarDomain,
            @JsonProperty(value = "IPThreadDict") @Nullable Boolean iPThreadDict,
            @JsonProperty(value = "MsgId") @Nullable String msgId,
            @JsonProperty(value = "MsgSize") Integer msgSize
    ) {
        // Arguments follow accessor declaration order. Sender, Subject and the run of five IP
        // flags share types, so a one-sided reorder compiles but mixes values.
        return new AutoValue_MimecastProcessLog(
                acc,
                aCode,
                sender,
                subject,
                act,
                attCnt,
                attSize,
                attNames,
                datetime,
                hld,
                iPInternalName,
                iPNewDomain,
                iPReplyMismatch,
                iPSimilarDomain,
                iPThreadDict,
                msgId,
                msgSize
        );
    }
}
