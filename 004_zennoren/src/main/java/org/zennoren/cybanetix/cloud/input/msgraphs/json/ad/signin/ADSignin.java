/*
 * Binds one sign-in record and classifies it. Jackson calls create with twenty-four JSON values,
 * including the nested ADSigninStatus, ADDeviceDetail, ADLocation and policy list, each built by
 * its own creator. create then reads status.errorCode() to choose the event type that it stores as
 * the extra ph-type property. No property here is marked nullable.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class ADSignin {

  /**
   * Not taken from the input by create: it is derived there from the status error code, and
   * serializing the object writes it under the ph-type key.
   */
  @JsonProperty("ph-type")
  public abstract String type();

  @JsonProperty("id")
  public abstract String id();

  /**
   * Bound as a Joda DateTime, so the mapper doing the binding must be able to read Joda types.
   */
  @JsonProperty("createdDateTime")
  public abstract DateTime createdDateTime();

  @JsonProperty("userDisplayName")
  public abstract String userDisplayName();

  @JsonProperty("userPrincipalName")
  public abstract String userPrincipalName();

  @JsonProperty("userId")
  public abstract String userId();

  @JsonProperty("appId")
  public abstract String appId();

  @JsonProperty("appDisplayName")
  public abstract String appDisplayName();

  @JsonProperty("ipAddress")
  public abstract String ipAddress();

  @JsonProperty("clientAppUsed")
  public abstract String clientAppUsed();

  @JsonProperty("correlationId")
  public abstract String correlationId();

  @JsonProperty("conditionalAccessStatus")
  public abstract String conditionalAccessStatus();

  @JsonProperty("isInteractive")
  public abstract Boolean isInteractive();

  @JsonProperty("riskDetail")
  public abstract String riskDetail();

  @JsonProperty("riskLevelAggregated")
  public abstract String riskLevelAggregated();

  @JsonProperty("riskLevelDuringSignIn")
  public abstract String riskLevelDuringSignIn();

  @JsonProperty("riskState")
  public abstract String riskState();

  @JsonProperty("riskEventTypes")
  public abstract List<String> riskEventTypes();

  @JsonProperty("riskEventTypes_v2")
  public abstract List<String> riskEventTypes_v2();

  @JsonProperty("resourceDisplayName")
  public abstract String resourceDisplayName();

  @JsonProperty("resourceId")
  public abstract String resourceId();

  /**
   * status drives the choice of type in create, so every record must carry it.
   */
  @JsonProperty("status")
  public abstract ADSigninStatus status();

  @JsonProperty("deviceDetail")
  public abstract ADDeviceDetail deviceDetail();

  @JsonProperty("location")
  public abstract ADLocation location();

  @JsonProperty("appliedConditionalAccessPolicies")
  public abstract List<ADAppliedConditionalAccessPolicy> appliedConditionalAccessPolicies();

  @JsonCreator
  public static ADSignin create(@JsonProperty("id") String id,
                                @JsonProperty("createdDateTime") DateTime createdDateTime,
                                @JsonProperty("userDisplayName") String userDisplayName,
                                @JsonProperty("userPrincipalName") String userPrincipalName,
                                @JsonProperty("userId") String userId,
                                @JsonProperty("appId") String appId,
                                @JsonProperty("appDisplayName") String appDisplayName,
                                @JsonProperty("ipAddress") String ipAddress,
                                @JsonProperty("clientAppUsed") String clientAppUsed,
                                @JsonProperty("correlationId") String correlationId,
                                @JsonProperty("conditionalAccessStatus") String conditionalAccessStatus,
                                @JsonProperty("isInteractive") Boolean isInteractive,
                                @JsonProperty("riskDetail") String riskDetail,
                                @JsonProperty("riskLevelAggregated") String riskLevelAggregated,
                                @JsonProperty("riskLevelDuringSignIn") String riskLevelDuringSignIn,
                                @JsonProperty("riskState") String riskState,
                                @JsonProperty("riskEventTypes") List<String> riskEventTypes,
                                @JsonProperty("riskEventTypes_v2") List<String> riskEventTypes_v2,
                                @JsonProperty("resourceDisplayName") String resourceDisplayName,
                                @JsonProperty("resourceId") String resourceId,
                                @JsonProperty("status") ADSigninStatus status,
                                @JsonProperty("deviceDetail") ADDeviceDetail deviceDetail,
                                @JsonProperty("location") ADLocation location,
                                @JsonProperty("appliedConditionalAccessPolicies") List<ADAppliedConditionalAccessPolicy> appliedConditionalAccessPolicies) {

    // Unboxes the Long error code and compares it with 0: a code of 0 yields application-logon,
    // and any other value, such as 1 or -1, yields authentication-failure. A null status, or a
    // status without an errorCode, throws NullPointerException here, so such records fail to bind.
    if (status.errorCode() == 0) {
      return new AutoValue_ADSignin("application-logon", id, createdDateTime, userDisplayName, userPrincipalName, userId, appId, appDisplayName, ipAddress, clientAppUsed, correlationId,
          conditionalAccessStatus, isInteractive, riskDetail, riskLevelAggregated, riskLevelDuringSignIn, riskState, riskEventTypes, riskEventTypes_v2, resourceDisplayName, resourceId, status,
          deviceDetail, location, appliedConditionalAccessPolicies);
    } else {
      // Takes the same arguments as the success branch; only the type string differs.
      return new AutoValue_ADSignin("authentication-failure", id, createdDateTime, userDisplayName, userPrincipalName, userId, appId, appDisplayName, ipAddress, clientAppUsed, correlationId,
          conditionalAccessStatus, isInteractive, riskDetail, riskLevelAggregated, riskLevelDuringSignIn, riskState, riskEventTypes, riskEventTypes_v2, resourceDisplayName, resourceId, status,
          deviceDetail, location, appliedConditionalAccessPolicies);
    }
  }
}
