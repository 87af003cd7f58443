/*
 * Immutable holder for one threat entry, made of seven strings plus a Joda DateTime, with
 * value-based equals, hashCode and toString. The constructor rejects any null, which lets the
 * later methods call equals and hashCode on every field directly. The constructor, equals,
 * hashCode and toString use the same field order. The accessors carry the JSON key names used when
 * an instance is serialized.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

final class AutoValue_ProofpointThreatInfo extends ProofpointThreatInfo {

  private final String campaignId;
  private final String classification;
  private final String threat;
  private final String threatId;
  private final String threatStatus;
  private final DateTime threatTime;
  private final String threatType;
  private final String threatUrl;

  /**
   * Called by ProofpointThreatInfo.create; the first null in parameter order sets the message,
   * e.g. a null threatTime with everything else present throws "Null threatTime". When Jackson
   * builds this through create, an absent JSON key arrives as null by default, so all eight keys
   * must be present and non-null in the input.
   */
  AutoValue_ProofpointThreatInfo(
      String campaignId,
      String classification,
      String threat,
      String threatId,
      String threatStatus,
      DateTime threatTime,
      String threatType,
      String threatUrl) {
      if (campaignId == null) {
        throw new NullPointerException("Null campaignId");
      }
      this.campaignId = campaignId;
      if (classification == null) {
        throw new NullPointerException("Null classification");
      }
    this.classification = classification;
    if (threat == null) {
        throw new NullPointerException("Null threat");
      }
    this.threat = threat;
    if (threatId == null) {
        throw new NullPointerException("Null threatId");
      }
    this.threatId = threatId;
    if (threatStatus == null) {
        throw new NullPointerException("Null threatStatus");
      }
    this.threatStatus = threatStatus;
    if (threatTime == null) {
        throw new NullPointerException("Null threatTime");
      }
    this.threatTime = threatTime;
    if (threatType == null) {
        throw new NullPointerException("Null threatType");
      }
    this.threatType = threatType;
    if (threatUrl == null) {
        throw new NullPointerException("Null threatUrl");
      }
    this.threatUrl = threatUrl;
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

  @JsonProperty("threat")
  @Override
  public String threat() {
    return threat;
  }

  @JsonProperty("threatId")
  @Override
  public String threatId() {
    return threatId;
  }

  @JsonProperty("threatStatus")
  @Override
  public String threatStatus() {
    return threatStatus;
  }

  @JsonProperty("threatTime")
  @Override
  public DateTime threatTime() {
    return threatTime;
  }

  @JsonProperty("threatType")
  @Override
  public String threatType() {
    return threatType;
  }

  @JsonProperty("threatUrl")
  @Override
  public String threatUrl() {
    return threatUrl;
  }

  @Override
  public String toString() {
    return "ProofpointThreatInfo{"
         + "campaignId=" + campaignId + ", "
         + "classification=" + classification + ", "
         + "threat=" + threat + ", "
         + "threatId=" + threatId + ", "
         + "threatStatus=" + threatStatus + ", "
         + "threatTime=" + threatTime + ", "
         + "threatType=" + threatType + ", "
         + "threatUrl=" + threatUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ProofpointThreatInfo through its accessors. threatTime is compared with Joda
    // DateTime.equals, which also compares chronology and time zone, so the same instant expressed
    // in two zones is not equal.
    if (o instanceof ProofpointThreatInfo) {
      ProofpointThreatInfo that = (ProofpointThreatInfo) o;
      return (this.campaignId.equals(that.campaignId()))
           && (this.classification.equals(that.classification()))
           && (this.threat.equals(that.threat()))
           && (this.threatId.equals(that.threatId()))
           && (this.threatStatus.equals(that.threatStatus()))
           && (this.threatTime.equals(that.threatTime()))
           && (this.threatType.equals(that.threatType()))
           && (this.threatUrl.equals(that.threatUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same 1000003 multiply-xor chain, in the same field order as equals; e.g. the first step
    // turns h = 1 into 1000003 and then xors in campaignId's hash, and later products wrap around
    // in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= campaignId.hashCode();
    h *= 1000003;
    h ^= classification.hashCode();
    h *= 1000003;
    h ^= threat.hashCode();
    h *= 1000003;
    h ^= threatId.hashCode();
    h *= 1000003;
    h ^= threatStatus.hashCode();
    h *= 1000003;
    h ^= threatTime.hashCode();
    h *= 1000003;
    h ^= threatType.hashCode();
    h *= 1000003;
    h ^= threatUrl.hashCode();
    return h;
  }

}
