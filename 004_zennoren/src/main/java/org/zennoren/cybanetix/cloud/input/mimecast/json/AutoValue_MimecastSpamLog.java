/*
 * Holds one spam-log record as an immutable value of eleven fields. The constructor requires
 * datetime, SourceIP, aCode, Recipient, SenderDomain, Route and headerFrom, and lets acc, Sender,
 * Subject and MsgId be null. Accessors expose each field under the JSON name set in its
 * @JsonProperty annotation. equals, hashCode and toString all walk the same fields in declaration
 * order.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * The class is final and its constructor is package-private, so only this package can create
 * instances, and nothing can override the accessors or equality.
 */
final class AutoValue_MimecastSpamLog extends MimecastSpamLog {

  private final String acc;
  private final String Sender;
  private final String datetime;
  private final String SourceIP;
  private final String aCode;
  private final String Recipient;
  private final String SenderDomain;
  private final String Subject;
  private final String MsgId;
  private final String Route;
  private final String headerFrom;

  /**
   * All eleven parameters are Strings, so two arguments swapped by position still compile; the
   * order shown here is the only guide. Checks follow parameter order, so null datetime together
   * with null Route reports "Null datetime".
   */
  AutoValue_MimecastSpamLog(
      @Nullable String acc,
      @Nullable String Sender,
      String datetime,
      String SourceIP,
      String aCode,
      String Recipient,
      String SenderDomain,
      @Nullable String Subject,
      @Nullable String MsgId,
      String Route,
      String headerFrom) {
    this.acc = acc;
    this.Sender = Sender;
    if (datetime == null) {
      throw new NullPointerException("Null datetime");
    }
    this.datetime = datetime;
    if (SourceIP == null) {
      throw new NullPointerException("Null SourceIP");
    }
    this.SourceIP = SourceIP;
    if (aCode == null) {
      throw new NullPointerException("Null aCode");
    }
    this.aCode = aCode;
    if (Recipient == null) {
      throw new NullPointerException("Null Recipient");
    }
    this.Recipient = Recipient;
    if (SenderDomain == null) {
      throw new NullPointerException("Null SenderDomain");
    }
    this.SenderDomain = SenderDomain;
    this.Subject = Subject;
    this.MsgId = MsgId;
    if (Route == null) {
      throw new NullPointerException("Null Route");
    }
    this.Route = Route;
    // headerFrom is required here, although MimecastReceiptLog lets it be null.
    if (headerFrom == null) {
      throw new NullPointerException("Null headerFrom");
    }
    this.headerFrom = headerFrom;
  }

  @JsonProperty(value = "acc")
  @Nullable
  @Override
  public String acc() {
    return acc;
  }

  @JsonProperty(value = "Sender")
  @Nullable
  @Override
  public String Sender() {
    return Sender;
  }

  @JsonProperty(value = "datetime")
  @Override
  public String datetime() {
    return datetime;
  }

  @JsonProperty(value = "SourceIP")
  @Override
  public String SourceIP() {
    return SourceIP;
  }

  @JsonProperty(value = "aCode")
  @Override
  public String aCode() {
    return aCode;
  }

  @JsonProperty(value = "Recipient")
  @Override
  public String Recipient() {
    return Recipient;
  }

  @JsonProperty(value = "SenderDomain")
  @Override
  public String SenderDomain() {
    return SenderDomain;
  }

  @JsonProperty(value = "Subject")
  @Nullable
  @Override
  public String Subject() {
    return Subject;
  }

  @JsonProperty(value = "MsgId")
  @Nullable
  @Override
  public String MsgId() {
    return MsgId;
  }

  @JsonProperty(value = "Route")
  @Override
  public String Route() {
    return Route;
  }

  @JsonProperty(value = "headerFrom")
  @Override
  public String headerFrom() {
    return headerFrom;
  }

  /**
   * Null acc, Sender, Subject or MsgId print as the text null, which looks the same as a String
   * holding "null".
   */
  @Override
  public String toString() {
    return "MimecastSpamLog{"
        + "acc=" + acc + ", "
        + "Sender=" + Sender + ", "
        + "datetime=" + datetime + ", "
        + "SourceIP=" + SourceIP + ", "
        + "aCode=" + aCode + ", "
        + "Recipient=" + Recipient + ", "
        + "SenderDomain=" + SenderDomain + ", "
        + "Subject=" + Subject + ", "
        + "MsgId=" + MsgId + ", "
        + "Route=" + Route + ", "
        + "headerFrom=" + headerFrom
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MimecastSpamLog is accepted, not only this class, and the other side's values come from
    // its accessors.
    if (o instanceof MimecastSpamLog) {
      MimecastSpamLog that = (MimecastSpamLog) o;
      // Only the four nullable fields use the null-safe form. The seven required ones call equals
      // directly, since the constructor keeps them non-null on this side. Evaluation stops at the
      // first mismatch.
      return ((this.acc == null) ? (that.acc() == null) : this.acc.equals(that.acc()))
           && ((this.Sender == null) ? (that.Sender() == null) : this.Sender.equals(that.Sender()))
           && this.datetime.equals(that.datetime())
           && this.SourceIP.equals(that.SourceIP())
           && this.aCode.equals(that.aCode())
           && this.Recipient.equals(that.Recipient())
           && this.SenderDomain.equals(that.SenderDomain())
           && ((this.Subject == null) ? (that.Subject() == null) : this.Subject.equals(that.Subject()))
           && ((this.MsgId == null) ? (that.MsgId() == null) : this.MsgId.equals(that.MsgId()))
           && this.Route.equals(that.Route())
           && this.headerFrom.equals(that.headerFrom());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with 0 for
    // null, and int overflow wraps. For example, with acc and Sender both null, h is 1000003 after
    // the first field. After the second, 1000003 * 1000003 = 1000006000009 wraps to -721379959 and
    // stays there because Sender adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (acc == null) ? 0 : acc.hashCode();
    h *= 1000003;
    h ^= (Sender == null) ? 0 : Sender.hashCode();
    h *= 1000003;
    h ^= datetime.hashCode();
    h *= 1000003;
    h ^= SourceIP.hashCode();
    h *= 1000003;
    h ^= aCode.hashCode();
    h *= 1000003;
    h ^= Recipient.hashCode();
    h *= 1000003;
    h ^= SenderDomain.hashCode();
    h *= 1000003;
    h ^= (Subject == null) ? 0 : Subject.hashCode();
    h *= 1000003;
    h ^= (MsgId == null) ? 0 : MsgId.hashCode();
    h *= 1000003;
    h ^= Route.hashCode();
    h *= 1000003;
    h ^= headerFrom.hashCode();
    return h;
  }

}
