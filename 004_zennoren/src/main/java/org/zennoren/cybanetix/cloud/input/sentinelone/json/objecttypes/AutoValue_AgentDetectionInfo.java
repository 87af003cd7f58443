/*
 * Concrete immutable implementation that AgentDetectionInfo.create builds. Its constructor
 * null-checks seventeen of the eighteen values in parameter order and stores all of them in final
 * fields, leaving agentDetectionState as the single optional value. The accessors return those
 * fields unchanged. toString, equals and hashCode walk the same eighteen fields in one fixed
 * order, and only agentDetectionState gets null handling. Because equals and hashCode read the
 * same fields, instances can serve as map keys or set members.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_AgentDetectionInfo extends AgentDetectionInfo {

  /**
   * Every field is final and set once in the constructor, and all but agentDetectionState hold a
   * value that was checked there as non-null.
   */
  private final String accountId;
  private final String accountName;
  private final String agentDomain;
  private final String agentIpV4;
  private final String agentIpV6;
  private final String agentLastLoggedInUserName;
  private final String agentMitigationMode;
  private final String agentOsName;
  private final String agentOsRevision;
  private final DateTime agentRegisteredAt;
  private final String agentUuid;
  private final String agentVersion;
  private final String externalIp;
  private final String groupId;
  private final String groupName;
  private final String siteId;
  private final String siteName;
  private final String agentDetectionState;

  /**
   * The constructor is package-private, so only code in this package, such as
   * AgentDetectionInfo.create, can build an instance, and every input is validated here rather
   * than in create.
   */
  AutoValue_AgentDetectionInfo(
      String accountId,
      String accountName,
      String agentDomain,
      String agentIpV4,
      String agentIpV6,
      String agentLastLoggedInUserName,
      String agentMitigationMode,
      String agentOsName,
      String agentOsRevision,
      DateTime agentRegisteredAt,
      String agentUuid,
      String agentVersion,
      String externalIp,
      String groupId,
      String groupName,
      String siteId,
      String siteName,
      @Nullable String agentDetectionState) {
    // Checks run in parameter order and each assignment follows its check. The first null stops
    // construction with a message naming that property: a null accountName together with a null
    // siteName reports "Null accountName".
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    if (agentDomain == null) {
      throw new NullPointerException("Null agentDomain");
    }
    this.agentDomain = agentDomain;
    if (agentIpV4 == null) {
      throw new NullPointerException("Null agentIpV4");
    }
    this.agentIpV4 = agentIpV4;
    if (agentIpV6 == null) {
      throw new NullPointerException("Null agentIpV6");
    }
    this.agentIpV6 = agentIpV6;
    if (agentLastLoggedInUserName == null) {
      throw new NullPointerException("Null agentLastLoggedInUserName");
    }
    this.agentLastLoggedInUserName = agentLastLoggedInUserName;
    if (agentMitigationMode == null) {
      throw new NullPointerException("Null agentMitigationMode");
    }
    this.agentMitigationMode = agentMitigationMode;
    if (agentOsName == null) {
      throw new NullPointerException("Null agentOsName");
    }
    this.agentOsName = agentOsName;
    if (agentOsRevision == null) {
      throw new NullPointerException("Null agentOsRevision");
    }
    this.agentOsRevision = agentOsRevision;
    // agentRegisteredAt is the only DateTime and is required just like the Strings around it, so
    // an input without a registration time cannot be built.
    if (agentRegisteredAt == null) {
      throw new NullPointerException("Null agentRegisteredAt");
    }
    this.agentRegisteredAt = agentRegisteredAt;
    if (agentUuid == null) {
      throw new NullPointerException("Null agentUuid");
    }
    this.agentUuid = agentUuid;
    if (agentVersion == null) {
      throw new NullPointerException("Null agentVersion");
    }
    this.agentVersion = agentVersion;
    if (externalIp == null) {
      throw new NullPointerException("Null externalIp");
    }
    this.externalIp = externalIp;
    if (groupId == null) {
      throw new NullPointerException("Null groupId");
    }
    this.groupId = groupId;
    if (groupName == null) {
      throw new NullPointerException("Null groupName");
    }
    this.groupName = groupName;
    if (siteId == null) {
      throw new NullPointerException("Null siteId");
    }
    this.siteId = siteId;
    if (siteName == null) {
      throw new NullPointerException("Null siteName");
    }
    this.siteName = siteName;
    // This value is stored without a check, so null here is a normal state that equals, hashCode
    // and toString each handle.
    this.agentDetectionState = agentDetectionState;
  }

  /**
   * Accessors return the stored references directly; Strings and Joda DateTime values cannot be
   * changed through them.
   */
  @JsonProperty("accountId")
  @Override
  public String accountId() {
    return accountId;
  }

  @JsonProperty("accountName")
  @Override
  public String accountName() {
    return accountName;
  }

  @JsonProperty("agentDomain")
  @Override
  public String agentDomain() {
    return agentDomain;
  }

  @JsonProperty("agentIpV4")
  @Override
  public String agentIpV4() {
    return agentIpV4;
  }

  @JsonProperty("agentIpV6")
  @Override
  public String agentIpV6() {
    return agentIpV6;
  }

  @JsonProperty("agentLastLoggedInUserName")
  @Override
  public String agentLastLoggedInUserName() {
    return agentLastLoggedInUserName;
  }

  @JsonProperty("agentMitigationMode")
  @Override
  public String agentMitigationMode() {
    return agentMitigationMode;
  }

  @JsonProperty("agentOsName")
  @Override
  public String agentOsName() {
    return agentOsName;
  }

  @JsonProperty("agentOsRevision")
  @Override
  public String agentOsRevision() {
    return agentOsRevision;
  }

  @JsonProperty("agentRegisteredAt")
  @Override
  public DateTime agentRegisteredAt() {
    return agentRegisteredAt;
  }

  @JsonProperty("agentUuid")
  @Override
  public String agentUuid() {
    return agentUuid;
  }

  @JsonProperty("agentVersion")
  @Override
  public String agentVersion() {
    return agentVersion;
  }

  @JsonProperty("externalIp")
  @Override
  public String externalIp() {
    return externalIp;
  }

  @JsonProperty("groupId")
  @Override
  public String groupId() {
    return groupId;
  }

  @JsonProperty("groupName")
  @Override
  public String groupName() {
    return groupName;
  }

  @JsonProperty("siteId")
  @Override
  public String siteId() {
    return siteId;
  }

  @JsonProperty("siteName")
  @Override
  public String siteName() {
    return siteName;
  }

  /**
   * Callers must expect null from this accessor, whereas the other seventeen never return null.
   */
  @JsonProperty("agentDetectionState")
  @Override
  @Nullable public String agentDetectionState() {
    return agentDetectionState;
  }

  @Override
  public String toString() {
    // String concatenation prints a null agentDetectionState as the text null, so toString always
    // lists all eighteen names.
    return "AgentDetectionInfo{"
         + "accountId=" + accountId + ", "
         + "accountName=" + accountName + ", "
         + "agentDomain=" + agentDomain + ", "
         + "agentIpV4=" + agentIpV4 + ", "
         + "agentIpV6=" + agentIpV6 + ", "
         + "agentLastLoggedInUserName=" + agentLastLoggedInUserName + ", "
         + "agentMitigationMode=" + agentMitigationMode + ", "
         + "agentOsName=" + agentOsName + ", "
         + "agentOsRevision=" + agentOsRevision + ", "
         + "agentRegisteredAt=" + agentRegisteredAt + ", "
         + "agentUuid=" + agentUuid + ", "
         + "agentVersion=" + agentVersion + ", "
         + "externalIp=" + externalIp + ", "
         + "groupId=" + groupId + ", "
         + "groupName=" + groupName + ", "
         + "siteId=" + siteId + ", "
         + "siteName=" + siteName + ", "
         + "agentDetectionState=" + agentDetectionState
         + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips comparing all eighteen fields when an instance is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Accepts any AgentDetectionInfo, not only this class, and compares through the other object's
    // accessors.
    if (o instanceof AgentDetectionInfo) {
      AgentDetectionInfo that = (AgentDetectionInfo) o;
      // The seventeen checked fields are never null on this side, so they call equals directly.
      // agentDetectionState alone needs the explicit test, where null matches only null.
      return this.accountId.equals(that.accountId())
          && this.accountName.equals(that.accountName())
          && this.agentDomain.equals(that.agentDomain())
          && this.agentIpV4.equals(that.agentIpV4())
          && this.agentIpV6.equals(that.agentIpV6())
          && this.agentLastLoggedInUserName.equals(that.agentLastLoggedInUserName())
          && this.agentMitigationMode.equals(that.agentMitigationMode())
          && this.agentOsName.equals(that.agentOsName())
          && this.agentOsRevision.equals(that.agentOsRevision())
          && this.agentRegisteredAt.equals(that.agentRegisteredAt())
          && this.agentUuid.equals(that.agentUuid())
          && this.agentVersion.equals(that.agentVersion())
          && this.externalIp.equals(that.externalIp())
          && this.groupId.equals(that.groupId())
          && this.groupName.equals(that.groupName())
          && this.siteId.equals(that.siteId())
          && this.siteName.equals(that.siteName())
          && (this.agentDetectionState == null ? that.agentDetectionState() == null : this.agentDetectionState.equals(that.agentDetectionState()));
    }
    // Anything that is not an AgentDetectionInfo, including null, is unequal, because instanceof
    // is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same multiply-by-1000003-then-XOR scheme as AutoValue_ActionCounters, over the
    // fields in the order equals compares them.
    int h = 1;
    h *= 1000003;
    h ^= this.accountId.hashCode();
    h *= 1000003;
    h ^= this.accountName.hashCode();
    h *= 1000003;
    h ^= this.agentDomain.hashCode();
    h *= 1000003;
    h ^= this.agentIpV4.hashCode();
    h *= 1000003;
    h ^= this.agentIpV6.hashCode();
    h *= 1000003;
    h ^= this.agentLastLoggedInUserName.hashCode();
    h *= 1000003;
    h ^= this.agentMitigationMode.hashCode();
    h *= 1000003;
    h ^= this.agentOsName.hashCode();
    h *= 1000003;
    h ^= this.agentOsRevision.hashCode();
    h *= 1000003;
    h ^= this.agentRegisteredAt.hashCode();
    h *= 1000003;
    h ^= this.agentUuid.hashCode();
    h *= 1000003;
    h ^= this.agentVersion.hashCode();
    h *= 1000003;
    h ^= this.externalIp.hashCode();
    h *= 1000003;
    h ^= this.groupId.hashCode();
    h *= 1000003;
    h ^= this.groupName.hashCode();
    h *= 1000003;
    h ^= this.siteId.hashCode();
    h *= 1000003;
    h ^= this.siteName.hashCode();
    h *= 1000003;
    // A null agentDetectionState contributes 0 to the XOR, so such a value hashes the same every
    // time, which is consistent with equals treating two nulls as equal.
    h ^= (agentDetectionState == null) ? 0 : this.agentDetectionState.hashCode();
    return h;
  }

}
