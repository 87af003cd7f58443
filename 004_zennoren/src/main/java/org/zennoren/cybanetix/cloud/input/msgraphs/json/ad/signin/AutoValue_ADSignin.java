/*
 * Holds one sign-in record as twenty-five values: identifiers, user and app names, an address,
 * risk fields, two string lists, and the nested status, device detail, location and policy-list
 * objects. Every value is required. The constructor checks each argument for null in parameter
 * order and throws NullPointerException naming the first one missing, so no instance exists with a
 * null field. equals, hashCode and toString rely on that rule and call each field's own methods
 * without null guards. Each accessor carries a Jackson name; for the type value that name is
 * "ph-type", not the Java name.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.DateTime;

final class AutoValue_ADSignin extends ADSignin {

    /**
     * Every field below is final and non-null once the constructor returns; nested objects keep
     * their own rules, for example ADLocation allows null parts.
     */
    private final String type;
    private final String id;
    /**
     * Joda-Time DateTime; its equals also compares the chronology, so the same instant held in two
     * different zones does not count as equal below.
     */
    private final DateTime createdDateTime;
    private final String userDisplayName;
    private final String userPrincipalName;
    private final String userId;
    private final String appId;
    private final String appDisplayName;
    private final String ipAddress;
    private final String clientAppUsed;
    private final String correlationId;
    private final String conditionalAccessStatus;
    /**
     * Boxed Boolean, so the constructor's null check applies to it like the rest.
     */
    private final Boolean isInteractive;
    private final String riskDetail;
    private final String riskLevelAggregated;
    private final String riskLevelDuringSignIn;
    private final String riskState;
    /**
     * Both risk lists take part in equals in element order, so the same entries in a different
     * order make two sign-ins unequal.
     */
    private final List<String> riskEventTypes;
    private final List<String> riskEventTypes_v2;
    private final String resourceDisplayName;
    private final String resourceId;
    private final ADSigninStatus status;
    private final ADDeviceDetail deviceDetail;
    private final ADLocation location;
    private final List<ADAppliedConditionalAccessPolicy> appliedConditionalAccessPolicies;

    /**
     * Arguments are positional and many share the String type, so swapping two neighbours still
     * compiles but stores each value under the wrong name.
     */
    AutoValue_ADSignin(String type,
                       String id,
                       DateTime createdDateTime,
                       String userDisplayName,
                       String userPrincipalName,
                       String userId,
                       String appId,
                       String appDisplayName,
                       String ipAddress,
                       String clientAppUsed,
                       String correlationId,
                       String conditionalAccessStatus,
                       Boolean isInteractive,
                       String riskDetail,
                       String riskLevelAggregated,
                       String riskLevelDuringSignIn,
                       String riskState,
                       List<String> riskEventTypes,
                       List<String> riskEventTypes_v2,
                       String resourceDisplayName,
                       String resourceId,
                       ADSigninStatus status,
                       ADDeviceDetail deviceDetail,
                       ADLocation location,
                       List<ADAppliedConditionalAccessPolicy> appliedConditionalAccessPolicies
    ) {
        // Checks run top to bottom, each just before its assignment. If both appId and ipAddress
        // are null, the message names appId, and the half-filled object is lost with the
        // exception.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (createdDateTime == null) {
            throw new NullPointerException("Null createdDateTime");
        }
        this.createdDateTime = createdDateTime;
        if (userDisplayName == null) {
            throw new NullPointerException("Null userDisplayName");
        }
        this.userDisplayName = userDisplayName;
        if (userPrincipalName == null) {
            throw new NullPointerException("Null userPrincipalName");
        }
        this.userPrincipalName = userPrincipalName;
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
        if (appId == null) {
            throw new NullPointerException("Null appId");
        }
        this.appId = appId;
        if (appDisplayName == null) {
            throw new NullPointerException("Null appDisplayName");
        }
        this.appDisplayName = appDisplayName;
        if (ipAddress == null) {
            throw new NullPointerException("Null ipAddress");
        }
        this.ipAddress = ipAddress;
        if (clientAppUsed == null) {
            throw new NullPointerException("Null clientAppUsed");
        }
        this.clientAppUsed = clientAppUsed;
        if (correlationId == null) {
            throw new NullPointerException("Null correlationId");
        }
        this.correlationId = correlationId;
        if (conditionalAccessStatus == null) {
            throw new NullPointerException("Null conditionalAccessStatus");
        }
        this.conditionalAccessStatus = conditionalAccessStatus;
        if (isInteractive == null) {
            throw new NullPointerException("Null isInteractive");
        }
        this.isInteractive = isInteractive;
        if (riskDetail == null) {
            throw new NullPointerException("Null riskDetail");
        }
        this.riskDetail = riskDetail;
        if (riskLevelAggregated == null) {
            throw new NullPointerException("Null riskLevelAggregated");
        }
        this.riskLevelAggregated = riskLevelAggregated;
        if (riskLevelDuringSignIn == null) {
            throw new NullPointerException("Null riskLevelDuringSignIn");
        }
        this.riskLevelDuringSignIn = riskLevelDuringSignIn;
        if (riskState == null) {
            throw new NullPointerException("Null riskState");
        }
        this.riskState = riskState;
        // An empty list passes; only null is rejected, so a record with no risk events must carry
        // an empty list.
        if (riskEventTypes == null) {
            throw new NullPointerException("Null riskEventTypes");
        }
        this.riskEventTypes = riskEventTypes;
        if (riskEventTypes_v2 == null) {
            throw new NullPointerException("Null riskEventTypes_v2");
        }
        this.riskEventTypes_v2 = riskEventTypes_v2;
        if (resourceDisplayName == null) {
            throw new NullPointerException("Null resourceDisplayName");
        }
        this.resourceDisplayName = resourceDisplayName;
        if (resourceId == null) {
            throw new NullPointerException("Null resourceId");
        }
        this.resourceId = resourceId;
        // Nested objects are only checked for null here. Their own rules are enforced where they
        // are built; for example, ADSigninStatus requires an errorCode.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (deviceDetail == null) {
            throw new NullPointerException("Null deviceDetail");
        }
        this.deviceDetail = deviceDetail;
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        if (appliedConditionalAccessPolicies == null) {
            throw new NullPointerException("Null appliedConditionalAccessPolicies");
        }
        this.appliedConditionalAccessPolicies = appliedConditionalAccessPolicies;
    }

    /**
     * Serialized under "ph-type", not "type", so any JSON meant to match this object must use that
     * key.
     */
    @JsonProperty(value = "ph-type")
    @Override
    public String type() {
        return type;
    }

    @JsonProperty(value = "id")
    @Override
    public String id() {
        return id;
    }

    @JsonProperty(value = "createdDateTime")
    @Override
    public DateTime createdDateTime() {
        return createdDateTime;
    }

    @JsonProperty(value = "userDisplayName")
    @Override
    public String userDisplayName() {
        return userDisplayName;
    }

    @JsonProperty(value = "userPrincipalName")
    @Override
    public String userPrincipalName() {
        return userPrincipalName;
    }

    @JsonProperty(value = "userId")
    @Override
    public String userId() {
        return userId;
    }

    @JsonProperty(value = "appId")
    @Override
    public String appId() {
        return appId;
    }

    @JsonProperty(value = "appDisplayName")
    @Override
    public String appDisplayName() {
        return appDisplayName;
    }

    @JsonProperty(value = "ipAddress")
    @Override
    public String ipAddress() {
        return ipAddress;
    }

    @JsonProperty(value = "clientAppUsed")
    @Override
    public String clientAppUsed() {
        return clientAppUsed;
    }

    @JsonProperty(value = "correlationId")
    @Override
    public String correlationId() {
        return correlationId;
    }

    @JsonProperty(value = "conditionalAccessStatus")
    @Override
    public String conditionalAccessStatus() {
        return conditionalAccessStatus;
    }

    /**
     * The JSON key comes from the annotation, "isInteractive", and is not derived from the
     * accessor name by bean rules.
     */
    @JsonProperty(value = "isInteractive")
    @Override
    public Boolean isInteractive() {
        return isInteractive;
    }

    @JsonProperty(value = "riskDetail")
    @Override
    public String riskDetail() {
        return riskDetail;
    }

    @JsonProperty(value = "riskLevelAggregated")
    @Override
    public String riskLevelAggregated() {
        return riskLevelAggregated;
    }

    @JsonProperty(value = "riskLevelDuringSignIn")
    @Override
    public String riskLevelDuringSignIn() {
        return riskLevelDuringSignIn;
    }

    @JsonProperty(value = "riskState")
    @Override
    public String riskState() {
        return riskState;
    }

    @JsonProperty(value = "riskEventTypes")
    @Override
    public List<String> riskEventTypes() {
        return riskEventTypes;
    }

    /**
     * The JSON key is the same string as the accessor, underscore and suffix included.
     */
    @JsonProperty(value = "riskEventTypes_v2")
    @Override
    public List<String> riskEventTypes_v2() {
        return riskEventTypes_v2;
    }

    @JsonProperty(value = "resourceDisplayName")
    @Override
    public String resourceDisplayName() {
        return resourceDisplayName;
    }

    @JsonProperty(value = "resourceId")
    @Override
    public String resourceId() {
        return resourceId;
    }

    /**
     * Never null here, though the status's failureReason and additionalDetails may be.
     */
    @JsonProperty(value = "status")
    @Override
    public ADSigninStatus status() {
        return status;
    }

    @JsonProperty(value = "deviceDetail")
    @Override
    public ADDeviceDetail deviceDetail() {
        return deviceDetail;
    }

    /**
     * Never null here, though any of the location's four parts may be.
     */
    @JsonProperty(value = "location")
    @Override
    public ADLocation location() {
        return location;
    }

    @JsonProperty(value = "appliedConditionalAccessPolicies")
    @Override
    public List<ADAppliedConditionalAccessPolicy> appliedConditionalAccessPolicies() {
        return appliedConditionalAccessPolicies;
    }

    /**
     * Lists all twenty-five fields in declaration order, with nested objects and lists rendered by
     * their own toString. One sign-in's text therefore includes its full status, device, location
     * and policy text.
     */
    @Override
    public String toString() {
        return "ADSignin{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "createdDateTime=" + createdDateTime + ", "
                + "userDisplayName=" + userDisplayName + ", "
                + "userPrincipalName=" + userPrincipalName + ", "
                + "userId=" + userId + ", "
                + "appId=" + appId + ", "
                + "appDisplayName=" + appDisplayName + ", "
                + "ipAddress=" + ipAddress + ", "
                + "clientAppUsed=" + clientAppUsed + ", "
                + "correlationId=" + correlationId + ", "
                + "conditionalAccessStatus=" + conditionalAccessStatus + ", "
                + "isInteractive=" + isInteractive + ", "
                + "riskDetail=" + riskDetail + ", "
                + "riskLevelAggregated=" + riskLevelAggregated + ", "
                + "riskLevelDuringSignIn=" + riskLevelDuringSignIn + ", "
                + "riskState=" + riskState + ", "
                + "riskEventTypes=" + riskEventTypes + ", "
                + "riskEventTypes_v2=" + riskEventTypes_v2 + ", "
                + "resourceDisplayName=" + resourceDisplayName + ", "
                + "resourceId=" + resourceId + ", "
                + "status=" + status + ", "
                + "deviceDetail=" + deviceDetail + ", "
                + "location=" + location + ", "
                + "appliedConditionalAccessPolicies=" + appliedConditionalAccessPolicies
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ADSignin through its accessors. Fields on this side are known
        // non-null, so their equals is called directly. If the other object's accessor returns
        // null, that equals returns false instead of throwing.
        if (o instanceof ADSignin) {
            ADSignin that = (ADSignin) o;
            // Stops at the first differing field, in declaration order, beginning with type and
            // id.
            return (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.createdDateTime.equals(that.createdDateTime()))
                    && (this.userDisplayName.equals(that.userDisplayName()))
                    && (this.userPrincipalName.equals(that.userPrincipalName()))
                    && (this.userId.equals(that.userId()))
                    && (this.appId.equals(that.appId()))
                    && (this.appDisplayName.equals(that.appDisplayName()))
                    && (this.ipAddress.equals(that.ipAddress()))
                    && (this.clientAppUsed.equals(that.clientAppUsed()))
                    && (this.correlationId.equals(that.correlationId()))
                    && (this.conditionalAccessStatus.equals(that.conditionalAccessStatus()))
                    && (this.isInteractive.equals(that.isInteractive()))
                    && (this.riskDetail.equals(that.riskDetail()))
                    && (this.riskLevelAggregated.equals(that.riskLevelAggregated()))
                    && (this.riskLevelDuringSignIn.equals(that.riskLevelDuringSignIn()))
                    && (this.riskState.equals(that.riskState()))
                    && (this.riskEventTypes.equals(that.riskEventTypes()))
                    && (this.riskEventTypes_v2.equals(that.riskEventTypes_v2()))
                    && (this.resourceDisplayName.equals(that.resourceDisplayName()))
                    && (this.resourceId.equals(that.resourceId()))
                    && (this.status.equals(that.status()))
                    && (this.deviceDetail.equals(that.deviceDetail()))
                    && (this.location.equals(that.location()))
                    && (this.appliedConditionalAccessPolicies.equals(that.appliedConditionalAccessPolicies()));
        }
        // Reached for null as well as for other types, since instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds all twenty-five field hashes in declaration order: multiply by 1000003, then XOR.
        // No null guard is needed because the constructor forbids nulls. The first step gives
        // 1000003 ^ type.hashCode(). Every step uses the same field hash that equals relies on, so
        // equal sign-ins hash alike.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= createdDateTime.hashCode();
        h *= 1000003;
        h ^= userDisplayName.hashCode();
        h *= 1000003;
        h ^= userPrincipalName.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= appId.hashCode();
        h *= 1000003;
        h ^= appDisplayName.hashCode();
        h *= 1000003;
        h ^= ipAddress.hashCode();
        h *= 1000003;
        h ^= clientAppUsed.hashCode();
        h *= 1000003;
        h ^= correlationId.hashCode();
        h *= 1000003;
        h ^= conditionalAccessStatus.hashCode();
        h *= 1000003;
        h ^= isInteractive.hashCode();
        h *= 1000003;
        h ^= riskDetail.hashCode();
        h *= 1000003;
        h ^= riskLevelAggregated.hashCode();
        h *= 1000003;
        h ^= riskLevelDuringSignIn.hashCode();
        h *= 1000003;
        h ^= riskState.hashCode();
        h *= 1000003;
        // List hashes depend on element order, matching the order-sensitive list comparison in
        // equals.
        h ^= riskEventTypes.hashCode();
        h *= 1000003;
        h ^= riskEventTypes_v2.hashCode();
        h *= 1000003;
        h ^= resourceDisplayName.hashCode();
        h *= 1000003;
        h ^= resourceId.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= deviceDetail.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        // Last field folded in. A new field must appear in the constructor checks, equals,
        // hashCode and toString alike, or two equal objects could hash differently.
        h ^= appliedConditionalAccessPolicies.hashCode();
        return h;
    }

}
