/*
 * Holds one click event as an immutable value: twelve strings plus two Joda DateTime instants, all
 * required non-null and set once in the constructor. Each accessor carries a Jackson @JsonProperty
 * name equal to its field name, so a Jackson mapper writing this object emits exactly those keys.
 * equals, hashCode and toString all walk the fields in the same declaration order. Because equals
 * and hashCode cover the same fields, the two stay consistent for use in hash-based collections.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

/**
 * Final subclass of ProofpointClickEvent that backs each abstract accessor with a final field. The
 * constructor is package-private, so only code in this package can create instances directly.
 */
final class AutoValue_ProofpointClickEvent extends ProofpointClickEvent {

  private final String id;
  private final String campaignId;
  private final String classification;
  private final String clickIP;
  /**
   * Kept as a DateTime, so equals relies on Joda's DateTime.equals, which compares the chronology
   * and zone as well as the instant. The same moment expressed in two different zones therefore
   * does not match.
   */
  private final DateTime clickTime;
  private final String GUID;
  private final String recipient;
  private final String sender;
  private final String senderIP;
  private final String threatID;
  private final DateTime threatTime;
  private final String threatURL;
  private final String url;
  private final String userAgent;

  /**
   * Checks and assigns the fields in parameter order, and the first null argument aborts
   * construction. For example, passing null for both sender and url reports "Null sender". Empty
   * strings are accepted, since only null is rejected.
   */
  AutoValue_ProofpointClickEvent(
      final String id,
      final String campaignId,
      final String classification,
      final String clickIP,
      final DateTime clickTime,
      final String GUID,
      final String recipient,
      final String sender,
      final String senderIP,
      final String threatID,
      final DateTime threatTime,
      final String threatURL,
      final String url,
      final String userAgent) {
    // Each null check runs before its assignment, and the NullPointerException message names the
    // offending parameter.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (campaignId == null) {
      throw new NullPointerException("Null campaignId");
    }
    this.campaignId = campaignId;
    if (classification == null) {
      throw new NullPointerException("Null classification");
    }
    this.classification = classification;
    if (clickIP == null) {
      throw new NullPointerException("Null clickIP");
    }
    this.clickIP = clickIP;
    if (clickTime == null) {
      throw new NullPointerException("Null clickTime");
    }
    this.clickTime = clickTime;
    if (GUID == null) {
      throw new NullPointerException("Null GUID");
    }
    this.GUID = GUID;
    if (recipient == null) {
      throw new NullPointerException("Null recipient");
    }
    this.recipient = recipient;
    if (sender == null) {
      throw new NullPointerException("Null sender");
    }
    this.sender = sender;
    if (senderIP == null) {
      throw new NullPointerException("Null senderIP");
    }
    this.senderIP = senderIP;
    if (threatID == null) {
      throw new NullPointerException("Null threatID");
    }
    this.threatID = threatID;
    if (threatTime == null) {
      throw new NullPointerException("Null threatTime");
    }
    this.threatTime = threatTime;
    if (threatURL == null) {
      throw new NullPointerException("Null threatURL");
    }
    this.threatURL = threatURL;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("campaignId")
  @Override
  public String campaignId() {
    return campaignId;
  }

  @JsonProperty("classification")
  @Override
  public String classification() {
    return classification;
  }

  @JsonProperty("clickIP")
  @Override
  public String clickIP() {
    return clickIP;
  }

  @JsonProperty("clickTime")
  @Override
  public DateTime clickTime() {
    return clickTime;
  }

  /**
   * The JSON key is the upper-case "GUID" and matches case-sensitively, like every other key here.
   */
  @JsonProperty("GUID")
  @Override
  public String GUID() {
    return GUID;
  }

  @JsonProperty("recipient")
  @Override
  public String recipient() {
    return recipient;
  }

  @JsonProperty("sender")
  @Override
  public String sender() {
    return sender;
  }

  @JsonProperty("senderIP")
  @Override
  public String senderIP() {
    return senderIP;
  }

  @JsonProperty("threatID")
  @Override
  public String threatID() {
    return threatID;
  }

  @JsonProperty("threatTime")
  @Override
  public DateTime threatTime() {
    return threatTime;
  }

  @JsonProperty("threatURL")
  @Override
  public String threatURL() {
    return threatURL;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("userAgent")
  @Override
  public String userAgent() {
    return userAgent;
  }

  /**
   * Renders all fourteen fields, including recipient, sender, IP and user agent strings, in
   * declaration order separated by commas.
   */
  @Override
  public String toString() {
    return "ProofpointClickEvent{"
        + "id=" + id + ", "
        + "campaignId=" + campaignId + ", "
        + "classification=" + classification + ", "
        + "clickIP=" + clickIP + ", "
        + "clickTime=" + clickTime + ", "
        + "GUID=" + GUID + ", "
        + "recipient=" + recipient + ", "
        + "sender=" + sender + ", "
        + "senderIP=" + senderIP + ", "
        + "threatID=" + threatID + ", "
        + "threatTime=" + threatTime + ", "
        + "threatURL=" + threatURL + ", "
        + "url=" + url + ", "
        + "userAgent=" + userAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProofpointClickEvent, not only this class, and reads the other side through its
    // accessors. Another implementation holding equal field values therefore compares equal.
    if (o instanceof ProofpointClickEvent) {
      final ProofpointClickEvent that = (ProofpointClickEvent) o;
      // Fields here are never null after construction, so equals is called on them directly; the
      // && chain stops at the first mismatching field.
      return this.id.equals(that.id())
          && this.campaignId.equals(that.campaignId())
          && this.classification.equals(that.classification())
          && this.clickIP.equals(that.clickIP())
          && this.clickTime.equals(that.clickTime())
          && this.GUID.equals(that.GUID())
          && this.recipient.equals(that.recipient())
          && this.sender.equals(that.sender())
          && this.senderIP.equals(that.senderIP())
          && this.threatID.equals(that.threatID())
          && this.threatTime.equals(that.threatTime())
          && this.threatURL.equals(that.threatURL())
          && this.url.equals(that.url())
          && this.userAgent.equals(that.userAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field's hash into h by multiplying by 1000003 and then XOR-ing, in the same order
    // as equals. After the first field, h is 1000003 ^ id.hashCode(), so reordering the fields
    // would change every resulting hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.campaignId.hashCode();
    h *= 1000003;
    h ^= this.classification.hashCode();
    h *= 1000003;
    h ^= this.clickIP.hashCode();
    h *= 1000003;
    h ^= this.clickTime.hashCode();
    h *= 1000003;
    h ^= this.GUID.hashCode();
    h *= 1000003;
    h ^= this.recipient.hashCode();
    h *= 1000003;
    h ^= this.sender.hashCode();
    h *= 1000003;
    h ^= this.senderIP.hashCode();
    h *= 1000003;
    h ^= this.threatID.hashCode();
    h *= 1000003;
    h ^= this.threatTime.hashCode();
    h *= 1000003;
    h ^= this.threatURL.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.userAgent.hashCode();
    // The int multiplications wrap on overflow, so a negative result is an ordinary hash value.
    return h;
  }

}
