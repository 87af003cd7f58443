/*
 * Immutable holder behind ADAudit: the constructor stores thirteen values, the accessors return
 * them, and toString, equals and hashCode all cover every field. Only type is checked for null;
 * every other field may be null and is compared and hashed in a null-aware way. Lists and maps are
 * stored as the same references that were passed in. A caller that changes its collection after
 * construction therefore also changes this object and its hash code.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.audit;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_ADAudit extends ADAudit {

  /**
   * Non-null once the constructor finishes, which lets equals and hashCode call methods on it
   * without a check.
   */
  private final String type;
  private final String id;
  private final String category;
  private final String correlationId;
  private final String result;
  private final String resultReason;
  private final String activityDisplayName;
  private final DateTime activityDateTime;
  private final String loggedByService;
  private final Map<String, Map<String, String>> initiatedBy;
  private final List<TargetResources> targetResources;
  private final List<Map<String, String>> additionalDetails;
  private final String operationType;

  /**
   * Parameters follow field order; ADAudit.create is the caller shown here, and it always passes a
   * literal tag as the first argument.
   */
  AutoValue_ADAudit(
      String type,
      @Nullable String id,
      @Nullable String category,
      @Nullable String correlationId,
      @Nullable String result,
      @Nullable String resultReason,
      @Nullable String activityDisplayName,
      @Nullable DateTime activityDateTime,
      @Nullable String loggedByService,
      @Nullable Map<String, Map<String, String>> initiatedBy,
      @Nullable List<TargetResources> targetResources,
      @Nullable List<Map<String, String>> additionalDetails,
      @Nullable String operationType) {
    // Rejecting null here keeps the invariant that equals and hashCode rely on; a null type throws
    // NullPointerException with the message "Null type".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.id = id;
    this.category = category;
    this.correlationId = correlationId;
    this.result = result;
    this.resultReason = resultReason;
    this.activityDisplayName = activityDisplayName;
    this.activityDateTime = activityDateTime;
    this.loggedByService = loggedByService;
    this.initiatedBy = initiatedBy;
    this.targetResources = targetResources;
    this.additionalDetails = additionalDetails;
    this.operationType = operationType;
  }

  /**
   * Keeps the JSON name "ph-type", so serialized output carries the tag under that key rather than
   * under "type".
   */
  @JsonProperty("ph-type")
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

  @JsonProperty("category")
  @Nullable
  @Override
  public String category() {
    return category;
  }

  @JsonProperty("correlationId")
  @Nullable
  @Override
  public String correlationId() {
    return correlationId;
  }

  @JsonProperty("result")
  @Nullable
  @Override
  public String result() {
    return result;
  }

  @JsonProperty("resultReason")
  @Nullable
  @Override
  public String resultReason() {
    return resultReason;
  }

  @JsonProperty("activityDisplayName")
  @Nullable
  @Override
  public String activityDisplayName() {
    return activityDisplayName;
  }

  @JsonProperty("activityDateTime")
  @Nullable
  @Override
  public DateTime activityDateTime() {
    return activityDateTime;
  }

  @JsonProperty("loggedByService")
  @Nullable
  @Override
  public String loggedByService() {
    return loggedByService;
  }

  @JsonProperty("initiatedBy")
  @Nullable
  @Override
  public Map<String, Map<String, String>> initiatedBy() {
    return initiatedBy;
  }

  @JsonProperty("targetResources")
  @Nullable
  @Override
  public List<TargetResources> targetResources() {
    return targetResources;
  }

  @JsonProperty("additionalDetails")
  @Nullable
  @Override
  public List<Map<String, String>> additionalDetails() {
    return additionalDetails;
  }

  @JsonProperty("operationType")
  @Nullable
  @Override
  public String operationType() {
    return operationType;
  }

  /**
   * Prints every field in declaration order; a null field appears as "null", and lists and maps
   * print through their own toString.
   */
  @Override
  public String toString() {
    return "ADAudit{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "category=" + category + ", "
        + "correlationId=" + correlationId + ", "
        + "result=" + result + ", "
        + "resultReason=" + resultReason + ", "
        + "activityDisplayName=" + activityDisplayName + ", "
        + "activityDateTime=" + activityDateTime + ", "
        + "loggedByService=" + loggedByService + ", "
        + "initiatedBy=" + initiatedBy + ", "
        + "targetResources=" + targetResources + ", "
        + "additionalDetails=" + additionalDetails + ", "
        + "operationType=" + operationType
        + "}";
  }

  /**
   * Accepts any ADAudit, not only this class, because it reads the other object through its
   * accessors. Fields are compared in declaration order and the chain stops at the first mismatch.
   * Two nulls count as equal, but null against a value does not. List comparison depends on order,
   * so two records with the same targets in a different order are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ADAudit) {
      ADAudit that = (ADAudit) o;
      // type is compared without a null check because the constructor guarantees it is set.
      return (this.type.equals(that.type()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
          && ((this.correlationId == null) ? (that.correlationId() == null) : this.correlationId.equals(that.correlationId()))
          && ((this.result == null) ? (that.result() == null) : this.result.equals(that.result()))
          && ((this.resultReason == null) ? (that.resultReason() == null) : this.resultReason.equals(that.resultReason()))
          && ((this.activityDisplayName == null) ? (that.activityDisplayName() == null) : this.activityDisplayName.equals(that.activityDisplayName()))
          && ((this.activityDateTime == null) ? (that.activityDateTime() == null) : this.activityDateTime.equals(that.activityDateTime()))
          && ((this.loggedByService == null) ? (that.loggedByService() == null) : this.loggedByService.equals(that.loggedByService()))
          && ((this.initiatedBy == null) ? (that.initiatedBy() == null) : this.initiatedBy.equals(that.initiatedBy()))
          && ((this.targetResources == null) ? (that.targetResources() == null) : this.targetResources.equals(that.targetResources()))
          && ((this.additionalDetails == null) ? (that.additionalDetails() == null) : this.additionalDetails.equals(that.additionalDetails()))
          && ((this.operationType == null) ? (that.operationType() == null) : this.operationType.equals(that.operationType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field, in the same order equals uses, multiplies by 1000003 and
    // XORs in that field's hash, with null counting as 0; int overflow wraps around. After the
    // first field, for example, h$ is 1000003 ^ type.hashCode(). Because equals compares exactly
    // the same fields, equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : this.category.hashCode();
    h$ *= 1000003;
    h$ ^= (correlationId == null) ? 0 : this.correlationId.hashCode();
    h$ *= 1000003;
    h$ ^= (result == null) ? 0 : this.result.hashCode();
    h$ *= 1000003;
    h$ ^= (resultReason == null) ? 0 : this.resultReason.hashCode();
    h$ *= 1000003;
    h$ ^= (activityDisplayName == null) ? 0 : this.activityDisplayName.hashCode();
    h$ *= 1000003;
    h$ ^= (activityDateTime == null) ? 0 : this.activityDateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (loggedByService == null) ? 0 : this.loggedByService.hashCode();
    h$ *= 1000003;
    h$ ^= (initiatedBy == null) ? 0 : this.initiatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (targetResources == null) ? 0 : this.targetResources.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalDetails == null) ? 0 : this.additionalDetails.hashCode();
    h$ *= 1000003;
    h$ ^= (operationType == null) ? 0 : this.operationType.hashCode();
    return h$;
  }

}
