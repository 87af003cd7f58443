/*
 * Holds one receipt-log record as an immutable value of twenty-three fields. Each accessor returns
 * one field under the JSON name set in its @JsonProperty annotation. equals compares against any
 * MimecastReceiptLog through its accessors, hashCode mixes every field in declaration order, and
 * toString prints them all in that same order.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * The class is final and its constructor is package-private, so instances can only come from code
 * in this package, and the equality rules cannot be overridden.
 */
final class AutoValue_MimecastReceiptLog extends MimecastReceiptLog {

  private final String acc;
  private final String aCode;
  private final String Act;
  private final String Cpher;
  private final String datetime;
  private final String Dir;
  private final String Error;
  private final String IP;
  private final String MsgId;
  private final String Rcpt;
  private final String headerFrom;
  private final Integer RejCode;
  private final String RejInfo;
  private final String RejType;
  private final String Sender;
  private final String SpamInfo;
  /**
   * SpamLimit and SpamScore are boxed and nullable, so a missing value (null) and 0 stay distinct
   * in equals and hashCode.
   */
  private final Integer SpamLimit;
  private final Integer SpamScore;
  private final String Subject;
  private final String TlsVer;
  private final String UseTls;
  private final String Virus;
  /**
   * Typed as Object, so equals and hashCode follow whatever runtime type is stored. A Map or List
   * compares by contents, while a type without its own equals compares by identity.
   */
  private final Object SpamProcessingDetail;

  /**
   * Throws NullPointerException naming the field when acc, aCode, Act, datetime or Rcpt is null.
   * The checks run in parameter order, so the first null among them is the one reported. The
   * remaining arguments, including Dir, IP, headerFrom and the rejection and spam numbers, may be
   * null.
   */
  AutoValue_MimecastReceiptLog(
      String acc,
      String aCode,
      String Act,
      @Nullable String Cpher,
      String datetime,
      @Nullable String Dir,
      @Nullable String Error,
      @Nullable String IP,
      @Nullable String MsgId,
      String Rcpt,
      @Nullable String headerFrom,
      @Nullable Integer RejCode,
      @Nullable String RejInfo,
      @Nullable String RejType,
      @Nullable String Sender,
      @Nullable String SpamInfo,
      @Nullable Integer SpamLimit,
      @Nullable Integer SpamScore,
      @Nullable String Subject,
      @Nullable String TlsVer,
      @Nullable String UseTls,
      @Nullable String Virus,
      @Nullable Object SpamProcessingDetail) {
    // acc is required for receipt records, while MimecastProcessLog and MimecastSpamLog accept it
    // as null.
    if (acc == null) {
      throw new NullPointerException("Null acc");
    }
    this.acc = acc;
    if (aCode == null) {
      throw new NullPointerException("Null aCode");
    }
    this.aCode = aCode;
    if (Act == null) {
      throw new NullPointerException("Null Act");
    }
    this.Act = Act;
    this.Cpher = Cpher;
    if (datetime == null) {
      throw new NullPointerException("Null datetime");
    }
    this.datetime = datetime;
    this.Dir = Dir;
    this.Error = Error;
    this.IP = IP;
    this.MsgId = MsgId;
    // Rcpt is the only required field after datetime; the eighteen arguments that follow it are
    // stored without any check.
    if (Rcpt == null) {
      throw new NullPointerException("Null Rcpt");
    }
    this.Rcpt = Rcpt;
    this.headerFrom = headerFrom;
    this.RejCode = RejCode;
    this.RejInfo = RejInfo;
    this.RejType = RejType;
    this.Sender = Sender;
    this.SpamInfo = SpamInfo;
    this.SpamLimit = SpamLimit;
    this.SpamScore = SpamScore;
    this.Subject = Subject;
    this.TlsVer = TlsVer;
    this.UseTls = UseTls;
    this.Virus = Virus;
    this.SpamProcessingDetail = SpamProcessingDetail;
  }

  @JsonProperty(value = "acc")
  @Override
  public String acc() {
    return acc;
  }

  @JsonProperty(value = "aCode")
  @Override
  public String aCode() {
    return aCode;
  }

  @JsonProperty(value = "Act")
  @Override
  public String Act() {
    return Act;
  }

  /**
   * The accessor is named Cpher, but the JSON property is Cphr. Renaming the method keeps the JSON
   * name, while editing the annotation changes it.
   */
  @JsonProperty(value = "Cphr")
  @Nullable
  @Override
  public String Cpher() {
    return Cpher;
  }

  @JsonProperty(value = "datetime")
  @Override
  public String datetime() {
    return datetime;
  }

  @JsonProperty(value = "Dir")
  @Nullable
  @Override
  public String Dir() {
    return Dir;
  }

  @JsonProperty(value = "Error")
  @Nullable
  @Override
  public String Error() {
    return Error;
  }

  @JsonProperty(value = "IP")
  @Nullable
  @Override
  public String IP() {
    return IP;
  }

  @JsonProperty(value = "MsgId")
  @Nullable
  @Override
  public String MsgId() {
    return MsgId;
  }

  @JsonProperty(value = "Rcpt")
  @Override
  public String Rcpt() {
    return Rcpt;
  }

  /**
   * headerFrom may be null here, although MimecastSpamLog requires it.
   */
  @JsonProperty(value = "headerFrom")
  @Nullable
  @Override
  public String headerFrom() {
    return headerFrom;
  }

  @JsonProperty(value = "RejCode")
  @Nullable
  @Override
  public Integer RejCode() {
    return RejCode;
  }

  @JsonProperty(value = "RejInfo")
  @Nullable
  @Override
  public String RejInfo() {
    return RejInfo;
  }

  @JsonProperty(value = "RejType")
  @Nullable
  @Override
  public String RejType() {
    return RejType;
  }

  @JsonProperty(value = "Sender")
  @Nullable
  @Override
  public String Sender() {
    return Sender;
  }

  @JsonProperty(value = "SpamInfo")
  @Nullable
  @Override
  public String SpamInfo() {
    return SpamInfo;
  }

  @JsonProperty(value = "SpamLimit")
  @Nullable
  @Override
  public Integer SpamLimit() {
    return SpamLimit;
  }

  @JsonProperty(value = "SpamScore")
  @Nullable
  @Override
  public Integer SpamScore() {
    return SpamScore;
  }

  @JsonProperty(value = "Subject")
  @Nullable
  @Override
  public String Subject() {
    return Subject;
  }

  @JsonProperty(value = "TlsVer")
  @Nullable
  @Override
  public String TlsVer() {
    return TlsVer;
  }

  @JsonProperty(value = "UseTls")
  @Nullable
  @Override
  public String UseTls() {
    return UseTls;
  }

  @JsonProperty(value = "Virus")
  @Nullable
  @Override
  public String Virus() {
    return Virus;
  }

  /**
   * Jackson writes this value according to the runtime type it finds, so its JSON shape can change
   * from record to record.
   */
  @JsonProperty(value = "SpamProcessingDetail")
  @Nullable
  @Override
  public Object SpamProcessingDetail() {
    return SpamProcessingDetail;
  }

  /**
   * SpamProcessingDetail prints through its own toString, and any null field prints as the text
   * null.
   */
  @Override
  public String toString() {
    return "MimecastReceiptLog{"
        + "acc=" + acc + ", "
        + "aCode=" + aCode + ", "
        + "Act=" + Act + ", "
        + "Cpher=" + Cpher + ", "
        + "datetime=" + datetime + ", "
        + "Dir=" + Dir + ", "
        + "Error=" + Error + ", "
        + "IP=" + IP + ", "
        + "MsgId=" + MsgId + ", "
        + "Rcpt=" + Rcpt + ", "
        + "headerFrom=" + headerFrom + ", "
        + "RejCode=" + RejCode + ", "
        + "RejInfo=" + RejInfo + ", "
        + "RejType=" + RejType + ", "
        + "Sender=" + Sender + ", "
        + "SpamInfo=" + SpamInfo + ", "
        + "SpamLimit=" + SpamLimit + ", "
        + "SpamScore=" + SpamScore + ", "
        + "Subject=" + Subject + ", "
        + "TlsVer=" + TlsVer + ", "
        + "UseTls=" + UseTls + ", "
        + "Virus=" + Virus + ", "
        + "SpamProcessingDetail=" + SpamProcessingDetail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MimecastReceiptLog is accepted, not only this class, and the other side is read only
    // through its accessors.
    if (o instanceof MimecastReceiptLog) {
      MimecastReceiptLog that = (MimecastReceiptLog) o;
      // The five required fields (acc, aCode, Act, datetime, Rcpt) call equals directly, since the
      // constructor keeps them non-null on this side. The other eighteen use the null-safe form,
      // where two nulls match. Integer equals compares values, so RejCode 5 boxed twice still
      // matches. The chain stops at the first differing field.
      return this.acc.equals(that.acc())
           && this.aCode.equals(that.aCode())
           && this.Act.equals(that.Act())
           && ((this.Cpher == null) ? (that.Cpher() == null) : this.Cpher.equals(that.Cpher()))
           && this.datetime.equals(that.datetime())
           && ((this.Dir == null) ? (that.Dir() == null) : this.Dir.equals(that.Dir()))
           && ((this.Error == null) ? (that.Error() == null) : this.Error.equals(that.Error()))
           && ((this.IP == null) ? (that.IP() == null) : this.IP.equals(that.IP()))
           && ((this.MsgId == null) ? (that.MsgId() == null) : this.MsgId.equals(that.MsgId()))
           && this.Rcpt.equals(that.Rcpt())
           && ((this.headerFrom == null) ? (that.headerFrom() == null) : this.headerFrom.equals(that.headerFrom()))
           && ((this.RejCode == null) ? (that.RejCode() == null) : this.RejCode.equals(that.RejCode()))
           && ((this.RejInfo == null) ? (that.RejInfo() == null) : this.RejInfo.equals(that.RejInfo()))
           && ((this.RejType == null) ? (that.RejType() == null) : this.RejType.equals(that.RejType()))
           && ((this.Sender == null) ? (that.Sender() == null) : this.Sender.equals(that.Sender()))
           && ((this.SpamInfo == null) ? (that.SpamInfo() == null) : this.SpamInfo.equals(that.SpamInfo()))
           && ((this.SpamLimit == null) ? (that.SpamLimit() == null) : this.SpamLimit.equals(that.SpamLimit()))
           && ((this.SpamScore == null) ? (that.SpamScore() == null) : this.SpamScore.equals(that.SpamScore()))
           && ((this.Subject == null) ? (that.Subject() == null) : this.Subject.equals(that.Subject()))
           && ((this.TlsVer == null) ? (that.TlsVer() == null) : this.TlsVer.equals(that.TlsVer()))
           && ((this.UseTls == null) ? (that.UseTls() == null) : this.UseTls.equals(that.UseTls()))
           && ((this.Virus == null) ? (that.Virus() == null) : this.Virus.equals(that.Virus()))
           && ((this.SpamProcessingDetail == null) ? (that.SpamProcessingDetail() == null) : this.SpamProcessingDetail.equals(that.SpamProcessingDetail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with 0 for
    // null, and int overflow wraps. acc is required, so the first step is 1000003 ^
    // acc.hashCode(). For acc "a", whose hash is 97, that gives 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= acc.hashCode();
    h *= 1000003;
    h ^= aCode.hashCode();
    h *= 1000003;
    h ^= Act.hashCode();
    h *= 1000003;
    h ^= (Cpher == null) ? 0 : Cpher.hashCode();
    h *= 1000003;
    h ^= datetime.hashCode();
    h *= 1000003;
    h ^= (Dir == null) ? 0 : Dir.hashCode();
    h *= 1000003;
    h ^= (Error == null) ? 0 : Error.hashCode();
    h *= 1000003;
    h ^= (IP == null) ? 0 : IP.hashCode();
    h *= 1000003;
    h ^= (MsgId == null) ? 0 : MsgId.hashCode();
    h *= 1000003;
    h ^= Rcpt.hashCode();
    h *= 1000003;
    h ^= (headerFrom == null) ? 0 : headerFrom.hashCode();
    h *= 1000003;
    h ^= (RejCode == null) ? 0 : RejCode.hashCode();
    h *= 1000003;
    h ^= (RejInfo == null) ? 0 : RejInfo.hashCode();
    h *= 1000003;
    h ^= (RejType == null) ? 0 : RejType.hashCode();
    h *= 1000003;
    h ^= (Sender == null) ? 0 : Sender.hashCode();
    h *= 1000003;
    h ^= (SpamInfo == null) ? 0 : SpamInfo.hashCode();
    h *= 1000003;
    h ^= (SpamLimit == null) ? 0 : SpamLimit.hashCode();
    h *= 1000003;
    h ^= (SpamScore == null) ? 0 : SpamScore.hashCode();
    h *= 1000003;
    h ^= (Subject == null) ? 0 : Subject.hashCode();
    h *= 1000003;
    h ^= (TlsVer == null) ? 0 : TlsVer.hashCode();
    h *= 1000003;
    h ^= (UseTls == null) ? 0 : UseTls.hashCode();
    h *= 1000003;
    h ^= (Virus == null) ? 0 : Virus.hashCode();
    h *= 1000003;
    // This is the last field mixed in, and its hash comes from the stored object's runtime type,
    // matching how equals compares it.
    h ^= (SpamProcessingDetail == null) ? 0 : SpamProcessingDetail.hashCode();
    return h;
  }

}
