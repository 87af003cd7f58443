/*
 * Holds one AV log record of twenty nullable fields. These are identifiers such as acc and MsgId,
 * file details such as name, extension, MIME type, size and three digest strings, sender,
 * recipient and route text, three Boolean flags and a datetime string. The constructor takes every
 * field by position and stores it unchecked. Each accessor is bound through JsonProperty to a JSON
 * key spelled exactly like the accessor, capitals included. toString, equals and hashCode each
 * walk the twenty fields in declaration order.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable value for one AV log entry. Every field may be null.
 */
final class AutoValue_MimecastAVLog extends MimecastAVLog {

  private final String acc;
  /**
   * The Boolean and Long fields are boxed, so a flag or size absent from the input stays null
   * instead of becoming false or 0.
   */
  private final Boolean MimecastIP;
  private final String fileName;
  private final String sha256;
  private final Long Size;
  private final String IP;
  private final String Recipient;
  private final String SenderDomain;
  private final String fileExt;
  private final String Subject;
  private final String MsgId;
  private final String Sender;
  private final String Virus;
  private final String sha1;
  /**
   * datetime is kept as raw text and is never parsed here, so equals treats two spellings of the
   * same instant as different.
   */
  private final String datetime;
  private final Boolean SenderDomainInternal;
  private final String fileMime;
  private final Boolean CustomerIP;
  private final String Route;
  private final String md5;

  /**
   * Parameters are positional and sixteen of them are String, so passing two of them in the wrong
   * order still compiles. A new field must go into the same slot here, in the field list, and in
   * toString, equals and hashCode.
   */
  AutoValue_MimecastAVLog(
      @Nullable String acc,
      @Nullable Boolean MimecastIP,
      @Nullable String fileName,
      @Nullable String sha256,
      @Nullable Long Size,
      @Nullable String IP,
      @Nullable String Recipient,
      @Nullable String SenderDomain,
      @Nullable String fileExt,
      @Nullable String Subject,
      @Nullable String MsgId,
      @Nullable String Sender,
      @Nullable String Virus,
      @Nullable String sha1,
      @Nullable String datetime,
      @Nullable Boolean SenderDomainInternal,
      @Nullable String fileMime,
      @Nullable Boolean CustomerIP,
      @Nullable String Route,
      @Nullable String md5) {
    // No field is checked, so a record with every field null is valid and every reader of these
    // fields must allow for null.
    this.acc = acc;
    this.MimecastIP = MimecastIP;
    this.fileName = fileName;
    this.sha256 = sha256;
    this.Size = Size;
    this.IP = IP;
    this.Recipient = Recipient;
    this.SenderDomain = SenderDomain;
    this.fileExt = fileExt;
    this.Subject = Subject;
    this.MsgId = MsgId;
    this.Sender = Sender;
    this.Virus = Virus;
    this.sha1 = sha1;
    this.datetime = datetime;
    this.SenderDomainInternal = SenderDomainInternal;
    this.fileMime = fileMime;
    this.CustomerIP = CustomerIP;
    this.Route = Route;
    this.md5 = md5;
  }

  /**
   * The JSON keys mix lower camel case, such as acc and fileName, with capitalised keys, such as
   * MimecastIP and Size. The annotation string, not the Java name, decides the key, so renaming a
   * method leaves its key unchanged.
   */
  @JsonProperty("acc")
  @Override
  @Nullable
  public String acc() {
    return acc;
  }

  @JsonProperty("MimecastIP")
  @Override
  @Nullable
  public Boolean MimecastIP() {
    return MimecastIP;
  }

  @JsonProperty("fileName")
  @Override
  @Nullable
  public String fileName() {
    return fileName;
  }

  @JsonProperty("sha256")
  @Override
  @Nullable
  public String sha256() {
    return sha256;
  }

  /**
   * The boxed Long is returned as stored, so a caller that unboxes it to long gets a
   * NullPointerException when the size is absent.
   */
  @JsonProperty("Size")
  @Override
  @Nullable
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
  @Override
  @Nullable
  public String SenderDomain() {
    return SenderDomain;
  }

  @JsonProperty("fileExt")
  @Override
  @Nullable
  public String fileExt() {
    return fileExt;
  }

  @JsonProperty("Subject")
  @Override
  @Nullable
  public String Subject() {
    return Subject;
  }

  @JsonProperty("MsgId")
  @Override
  @Nullable
  public String MsgId() {
    return MsgId;
  }

  @JsonProperty("Sender")
  @Override
  @Nullable
  public String Sender() {
    return Sender;
  }

  @JsonProperty("Virus")
  @Override
  @Nullable
  public String Virus() {
    return Virus;
  }

  @JsonProperty("sha1")
  @Override
  @Nullable
  public String sha1() {
    return sha1;
  }

  @JsonProperty("datetime")
  @Nullable
  @Override
  public String datetime() {
    return datetime;
  }

  @JsonProperty("SenderDomainInternal")
  @Override
  @Nullable
  public Boolean SenderDomainInternal() {
    return SenderDomainInternal;
  }

  @JsonProperty("fileMime")
  @Nullable
  @Override
  public String fileMime() {
    return fileMime;
  }

  @JsonProperty("CustomerIP")
  @Override
  @Nullable
  public Boolean CustomerIP() {
    return CustomerIP;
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
    // Every field is printed in declaration order and a null one appears as the text null, so the
    // output has the same shape whatever is missing.
    return "MimecastAVLog{"
        + "acc=" + acc + ", "
        + "MimecastIP=" + MimecastIP + ", "
        + "fileName=" + fileName + ", "
        + "sha256=" + sha256 + ", "
        + "Size=" + Size + ", "
        + "IP=" + IP + ", "
        + "Recipient=" + Recipient + ", "
        + "SenderDomain=" + SenderDomain + ", "
        + "fileExt=" + fileExt + ", "
        + "Subject=" + Subject + ", "
        + "MsgId=" + MsgId + ", "
        + "Sender=" + Sender + ", "
        + "Virus=" + Virus + ", "
        + "sha1=" + sha1 + ", "
        + "datetime=" + datetime + ", "
        + "SenderDomainInternal=" + SenderDomainInternal + ", "
        + "fileMime=" + fileMime + ", "
        + "CustomerIP=" + CustomerIP + ", "
        + "Route=" + Route + ", "
        + "md5=" + md5
        + "}";
  }

  /**
   * The other side may be any MimecastAVLog, not only this class, because it is read through its
   * accessors. hashCode reads the same fields, so equal records hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // All twenty fields are compared through the base-type accessors. Each matches only when both
    // are null or both are equal.
    if (o instanceof MimecastAVLog) {
      MimecastAVLog that = (MimecastAVLog) o;
      // Each term short-circuits, so the first differing field ends the comparison. The Boolean
      // and Long fields use their own equals, which compares by value, so Boolean.TRUE matches
      // true but not null.
      return (acc == null ? that.acc() == null : acc.equals(that.acc()))
           && (MimecastIP == null ? that.MimecastIP() == null : MimecastIP.equals(that.MimecastIP()))
           && (fileName == null ? that.fileName() == null : fileName.equals(that.fileName()))
           && (sha256 == null ? that.sha256() == null : sha256.equals(that.sha256()))
           && (Size == null ? that.Size() == null : Size.equals(that.Size()))
           && (IP == null ? that.IP() == null : IP.equals(that.IP()))
           && (Recipient == null ? that.Recipient() == null : Recipient.equals(that.Recipient()))
           && (SenderDomain == null ? that.SenderDomain() == null : SenderDomain.equals(that.SenderDomain()))
           && (fileExt == null ? that.fileExt() == null : fileExt.equals(that.fileExt()))
           && (Subject == null ? that.Subject() == null : Subject.equals(that.Subject()))
           && (MsgId == null ? that.MsgId() == null : MsgId.equals(that.MsgId()))
           && (Sender == null ? that.Sender() == null : Sender.equals(that.Sender()))
           && (Virus == null ? that.Virus() == null : Virus.equals(that.Virus()))
           && (sha1 == null ? that.sha1() == null : sha1.equals(that.sha1()))
           && (datetime == null ? that.datetime() == null : datetime.equals(that.datetime()))
           && (SenderDomainInternal == null ? that.SenderDomainInternal() == null : SenderDomainInternal.equals(that.SenderDomainInternal()))
           && (fileMime == null ? that.fileMime() == null : fileMime.equals(that.fileMime()))
           && (CustomerIP == null ? that.CustomerIP() == null : CustomerIP.equals(that.CustomerIP()))
           && (Route == null ? that.Route() == null : Route.equals(that.Route()))
           && (md5 == null ? that.md5() == null : md5.equals(that.md5()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are twenty rounds, each multiplying by 1000003 and then XORing in one field's hash,
    // with a null field adding 0. For a record whose fields are all null, h goes from 1 to 1000003
    // after the first round and wraps to -721379959 on the second multiply. int overflow keeps
    // wrapping through the later rounds.
    int h = 1;
    h *= 1000003;
    h ^= acc == null ? 0 : acc.hashCode();
    h *= 1000003;
    h ^= MimecastIP == null ? 0 : MimecastIP.hashCode();
    h *= 1000003;
    h ^= fileName == null ? 0 : fileName.hashCode();
    h *= 1000003;
    h ^= sha256 == null ? 0 : sha256.hashCode();
    h *= 1000003;
    h ^= Size == null ? 0 : Size.hashCode();
    h *= 1000003;
    h ^= IP == null ? 0 : IP.hashCode();
    h *= 1000003;
    h ^= Recipient == null ? 0 : Recipient.hashCode();
    h *= 1000003;
    h ^= SenderDomain == null ? 0 : SenderDomain.hashCode();
    h *= 1000003;
    h ^= fileExt == null ? 0 : fileExt.hashCode();
    h *= 1000003;
    h ^= Subject == null ? 0 : Subject.hashCode();
    h *= 1000003;
    h ^= MsgId == null ? 0 : MsgId.hashCode();
    h *= 1000003;
    h ^= Sender == null ? 0 : Sender.hashCode();
    h *= 1000003;
    h ^= Virus == null ? 0 : Virus.hashCode();
    h *= 1000003;
    h ^= sha1 == null ? 0 : sha1.hashCode();
    h *= 1000003;
    h ^= datetime == null ? 0 : datetime.hashCode();
    h *= 1000003;
    h ^= SenderDomainInternal == null ? 0 : SenderDomainInternal.hashCode();
    h *= 1000003;
    h ^= fileMime == null ? 0 : fileMime.hashCode();
    h *= 1000003;
    h ^= CustomerIP == null ? 0 : CustomerIP.hashCode();
    h *= 1000003;
    h ^= Route == null ? 0 : Route.hashCode();
    h *= 1000003;
    // md5 is mixed in last, so it is the only field whose hash is XORed in without a multiply
    // after it.
    h ^= md5 == null ? 0 : md5.hashCode();
    return h;
  }

}
