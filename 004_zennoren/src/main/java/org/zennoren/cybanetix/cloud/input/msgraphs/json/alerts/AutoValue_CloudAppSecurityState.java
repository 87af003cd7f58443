/*
 * Holds a cloud app's security state as an immutable value: destination service IP, destination
 * service name and risk score, all nullable strings. Jackson maps each accessor to the JSON key
 * named in its @JsonProperty. equals, hashCode and toString all use the three fields in
 * declaration order.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_CloudAppSecurityState extends CloudAppSecurityState {

  private final String destinationServiceIp;
  private final String destinationServiceName;
  /**
   * The score is kept as text, not parsed. "5" and "5.0" therefore count as different values in
   * equals and hashCode.
   */
  private final String riskScore;

  AutoValue_CloudAppSecurityState(
      @Nullable String destinationServiceIp,
      @Nullable String destinationServiceName,
      @Nullable String riskScore) {
    this.destinationServiceIp = destinationServiceIp;
    this.destinationServiceName = destinationServiceName;
    this.riskScore = riskScore;
  }

  @JsonProperty("destinationServiceIp")
  @Nullable
  @Override
  public String destinationServiceIp() {
    return destinationServiceIp;
  }

  @JsonProperty("destinationServiceName")
  @Nullable
  @Override
  public String destinationServiceName() {
    return destinationServiceName;
  }

  @JsonProperty("riskScore")
  @Nullable
  @Override
  public String riskScore() {
    return riskScore;
  }

  @Override
  public String toString() {
    return "CloudAppSecurityState{"
        + "destinationServiceIp=" + destinationServiceIp + ", "
        + "destinationServiceName=" + destinationServiceName + ", "
        + "riskScore=" + riskScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CloudAppSecurityState matches when each field pair is either both null or equal strings,
    // read through the other object's accessors.
    if (o instanceof CloudAppSecurityState) {
      CloudAppSecurityState that = (CloudAppSecurityState) o;
      return ((this.destinationServiceIp == null) ? (that.destinationServiceIp() == null) : this.destinationServiceIp.equals(that.destinationServiceIp()))
          && ((this.destinationServiceName == null) ? (that.destinationServiceName() == null) : this.destinationServiceName.equals(that.destinationServiceName()))
          && ((this.riskScore == null) ? (that.riskScore() == null) : this.riskScore.equals(that.riskScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, then is multiplied by 1000003 and XOR-ed with each field's hash in
    // turn, with 0 for a null field.
    int h = 1;
    h *= 1000003;
    h ^= (destinationServiceIp == null) ? 0 : destinationServiceIp.hashCode();
    h *= 1000003;
    h ^= (destinationServiceName == null) ? 0 : destinationServiceName.hashCode();
    h *= 1000003;
    h ^= (riskScore == null) ? 0 : riskScore.hashCode();
    return h;
  }

}
