/*
 * Immutable value holder for the security details of one mail message: nine nullable fields set
 * once by the package-private constructor and read back through accessors whose @JsonProperty
 * names give the JSON keys Jackson uses when writing the object. toString, equals and hashCode all
 * read the same nine fields in the same order. A field that is added or removed must therefore be
 * changed in the constructor, its accessor, toString, equals and hashCode together.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_MessageSecurityState extends MessageSecurityState {

  /**
   * All nine fields are final and may be null; the constructor does no checking, so a null or
   * empty string from the caller is kept as given and returned unchanged.
   */
  private final String connectingIP;
  private final String deliveryAction;
  private final String deliveryLocation;
  private final String directionality;
  private final String internetMessageId;
  private final String messageFingerprint;
  private final DateTime messageReceivedDateTime;
  private final String messageSubject;
  private final String networkMessageId;

  /**
   * Arguments must follow the parameter order exactly: most neighbours are all String, so a
   * swapped pair still compiles, for example a subject passed where the network message id
   * belongs.
   */
  AutoValue_MessageSecurityState(
      @Nullable String connectingIP,
      @Nullable String deliveryAction,
      @Nullable String deliveryLocation,
      @Nullable String directionality,
      @Nullable String internetMessageId,
      @Nullable String messageFingerprint,
      @Nullable DateTime messageReceivedDateTime,
      @Nullable String messageSubject,
      @Nullable String networkMessageId) {
    this.connectingIP = connectingIP;
    this.deliveryAction = deliveryAction;
    this.deliveryLocation = deliveryLocation;
    this.directionality = directionality;
    this.internetMessageId = internetMessageId;
    this.messageFingerprint = messageFingerprint;
    this.messageReceivedDateTime = messageReceivedDateTime;
    this.messageSubject = messageSubject;
    this.networkMessageId = networkMessageId;
  }

  /**
   * Each accessor returns the stored reference directly, and the annotation pins the JSON key, so
   * renaming the method alone would not change the key.
   */
  @JsonProperty("connectingIP")
  @Nullable
  @Override
  public String connectingIP() {
    return connectingIP;
  }

  @JsonProperty("deliveryAction")
  @Nullable
  @Override
  public String deliveryAction() {
    return deliveryAction;
  }

  @JsonProperty("deliveryLocation")
  @Nullable
  @Override
  public String deliveryLocation() {
    return deliveryLocation;
  }

  @JsonProperty("directionality")
  @Nullable
  @Override
  public String directionality() {
    return directionality;
  }

  @JsonProperty("internetMessageId")
  @Nullable
  @Override
  public String internetMessageId() {
    return internetMessageId;
  }

  @JsonProperty("messageFingerprint")
  @Nullable
  @Override
  public String messageFingerprint() {
    return messageFingerprint;
  }

  @JsonProperty("messageReceivedDateTime")
  @Nullable
  @Override
  public DateTime messageReceivedDateTime() {
    return messageReceivedDateTime;
  }

  @JsonProperty("messageSubject")
  @Nullable
  @Override
  public String messageSubject() {
    return messageSubject;
  }

  @JsonProperty("networkMessageId")
  @Nullable
  @Override
  public String networkMessageId() {
    return networkMessageId;
  }

  @Override
  public String toString() {
    // Null fields print as the word null through string concatenation, and the label uses the
    // abstract type name, not this class's name.
    return "MessageSecurityState{"
        + "connectingIP=" + connectingIP + ", "
        + "deliveryAction=" + deliveryAction + ", "
        + "deliveryLocation=" + deliveryLocation + ", "
        + "directionality=" + directionality + ", "
        + "internetMessageId=" + internetMessageId + ", "
        + "messageFingerprint=" + messageFingerprint + ", "
        + "messageReceivedDateTime=" + messageReceivedDateTime + ", "
        + "messageSubject=" + messageSubject + ", "
        + "networkMessageId=" + networkMessageId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type test is against the abstract type and the other side is read through its accessors,
    // so another MessageSecurityState implementation holding the same values also counts as equal.
    if (o instanceof MessageSecurityState) {
      MessageSecurityState that = (MessageSecurityState) o;
      // Each field is compared null-safely: two nulls match, a null and a non-null never do, and
      // otherwise the field's own equals decides; for the Joda DateTime that means both the
      // instant and the chronology must match.
      return ((this.connectingIP == null) ? (that.connectingIP() == null) : this.connectingIP.equals(that.connectingIP()))
           && ((this.deliveryAction == null) ? (that.deliveryAction() == null) : this.deliveryAction.equals(that.deliveryAction()))
           && ((this.deliveryLocation == null) ? (that.deliveryLocation() == null) : this.deliveryLocation.equals(that.deliveryLocation()))
           && ((this.directionality == null) ? (that.directionality() == null) : this.directionality.equals(that.directionality()))
           && ((this.internetMessageId == null) ? (that.internetMessageId() == null) : this.internetMessageId.equals(that.internetMessageId()))
           && ((this.messageFingerprint == null) ? (that.messageFingerprint() == null) : this.messageFingerprint.equals(that.messageFingerprint()))
           && ((this.messageReceivedDateTime == null) ? (that.messageReceivedDateTime() == null) : this.messageReceivedDateTime.equals(that.messageReceivedDateTime()))
           && ((this.messageSubject == null) ? (that.messageSubject() == null) : this.messageSubject.equals(that.messageSubject()))
           && ((this.networkMessageId == null) ? (that.networkMessageId() == null) : this.networkMessageId.equals(that.networkMessageId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field hash, with null adding 0; int overflow wraps silently. If connectingIP alone
    // hashed to 5, the first two steps would give 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (connectingIP == null) ? 0 : connectingIP.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryAction == null) ? 0 : deliveryAction.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryLocation == null) ? 0 : deliveryLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (directionality == null) ? 0 : directionality.hashCode();
    h$ *= 1000003;
    h$ ^= (internetMessageId == null) ? 0 : internetMessageId.hashCode();
    h$ *= 1000003;
    h$ ^= (messageFingerprint == null) ? 0 : messageFingerprint.hashCode();
    h$ *= 1000003;
    h$ ^= (messageReceivedDateTime == null) ? 0 : messageReceivedDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (messageSubject == null) ? 0 : messageSubject.hashCode();
    h$ *= 1000003;
    h$ ^= (networkMessageId == null) ? 0 : networkMessageId.hashCode();
    return h$;
  }

}
