package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_HostSecurityState extends HostSecurityState {

  private final String fqdn;
  /**
   * The three join flags are boxed Boolean, so null stays distinct from false. Under equals, null
   * and Boolean.FALSE are different values.
   */
  private final Boolean isAzureAdJoined;
  private final Boolean isAzureAdRegistered;
  private final Boolean isHybridAzureDomainJoined;
  private final String netBiosName;
  private final String os;
  private final String privateIpAddress;
  private final String publicIpAddress;
  /**
   * The risk score is kept as text and compared as text, so "1" and "1.0" are unequal.
   */
  private final String riskScore;

  /**
   * No argument is checked; each may be null and is stored unchanged.
   */
  AutoValue_HostSecurityState(
      @Nullable String fqdn,
      @Nullable Boolean isAzureAdJoined,
      @Nullable Boolean isAzureAdRegistered,
      @Nullable Boolean isHybridAzureDomainJoined,
      @Nullable String netBiosName,
      @Nullable String os,
      @Nullable String privateIpAddress,
      @Nullable String publicIpAddress,
      @Nullable String riskScore) {
    this.fqdn = fqdn;
    this.isAzureAdJoined = isAzureAdJoined;
    this.isAzureAdRegistered = isAzureAdRegistered;
    this.isHybridAzureDomainJoined = isHybridAzureDomainJoined;
    this.netBiosName = netBiosName;
    this.os = os;
    this.privateIpAddress = privateIpAddress;
    this.publicIpAddress = publicIpAddress;
    this.riskScore = riskScore;
  }

  @JsonProperty("fqdn")
  @Nullable
  @Override
  public String fqdn() {
    return fqdn;
  }

  @JsonProperty("isAzureAdJoined")
  @Nullable
  @Override
  public Boolean isAzureAdJoined() {
    return isAzureAdJoined;
  }

  @JsonProperty("isAzureAdRegistered")
  @Nullable
  @Override
  public Boolean isAzureAdRegistered() {
    return isAzureAdRegistered;
  }

  @JsonProperty("isHybridAzureDomainJoined")
  @Nullable
  @Override
  public Boolean isHybridAzureDomainJoined() {
    return isHybridAzureDomainJoined;
  }

  @JsonProperty("netBiosName")
  @Nullable
  @Override
  public String netBiosName() {
    return netBiosName;
  }

  @JsonProperty("os")
  @Nullable
  @Override
  public String os() {
    return os;
  }

  @JsonProperty("privateIpAddress")
  @Nullable
  @Override
  public String privateIpAddress() {
    return privateIpAddress;
  }

  @JsonProperty("publicIpAddress")
  @Nullable
  @Override
  public String publicIpAddress() {
    return publicIpAddress;
  }

  @JsonProperty("riskScore")
  @Nullable
  @Override
  public String riskScore() {
    return riskScore;
  }

  @Override
  public String toString() {
    // Nulls print as the word null, so this text alone cannot tell a missing field from the string
    // "null".
    return "HostSecurityState{"
        + "fqdn=" + fqdn + ", "
        + "isAzureAdJoined=" + isAzureAdJoined + ", "
        + "isAzureAdRegistered=" + isAzureAdRegistered + ", "
        + "isHybridAzureDomainJoined=" + isHybridAzureDomainJoined + ", "
        + "netBiosName=" + netBiosName + ", "
        + "os=" + os + ", "
        + "privateIpAddress=" + privateIpAddress + ", "
        + "publicIpAddress=" + publicIpAddress + ", "
        + "riskScore=" + riskScore
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HostSecurityState, not only this class, and reads the other side through its
    // accessors. Fields are compared in declaration order, and the check stops at the first
    // mismatch.
    if (o instanceof HostSecurityState) {
      HostSecurityState that = (HostSecurityState) o;
      return ((this.fqdn == null) ? (that.fqdn() == null) : this.fqdn.equals(that.fqdn()))
          && ((this.isAzureAdJoined == null) ? (that.isAzureAdJoined() == null) : this.isAzureAdJoined.equals(that.isAzureAdJoined()))
          && ((this.isAzureAdRegistered == null) ? (that.isAzureAdRegistered() == null) : this.isAzureAdRegistered.equals(that.isAzureAdRegistered()))
          && ((this.isHybridAzureDomainJoined == null) ? (that.isHybridAzureDomainJoined() == null) : this.isHybridAzureDomainJoined.equals(that.isHybridAzureDomainJoined()))
          && ((this.netBiosName == null) ? (that.netBiosName() == null) : this.netBiosName.equals(that.netBiosName()))
          && ((this.os == null) ? (that.os() == null) : this.os.equals(that.os()))
          && ((this.privateIpAddress == null) ? (that.privateIpAddress() == null) : this.privateIpAddress.equals(that.privateIpAddress()))
          && ((this.publicIpAddress == null) ? (that.publicIpAddress() == null) : this.publicIpAddress.equals(that.publicIpAddress()))
          && ((this.riskScore == null) ? (that.riskScore() == null) : this.riskScore.equals(that.riskScore()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash (0 for
    // null), letting int overflow wrap. Because each step multiplies the earlier result, the same
    // values in different fields give different hashes.
    int h = 1;
    h *= 1000003;
    h ^= (fqdn == null) ? 0 : fqdn.hashCode();
    h *= 1000003;
    // Boolean hashes are 1231 for true and 1237 for false, and null gives 0, so all three states
    // of a flag contribute differently.
    h ^= (isAzureAdJoined == null) ? 0 : isAzureAdJoined.hashCode();
    h *= 1000003;
    h ^= (isAzureAdRegistered == null) ? 0 : isAzureAdRegistered.hashCode();
    h *= 1000003;
    h ^= (isHybridAzureDomainJoined == null) ? 0 : isHybridAzureDomainJoined.hashCode();
    h *= 1000003;
    h ^= (netBiosName == null) ? 0 : netBiosName.hashCode();
    h *= 1000003;
    h ^= (os == null) ? 0 : os.hashCode();
    h *= 1000003;
    h ^= (privateIpAddress == null) ? 0 : privateIpAddress.hashCode();
    h *= 1000003;
    h ^= (publicIpAddress == null) ? 0 : publicIpAddress.hashCode();
    h *= 1000003;
    h ^= (riskScore == null) ? 0 : riskScore.hashCode();
    return h;
  }

}
