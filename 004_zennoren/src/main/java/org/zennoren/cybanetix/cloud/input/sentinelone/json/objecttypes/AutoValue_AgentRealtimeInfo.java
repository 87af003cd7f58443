/*
 * Immutable value object for an agent's real-time status record, with one final field per JSON
 * property and one accessor for each. State is set only in the constructor, which rejects null for
 * every reference argument except the seven marked @Nullable (the decommission time, domain, three
 * scan timestamps and two storage strings), then stores each value as given. Each accessor carries
 * @JsonProperty, so Jackson writes it under the matching key. equals, hashCode and toString walk
 * the same 32 fields in the same order and handle the seven nullable ones with null-aware
 * branches.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Implements every accessor of AgentRealtimeInfo; both the class and its constructor have package
 * access, so instances can only be built from inside this package.
 */
final class AutoValue_AgentRealtimeInfo extends AgentRealtimeInfo {

  private final String accountId;
  private final String accountName;
  /**
   * Primitive int, so it can never be null and needs no check in the constructor.
   */
  private final int activeThreats;
  private final String agentComputerName;
  /**
   * One of the seven fields allowed to hold null; the null-aware branches in equals and hashCode
   * exist for these fields.
   */
  private final DateTime agentDecommissionedAt;
  private final String agentDomain;
  private final String agentId;
  /**
   * Boxed Boolean rather than boolean, but the constructor still rejects null, so equals and
   * hashCode call methods on it without a null test.
   */
  private final Boolean agentInfected;
  private final Boolean agentIsActive;
  private final Boolean agentIsDecommissioned;
  private final String agentMachineType;
  private final String agentMitigationMode;
  private final String agentNetworkStatus;
  private final String agentOsName;
  private final String agentOsRevision;
  private final String agentOsType;
  private final String agentUuid;
  private final String agentVersion;
  private final String groupId;
  private final String groupName;
  /**
   * Keeps the reference the caller passed; later changes to that list show through
   * networkInterfaces(), equals and hashCode.
   */
  private final List<NetworkInterface> networkInterfaces;
  private final String operationalState;
  private final Boolean rebootRequired;
  private final DateTime scanAbortedAt;
  private final DateTime scanFinishedAt;
  private final DateTime scanStartedAt;
  private final String scanStatus;
  private final String siteId;
  private final String siteName;
  private final String storageName;
  private final String storageType;
  private final List<String> userActionsNeeded;

  /**
   * Parameters run in the same order as the fields, and many adjacent ones are String, so two
   * swapped arguments still compile; callers must match this order exactly.
   */
  AutoValue_AgentRealtimeInfo(
      String accountId,
      String accountName,
      int activeThreats,
      String agentComputerName,
      @Nullable DateTime agentDecommissionedAt,
      @Nullable String agentDomain,
      String agentId,
      Boolean agentInfected,
      Boolean agentIsActive,
      Boolean agentIsDecommissioned,
      String agentMachineType,
      String agentMitigationMode,
      String agentNetworkStatus,
      String agentOsName,
      String agentOsRevision,
      String agentOsType,
      String agentUuid,
      String agentVersion,
      String groupId,
      String groupName,
      List<NetworkInterface> networkInterfaces,
      String operationalState,
      Boolean rebootRequired,
      @Nullable DateTime scanAbortedAt,
      @Nullable DateTime scanFinishedAt,
      @Nullable DateTime scanStartedAt,
      String scanStatus,
      String siteId,
      String siteName,
      @Nullable String storageName,
      @Nullable String storageType,
      List<String> userActionsNeeded) {
    // Checks run in parameter order, so when several arguments are null the exception names only
    // the first one: a null accountId together with a null siteId gives "Null accountId". The
    // throw happens before the constructor returns, so no partly built object is handed out.
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    // No check is needed because the parameter is a primitive int; 0 is accepted like any other
    // count.
    this.activeThreats = activeThreats;
    if (agentComputerName == null) {
      throw new NullPointerException("Null agentComputerName");
    }
    this.agentComputerName = agentComputerName;
    // Stored without a check, so null is kept as-is and later reported by the accessor.
    this.agentDecommissionedAt = agentDecommissionedAt;
    this.agentDomain = agentDomain;
    if (agentId == null) {
      throw new NullPointerException("Null agentId");
    }
    this.agentId = agentId;
    if (agentInfected == null) {
      throw new NullPointerException("Null agentInfected");
    }
    this.agentInfected = agentInfected;
    if (agentIsActive == null) {
      throw new NullPointerException("Null agentIsActive");
    }
    this.agentIsActive = agentIsActive;
    if (agentIsDecommissioned == null) {
      throw new NullPointerException("Null agentIsDecommissioned");
    }
    this.agentIsDecommissioned = agentIsDecommissioned;
    if (agentMachineType == null) {
      throw new NullPointerException("Null agentMachineType");
    }
    this.agentMachineType = agentMachineType;
    if (agentMitigationMode == null) {
      throw new NullPointerException("Null agentMitigationMode");
    }
    this.agentMitigationMode = agentMitigationMode;
    if (agentNetworkStatus == null) {
      throw new NullPointerException("Null agentNetworkStatus");
    }
    this.agentNetworkStatus = agentNetworkStatus;
    if (agentOsName == null) {
      throw new NullPointerException("Null agentOsName");
    }
    this.agentOsName = agentOsName;
    if (agentOsRevision == null) {
      throw new NullPointerException("Null agentOsRevision");
    }
    this.agentOsRevision = agentOsRevision;
    if (agentOsType == null) {
      throw new NullPointerException("Null agentOsType");
    }
    this.agentOsType = agentOsType;
    if (agentUuid == null) {
      throw new NullPointerException("Null agentUuid");
    }
    this.agentUuid = agentUuid;
    if (agentVersion == null) {
      throw new NullPointerException("Null agentVersion");
    }
    this.agentVersion = agentVersion;
    if (groupId == null) {
      throw new NullPointerException("Null groupId");
    }
    this.groupId = groupId;
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
    if (networkInterfaces == null) {
      throw new NullPointerException("Null networkInterfaces");
    }
    this.networkInterfaces = networkInterfaces;
    if (operationalState == null) {
      throw new NullPointerException("Null operationalState");
    }
    this.operationalState = operationalState;
    if (rebootRequired == null) {
      throw new NullPointerException("Null rebootRequired");
    }
    this.rebootRequired = rebootRequired;
    // Each scan timestamp may be null on its own; nothing here ties them together, so
    // scanFinishedAt can be set while scanStartedAt is null.
    this.scanAbortedAt = scanAbortedAt;
    this.scanFinishedAt = scanFinishedAt;
    this.scanStartedAt = scanStartedAt;
    if (scanStatus == null) {
      throw new NullPointerException("Null scanStatus");
    }
    this.scanStatus = scanStatus;
    if (siteId == null) {
      throw new NullPointerException("Null siteId");
    }
    this.siteId = siteId;
    if (siteName == null) {
      throw new NullPointerException("Null siteName");
    }
    this.siteName = siteName;
    // storageName and storageType are likewise optional and stored unchecked.
    this.storageName = storageName;
    this.storageType = storageType;
    // Only null is rejected; an empty list passes.
    if (userActionsNeeded == null) {
      throw new NullPointerException("Null userActionsNeeded");
    }
    this.userActionsNeeded = userActionsNeeded;
  }

  @JsonProperty(value = "accountId")
  @Override
  public String accountId() {
    return accountId;
  }

  @JsonProperty(value = "accountName")
  @Override
  public String accountName() {
    return accountName;
  }

  @JsonProperty(value = "activeThreats")
  @Override
  public int activeThreats() {
    return activeThreats;
  }

  @JsonProperty(value = "agentComputerName")
  @Override
  public String agentComputerName() {
    return agentComputerName;
  }

  /**
   * Can return null, matching the unchecked constructor parameter, so callers must test before
   * using the DateTime.
   */
  @JsonProperty(value = "agentDecommissionedAt")
  @Nullable
  @Override
  public DateTime agentDecommissionedAt() {
    return agentDecommissionedAt;
  }

  @JsonProperty(value = "agentDomain")
  @Nullable
  @Override
  public String agentDomain() {
    return agentDomain;
  }

  @JsonProperty(value = "agentId")
  @Override
  public String agentId() {
    return agentId;
  }

  /**
   * Never returns null, given the constructor check, so a caller can unbox it directly, as in if
   * (info.agentInfected()).
   */
  @JsonProperty(value = "agentInfected")
  @Override
  public Boolean agentInfected() {
    return agentInfected;
  }

  @JsonProperty(value = "agentIsActive")
  @Override
  public Boolean agentIsActive() {
    return agentIsActive;
  }

  @JsonProperty(value = "agentIsDecommissioned")
  @Override
  public Boolean agentIsDecommissioned() {
    return agentIsDecommissioned;
  }

  @JsonProperty(value = "agentMachineType")
  @Override
  public String agentMachineType() {
    return agentMachineType;
  }

  @JsonProperty(value = "agentMitigationMode")
  @Override
  public String agentMitigationMode() {
    return agentMitigationMode;
  }

  @JsonProperty(value = "agentNetworkStatus")
  @Override
  public String agentNetworkStatus() {
    return agentNetworkStatus;
  }

  @JsonProperty(value = "agentOsName")
  @Override
  public String agentOsName() {
    return agentOsName;
  }

  @JsonProperty(value = "agentOsRevision")
  @Override
  public String agentOsRevision() {
    return agentOsRevision;
  }

  @JsonProperty(value = "agentOsType")
  @Override
  public String agentOsType() {
    return agentOsType;
  }

  @JsonProperty(value = "agentUuid")
  @Override
  public String agentUuid() {
    return agentUuid;
  }

  @JsonProperty(value = "agentVersion")
  @Override
  public String agentVersion() {
    return agentVersion;
  }

  @JsonProperty(value = "groupId")
  @Override
  public String groupId() {
    return groupId;
  }

  @JsonProperty(value = "groupName")
  @Override
  public String groupName() {
    return groupName;
  }

  /**
   * Returns the stored list itself, so a caller that mutates it changes this object's state and
   * its hash.
   */
  @JsonProperty(value = "networkInterfaces")
  @Override
  public List<NetworkInterface> networkInterfaces() {
    return networkInterfaces;
  }

  @JsonProperty(value = "operationalState")
  @Override
  public String operationalState() {
    return operationalState;
  }

  @JsonProperty(value = "rebootRequired")
  @Override
  public Boolean rebootRequired() {
    return rebootRequired;
  }

  @JsonProperty(value = "scanAbortedAt")
  @Nullable
  @Override
  public DateTime scanAbortedAt() {
    return scanAbortedAt;
  }

  @JsonProperty(value = "scanFinishedAt")
  @Nullable
  @Override
  public DateTime scanFinishedAt() {
    return scanFinishedAt;
  }

  @JsonProperty(value = "scanStartedAt")
  @Nullable
  @Override
  public DateTime scanStartedAt() {
    return scanStartedAt;
  }

  @JsonProperty(value = "scanStatus")
  @Override
  public String scanStatus() {
    return scanStatus;
  }

  @JsonProperty(value = "siteId")
  @Override
  public String siteId() {
    return siteId;
  }

  @JsonProperty(value = "siteName")
  @Override
  public String siteName() {
    return siteName;
  }

  @JsonProperty(value = "storageName")
  @Nullable
  @Override
  public String storageName() {
    return storageName;
  }

  @JsonProperty(value = "storageType")
  @Nullable
  @Override
  public String storageType() {
    return storageType;
  }

  @JsonProperty(value = "userActionsNeeded")
  @Override
  public List<String> userActionsNeeded() {
    return userActionsNeeded;
  }

  /**
   * Builds "AgentRealtimeInfo{accountId=..., ...}" with the parent type's name. Null fields print
   * as the text null through string concatenation, and each list prints through its own toString.
   */
  @Override
  public String toString() {
    return "AgentRealtimeInfo{"
        + "accountId=" + accountId + ", "
        + "accountName=" + accountName + ", "
        + "activeThreats=" + activeThreats + ", "
        + "agentComputerName=" + agentComputerName + ", "
        + "agentDecommissionedAt=" + agentDecommissionedAt + ", "
        + "agentDomain=" + agentDomain + ", "
        + "agentId=" + agentId + ", "
        + "agentInfected=" + agentInfected + ", "
        + "agentIsActive=" + agentIsActive + ", "
        + "agentIsDecommissioned=" + agentIsDecommissioned + ", "
        + "agentMachineType=" + agentMachineType + ", "
        + "agentMitigationMode=" + agentMitigationMode + ", "
        + "agentNetworkStatus=" + agentNetworkStatus + ", "
        + "agentOsName=" + agentOsName + ", "
        + "agentOsRevision=" + agentOsRevision + ", "
        + "agentOsType=" + agentOsType + ", "
        + "agentUuid=" + agentUuid + ", "
        + "agentVersion=" + agentVersion + ", "
        + "groupId=" + groupId + ", "
        + "groupName=" + groupName + ", "
        + "networkInterfaces=" + networkInterfaces + ", "
        + "operationalState=" + operationalState + ", "
        + "rebootRequired=" + rebootRequired + ", "
        + "scanAbortedAt=" + scanAbortedAt + ", "
        + "scanFinishedAt=" + scanFinishedAt + ", "
        + "scanStartedAt=" + scanStartedAt + ", "
        + "scanStatus=" + scanStatus + ", "
        + "siteId=" + siteId + ", "
        + "siteName=" + siteName + ", "
        + "storageName=" + storageName + ", "
        + "storageType=" + storageType + ", "
        + "userActionsNeeded=" + userActionsNeeded
        + "}";
  }

  /**
   * Accepts any AgentRealtimeInfo, not only this class, and reads the other side through its
   * accessors; another subclass holding the same 32 values therefore compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // A same-reference shortcut that skips all field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to return false.
    if (o instanceof AgentRealtimeInfo) {
      AgentRealtimeInfo that = (AgentRealtimeInfo) o;
      // Non-null fields use equals and activeThreats uses ==. The seven nullable fields use a
      // ternary: two nulls match, and a null against a value does not. The && chain stops at the
      // first mismatch.
      return (this.accountId.equals(that.accountId()))
           && (this.accountName.equals(that.accountName()))
           && (this.activeThreats == that.activeThreats())
           && (this.agentComputerName.equals(that.agentComputerName()))
           && ((this.agentDecommissionedAt == null) ? (that.agentDecommissionedAt() == null) : this.agentDecommissionedAt.equals(that.agentDecommissionedAt()))
           && ((this.agentDomain == null) ? (that.agentDomain() == null) : this.agentDomain.equals(that.agentDomain()))
           && (this.agentId.equals(that.agentId()))
           && (this.agentInfected.equals(that.agentInfected()))
           && (this.agentIsActive.equals(that.agentIsActive()))
           && (this.agentIsDecommissioned.equals(that.agentIsDecommissioned()))
           && (this.agentMachineType.equals(that.agentMachineType()))
           && (this.agentMitigationMode.equals(that.agentMitigationMode()))
           && (this.agentNetworkStatus.equals(that.agentNetworkStatus()))
           && (this.agentOsName.equals(that.agentOsName()))
           && (this.agentOsRevision.equals(that.agentOsRevision()))
           && (this.agentOsType.equals(that.agentOsType()))
           && (this.agentUuid.equals(that.agentUuid()))
           && (this.agentVersion.equals(that.agentVersion()))
           && (this.groupId.equals(that.groupId()))
           && (this.groupName.equals(that.groupName()))
           && (this.networkInterfaces.equals(that.networkInterfaces()))
           && (this.operationalState.equals(that.operationalState()))
           && (this.rebootRequired.equals(that.rebootRequired()))
           && ((this.scanAbortedAt == null) ? (that.scanAbortedAt() == null) : this.scanAbortedAt.equals(that.scanAbortedAt()))
           && ((this.scanFinishedAt == null) ? (that.scanFinishedAt() == null) : this.scanFinishedAt.equals(that.scanFinishedAt()))
           && ((this.scanStartedAt == null) ? (that.scanStartedAt() == null) : this.scanStartedAt.equals(that.scanStartedAt()))
           && (this.scanStatus.equals(that.scanStatus()))
           && (this.siteId.equals(that.siteId()))
           && (this.siteName.equals(that.siteName()))
           && ((this.storageName == null) ? (that.storageName() == null) : this.storageName.equals(that.storageName()))
           && ((this.storageType == null) ? (that.storageType() == null) : this.storageType.equals(that.storageType()))
           && (this.userActionsNeeded.equals(that.userActionsNeeded()));
    }
    return false;
  }

  /**
   * Uses exactly the fields equals compares, and each nullable field adds 0 when null, so equal
   * objects always get equal hashes.
   */
  @Override
  public int hashCode() {
    // Starts from 1; each later step multiplies by 1000003 and XORs in one field's hash. For
    // example, the first step gives 1 * 1000003 = 1000003, and then accountId's hash is XORed in.
    // int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.accountId.hashCode();
    h *= 1000003;
    h ^= this.accountName.hashCode();
    h *= 1000003;
    // The int is mixed in as its own hash, so 3 active threats XORs in 3.
    h ^= this.activeThreats;
    h *= 1000003;
    h ^= this.agentComputerName.hashCode();
    h *= 1000003;
    // Null adds 0 here, so it collides at this step with any value whose hash is 0; equals still
    // tells the two apart.
    h ^= (agentDecommissionedAt == null) ? 0 : this.agentDecommissionedAt.hashCode();
    h *= 1000003;
    h ^= (agentDomain == null) ? 0 : this.agentDomain.hashCode();
    h *= 1000003;
    h ^= this.agentId.hashCode();
    h *= 1000003;
    h ^= this.agentInfected.hashCode();
    h *= 1000003;
    h ^= this.agentIsActive.hashCode();
    h *= 1000003;
    h ^= this.agentIsDecommissioned.hashCode();
    h *= 1000003;
    h ^= this.agentMachineType.hashCode();
    h *= 1000003;
    h ^= this.agentMitigationMode.hashCode();
    h *= 1000003;
    h ^= this.agentNetworkStatus.hashCode();
    h *= 1000003;
    h ^= this.agentOsName.hashCode();
    h *= 1000003;
    h ^= this.agentOsRevision.hashCode();
    h *= 1000003;
    h ^= this.agentOsType.hashCode();
    h *= 1000003;
    h ^= this.agentUuid.hashCode();
    h *= 1000003;
    h ^= this.agentVersion.hashCode();
    h *= 1000003;
    h ^= this.groupId.hashCode();
    h *= 1000003;
    h ^= this.groupName.hashCode();
    h *= 1000003;
    // A List hash depends on element order, just as List.equals treats order as significant.
    h ^= this.networkInterfaces.hashCode();
    h *= 1000003;
    h ^= this.operationalState.hashCode();
    h *= 1000003;
    h ^= this.rebootRequired.hashCode();
    h *= 1000003;
    h ^= (scanAbortedAt == null) ? 0 : this.scanAbortedAt.hashCode();
    h *= 1000003;
    h ^= (scanFinishedAt == null) ? 0 : this.scanFinishedAt.hashCode();
    h *= 1000003;
    h ^= (scanStartedAt == null) ? 0 : this.scanStartedAt.hashCode();
    h *= 1000003;
    h ^= this.scanStatus.hashCode();
    h *= 1000003;
    h ^= this.siteId.hashCode();
    h *= 1000003;
    h ^= this.siteName.hashCode();
    h *= 1000003;
    h ^= (storageName == null) ? 0 : this.storageName.hashCode();
    h *= 1000003;
    h ^= (storageType == null) ? 0 : this.storageType.hashCode();
    h *= 1000003;
    h ^= this.userActionsNeeded.hashCode();
    // Result after all 32 fields; changing the field order changes every hash value.
    return h;
  }

}
