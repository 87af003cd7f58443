/*
 * Holds one delivery log record as an immutable value whose getters carry the JSON key names that
 * Jackson uses when it serialises the record. Each getter returns a field that is set once in the
 * constructor. The constructor checks the required fields as it assigns them and stops at the
 * first null with a NullPointerException that names that field. equals, hashCode and toString each
 * walk the same twenty-four fields in the same order. A new field therefore has to be added to the
 * constructor, a getter and all three methods together, or two equal records could end up with
 * different hash codes.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable value for one delivery log record. aCode, attCnt, datetime, Rcpt, Sender, Snt and
 * UseTls can never be null after construction; every other field may be null.
 */
final class AutoValue_MimecastDeliveryLog extends MimecastDeliveryLog {

  private final String acc;
  private final String aCode;
  private final Integer attCnt;
  private final Integer Attempt;
  private final Integer AttSize;
  private final String Cpher;
  private final String datetime;
  private final Boolean Delivered;
  private final String Dir;
  private final String Err;
  private final String IP;
  private final Integer Latency;
  private final String MsgId;
  private final String Rcpt;
  private final String ReceiptAck;
  private final Integer RejCode;
  private final String RejInfo;
  private final String RejType;
  private final String Route;
  private final String Sender;
  private final String Subject;
  private final Integer Snt;
  private final String TlsVer;
  private final String UseTls;

  /**
   * Arguments are positional and in field order, so swapping two arguments of the same type, such
   * as Sender and Rcpt, still compiles but stores each value in the other's field. Nullable
   * parameters are stored with no check at all.
   */
  AutoValue_MimecastDeliveryLog(
      @Nullable String acc,
      String aCode,
      Integer attCnt,
      @Nullable Integer Attempt,
      @Nullable Integer AttSize,
      @Nullable String Cpher,
      String datetime,
      @Nullable Boolean Delivered,
      @Nullable String Dir,
      @Nullable String Err,
      @Nullable String IP,
      @Nullable Integer Latency,
      @Nullable String MsgId,
      String Rcpt,
      @Nullable String ReceiptAck,
      @Nullable Integer RejCode,
      @Nullable String RejInfo,
      @Nullable String RejType,
      @Nullable String Route,
      String Sender,
      @Nullable String Subject,
      Integer Snt,
      @Nullable String TlsVer,
      String UseTls) {
    this.acc = acc;
    // The required fields are checked in parameter order, so a call with both aCode and Sender
    // null throws "Null aCode". Fields assigned before the failing check are lost, because the
    // half-built object never reaches the caller.
    if (aCode == null) {
      throw new NullPointerException("Null aCode");
    }
    this.aCode = aCode;
    if (attCnt == null) {
      throw new NullPointerException("Null attCnt");
    }
    this.attCnt = attCnt;
    this.Attempt = Attempt;
    this.AttSize = AttSize;
    this.Cpher = Cpher;
    if (datetime == null) {
      throw new NullPointerException("Null datetime");
    }
    this.datetime = datetime;
    this.Delivered = Delivered;
    this.Dir = Dir;
    this.Err = Err;
    this.IP = IP;
    this.Latency = Latency;
    this.MsgId = MsgId;
    if (Rcpt == null) {
      throw new NullPointerException("Null Rcpt");
    }
    this.Rcpt = Rcpt;
    this.ReceiptAck = ReceiptAck;
    this.RejCode = RejCode;
    this.RejInfo = RejInfo;
    this.RejType = RejType;
    this.Route = Route;
    if (Sender == null) {
      throw new NullPointerException("Null Sender");
    }
    this.Sender = Sender;
    this.Subject = Subject;
    if (Snt == null) {
      throw new NullPointerException("Null Snt");
    }
    this.Snt = Snt;
    this.TlsVer = TlsVer;
    if (UseTls == null) {
      throw new NullPointerException("Null UseTls");
    }
    this.UseTls = UseTls;
  }

  @JsonProperty("acc")
  @Nullable
  @Override
  public String acc() {
    return acc;
  }

  @JsonProperty("aCode")
  @Override
  public String aCode() {
    return aCode;
  }

  /**
   * The JSON key is AttCnt with a capital A, while the field and the getter are attCnt, so the
   * serialised name differs from the Java name.
   */
  @JsonProperty("AttCnt")
  @Override
  public Integer attCnt() {
    return attCnt;
  }

  @JsonProperty("Attempt")
  @Nullable
  @Override
  public Integer Attempt() {
    return Attempt;
  }

  @JsonProperty("AttSize")
  @Nullable
  @Override
  public Integer AttSize() {
    return AttSize;
  }

  /**
   * The JSON key is Cphr, not the field name Cpher, so anything reading the serialised form must
   * look for Cphr.
   */
  @JsonProperty("Cphr")
  @Nullable
  @Override
  public String Cpher() {
    return Cpher;
  }

  @JsonProperty("datetime")
  @Override
  public String datetime() {
    return datetime;
  }

  @JsonProperty("Delivered")
  @Nullable
  @Override
  public Boolean Delivered() {
    return Delivered;
  }

  @JsonProperty("Dir")
  @Nullable
  @Override
  public String Dir() {
    return Dir;
  }

  @JsonProperty("Err")
  @Nullable
  @Override
  public String Err() {
    return Err;
  }

  @JsonProperty("IP")
  @Nullable
  @Override
  public String IP() {
    return IP;
  }

  @JsonProperty("Latency")
  @Nullable
  @Override
  public Integer Latency() {
    return Latency;
  }

  @JsonProperty("MsgId")
  @Nullable
  @Override
  public String MsgId() {
    return MsgId;
  }

  @JsonProperty("Rcpt")
  @Override
  public String Rcpt() {
    return Rcpt;
  }

  @JsonProperty("ReceiptAck")
  @Nullable
  @Override
  public String ReceiptAck() {
    return ReceiptAck;
  }

  @JsonProperty("RejCode")
  @Nullable
  @Override
  public Integer RejCode() {
    return RejCode;
  }

  @JsonProperty("RejInfo")
  @Nullable
  @Override
  public String RejInfo() {
    return RejInfo;
  }

  @JsonProperty("RejType")
  @Nullable
  @Override
  public String RejType() {
    return RejType;
  }

  @JsonProperty("Route")
  @Nullable
  @Override
  public String Route() {
    return Route;
  }

  @JsonProperty("Sender")
  @Override
  public String Sender() {
    return Sender;
  }

  @JsonProperty("Subject")
  @Nullable
  @Override
  public String Subject() {
    return Subject;
  }

  @JsonProperty("Snt")
  @Override
  public Integer Snt() {
    return Snt;
  }

  @JsonProperty("TlsVer")
  @Nullable
  @Override
  public String TlsVer() {
    return TlsVer;
  }

  @JsonProperty("UseTls")
  @Override
  public String UseTls() {
    return UseTls;
  }

  /**
   * Lists every field in declaration order and prints null fields as the text null. It labels the
   * output MimecastDeliveryLog rather than with this class's own name.
   */
  @Override
  public String toString() {
    return "MimecastDeliveryLog{"
        + "acc=" + acc + ", "
        + "aCode=" + aCode + ", "
        + "attCnt=" + attCnt + ", "
        + "Attempt=" + Attempt + ", "
        + "AttSize=" + AttSize + ", "
        + "Cpher=" + Cpher + ", "
        + "datetime=" + datetime + ", "
        + "Delivered=" + Delivered + ", "
        + "Dir=" + Dir + ", "
        + "Err=" + Err + ", "
        + "IP=" + IP + ", "
        + "Latency=" + Latency + ", "
        + "MsgId=" + MsgId + ", "
        + "Rcpt=" + Rcpt + ", "
        + "ReceiptAck=" + ReceiptAck + ", "
        + "RejCode=" + RejCode + ", "
        + "RejInfo=" + RejInfo + ", "
        + "RejType=" + RejType + ", "
        + "Route=" + Route + ", "
        + "Sender=" + Sender + ", "
        + "Subject=" + Subject + ", "
        + "Snt=" + Snt + ", "
        + "TlsVer=" + TlsVer + ", "
        + "UseTls=" + UseTls
        + "}";
  }

  /**
   * Accepts any MimecastDeliveryLog, not only this class, and reads the other object through its
   * getters, so another subclass can compare equal by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MimecastDeliveryLog) {
      MimecastDeliveryLog that = (MimecastDeliveryLog) o;
      // Nullable fields use a null-aware test, where two nulls are equal and null never equals a
      // value. Required fields call equals directly, which cannot throw because the constructor
      // rejected nulls for them. Integer and Boolean compare by value, so two separate Integer
      // objects holding 5 are equal.
      return ((this.acc == null) ? (that.acc() == null) : this.acc.equals(that.acc()))
          && (this.aCode.equals(that.aCode()))
          && (this.attCnt.equals(that.attCnt()))
          && ((this.Attempt == null) ? (that.Attempt() == null) : this.Attempt.equals(that.Attempt()))
          && ((this.AttSize == null) ? (that.AttSize() == null) : this.AttSize.equals(that.AttSize()))
          && ((this.Cpher == null) ? (that.Cpher() == null) : this.Cpher.equals(that.Cpher()))
          && (this.datetime.equals(that.datetime()))
          && ((this.Delivered == null) ? (that.Delivered() == null) : this.Delivered.equals(that.Delivered()))
          && ((this.Dir == null) ? (that.Dir() == null) : this.Dir.equals(that.Dir()))
          && ((this.Err == null) ? (that.Err() == null) : this.Err.equals(that.Err()))
          && ((this.IP == null) ? (that.IP() == null) : this.IP.equals(that.IP()))
          && ((this.Latency == null) ? (that.Latency() == null) : this.Latency.equals(that.Latency()))
          && ((this.MsgId == null) ? (that.MsgId() == null) : this.MsgId.equals(that.MsgId()))
          && (this.Rcpt.equals(that.Rcpt()))
          && ((this.ReceiptAck == null) ? (that.ReceiptAck() == null) : this.ReceiptAck.equals(that.ReceiptAck()))
          && ((this.RejCode == null) ? (that.RejCode() == null) : this.RejCode.equals(that.RejCode()))
          && ((this.RejInfo == null) ? (that.RejInfo() == null) : this.RejInfo.equals(that.RejInfo()))
          && ((this.RejType == null) ? (that.RejType() == null) : this.RejType.equals(that.RejType()))
          && ((this.Route == null) ? (that.Route() == null) : this.Route.equals(that.Route()))
          && (this.Sender.equals(that.Sender()))
          && ((this.Subject == null) ? (that.Subject() == null) : this.Subject.equals(that.Subject()))
          && (this.Snt.equals(that.Snt()))
          && ((this.TlsVer == null) ? (that.TlsVer() == null) : this.TlsVer.equals(that.TlsVer()))
          && (this.UseTls.equals(that.UseTls()));
    }
    return false;
  }

  /**
   * Mixes the fields in the same order as equals: for each field it multiplies by 1000003 and then
   * XORs in the field's hash, using 0 for null. Overflow wraps in int arithmetic without error.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Worked example: h starts at 1, and the multiply makes it 1000003. If acc is null, the XOR
    // with 0 leaves it at 1000003 before the next multiply.
    h ^= (acc == null) ? 0 : this.acc.hashCode();
    h *= 1000003;
    h ^= this.aCode.hashCode();
    h *= 1000003;
    h ^= this.attCnt.hashCode();
    h *= 1000003;
    h ^= (Attempt == null) ? 0 : this.Attempt.hashCode();
    h *= 1000003;
    h ^= (AttSize == null) ? 0 : this.AttSize.hashCode();
    h *= 1000003;
    h ^= (Cpher == null) ? 0 : this.Cpher.hashCode();
    h *= 1000003;
    h ^= this.datetime.hashCode();
    h *= 1000003;
    h ^= (Delivered == null) ? 0 : this.Delivered.hashCode();
    h *= 1000003;
    h ^= (Dir == null) ? 0 : this.Dir.hashCode();
    h *= 1000003;
    h ^= (Err == null) ? 0 : this.Err.hashCode();
    h *= 1000003;
    h ^= (IP == null) ? 0 : this.IP.hashCode();
    h *= 1000003;
    h ^= (Latency == null) ? 0 : this.Latency.hashCode();
    h *= 1000003;
    h ^= (MsgId == null) ? 0 : this.MsgId.hashCode();
    h *= 1000003;
    h ^= this.Rcpt.hashCode();
    h *= 1000003;
    h ^= (ReceiptAck == null) ? 0 : this.ReceiptAck.hashCode();
    h *= 1000003;
    h ^= (RejCode == null) ? 0 : this.RejCode.hashCode();
    h *= 1000003;
    h ^= (RejInfo == null) ? 0 : this.RejInfo.hashCode();
    h *= 1000003;
    h ^= (RejType == null) ? 0 : this.RejType.hashCode();
    h *= 1000003;
    h ^= (Route == null) ? 0 : this.Route.hashCode();
    h *= 1000003;
    h ^= this.Sender.hashCode();
    h *= 1000003;
    h ^= (Subject == null) ? 0 : this.Subject.hashCode();
    h *= 1000003;
    h ^= this.Snt.hashCode();
    h *= 1000003;
    h ^= (TlsVer == null) ? 0 : this.TlsVer.hashCode();
    h *= 1000003;
    // Because a multiply comes before each XOR, a value's position matters, so swapping the Sender
    // and Rcpt values usually changes the result.
    h ^= this.UseTls.hashCode();
    return h;
  }

}
