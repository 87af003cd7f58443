/*
 * Stores the eighteen values of an ADProvision in final fields and returns them from getters
 * annotated with the same JSON keys used for reading. It also defines equality, hashing and a
 * string form over all eighteen. The constructor checks nothing, so any field, including type, can
 * be null when it is called directly; create always supplies the type constant. Lists and maps are
 * stored by reference, so the caller's collections stay shared with this object and affect its
 * equality and hash.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_ADProvision extends ADProvision {

  /**
   * Set only from the constructor's first argument, where create passes ad-provisioning.
   */
  private final String type;
  private final String id;
  private final DateTime activityDateTime;
  private final String tenantId;
  private final String jobId;
  private final String cycleId;
  private final String changeId;
  private final String provisioningAction;
  /**
   * Boxed Long, so an absent duration stays null and is handled by the same null checks in equals
   * and hashCode as the other fields.
   */
  private final Long durationInMilliseconds;
  /**
   * Holds untyped JSON content. Its equality and hash depend on the equals and hashCode of
   * whatever nested maps and lists it contains.
   */
  private final Map<String, Object> provisioningStatusInfo;
  private final List<ProvisioningStep> provisioningSteps;
  private final List<Map<String, String>> modifiedProperties;
  private final Map<String, String> servicePrincipal;
  private final ADSystem sourceSystem;
  private final ADSystem targetSystem;
  private final Map<String, String> initiatedBy;
  private final ADIdentity sourceIdentity;
  private final ADIdentity targetIdentity;

  /**
   * The argument order must match create's call exactly. Every parameter is nullable and several
   * share a type: seven String parameters, and two each of the String map, ADSystem and
   * ADIdentity. Swapping two of the same type still compiles but silently mixes up the values.
   */
  AutoValue_ADProvision(
      @Nullable String type,
      @Nullable String id,
      @Nullable DateTime activityDateTime,
      @Nullable String tenantId,
      @Nullable String jobId,
      @Nullable String cycleId,
      @Nullable String changeId,
      @Nullable String provisioningAction,
      @Nullable Long durationInMilliseconds,
      @Nullable Map<String, Object> provisioningStatusInfo,
      @Nullable List<ProvisioningStep> provisioningSteps,
      @Nullable List<Map<String, String>> modifiedProperties,
      @Nullable Map<String, String> servicePrincipal,
      @Nullable ADSystem sourceSystem,
      @Nullable ADSystem targetSystem,
      @Nullable Map<String, String> initiatedBy,
      @Nullable ADIdentity sourceIdentity,
      @Nullable ADIdentity targetIdentity) {
    this.type = type;
    this.id = id;
    this.activityDateTime = activityDateTime;
    this.tenantId = tenantId;
    this.jobId = jobId;
    this.cycleId = cycleId;
    this.changeId = changeId;
    this.provisioningAction = provisioningAction;
    this.durationInMilliseconds = durationInMilliseconds;
    this.provisioningStatusInfo = provisioningStatusInfo;
    this.provisioningSteps = provisioningSteps;
    this.modifiedProperties = modifiedProperties;
    this.servicePrincipal = servicePrincipal;
    this.sourceSystem = sourceSystem;
    this.targetSystem = targetSystem;
    this.initiatedBy = initiatedBy;
    this.sourceIdentity = sourceIdentity;
    this.targetIdentity = targetIdentity;
  }

  @JsonProperty("ph-type")
  @Nullable
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("activityDateTime")
  @Nullable
  @Override
  public DateTime activityDateTime() {
    return activityDateTime;
  }

  @JsonProperty("tenantId")
  @Nullable
  @Override
  public String tenantId() {
    return tenantId;
  }

  @JsonProperty("jobId")
  @Nullable
  @Override
  public String jobId() {
    return jobId;
  }

  @JsonProperty("cycleId")
  @Nullable
  @Override
  public String cycleId() {
    return cycleId;
  }

  @JsonProperty("changeId")
  @Nullable
  @Override
  public String changeId() {
    return changeId;
  }

  @JsonProperty("provisioningAction")
  @Nullable
  @Override
  public String provisioningAction() {
    return provisioningAction;
  }

  @JsonProperty("durationInMilliseconds")
  @Nullable
  @Override
  public Long durationInMilliseconds() {
    return durationInMilliseconds;
  }

  @JsonProperty("provisioningStatusInfo")
  @Nullable
  @Override
  public Map<String, Object> provisioningStatusInfo() {
    return provisioningStatusInfo;
  }

  /**
   * Returns the stored list itself, so a caller that changes a modifiable list also changes this
   * object's equality and hash.
   */
  @JsonProperty("provisioningSteps")
  @Nullable
  @Override
  public List<ProvisioningStep> provisioningSteps() {
    return provisioningSteps;
  }

  @JsonProperty("modifiedProperties")
  @Nullable
  @Override
  public List<Map<String, String>> modifiedProperties() {
    return modifiedProperties;
  }

  @JsonProperty("servicePrincipal")
  @Nullable
  @Override
  public Map<String, String> servicePrincipal() {
    return servicePrincipal;
  }

  @JsonProperty("sourceSystem")
  @Nullable
  @Override
  public ADSystem sourceSystem() {
    return sourceSystem;
  }

  @JsonProperty("targetSystem")
  @Nullable
  @Override
  public ADSystem targetSystem() {
    return targetSystem;
  }

  @JsonProperty("initiatedBy")
  @Nullable
  @Override
  public Map<String, String> initiatedBy() {
    return initiatedBy;
  }

  @JsonProperty("sourceIdentity")
  @Nullable
  @Override
  public ADIdentity sourceIdentity() {
    return sourceIdentity;
  }

  @JsonProperty("targetIdentity")
  @Nullable
  @Override
  public ADIdentity targetIdentity() {
    return targetIdentity;
  }

  /**
   * Prints every field in declaration order, with nulls shown as null. Nested systems, identities,
   * lists and maps print through their own toString, so records with many steps produce long
   * output.
   */
  @Override
  public String toString() {
    return "ADProvision{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "activityDateTime=" + activityDateTime + ", "
        + "tenantId=" + tenantId + ", "
        + "jobId=" + jobId + ", "
        + "cycleId=" + cycleId + ", "
        + "changeId=" + changeId + ", "
        + "provisioningAction=" + provisioningAction + ", "
        + "durationInMilliseconds=" + durationInMilliseconds + ", "
        + "provisioningStatusInfo=" + provisioningStatusInfo + ", "
        + "provisioningSteps=" + provisioningSteps + ", "
        + "modifiedProperties=" + modifiedProperties + ", "
        + "servicePrincipal=" + servicePrincipal + ", "
        + "sourceSystem=" + sourceSystem + ", "
        + "targetSystem=" + targetSystem + ", "
        + "initiatedBy=" + initiatedBy + ", "
        + "sourceIdentity=" + sourceIdentity + ", "
        + "targetIdentity=" + targetIdentity
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips all eighteen field comparisons when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Accepts any ADProvision, not only this class, and reads the other side through its getters.
    // The chain of comparisons stops at the first field that differs.
    if (o instanceof ADProvision) {
      ADProvision that = (ADProvision) o;
      // Each term treats two nulls as equal. When this side is non-null, the value's own equals
      // decides. For activityDateTime that is DateTime.equals, which compares chronology and time
      // zone as well as the instant, so the same moment in two zones counts as different.
      return (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.activityDateTime == null ? that.activityDateTime() == null : this.activityDateTime.equals(that.activityDateTime()))
          && (this.tenantId == null ? that.tenantId() == null : this.tenantId.equals(that.tenantId()))
          && (this.jobId == null ? that.jobId() == null : this.jobId.equals(that.jobId()))
          && (this.cycleId == null ? that.cycleId() == null : this.cycleId.equals(that.cycleId()))
          && (this.changeId == null ? that.changeId() == null : this.changeId.equals(that.changeId()))
          && (this.provisioningAction == null ? that.provisioningAction() == null : this.provisioningAction.equals(that.provisioningAction()))
          && (this.durationInMilliseconds == null ? that.durationInMilliseconds() == null : this.durationInMilliseconds.equals(that.durationInMilliseconds()))
          && (this.provisioningStatusInfo == null ? that.provisioningStatusInfo() == null : this.provisioningStatusInfo.equals(that.provisioningStatusInfo()))
          && (this.provisioningSteps == null ? that.provisioningSteps() == null : this.provisioningSteps.equals(that.provisioningSteps()))
          && (this.modifiedProperties == null ? that.modifiedProperties() == null : this.modifiedProperties.equals(that.modifiedProperties()))
          && (this.servicePrincipal == null ? that.servicePrincipal() == null : this.servicePrincipal.equals(that.servicePrincipal()))
          && (this.sourceSystem == null ? that.sourceSystem() == null : this.sourceSystem.equals(that.sourceSystem()))
          && (this.targetSystem == null ? that.targetSystem() == null : this.targetSystem.equals(that.targetSystem()))
          && (this.initiatedBy == null ? that.initiatedBy() == null : this.initiatedBy.equals(that.initiatedBy()))
          && (this.sourceIdentity == null ? that.sourceIdentity() == null : this.sourceIdentity.equals(that.sourceIdentity()))
          && (this.targetIdentity == null ? that.targetIdentity() == null : this.targetIdentity.equals(that.targetIdentity()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case with every field null: h$ starts at 1, and the first multiply gives 1000003. XOR
    // with 0 keeps that value. The second multiply gives 1000006000009, which wraps in int
    // arithmetic to -721379959. The remaining sixteen rounds continue the same way.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type == null ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= this.id == null ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.activityDateTime == null ? 0 : this.activityDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= this.tenantId == null ? 0 : this.tenantId.hashCode();
    h$ *= 1000003;
    h$ ^= this.jobId == null ? 0 : this.jobId.hashCode();
    h$ *= 1000003;
    h$ ^= this.cycleId == null ? 0 : this.cycleId.hashCode();
    h$ *= 1000003;
    h$ ^= this.changeId == null ? 0 : this.changeId.hashCode();
    h$ *= 1000003;
    h$ ^= this.provisioningAction == null ? 0 : this.provisioningAction.hashCode();
    h$ *= 1000003;
    h$ ^= this.durationInMilliseconds == null ? 0 : this.durationInMilliseconds.hashCode();
    h$ *= 1000003;
    h$ ^= this.provisioningStatusInfo == null ? 0 : this.provisioningStatusInfo.hashCode();
    h$ *= 1000003;
    h$ ^= this.provisioningSteps == null ? 0 : this.provisioningSteps.hashCode();
    h$ *= 1000003;
    h$ ^= this.modifiedProperties == null ? 0 : this.modifiedProperties.hashCode();
    h$ *= 1000003;
    h$ ^= this.servicePrincipal == null ? 0 : this.servicePrincipal.hashCode();
    h$ *= 1000003;
    h$ ^= this.sourceSystem == null ? 0 : this.sourceSystem.hashCode();
    h$ *= 1000003;
    h$ ^= this.targetSystem == null ? 0 : this.targetSystem.hashCode();
    h$ *= 1000003;
    h$ ^= this.initiatedBy == null ? 0 : this.initiatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= this.sourceIdentity == null ? 0 : this.sourceIdentity.hashCode();
    h$ *= 1000003;
    h$ ^= this.targetIdentity == null ? 0 : this.targetIdentity.hashCode();
    // The result covers exactly the fields that equals compares, in the same order, so objects
    // equal under equals always get equal hashes.
    return h$;
  }

}
