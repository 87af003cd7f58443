/*
 * Holds one impersonation log record: Jackson feeds each JSON property to create, and the
 * AutoValue-generated subclass stores them with value-based equals, hashCode and toString. Only
 * acc, Sender, Subject and MsgId may be null. Every other boxed field is required, and a null or
 * absent one makes the generated constructor throw, which fails deserialization of the record.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class MimecastImpersonationLog {
    @JsonProperty(value = "acc")
    @Nullable
    public abstract String acc();

    @JsonProperty(value = "Sender")
    @Nullable
    public abstract String Sender();

    /**
     * datetime is a required raw string, and its format is not checked here.
     */
    @JsonProperty(value = "datetime")
    public abstract String datetime();

    /**
     * IP, aCode, Recipient, Action, Route and Definition are required Strings. An empty string
     * passes; only null is rejected.
     */
    @JsonProperty(value = "IP")
    public abstract String IP();

    @JsonProperty(value = "aCode")
    public abstract String aCode();

    @JsonProperty(value = "Recipient")
    public abstract String Recipient();

    @JsonProperty(value = "Action")
    public abstract String Action();

    @JsonProperty(value = "Subject")
    @Nullable
    public abstract String Subject();

    @JsonProperty(value = "MsgId")
    @Nullable
    public abstract String MsgId();

    @JsonProperty(value = "Route")
    public abstract String Route();

    @JsonProperty(value = "Definition")
    public abstract String Definition();

    /**
     * This and the Boolean flags after Hits, eleven in all, carry no Nullable mark. A record
     * lacking any one of them, for example without ReplyMismatch, is rejected outright rather than
     * read with the flag unset.
     */
    @JsonProperty(value = "CustomThreatDictionary")
    public abstract Boolean CustomThreatDictionary();

    /**
     * Hits is a primitive int, so AutoValue adds no null check for it. With Jackson's default
     * settings, a missing or null Hits becomes 0, which cannot be told apart from a real count of
     * zero.
     */
    @JsonProperty(value = "Hits")
    public abstract int Hits();

    @JsonProperty(value = "SimilarCustomExternalDomain")
    public abstract Boolean SimilarCustomExternalDomain();

    @JsonProperty(value = "TaggedExternal")
    public abstract Boolean TaggedExternal();

    @JsonProperty(value = "SimilarInternalDomain")
    public abstract Boolean SimilarInternalDomain();

    @JsonProperty(value = "NewDomain")
    public abstract Boolean NewDomain();

    @JsonProperty(value = "InternalName")
    public abstract Boolean InternalName();

    @JsonProperty(value = "ThreatDictionary")
    public abstract Boolean ThreatDictionary();

    @JsonProperty(value = "SimilarMimecastExternalDomain")
    public abstract Boolean SimilarMimecastExternalDomain();

    @JsonProperty(value = "CustomName")
    public abstract Boolean CustomName();

    @JsonProperty(value = "TaggedMalicious")
    public abstract Boolean TaggedMalicious();

    @JsonProperty(value = "ReplyMismatch")
    public abstract Boolean ReplyMismatch();

    /**
     * Only parameters whose accessors carry Nullable accept null; marking a parameter alone leaves
     * the field required.
     */
    @JsonCreator
    public static MimecastImpersonationLog create(
            @JsonProperty(value = "acc") @Nullable String acc,
            @JsonProperty(value = "Sender") @Nullable String Sender,
            @JsonProperty(value = "datetime") String datetime,
            @JsonProperty(value = "IP") String IP,
            @JsonProperty(value = "aCode") String aCode,
            @JsonProperty(value = "Recipient") String Recipient,
            @JsonProperty(value = "Action") String Action,
            @JsonProperty(value = "Subject") @Nullable String Subject,
            @JsonProperty(value = "MsgId") @Nullable String MsgId,
            @JsonProperty(value = "Route") String Route,
            @JsonProperty(value = "Definition") String Definition,
            @JsonProperty(value = "CustomThreatDictionary") Boolean CustomThreatDictionary,
            @JsonProperty(value = "Hits") int Hits,
            @JsonProperty(value = "SimilarCustomExternalDomain") Boolean SimilarCustomExternalDomain,
            @JsonProperty(value = "TaggedExternal") Boolean TaggedExternal,
            @JsonProperty(value = "SimilarInternalDomain") Boolean SimilarInternalDomain,
            @JsonProperty(value = "NewDomain") Boolean NewDomain,
            @JsonProperty(value = "InternalName") Boolean InternalName,
            @JsonProperty(value = "ThreatDictionary") Boolean ThreatDictionary,
            @JsonProperty(value = "SimilarMimecastExternalDomain") Boolean SimilarMimecastExternalDomain,
            @JsonProperty(value = "CustomName") Boolean CustomName,
            @JsonProperty(value = "TaggedMalicious") Boolean TaggedMalicious,
            @JsonProperty(value = "ReplyMismatch") Boolean ReplyMismatch
    ) {
        // Arguments follow accessor declaration order across 23 properties, and long runs share a
        // type. A one-sided reorder compiles but stores values under the wrong names, for example
        // TaggedExternal landing in SimilarInternalDomain.
        return new AutoValue_MimecastImpersonationLog(
                acc,
                Sender,
                datetime,
                IP,
                aCode,
                Recipient,
                Action,
                Subject,
                MsgId,
                Route,
                Definition,
                CustomThreatDictionary,
                Hits,
                SimilarCustomExternalDomain,
                TaggedExternal,
                SimilarInternalDomain,
                NewDomain,
                InternalName,
                ThreatDictionary,
                SimilarMimecastExternalDomain,
                CustomName,
                TaggedMalicious,
                ReplyMismatch
        );
    }
}
