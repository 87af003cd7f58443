/*
 * Immutable value for one user inside an alert, built by Jackson through create. All fourteen
 * properties are optional: identifiers, logon details and risk data stay text, isVpn is a boxed
 * Boolean and logonDateTime a Joda DateTime.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * User an alert names. emailRole, logonType and userAccountType are Graph enums kept as text.
 */
@AutoValue
@JsonAutoDetect
public abstract class UserSecurityState {
    /**
     * aadUserId and userPrincipalName are separate identifiers and neither is required, so a user
     * may carry only an accountName.
     */
    @JsonProperty("aadUserId") @Nullable public abstract String aadUserId();
    @JsonProperty("accountName") @Nullable public abstract String accountName();
    @JsonProperty("domainName") @Nullable public abstract String domainName();
    @JsonProperty("emailRole") @Nullable public abstract String emailRole();
    /**
     * Boxed, so a missing isVpn is null, meaning not reported, rather than false.
     */
    @JsonProperty("isVpn") @Nullable public abstract Boolean isVpn();
    /**
     * Needs Joda support on the reading ObjectMapper; an unparsable value fails deserialization of
     * the user entry.
     */
    @JsonProperty("logonDateTime") @Nullable public abstract DateTime logonDateTime();
    @JsonProperty("logonId") @Nullable public abstract String logonId();
    @JsonProperty("logonIp") @Nullable public abstract String logonIp();
    @JsonProperty("logonLocation") @Nullable public abstract String logonLocation();
    @JsonProperty("logonType") @Nullable public abstract String logonType();
    @JsonProperty("onPremisesSecurityIdentifier") @Nullable public abstract String onPremisesSecurityIdentifier();
    /**
     * Kept as text as in HostSecurityState and NetworkConnection, so a numeric score arrives as
     * its string form and must be parsed before comparing.
     */
    @JsonProperty("riskScore") @Nullable public abstract String riskScore();
    @JsonProperty("userAccountType") @Nullable public abstract String userAccountType();
    @JsonProperty("userPrincipalName") @Nullable public abstract String userPrincipalName();

    @JsonCreator
    public static UserSecurityState create(@JsonProperty("aadUserId") @Nullable String aadUserId,
                                           @JsonProperty("accountName") @Nullable String accountName,
                                           @JsonProperty("domainName") @Nullable String domainName,
                                           @JsonProperty("emailRole") @Nullable String emailRole,
                                           @JsonProperty("isVpn") @Nullable Boolean isVpn,
                                           @JsonProperty("logonDateTime") @Nullable DateTime logonDateTime,
                                           @JsonProperty("logonId") @Nullable String logonId,
                                           @JsonProperty("logonIp") @Nullable String logonIp,
                                           @JsonProperty("logonLocation") @Nullable String logonLocation,
                                           @JsonProperty("logonType") @Nullable String logonType,
                                           @JsonProperty("onPremisesSecurityIdentifier") @Nullable String onPremisesSecurityIdentifier,
                                           @JsonProperty("riskScore") @Nullable String riskScore,
                                           @JsonProperty("userAccountType") @Nullable String userAccountType,
                                           @JsonProperty("userPrincipalName") @Nullable String userPrincipalName) {
        // Arguments follow accessor declaration order, from aadUserId first to userPrincipalName
        // fourteenth.
        return new AutoValue_UserSecurityState(aadUserId, accountName, domainName, emailRole, isVpn, logonDateTime, logonId, logonIp, logonLocation, logonType, onPremisesSecurityIdentifier, riskScore, userAccountType, userPrincipalName);
    }
}
