package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Immutable record of the user account behind an alert, with every field optional. It holds
 * identity fields (directory id, account and domain, principal name, on-premises identifier) and
 * logon details (time, id, IP, location, type, VPN flag). It also holds the email role, risk score
 * and account type. Each value is stored unchanged and feeds toString, equals and hashCode in
 * declaration order. Text fields compare case-sensitively, so two records naming the same account
 * in different case are unequal.
 */
final class AutoValue_UserSecurityState extends UserSecurityState {

  private final String aadUserId;
  private final String accountName;
  private final String domainName;
  private final String emailRole;
  /**
   * A boxed Boolean keeps an absent VPN flag (null) apart from false, and equals treats the two as
   * different.
   */
  private final Boolean isVpn;
  /**
   * Joda DateTime equality is zone-sensitive, so the same logon instant recorded in two zones
   * makes two records unequal.
   */
  private final DateTime logonDateTime;
  private final String logonId;
  /**
   * The IP address is kept as text and never parsed, so two spellings of one address, such as
   * "::1" and "0:0:0:0:0:0:0:1", compare unequal.
   */
  private final String logonIp;
  private final String logonLocation;
  private final String logonType;
  private final String onPremisesSecurityIdentifier;
  /**
   * The risk score is text, so numeric-looking values compare as strings.
   */
  private final String riskScore;
  private final String userAccountType;
  private final String userPrincipalName;

  /**
   * Takes fourteen arguments in the same order as the fields. Most are adjacent Strings, so a
   * caller that swaps two of them still compiles, and the mistake shows only in the stored values.
   */
  AutoValue_UserSecurityState(
      @Nullable String aadUserId,
      @Nullable String accountName,
      @Nullable String domainName,
      @Nullable String emailRole,
      @Nullable Boolean isVpn,
      @Nullable DateTime logonDateTime,
      @Nullable String logonId,
      @Nullable String logonIp,
      @Nullable String logonLocation,
      @Nullable String logonType,
      @Nullable String onPremisesSecurityIdentifier,
      @Nullable String riskScore,
      @Nullable String userAccountType,
      @Nullable String userPrincipalName) {
    this.aadUserId = aadUserId;
    this.accountName = accountName;
    this.domainName = domainName;
    this.emailRole = emailRole;
    this.isVpn = isVpn;
    this.logonDateTime = logonDateTime;
    this.logonId = logonId;
    this.logonIp = logonIp;
    this.logonLocation = logonLocation;
    this.logonType = logonType;
    this.onPremisesSecurityIdentifier = onPremisesSecurityIdentifier;
    this.riskScore = riskScore;
    this.userAccountType = userAccountType;
    this.userPrincipalName = userPrincipalName;
  }

  @JsonProperty("aadUserId")
  @Nullable
  @Override
  public String aadUserId() {
    return aadUserId;
  }

  @JsonProperty("accountName")
  @Nullable
  @Override
  public String accountName() {
    return accountName;
  }

  @JsonProperty("domainName")
  @Nullable
  @Override
  public String domainName() {
    return domainName;
  }

  @JsonProperty("emailRole")
  @Nullable
  @Override
  public String emailRole() {
    return emailRole;
  }

  @JsonProperty("isVpn")
  @Nullable
  @Override
  public Boolean isVpn() {
    return isVpn;
  }

  @JsonProperty("logonDateTime")
  @Nullable
  @Override
  public DateTime logonDateTime() {
    return logonDateTime;
  }

  @JsonProperty("logonId")
  @Nullable
  @Override
  public String logonId() {
    return logonId;
  }

  @JsonProperty("logonIp")
  @Nullable
  @Override
  public String logonIp() {
    return logonIp;
  }

  @JsonProperty("logonLocation")
  @Nullable
  @Override
  public String logonLocation() {
    return logonLocation;
  }

  @JsonProperty("logonType")
  @Nullable
  @Override
  public String logonType() {
    return logonType;
  }

  @JsonProperty("onPremisesSecurityIdentifier")
  @Nullable
  @Override
  public String onPremisesSecurityIdentifier() {
    return onPremisesSecurityIdentifier;
  }

  @JsonProperty("riskScore")
  @Nullable
  @Override
  public String riskScore() {
    return riskScore;
  }

  @JsonProperty("userAccountType")
  @Nullable
  @Override
  public String userAccountType() {
    return userAccountType;
  }

  @JsonProperty("userPrincipalName")
  @Nullable
  @Override
  public String userPrincipalName() {
    return userPrincipalName;
  }

  @Override
  public String toString() {
    // All fourteen fields print in declaration order; nulls print as null, and logonDateTime
    // prints in ISO 8601 form.
    return "UserSecurityState{"
        + "aadUserId=" + aadUserId + ", "
        + "accountName=" + accountName + ", "
        + "domainName=" + domainName + ", "
        + "emailRole=" + emailRole + ", "
        + "isVpn=" + isVpn + ", "
        + "logonDateTime=" + logonDateTime + ", "
        + "logonId=" + logonId + ", "
        + "logonIp=" + logonIp + ", "
        + "logonLocation=" + logonLocation + ", "
        + "logonType=" + logonType + ", "
        + "onPremisesSecurityIdentifier=" + onPremisesSecurityIdentifier + ", "
        + "riskScore=" + riskScore + ", "
        + "userAccountType=" + userAccountType + ", "
        + "userPrincipalName=" + userPrincipalName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UserSecurityState is accepted and read through its accessors. All fourteen fields must
    // match, null only to null, and the check stops at the first difference.
    if (o instanceof UserSecurityState) {
      UserSecurityState that = (UserSecurityState) o;
      return ((this.aadUserId == null) ? (that.aadUserId() == null) : this.aadUserId.equals(that.aadUserId()))
          && ((this.accountName == null) ? (that.accountName() == null) : this.accountName.equals(that.accountName()))
          && ((this.domainName == null) ? (that.domainName() == null) : this.domainName.equals(that.domainName()))
          && ((this.emailRole == null) ? (that.emailRole() == null) : this.emailRole.equals(that.emailRole()))
          && ((this.isVpn == null) ? (that.isVpn() == null) : this.isVpn.equals(that.isVpn()))
          && ((this.logonDateTime == null) ? (that.logonDateTime() == null) : this.logonDateTime.equals(that.logonDateTime()))
          && ((this.logonId == null) ? (that.logonId() == null) : this.logonId.equals(that.logonId()))
          && ((this.logonIp == null) ? (that.logonIp() == null) : this.logonIp.equals(that.logonIp()))
          && ((this.logonLocation == null) ? (that.logonLocation() == null) : this.logonLocation.equals(that.logonLocation()))
          && ((this.logonType == null) ? (that.logonType() == null) : this.logonType.equals(that.logonType()))
          && ((this.onPremisesSecurityIdentifier == null) ? (that.onPremisesSecurityIdentifier() == null) : this.onPremisesSecurityIdentifier.equals(that.onPremisesSecurityIdentifier()))
          && ((this.riskScore == null) ? (that.riskScore() == null) : this.riskScore.equals(that.riskScore()))
          && ((this.userAccountType == null) ? (that.userAccountType() == null) : this.userAccountType.equals(that.userAccountType()))
          && ((this.userPrincipalName == null) ? (that.userPrincipalName() == null) : this.userPrincipalName.equals(that.userPrincipalName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs the same multiply-by-1000003-then-XOR step fourteen times, with 0 for null fields and
    // wrapping int overflow. The result depends on which field holds each value, not only on the
    // set of values.
    int h = 1;
    h *= 1000003;
    h ^= (aadUserId == null) ? 0 : aadUserId.hashCode();
    h *= 1000003;
    h ^= (accountName == null) ? 0 : accountName.hashCode();
    h *= 1000003;
    h ^= (domainName == null) ? 0 : domainName.hashCode();
    h *= 1000003;
    h ^= (emailRole == null) ? 0 : emailRole.hashCode();
    h *= 1000003;
    // Boolean.TRUE contributes 1231, FALSE 1237 and null 0, so the three VPN states hash
    // differently at this step.
    h ^= (isVpn == null) ? 0 : isVpn.hashCode();
    h *= 1000003;
    h ^= (logonDateTime == null) ? 0 : logonDateTime.hashCode();
    h *= 1000003;
    h ^= (logonId == null) ? 0 : logonId.hashCode();
    h *= 1000003;
    h ^= (logonIp == null) ? 0 : logonIp.hashCode();
    h *= 1000003;
    h ^= (logonLocation == null) ? 0 : logonLocation.hashCode();
    h *= 1000003;
    h ^= (logonType == null) ? 0 : logonType.hashCode();
    h *= 1000003;
    h ^= (onPremisesSecurityIdentifier == null) ? 0 : onPremisesSecurityIdentifier.hashCode();
    h *= 1000003;
    h ^= (riskScore == null) ? 0 : riskScore.hashCode();
    h *= 1000003;
    h ^= (userAccountType == null) ? 0 : userAccountType.hashCode();
    h *= 1000003;
    h ^= (userPrincipalName == null) ? 0 : userPrincipalName.hashCode();
    return h;
  }

}
