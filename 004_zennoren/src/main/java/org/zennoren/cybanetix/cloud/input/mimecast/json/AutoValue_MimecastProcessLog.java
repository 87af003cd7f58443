/*
 * Holds one process-log record as an immutable value of seventeen fields. The constructor rejects
 * null for aCode, Act, attCnt, datetime and MsgSize, and stores every other argument as passed.
 * Each accessor returns one field under the JSON name set in its @JsonProperty annotation. equals
 * accepts any MimecastProcessLog and reads the other side through its accessors, and hashCode and
 * toString walk the same fields in declaration order.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

/**
 * The class is final and its constructor is package-private, so only code in this package can
 * create instances, and no subclass can change the accessors or the equality rules below.
 */
final class AutoValue_MimecastProcessLog extends MimecastProcessLog {

  private final String acc;
  private final String aCode;
  private final String Sender;
  private final String Subject;
  private final String Act;
  private final Integer attCnt;
  private final Integer AttSize;
  /**
   * Kept as the reference passed in, not a copy, so later changes the caller makes to the list
   * show through AttNames(), equals and hashCode.
   */
  private final List<String> AttNames;
  private final String datetime;
  private final String Hld;
  /**
   * The IP flags are boxed and may be null, so each has three states, and equals treats null as
   * different from false.
   */
  private final Boolean IPInternalName;
  private final Boolean IPNewDomain;
  private final Boolean IPReplyMismatch;
  private final Boolean IPSimilarDomain;
  private final Boolean IPThreadDict;
  private final String MsgId;
  private final Integer MsgSize;

  /**
   * Each required argument is checked just before its own assignment, in parameter order, so a
   * call with several nulls reports the first one. For example, null Act together with null
   * MsgSize gives "Null Act". Because the exception leaves the constructor, no partly filled
   * object is returned.
   */
  AutoValue_MimecastProcessLog(
      @Nullable String acc,
      String aCode,
      @Nullable String Sender,
      @Nullable String Subject,
      String Act,
      Integer attCnt,
      @Nullable Integer AttSize,
      @Nullable List<String> AttNames,
      String datetime,
      @Nullable String Hld,
      @Nullable Boolean IPInternalName,
      @Nullable Boolean IPNewDomain,
      @Nullable Boolean IPReplyMismatch,
      @Nullable Boolean IPSimilarDomain,
      @Nullable Boolean IPThreadDict,
      @Nullable String MsgId,
      Integer MsgSize) {
    this.acc = acc;
    if (aCode == null) {
      throw new NullPointerException("Null aCode");
    }
    this.aCode = aCode;
    this.Sender = Sender;
    this.Subject = Subject;
    if (Act == null) {
      throw new NullPointerException("Null Act");
    }
    this.Act = Act;
    if (attCnt == null) {
      throw new NullPointerException("Null attCnt");
    }
    this.attCnt = attCnt;
    this.AttSize = AttSize;
    // AttNames may be null as well as empty; equals tells the two apart, since a null list only
    // matches another null.
    this.AttNames = AttNames;
    if (datetime == null) {
      throw new NullPointerException("Null datetime");
    }
    this.datetime = datetime;
    this.Hld = Hld;
    this.IPInternalName = IPInternalName;
    this.IPNewDomain = IPNewDomain;
    this.IPReplyMismatch = IPReplyMismatch;
    this.IPSimilarDomain = IPSimilarDomain;
    this.IPThreadDict = IPThreadDict;
    this.MsgId = MsgId;
    if (MsgSize == null) {
      throw new NullPointerException("Null MsgSize");
    }
    this.MsgSize = MsgSize;
  }

  @JsonProperty(value = "acc")
  @Nullable
  @Override
  public String acc() {
    return acc;
  }

  @JsonProperty(value = "aCode")
  @Override
  public String aCode() {
    return aCode;
  }

  @JsonProperty(value = "Sender")
  @Nullable
  @Override
  public String Sender() {
    return Sender;
  }

  @JsonProperty(value = "Subject")
  @Nullable
  @Override
  public String Subject() {
    return Subject;
  }

  @JsonProperty(value = "Act")
  @Override
  public String Act() {
    return Act;
  }

  /**
   * The field and accessor are named attCnt, but the JSON property is AttCnt with a capital A. The
   * annotation, not the method name, sets the name Jackson uses.
   */
  @JsonProperty(value = "AttCnt")
  @Override
  public Integer attCnt() {
    return attCnt;
  }

  @JsonProperty(value = "AttSize")
  @Nullable
  @Override
  public Integer AttSize() {
    return AttSize;
  }

  @JsonProperty(value = "AttNames")
  @Nullable
  @Override
  public List<String> AttNames() {
    return AttNames;
  }

  @JsonProperty(value = "datetime")
  @Override
  public String datetime() {
    return datetime;
  }

  @JsonProperty(value = "Hld")
  @Nullable
  @Override
  public String Hld() {
    return Hld;
  }

  @JsonProperty(value = "IPInternalName")
  @Nullable
  @Override
  public Boolean IPInternalName() {
    return IPInternalName;
  }

  @JsonProperty(value = "IPNewDomain")
  @Nullable
  @Override
  public Boolean IPNewDomain() {
    return IPNewDomain;
  }

  @JsonProperty(value = "IPReplyMismatch")
  @Nullable
  @Override
  public Boolean IPReplyMismatch() {
    return IPReplyMismatch;
  }

  @JsonProperty(value = "IPSimilarDomain")
  @Nullable
  @Override
  public Boolean IPSimilarDomain() {
    return IPSimilarDomain;
  }

  @JsonProperty(value = "IPThreadDict")
  @Nullable
  @Override
  public Boolean IPThreadDict() {
    return IPThreadDict;
  }

  @JsonProperty(value = "MsgId")
  @Nullable
  @Override
  public String MsgId() {
    return MsgId;
  }

  @JsonProperty(value = "MsgSize")
  @Override
  public Integer MsgSize() {
    return MsgSize;
  }

  /**
   * Null fields print as the text null, and AttNames prints in the List's own format, so a null
   * Subject and a Subject holding "null" look the same here.
   */
  @Override
  public String toString() {
    return "MimecastProcessLog{"
        + "acc=" + acc + ", "
        + "aCode=" + aCode + ", "
        + "Sender=" + Sender + ", "
        + "Subject=" + Subject + ", "
        + "Act=" + Act + ", "
        + "attCnt=" + attCnt + ", "
        + "AttSize=" + AttSize + ", "
        + "AttNames=" + AttNames + ", "
        + "datetime=" + datetime + ", "
        + "Hld=" + Hld + ", "
        + "IPInternalName=" + IPInternalName + ", "
        + "IPNewDomain=" + IPNewDomain + ", "
        + "IPReplyMismatch=" + IPReplyMismatch + ", "
        + "IPSimilarDomain=" + IPSimilarDomain + ", "
        + "IPThreadDict=" + IPThreadDict + ", "
        + "MsgId=" + MsgId + ", "
        + "MsgSize=" + MsgSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MimecastProcessLog is accepted, not only this class, and its values are read through the
    // accessors rather than its fields.
    if (o instanceof MimecastProcessLog) {
      MimecastProcessLog that = (MimecastProcessLog) o;
      // Nullable fields use the null-safe form, where two nulls match and null never matches a
      // value. Required fields call equals directly, which cannot throw on this side because the
      // constructor rejects null for them. Integer and Boolean equals compare values, so two
      // distinct Integer objects holding 3 are equal. The && chain stops at the first mismatch.
      return ((this.acc == null) ? (that.acc() == null) : this.acc.equals(that.acc()))
           && this.aCode.equals(that.aCode())
           && ((this.Sender == null) ? (that.Sender() == null) : this.Sender.equals(that.Sender()))
           && ((this.Subject == null) ? (that.Subject() == null) : this.Subject.equals(that.Subject()))
           && this.Act.equals(that.Act())
           && this.attCnt.equals(that.attCnt())
           && ((this.AttSize == null) ? (that.AttSize() == null) : this.AttSize.equals(that.AttSize()))
           && ((this.AttNames == null) ? (that.AttNames() == null) : this.AttNames.equals(that.AttNames()))
           && this.datetime.equals(that.datetime())
           && ((this.Hld == null) ? (that.Hld() == null) : this.Hld.equals(that.Hld()))
           && ((this.IPInternalName == null) ? (that.IPInternalName() == null) : this.IPInternalName.equals(that.IPInternalName()))
           && ((this.IPNewDomain == null) ? (that.IPNewDomain() == null) : this.IPNewDomain.equals(that.IPNewDomain()))
           && ((this.IPReplyMismatch == null) ? (that.IPReplyMismatch() == null) : this.IPReplyMismatch.equals(that.IPReplyMismatch()))
           && ((this.IPSimilarDomain == null) ? (that.IPSimilarDomain() == null) : this.IPSimilarDomain.equals(that.IPSimilarDomain()))
           && ((this.IPThreadDict == null) ? (that.IPThreadDict() == null) : this.IPThreadDict.equals(that.IPThreadDict()))
           && ((this.MsgId == null) ? (that.MsgId() == null) : this.MsgId.equals(that.MsgId()))
           && this.MsgSize.equals(that.MsgSize());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field in declaration order, it multiplies by 1000003 and XORs in that
    // field's hash, using 0 for a null field, and int overflow wraps. For example, with acc null
    // the first step leaves h at 1 * 1000003 ^ 0 = 1000003. Two equal objects of this class hash
    // alike because the same fields feed both methods.
    int h = 1;
    h *= 1000003;
    h ^= (acc == null) ? 0 : acc.hashCode();
    h *= 1000003;
    h ^= aCode.hashCode();
    h *= 1000003;
    h ^= (Sender == null) ? 0 : Sender.hashCode();
    h *= 1000003;
    h ^= (Subject == null) ? 0 : Subject.hashCode();
    h *= 1000003;
    h ^= Act.hashCode();
    h *= 1000003;
    h ^= attCnt.hashCode();
    h *= 1000003;
    h ^= (AttSize == null) ? 0 : AttSize.hashCode();
    h *= 1000003;
    h ^= (AttNames == null) ? 0 : AttNames.hashCode();
    h *= 1000003;
    h ^= datetime.hashCode();
    h *= 1000003;
    h ^= (Hld == null) ? 0 : Hld.hashCode();
    h *= 1000003;
    h ^= (IPInternalName == null) ? 0 : IPInternalName.hashCode();
    h *= 1000003;
    h ^= (IPNewDomain == null) ? 0 : IPNewDomain.hashCode();
    h *= 1000003;
    h ^= (IPReplyMismatch == null) ? 0 : IPReplyMismatch.hashCode();
    h *= 1000003;
    h ^= (IPSimilarDomain == null) ? 0 : IPSimilarDomain.hashCode();
    h *= 1000003;
    h ^= (IPThreadDict == null) ? 0 : IPThreadDict.hashCode();
    h *= 1000003;
    h ^= (MsgId == null) ? 0 : MsgId.hashCode();
    h *= 1000003;
    // An Integer's hash is its int value, so a MsgSize of 2048 XORs 2048 into h as the last step,
    // with no multiply after it.
    h ^= MsgSize.hashCode();
    return h;
  }

}
