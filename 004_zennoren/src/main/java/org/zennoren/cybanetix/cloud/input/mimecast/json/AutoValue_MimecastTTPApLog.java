/*
 * Holds one entry of sixteen nullable properties: fifteen strings plus a boxed Long Size. All are
 * fixed once by the package-private constructor, since every field is final. Each accessor carries
 * a @JsonProperty key, so Jackson reads the value under that exact spelling, including capitalised
 * keys such as Size, IP and MsgId. equals, hashCode and toString walk the same sixteen fields in
 * declaration order. equals reads the other object only through its accessors, so it can match any
 * MimecastTTPApLog holding the same values.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable value for one MimecastTTPApLog entry. Every field may be null, including the numeric
 * Size.
 */
final class AutoValue_MimecastTTPApLog extends MimecastTTPApLog {

    private final String acc;
    private final String fileName;
    private final String sha256;
    /**
     * Size is the only non-String field and, being a boxed Long, may be null; equals compares it
     * with Long.equals, so two sizes of 123456 held in distinct Long objects still match where ==
     * would not.
     */
    private final Long Size;
    private final String IP;
    private final String Recipient;
    private final String SenderDomain;
    private final String fileExt;
    private final String MsgId;
    private final String Subject;
    private final String Sender;
    private final String sha1;
    private final String datetime;
    private final String fileMime;
    private final String Route;
    private final String md5;

    /**
     * Package-private, so only code in this package can build an instance; fifteen of the
     * parameters are String, so swapping two of them at a call site compiles and silently stores
     * values in the wrong fields.
     */
    AutoValue_MimecastTTPApLog(
            @Nullable String acc,
            @Nullable String fileName,
            @Nullable String sha256,
            @Nullable Long Size,
            @Nullable String IP,
            @Nullable String Recipient,
            @Nullable String SenderDomain,
            @Nullable String fileExt,
            @Nullable String MsgId,
            @Nullable String Subject,
            @Nullable String Sender,
            @Nullable String sha1,
            @Nullable String datetime,
            @Nullable String fileMime,
            @Nullable String Route,
            @Nullable String md5) {
        // Arguments are stored by reference with no null check or trimming, so a null argument
        // simply yields a null accessor result.
        this.acc = acc;
        this.fileName = fileName;
        this.sha256 = sha256;
        this.Size = Size;
        this.IP = IP;
        this.Recipient = Recipient;
        this.SenderDomain = SenderDomain;
        this.fileExt = fileExt;
        this.MsgId = MsgId;
        this.Subject = Subject;
        this.Sender = Sender;
        this.sha1 = sha1;
        this.datetime = datetime;
        this.fileMime = fileMime;
        this.Route = Route;
        this.md5 = md5;
    }

    @JsonProperty("acc")
    @Nullable
    @Override
    public String acc() {
        return acc;
    }

    @JsonProperty("fileName")
    @Nullable
    @Override
    public String fileName() {
        return fileName;
    }

    @JsonProperty("sha256")
    @Nullable
    @Override
    public String sha256() {
        return sha256;
    }

    /**
     * Callers that unbox this into a primitive long get a NullPointerException when the entry had
     * no Size.
     */
    @JsonProperty("Size")
    @Nullable
    @Override
    public Long Size() {
        return Size;
    }

    @JsonProperty("IP")
    @Nullable
    @Override
    public String IP() {
        return IP;
    }

    @JsonProperty("Recipient")
    @Nullable
    @Override
    public String Recipient() {
        return Recipient;
    }

    @JsonProperty("SenderDomain")
    @Nullable
    @Override
    public String SenderDomain() {
        return SenderDomain;
    }

    @JsonProperty("fileExt")
    @Nullable
    @Override
    public String fileExt() {
        return fileExt;
    }

    @JsonProperty("MsgId")
    @Nullable
    @Override
    public String MsgId() {
        return MsgId;
    }

    @JsonProperty("Subject")
    @Nullable
    @Override
    public String Subject() {
        return Subject;
    }

    @JsonProperty("Sender")
    @Nullable
    @Override
    public String Sender() {
        return Sender;
    }

    @JsonProperty("sha1")
    @Nullable
    @Override
    public String sha1() {
        return sha1;
    }

    @JsonProperty("datetime")
    @Nullable
    @Override
    public String datetime() {
        return datetime;
    }

    @JsonProperty("fileMime")
    @Nullable
    @Override
    public String fileMime() {
        return fileMime;
    }

    @JsonProperty("Route")
    @Nullable
    @Override
    public String Route() {
        return Route;
    }

    @JsonProperty("md5")
    @Nullable
    @Override
    public String md5() {
        return md5;
    }

    @Override
    public String toString() {
        // Labels the output MimecastTTPApLog rather than the concrete class name; concatenation
        // prints a null field as the text null, so a missing Size shows as Size=null.
        return "MimecastTTPApLog{"
                + "acc=" + acc + ", "
                + "fileName=" + fileName + ", "
                + "sha256=" + sha256 + ", "
                + "Size=" + Size + ", "
                + "IP=" + IP + ", "
                + "Recipient=" + Recipient + ", "
                + "SenderDomain=" + SenderDomain + ", "
                + "fileExt=" + fileExt + ", "
                + "MsgId=" + MsgId + ", "
                + "Subject=" + Subject + ", "
                + "Sender=" + Sender + ", "
                + "sha1=" + sha1 + ", "
                + "datetime=" + datetime + ", "
                + "fileMime=" + fileMime + ", "
                + "Route=" + Route + ", "
                + "md5=" + md5
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MimecastTTPApLog qualifies, not only this class; null and other types fail
        // instanceof and reach the final return false.
        if (o instanceof MimecastTTPApLog) {
            MimecastTTPApLog that = (MimecastTTPApLog) o;
            // Each field is compared null-safely: two nulls match, a null against a value fails,
            // otherwise this side's equals decides; the && chain stops at the first differing
            // field.
            return ((this.acc == null) ? (that.acc() == null) : this.acc.equals(that.acc()))
                    && ((this.fileName == null) ? (that.fileName() == null) : this.fileName.equals(that.fileName()))
                    && ((this.sha256 == null) ? (that.sha256() == null) : this.sha256.equals(that.sha256()))
                    && ((this.Size == null) ? (that.Size() == null) : this.Size.equals(that.Size()))
                    && ((this.IP == null) ? (that.IP() == null) : this.IP.equals(that.IP()))
                    && ((this.Recipient == null) ? (that.Recipient() == null) : this.Recipient.equals(that.Recipient()))
                    && ((this.SenderDomain == null) ? (that.SenderDomain() == null) : this.SenderDomain.equals(that.SenderDomain()))
                    && ((this.fileExt == null) ? (that.fileExt() == null) : this.fileExt.equals(that.fileExt()))
                    && ((this.MsgId == null) ? (that.MsgId() == null) : this.MsgId.equals(that.MsgId()))
                    && ((this.Subject == null) ? (that.Subject() == null) : this.Subject.equals(that.Subject()))
                    && ((this.Sender == null) ? (that.Sender() == null) : this.Sender.equals(that.Sender()))
                    && ((this.sha1 == null) ? (that.sha1() == null) : this.sha1.equals(that.sha1()))
                    && ((this.datetime == null) ? (that.datetime() == null) : this.datetime.equals(that.datetime()))
                    && ((this.fileMime == null) ? (that.fileMime() == null) : this.fileMime.equals(that.fileMime()))
                    && ((this.Route == null) ? (that.Route() == null) : this.Route.equals(that.Route()))
                    && ((this.md5 == null) ? (that.md5() == null) : this.md5.equals(that.md5()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with null adding 0; int overflow wraps silently. Traced: after the first multiply h$ is
        // 1000003, a null acc leaves it unchanged, and the next multiply gives 1000006000009,
        // which wraps to -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (acc == null) ? 0 : this.acc.hashCode();
        h$ *= 1000003;
        h$ ^= (fileName == null) ? 0 : this.fileName.hashCode();
        h$ *= 1000003;
        h$ ^= (sha256 == null) ? 0 : this.sha256.hashCode();
        h$ *= 1000003;
        h$ ^= (Size == null) ? 0 : this.Size.hashCode();
        h$ *= 1000003;
        h$ ^= (IP == null) ? 0 : this.IP.hashCode();
        h$ *= 1000003;
        h$ ^= (Recipient == null) ? 0 : this.Recipient.hashCode();
        h$ *= 1000003;
        h$ ^= (SenderDomain == null) ? 0 : this.SenderDomain.hashCode();
        h$ *= 1000003;
        h$ ^= (fileExt == null) ? 0 : this.fileExt.hashCode();
        h$ *= 1000003;
        h$ ^= (MsgId == null) ? 0 : this.MsgId.hashCode();
        h$ *= 1000003;
        h$ ^= (Subject == null) ? 0 : this.Subject.hashCode();
        h$ *= 1000003;
        h$ ^= (Sender == null) ? 0 : this.Sender.hashCode();
        h$ *= 1000003;
        h$ ^= (sha1 == null) ? 0 : this.sha1.hashCode();
        h$ *= 1000003;
        h$ ^= (datetime == null) ? 0 : this.datetime.hashCode();
        h$ *= 1000003;
        h$ ^= (fileMime == null) ? 0 : this.fileMime.hashCode();
        h$ *= 1000003;
        h$ ^= (Route == null) ? 0 : this.Route.hashCode();
        h$ *= 1000003;
        h$ ^= (md5 == null) ? 0 : this.md5.hashCode();
        // Field order feeds the multiplications, so the same values placed in swapped fields such
        // as sha1 and md5 generally hash differently; two equal instances of this class hash alike
        // because both methods use the same fields.
        return h$;
    }

}
