/*
 * Stores one journal entry for JSON output. The constructor null-checks seven of its eight values,
 * the annotated accessors expose each under its own name as a JSON key, and toString, equals and
 * hashCode all work over the same eight fields.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable holder for one journal-log entry. Dir may be null; the other seven fields are required.
 */
final class AutoValue_MimecastJournalLog extends MimecastJournalLog {

  private final String acc;
  private final String Sender;
  private final String datetime;
  private final String Rcpt;
  private final String RcptActType;
  private final String aCode;
  private final String Dir;
  private final String RcptHdrType;

  /**
   * Checks run in parameter order, so when several required arguments are null the message names
   * only the first. For example, with acc and Sender both null the exception reads "Null acc".
   */
  AutoValue_MimecastJournalLog(
      String acc,
      String Sender,
      String datetime,
      String Rcpt,
      String RcptActType,
      String aCode,
      @Nullable String Dir,
      String RcptHdrType) {
    if (acc == null) {
      throw new NullPointerException("Null acc");
    }
    this.acc = acc;
    if (Sender == null) {
      throw new NullPointerException("Null Sender");
    }
    this.Sender = Sender;
    if (datetime == null) {
      throw new NullPointerException("Null datetime");
    }
    this.datetime = datetime;
    if (Rcpt == null) {
      throw new NullPointerException("Null Rcpt");
    }
    this.Rcpt = Rcpt;
    if (RcptActType == null) {
      throw new NullPointerException("Null RcptActType");
    }
    this.RcptActType = RcptActType;
    if (aCode == null) {
      throw new NullPointerException("Null aCode");
    }
    this.aCode = aCode;
    // Dir is stored unchecked and is the only field that may hold null afterwards.
    this.Dir = Dir;
    if (RcptHdrType == null) {
      throw new NullPointerException("Null RcptHdrType");
    }
    this.RcptHdrType = RcptHdrType;
  }

  @JsonProperty("acc")
  @Override
  public String acc() {
    return acc;
  }

  @JsonProperty("Sender")
  @Override
  public String Sender() {
    return Sender;
  }

  @JsonProperty("datetime")
  @Override
  public String datetime() {
    return datetime;
  }

  @JsonProperty("Rcpt")
  @Override
  public String Rcpt() {
    return Rcpt;
  }

  @JsonProperty("RcptActType")
  @Override
  public String RcptActType() {
    return RcptActType;
  }

  @JsonProperty("aCode")
  @Override
  public String aCode() {
    return aCode;
  }

  @JsonProperty("Dir")
  @Nullable
  @Override
  public String Dir() {
    return Dir;
  }

  @JsonProperty("RcptHdrType")
  @Override
  public String RcptHdrType() {
    return RcptHdrType;
  }

  /**
   * A null Dir prints as the text null; every other field is printed as stored.
   */
  @Override
  public String toString() {
    return "MimecastJournalLog{"
        + "acc=" + acc + ", "
        + "Sender=" + Sender + ", "
        + "datetime=" + datetime + ", "
        + "Rcpt=" + Rcpt + ", "
        + "RcptActType=" + RcptActType + ", "
        + "aCode=" + aCode + ", "
        + "Dir=" + Dir + ", "
        + "RcptHdrType=" + RcptHdrType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any MimecastJournalLog through its accessors. Plain equals calls are enough
    // for the fields that the constructor rules out null for; a null Dir matches only another null.
    if (o instanceof MimecastJournalLog) {
      MimecastJournalLog that = (MimecastJournalLog) o;
      return this.acc.equals(that.acc())
          && this.Sender.equals(that.Sender())
          && this.datetime.equals(that.datetime())
          && this.Rcpt.equals(that.Rcpt())
          && this.RcptActType.equals(that.RcptActType())
          && this.aCode.equals(that.aCode())
          && ((this.Dir == null) ? (that.Dir() == null) : this.Dir.equals(that.Dir()))
          && this.RcptHdrType.equals(that.RcptHdrType());
    }
    return false;
  }

  /**
   * A null Dir contributes 0 after its multiply step. The order of the multiply-and-XOR steps must
   * stay aligned with the field order in equals only in what it covers, not in sequence, since
   * equal objects still hash alike whatever the order.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= acc.hashCode();
    h$ *= 1000003;
    h$ ^= Sender.hashCode();
    h$ *= 1000003;
    h$ ^= datetime.hashCode();
    h$ *= 1000003;
    h$ ^= Rcpt.hashCode();
    h$ *= 1000003;
    h$ ^= RcptActType.hashCode();
    h$ *= 1000003;
    h$ ^= aCode.hashCode();
    h$ *= 1000003;
    h$ ^= (Dir == null) ? 0 : Dir.hashCode();
    h$ *= 1000003;
    h$ ^= RcptHdrType.hashCode();
    return h$;
  }

}
