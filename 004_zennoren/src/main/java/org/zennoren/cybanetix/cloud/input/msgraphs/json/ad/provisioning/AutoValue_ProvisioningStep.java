/*
 * Holds one provisioning step's five optional values as an immutable object and gives it value
 * semantics. ProvisioningStep.create is the way in: it passes the five JSON values straight to the
 * constructor, which stores them without checks, so any of them may be null. The accessors return
 * the stored references, and toString, equals and hashCode all read the same five fields in the
 * same order.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_ProvisioningStep extends ProvisioningStep {

  private final String name;

  private final String provisioningStepType;

  private final String status;

  private final String description;

  private final Map<String, String> details;

  /**
   * Accepts null for every field and validates nothing; the details map is stored as the same
   * instance the caller passed, not a copy.
   */
  AutoValue_ProvisioningStep(
      @Nullable String name,
      @Nullable String provisioningStepType,
      @Nullable String status,
      @Nullable String description,
      @Nullable Map<String, String> details) {
    this.name = name;
    this.provisioningStepType = provisioningStepType;
    this.status = status;
    this.description = description;
    this.details = details;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("provisioningStepType")
  @Nullable
  @Override
  public String provisioningStepType() {
    return provisioningStepType;
  }

  @JsonProperty("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @JsonProperty("description")
  @Nullable
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("details")
  @Nullable
  @Override
  public Map<String, String> details() {
    return details;
  }

  @Override
  public String toString() {
    return "ProvisioningStep{"
        + "name=" + name + ", "
        + "provisioningStepType=" + provisioningStepType + ", "
        + "status=" + status + ", "
        + "description=" + description + ", "
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares field by field against any ProvisioningStep through its accessors, with two nulls
    // counting as equal; details uses Map equality, so entry order does not matter.
    if (o instanceof ProvisioningStep) {
      ProvisioningStep that = (ProvisioningStep) o;
      return (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.provisioningStepType == null ? that.provisioningStepType() == null : this.provisioningStepType.equals(that.provisioningStepType()))
           && (this.status == null ? that.status() == null : this.status.equals(that.status()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.details == null ? that.details() == null : this.details.equals(that.details()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so field order changes the result; a null
    // field adds 0, so with every field null the hash is 1000003 to the fifth power, wrapped to
    // int.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (provisioningStepType == null) ? 0 : provisioningStepType.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (details == null) ? 0 : details.hashCode();
    return h;
  }

}
