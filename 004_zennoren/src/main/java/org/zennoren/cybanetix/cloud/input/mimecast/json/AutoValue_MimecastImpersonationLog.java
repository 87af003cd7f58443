/*
 * Immutable value holder for one impersonation-log record, filled once through its package-private
 * constructor and read through its accessors. The constructor rejects null for every field except
 * acc, Sender, Subject and MsgId, so all later code may treat the other reference fields as
 * present. The @JsonProperty annotations on the accessors give each value a JSON key spelled
 * exactly like the accessor. equals, hashCode and toString all cover the same 23 fields, so two
 * records holding equal values behave as one key in hash-based collections.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_MimecastImpersonationLog extends MimecastImpersonationLog {

  /**
   * acc and Sender may hold null, as may Subject and MsgId below; they are the only fields that
   * equals and hashCode test for null before use.
   */
  private final String acc;
  private final String Sender;
  private final String datetime;
  private final String IP;
  private final String aCode;
  private final String Recipient;
  private final String Action;
  private final String Subject;
  private final String MsgId;
  private final String Route;
  private final String Definition;
  /**
   * The Boolean fields are wrapper objects, but the constructor refuses null for each of them, so
   * equals can call their equals method directly.
   */
  private final Boolean CustomThreatDictionary;
  /**
   * Hits is a primitive int, so it can never be null and needs no check; any value, negative
   * included, is accepted as given.
   */
  private final int Hits;
  private final Boolean SimilarCustomExternalDomain;
  private final Boolean TaggedExternal;
  private final Boolean SimilarInternalDomain;
  private final Boolean NewDomain;
  private final Boolean InternalName;
  private final Boolean ThreatDictionary;
  private final Boolean SimilarMimecastExternalDomain;
  private final Boolean CustomName;
  private final Boolean TaggedMalicious;
  private final Boolean ReplyMismatch;

  /**
   * Checks run in parameter order and the first null required argument ends construction with a
   * NullPointerException, so no half-filled instance escapes. For example, if both IP and Route
   * are null, the message is "Null IP" because IP is checked first.
   */
  AutoValue_MimecastImpersonationLog(
      @Nullable String acc,
      @Nullable String Sender,
      String datetime,
      String IP,
      String aCode,
      String Recipient,
      String Action,
      @Nullable String Subject,
      @Nullable String MsgId,
      String Route,
      String Definition,
      Boolean CustomThreatDictionary,
      int Hits,
      Boolean SimilarCustomExternalDomain,
      Boolean TaggedExternal,
      Boolean SimilarInternalDomain,
      Boolean NewDomain,
      Boolean InternalName,
      Boolean ThreatDictionary,
      Boolean SimilarMimecastExternalDomain,
      Boolean CustomName,
      Boolean TaggedMalicious,
      Boolean ReplyMismatch) {
    // The four nullable values are stored without a check, while datetime is the first value that
    // must be present.
    this.acc = acc;
    this.Sender = Sender;
    if (datetime == null) {
      throw new NullPointerException("Null datetime");
    }
    this.datetime = datetime;
    if (IP == null) {
      throw new NullPointerException("Null IP");
    }
    this.IP = IP;
    if (aCode == null) {
      throw new NullPointerException("Null aCode");
    }
    this.aCode = aCode;
    if (Recipient == null) {
      throw new NullPointerException("Null Recipient");
    }
    this.Recipient = Recipient;
    if (Action == null) {
      throw new NullPointerException("Null Action");
    }
    this.Action = Action;
    this.Subject = Subject;
    this.MsgId = MsgId;
    if (Route == null) {
      throw new NullPointerException("Null Route");
    }
    this.Route = Route;
    if (Definition == null) {
      throw new NullPointerException("Null Definition");
    }
    this.Definition = Definition;
    if (CustomThreatDictionary == null) {
      throw new NullPointerException("Null CustomThreatDictionary");
    }
    this.CustomThreatDictionary = CustomThreatDictionary;
    // Hits is stored between two Boolean checks with no test of its own, because a primitive
    // cannot carry null.
    this.Hits = Hits;
    if (SimilarCustomExternalDomain == null) {
      throw new NullPointerException("Null SimilarCustomExternalDomain");
    }
    this.SimilarCustomExternalDomain = SimilarCustomExternalDomain;
    if (TaggedExternal == null) {
      throw new NullPointerException("Null TaggedExternal");
    }
    this.TaggedExternal = TaggedExternal;
    if (SimilarInternalDomain == null) {
      throw new NullPointerException("Null SimilarInternalDomain");
    }
    this.SimilarInternalDomain = SimilarInternalDomain;
    if (NewDomain == null) {
      throw new NullPointerException("Null NewDomain");
    }
    this.NewDomain = NewDomain;
    if (InternalName == null) {
      throw new NullPointerException("Null InternalName");
    }
    this.InternalName = InternalName;
    if (ThreatDictionary == null) {
      throw new NullPointerException("Null ThreatDictionary");
    }
    this.ThreatDictionary = ThreatDictionary;
    if (SimilarMimecastExternalDomain == null) {
      throw new NullPointerException("Null SimilarMimecastExternalDomain");
    }
    this.SimilarMimecastExternalDomain = SimilarMimecastExternalDomain;
    if (CustomName == null) {
      throw new NullPointerException("Null CustomName");
    }
    this.CustomName = CustomName;
    if (TaggedMalicious == null) {
      throw new NullPointerException("Null TaggedMalicious");
    }
    this.TaggedMalicious = TaggedMalicious;
    if (ReplyMismatch == null) {
      throw new NullPointerException("Null ReplyMismatch");
    }
    this.ReplyMismatch = ReplyMismatch;
  }

  @JsonProperty("acc")
  @Nullable
  @Override
  public String acc() {
    return acc;
  }

  @JsonProperty("Sender")
  @Nullable
  @Override
  public String Sender() {
    return Sender;
  }

  @JsonProperty("datetime")
  @Override
  public String datetime() {
    return datetime;
  }

  @JsonProperty("IP")
  @Override
  public String IP() {
    return IP;
  }

  @JsonProperty("aCode")
  @Override
  public String aCode() {
    return aCode;
  }

  @JsonProperty("Recipient")
  @Override
  public String Recipient() {
    return Recipient;
  }

  @JsonProperty("Action")
  @Override
  public String Action() {
    return Action;
  }

  @JsonProperty("Subject")
  @Nullable
  @Override
  public String Subject() {
    return Subject;
  }

  @JsonProperty("MsgId")
  @Nullable
  @Override
  public String MsgId() {
    return MsgId;
  }

  @JsonProperty("Route")
  @Override
  public String Route() {
    return Route;
  }

  @JsonProperty("Definition")
  @Override
  public String Definition() {
    return Definition;
  }

  @JsonProperty("CustomThreatDictionary")
  @Override
  public Boolean CustomThreatDictionary() {
    return CustomThreatDictionary;
  }

  /**
   * Returns the primitive directly, so the JSON value is always a number, never null.
   */
  @JsonProperty("Hits")
  @Override
  public int Hits() {
    return Hits;
  }

  @JsonProperty("SimilarCustomExternalDomain")
  @Override
  public Boolean SimilarCustomExternalDomain() {
    return SimilarCustomExternalDomain;
  }

  @JsonProperty("TaggedExternal")
  @Override
  public Boolean TaggedExternal() {
    return TaggedExternal;
  }

  @JsonProperty("SimilarInternalDomain")
  @Override
  public Boolean SimilarInternalDomain() {
    return SimilarInternalDomain;
  }

  @JsonProperty("NewDomain")
  @Override
  public Boolean NewDomain() {
    return NewDomain;
  }

  @JsonProperty("InternalName")
  @Override
  public Boolean InternalName() {
    return InternalName;
  }

  @JsonProperty("ThreatDictionary")
  @Override
  public Boolean ThreatDictionary() {
    return ThreatDictionary;
  }

  @JsonProperty("SimilarMimecastExternalDomain")
  @Override
  public Boolean SimilarMimecastExternalDomain() {
    return SimilarMimecastExternalDomain;
  }

  @JsonProperty("CustomName")
  @Override
  public Boolean CustomName() {
    return CustomName;
  }

  @JsonProperty("TaggedMalicious")
  @Override
  public Boolean TaggedMalicious() {
    return TaggedMalicious;
  }

  @JsonProperty("ReplyMismatch")
  @Override
  public Boolean ReplyMismatch() {
    return ReplyMismatch;
  }

  /**
   * Lists every field in declaration order; a null nullable field prints as the text null rather
   * than throwing.
   */
  @Override
  public String toString() {
    return "MimecastImpersonationLog{"
        + "acc=" + acc + ", "
        + "Sender=" + Sender + ", "
        + "datetime=" + datetime + ", "
        + "IP=" + IP + ", "
        + "aCode=" + aCode + ", "
        + "Recipient=" + Recipient + ", "
        + "Action=" + Action + ", "
        + "Subject=" + Subject + ", "
        + "MsgId=" + MsgId + ", "
        + "Route=" + Route + ", "
        + "Definition=" + Definition + ", "
        + "CustomThreatDictionary=" + CustomThreatDictionary + ", "
        + "Hits=" + Hits + ", "
        + "SimilarCustomExternalDomain=" + SimilarCustomExternalDomain + ", "
        + "TaggedExternal=" + TaggedExternal + ", "
        + "SimilarInternalDomain=" + SimilarInternalDomain + ", "
        + "NewDomain=" + NewDomain + ", "
        + "InternalName=" + InternalName + ", "
        + "ThreatDictionary=" + ThreatDictionary + ", "
        + "SimilarMimecastExternalDomain=" + SimilarMimecastExternalDomain + ", "
        + "CustomName=" + CustomName + ", "
        + "TaggedMalicious=" + TaggedMalicious + ", "
        + "ReplyMismatch=" + ReplyMismatch
        + "}";
  }

  /**
   * Reference equality short-circuits first, so comparing a record with itself skips all 23 field
   * comparisons.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against the abstract type and reads the other side through its accessors, so an
    // instance of any other MimecastImpersonationLog subclass with the same values also counts as
    // equal.
    if (o instanceof MimecastImpersonationLog) {
      MimecastImpersonationLog that = (MimecastImpersonationLog) o;
      // The four nullable fields use a null-aware test where null matches only null; the rest call
      // equals directly because the constructor ruled out null. Hits is compared with == as a
      // plain int, and the chain stops at the first mismatch.
      return ((this.acc == null) ? (that.acc() == null) : this.acc.equals(that.acc()))
          && ((this.Sender == null) ? (that.Sender() == null) : this.Sender.equals(that.Sender()))
          && this.datetime.equals(that.datetime())
          && this.IP.equals(that.IP())
          && this.aCode.equals(that.aCode())
          && this.Recipient.equals(that.Recipient())
          && this.Action.equals(that.Action())
          && ((this.Subject == null) ? (that.Subject() == null) : this.Subject.equals(that.Subject()))
          && ((this.MsgId == null) ? (that.MsgId() == null) : this.MsgId.equals(that.MsgId()))
          && this.Route.equals(that.Route())
          && this.Definition.equals(that.Definition())
          && this.CustomThreatDictionary.equals(that.CustomThreatDictionary())
          && this.Hits == that.Hits()
          && this.SimilarCustomExternalDomain.equals(that.SimilarCustomExternalDomain())
          && this.TaggedExternal.equals(that.TaggedExternal())
          && this.SimilarInternalDomain.equals(that.SimilarInternalDomain())
          && this.NewDomain.equals(that.NewDomain())
          && this.InternalName.equals(that.InternalName())
          && this.ThreatDictionary.equals(that.ThreatDictionary())
          && this.SimilarMimecastExternalDomain.equals(that.SimilarMimecastExternalDomain())
          && this.CustomName.equals(that.CustomName())
          && this.TaggedMalicious.equals(that.TaggedMalicious())
          && this.ReplyMismatch.equals(that.ReplyMismatch());
    }
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and then XORs in the next field's hash, so a
   * field's position affects the result. Swapping the Subject and MsgId values usually changes the
   * hash even though the same two strings are present. A null nullable field adds 0, and Hits is
   * XORed in as its own int value.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (acc == null) ? 0 : acc.hashCode();
    h$ *= 1000003;
    h$ ^= (Sender == null) ? 0 : Sender.hashCode();
    h$ *= 1000003;
    h$ ^= datetime.hashCode();
    h$ *= 1000003;
    h$ ^= IP.hashCode();
    h$ *= 1000003;
    h$ ^= aCode.hashCode();
    h$ *= 1000003;
    h$ ^= Recipient.hashCode();
    h$ *= 1000003;
    h$ ^= Action.hashCode();
    h$ *= 1000003;
    h$ ^= (Subject == null) ? 0 : Subject.hashCode();
    h$ *= 1000003;
    h$ ^= (MsgId == null) ? 0 : MsgId.hashCode();
    h$ *= 1000003;
    h$ ^= Route.hashCode();
    h$ *= 1000003;
    h$ ^= Definition.hashCode();
    h$ *= 1000003;
    // A Boolean contributes 1231 when true and 1237 when false, following the standard
    // Boolean.hashCode.
    h$ ^= CustomThreatDictionary.hashCode();
    h$ *= 1000003;
    h$ ^= Hits;
    h$ *= 1000003;
    h$ ^= SimilarCustomExternalDomain.hashCode();
    h$ *= 1000003;
    h$ ^= TaggedExternal.hashCode();
    h$ *= 1000003;
    h$ ^= SimilarInternalDomain.hashCode();
    h$ *= 1000003;
    h$ ^= NewDomain.hashCode();
    h$ *= 1000003;
    h$ ^= InternalName.hashCode();
    h$ *= 1000003;
    h$ ^= ThreatDictionary.hashCode();
    h$ *= 1000003;
    h$ ^= SimilarMimecastExternalDomain.hashCode();
    h$ *= 1000003;
    h$ ^= CustomName.hashCode();
    h$ *= 1000003;
    h$ ^= TaggedMalicious.hashCode();
    h$ *= 1000003;
    // Multiplication overflows the int range freely along the way, which only wraps the value and
    // never throws, so the result can be any int, negative included.
    h$ ^= ReplyMismatch.hashCode();
    return h$;
  }

}
