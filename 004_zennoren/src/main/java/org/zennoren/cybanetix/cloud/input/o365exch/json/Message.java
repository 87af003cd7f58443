/*
 * Describes one message trace record as Jackson reads it. Jackson calls create with values matched
 * by JSON key, and create hands them on in the same order to AutoValue_Message, whose constructor
 * enforces which fields may be null. Unknown JSON properties are skipped, so extra fields in a
 * record do not stop it from being read. The nested Metadata type holds the id, uri and type
 * strings found under "__metadata".
 */
package org.zennoren.cybanetix.cloud.input.o365exch.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * ignoreUnknown applies only to Message; the nested Metadata type and the wrapper types do not
 * carry it.
 */
@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
@AutoValue
public abstract class Message {
    /**
     * Built only through its own create method, which Jackson calls for the "__metadata" object.
     */
    @AutoValue
    public static abstract class Metadata {
        @JsonProperty("id")
        public abstract String id();

        @JsonProperty("uri")
        public abstract String uri();

        @JsonProperty("type")
        public abstract String type();

        @JsonCreator
        public static Metadata create(@JsonProperty("id") String id, @JsonProperty("uri") String uri, @JsonProperty("type") String type) {
            return new AutoValue_Message_Metadata(id, uri, type);
        }
    }

    @JsonProperty("__metadata")
    @Nullable
    public abstract Metadata metadata();

    @JsonProperty("Organization")
    public abstract String Organization();

    @JsonProperty("MessageId")
    public abstract String MessageId();

    @JsonProperty("Received")
    public abstract String Received();

    @JsonProperty("SenderAddress")
    public abstract String SenderAddress();

    @JsonProperty("RecipientAddress")
    public abstract String RecipientAddress();

    @JsonProperty("Subject")
    @Nullable
    public abstract String Subject();

    @JsonProperty("Status")
    public abstract String Status();

    @JsonProperty("ToIP")
    @Nullable
    public abstract String ToIP();

    @JsonProperty("FromIP")
    @Nullable
    public abstract String FromIP();

    /**
     * Size and Index are primitive ints, so they can never be null, unlike the String fields.
     */
    @JsonProperty("Size")
    public abstract int Size();

    @JsonProperty("MessageTraceId")
    public abstract String MessageTraceId();

    @JsonProperty("StartDate")
    public abstract String StartDate();

    @JsonProperty("EndDate")
    public abstract String EndDate();

    @JsonProperty("Index")
    public abstract int Index();

    /**
     * The arguments are passed positionally to AutoValue_Message. Because most of them are
     * Strings, swapping two parameters here would still compile but would put the values in the
     * wrong fields. If a required String key is missing from the JSON, Jackson passes null, and
     * the constructor's NullPointerException makes that record fail to deserialize.
     */
    @JsonCreator
    public static Message create(@JsonProperty("__metadata") @Nullable Metadata metadata,
                                 @JsonProperty("Organization") String Organization,
                                 @JsonProperty("MessageId") String MessageId,
                                 @JsonProperty("Received") String Received,
                                 @JsonProperty("SenderAddress") String SenderAddress,
                                 @JsonProperty("RecipientAddress") String RecipientAddress,
                                 @JsonProperty("Subject") @Nullable String Subject,
                                 @JsonProperty("Status") String Status,
                                 @JsonProperty("ToIP") @Nullable String ToIP,
                                 @JsonProperty("FromIP") @Nullable String FromIP,
                                 @JsonProperty("Size") int Size,
                                 @JsonProperty("MessageTraceId") String MessageTraceId,
                                 @JsonProperty("StartDate") String StartDate,
                                 @JsonProperty("EndDate") String EndDate,
                                 @JsonProperty("Index") int Index) {
        return new AutoValue_Message(metadata, Organization, MessageId, Received, SenderAddress, RecipientAddress, Subject, Status, ToIP, FromIP, Size, MessageTraceId, StartDate, EndDate, Index);
    }


}
