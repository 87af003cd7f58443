/*
 * Holds one anti-virus log record read from JSON. Jackson passes each named property to create,
 * which hands them to the AutoValue-generated subclass that stores them and supplies equals,
 * hashCode and toString. Every property is nullable, so an absent or null JSON field gives a null
 * accessor instead of failing the read.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class MimecastAVLog {
    @JsonProperty(value = "acc")
    @Nullable
    public abstract String acc();

    /**
     * MimecastIP, SenderDomainInternal and CustomerIP are boxed Booleans that may be null.
     * Unboxing one directly, as in if (log.CustomerIP()), throws NullPointerException when the
     * field was absent.
     */
    @JsonProperty(value = "MimecastIP")
    @Nullable
    public abstract Boolean MimecastIP();

    @JsonProperty(value = "fileName")
    @Nullable
    public abstract String fileName();

    @JsonProperty(value = "sha256")
    @Nullable
    public abstract String sha256();

    /**
     * Size is a Long, so file sizes past 2147483647 still deserialize; an Integer here would make
     * Jackson reject such values.
     */
    @JsonProperty(value = "Size")
    @Nullable
    public abstract Long Size();

    @JsonProperty(value = "IP")
    @Nullable
    public abstract String IP();

    @JsonProperty(value = "Recipient")
    @Nullable
    public abstract String Recipient();

    @JsonProperty(value = "SenderDomain")
    @Nullable
    public abstract String SenderDomain();

    @JsonProperty(value = "fileExt")
    @Nullable
    public abstract String fileExt();

    @JsonProperty(value = "Subject")
    @Nullable
    public abstract String Subject();

    @JsonProperty(value = "MsgId")
    @Nullable
    public abstract String MsgId();

    @JsonProperty(value = "Sender")
    @Nullable
    public abstract String Sender();

    @JsonProperty(value = "Virus")
    @Nullable
    public abstract String Virus();

    @JsonProperty(value = "sha1")
    @Nullable
    public abstract String sha1();

    /**
     * datetime is kept as the raw JSON string; no parsing or format check happens here.
     */
    @JsonProperty(value = "datetime")
    @Nullable
    public abstract String datetime();

    @JsonProperty(value = "SenderDomainInternal")
    @Nullable
    public abstract Boolean SenderDomainInternal();

    @JsonProperty(value = "fileMime")
    @Nullable
    public abstract String fileMime();

    @JsonProperty(value = "CustomerIP")
    @Nullable
    public abstract Boolean CustomerIP();

    @JsonProperty(value = "Route")
    @Nullable
    public abstract String Route();

    @JsonProperty(value = "md5")
    @Nullable
    public abstract String md5();

    /**
     * Each JsonProperty name on a parameter must match the one on its accessor. Serialization
     * writes the accessor names and deserialization reads the parameter names, so a mismatch
     * breaks a round trip.
     */
    @JsonCreator
    public static MimecastAVLog create(
            @JsonProperty(value = "acc") @Nullable String acc,
            @JsonProperty(value = "MimecastIP") @Nullable Boolean MimecastIP,
            @JsonProperty(value = "fileName") @Nullable String fileName,
            @JsonProperty(value = "sha256") @Nullable String sha256,
            @JsonProperty(value = "Size") @Nullable Long Size,
            @JsonProperty(value = "IP") @Nullable String IP,
            @JsonProperty(value = "Recipient") @Nullable String Recipient,
            @JsonProperty(value = "SenderDomain") @Nullable String SenderDomain,
            @JsonProperty(value = "fileExt") @Nullable String fileExt,
            @JsonProperty(value = "Subject") @Nullable String Subject,
            @JsonProperty(value = "MsgId") @Nullable String MsgId,
            @JsonProperty(value = "Sender") @Nullable String Sender,
            @JsonProperty(value = "Virus") @Nullable String Virus,
            @JsonProperty(value = "sha1") @Nullable String sha1,
            @JsonProperty(value = "datetime") @Nullable String datetime,
            @JsonProperty(value = "SenderDomainInternal") @Nullable Boolean SenderDomainInternal,
            @JsonProperty(value = "fileMime") @Nullable String fileMime,
            @JsonProperty(value = "CustomerIP") @Nullable Boolean CustomerIP,
            @JsonProperty(value = "Route") @Nullable String Route,
            @JsonProperty(value = "md5") @Nullable String md5
    ) {
        // The generated constructor takes properties in accessor declaration order. With sixteen
        // String parameters, a reorder on one side only still compiles but stores values under the
        // wrong names, for example sha1 landing in md5.
        return new AutoValue_MimecastAVLog(
                acc,
                MimecastIP,
                fileName,
                sha256,
                Size,
                IP,
                Recipient,
                SenderDomain,
                fileExt,
                Subject,
                MsgId,
                Sender,
                Virus,
                sha1,
                datetime,
                SenderDomainInternal,
                fileMime,
                CustomerIP,
                Route,
                md5
        );
    }
}
