/*
 * Immutable implementation behind EventHubRecord.create that holds one parsed log record: a
 * timestamp, identifying strings, two numeric results and a free-form properties map. The
 * constructor requires operationName, category, tenantId and properties, and lets every other
 * field be null. Accessors expose each field under its JSON key for Jackson. equals, hashCode and
 * toString all walk the same seventeen fields in declaration order, so two records built from
 * identical values compare equal and hash alike.
 */
package org.zennoren.cybanetix.cloud.input.azure.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

final class AutoValue_EventHubRecord extends EventHubRecord {

  private final DateTime time;
  private final String resourceId;
  private final String operationName;
  private final String operationVersion;
  private final String category;
  private final String tenantId;
  private final Long durationMs;
  private final String callerIpAddress;
  private final String correlationId;
  private final String identity;
  private final String level;
  /**
   * Kept apart from level. The two differ only in case and are bound to separate JSON keys, so a
   * record may carry either, both or neither.
   */
  private final String Level;
  private final Long resultType;
  private final String resultDescription;
  private final String resultSignature;
  private final String location;
  /**
   * Values are untyped Object, so nested JSON keeps whatever form Jackson gave it. The map is
   * stored by reference as passed in.
   */
  private final Map<Object, Object> properties;

  /**
   * Parameters arrive in the order EventHubRecord.create passes them. Several neighbours share a
   * type (level and Level, the many Strings), so a swapped argument would compile and mislabel
   * data.
   */
  AutoValue_EventHubRecord(
      @Nullable DateTime time,
      @Nullable String resourceId,
      String operationName,
      @Nullable String operationVersion,
      String category,
      String tenantId,
      @Nullable Long durationMs,
      @Nullable String callerIpAddress,
      @Nullable String correlationId,
      @Nullable String identity,
      @Nullable String level,
      @Nullable String Level,
      @Nullable Long resultType,
      @Nullable String resultDescription,
      @Nullable String resultSignature,
      @Nullable String location,
      Map<Object, Object> properties) {
    this.time = time;
    this.resourceId = resourceId;
    // Each required field throws NullPointerException naming that field. A JSON record lacking
    // operationName therefore fails construction instead of yielding a partial object.
    if (operationName == null) {
      throw new NullPointerException("Null operationName");
    }
    this.operationName = operationName;
    this.operationVersion = operationVersion;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (tenantId == null) {
      throw new NullPointerException("Null tenantId");
    }
    this.tenantId = tenantId;
    this.durationMs = durationMs;
    this.callerIpAddress = callerIpAddress;
    this.correlationId = correlationId;
    this.identity = identity;
    this.level = level;
    this.Level = Level;
    this.resultType = resultType;
    this.resultDescription = resultDescription;
    this.resultSignature = resultSignature;
    this.location = location;
    // A missing properties object is rejected, but an empty map passes.
    if (properties == null) {
      throw new NullPointerException("Null properties");
    }
    this.properties = properties;
  }

  @JsonProperty(value = "time")
  @Nullable
  @Override
  public DateTime time() {
    return time;
  }

  @JsonProperty(value = "resourceId")
  @Nullable
  @Override
  public String resourceId() {
    return resourceId;
  }

  @JsonProperty(value = "operationName")
  @Override
  public String operationName() {
    return operationName;
  }

  @JsonProperty(value = "operationVersion")
  @Nullable
  @Override
  public String operationVersion() {
    return operationVersion;
  }

  @JsonProperty(value = "category")
  @Override
  public String category() {
    return category;
  }

  @JsonProperty(value = "tenantId")
  @Override
  public String tenantId() {
    return tenantId;
  }

  @JsonProperty(value = "durationMs")
  @Nullable
  @Override
  public Long durationMs() {
    return durationMs;
  }

  @JsonProperty(value = "callerIpAddress")
  @Nullable
  @Override
  public String callerIpAddress() {
    return callerIpAddress;
  }

  @JsonProperty(value = "correlationId")
  @Nullable
  @Override
  public String correlationId() {
    return correlationId;
  }

  @JsonProperty(value = "identity")
  @Nullable
  @Override
  public String identity() {
    return identity;
  }

  @JsonProperty(value = "level")
  @Nullable
  @Override
  public String level() {
    return level;
  }

  /**
   * The capitalised name mirrors the capitalised JSON key, and the explicit annotation is what
   * binds it.
   */
  @JsonProperty(value = "Level")
  @Nullable
  @Override
  public String Level() {
    return Level;
  }

  @JsonProperty(value = "resultType")
  @Nullable
  @Override
  public Long resultType() {
    return resultType;
  }

  @JsonProperty(value = "resultDescription")
  @Nullable
  @Override
  public String resultDescription() {
    return resultDescription;
  }

  @JsonProperty(value = "resultSignature")
  @Nullable
  @Override
  public String resultSignature() {
    return resultSignature;
  }

  @JsonProperty(value = "location")
  @Nullable
  @Override
  public String location() {
    return location;
  }

  @JsonProperty(value = "properties")
  @Override
  public Map<Object, Object> properties() {
    return properties;
  }

  /**
   * Prints all fields in declaration order and shows absent optional values as the text null.
   */
  @Override
  public String toString() {
    return "EventHubRecord{"
        + "time=" + time + ", "
        + "resourceId=" + resourceId + ", "
        + "operationName=" + operationName + ", "
        + "operationVersion=" + operationVersion + ", "
        + "category=" + category + ", "
        + "tenantId=" + tenantId + ", "
        + "durationMs=" + durationMs + ", "
        + "callerIpAddress=" + callerIpAddress + ", "
        + "correlationId=" + correlationId + ", "
        + "identity=" + identity + ", "
        + "level=" + level + ", "
        + "Level=" + Level + ", "
        + "resultType=" + resultType + ", "
        + "resultDescription=" + resultDescription + ", "
        + "resultSignature=" + resultSignature + ", "
        + "location=" + location + ", "
        + "properties=" + properties
        + "}";
  }

  /**
   * Accepts any EventHubRecord, not only this class, and reads the other side through its
   * accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventHubRecord) {
      EventHubRecord that = (EventHubRecord) o;
      // A nullable field matches when both sides are null. Required fields are compared directly
      // because the constructor guarantees they are non-null. Evaluation stops at the first
      // differing field.
      return ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
          && ((this.resourceId == null) ? (that.resourceId() == null) : this.resourceId.equals(that.resourceId()))
          && (this.operationName.equals(that.operationName()))
          && ((this.operationVersion == null) ? (that.operationVersion() == null) : this.operationVersion.equals(that.operationVersion()))
          && (this.category.equals(that.category()))
          && (this.tenantId.equals(that.tenantId()))
          && ((this.durationMs == null) ? (that.durationMs() == null) : this.durationMs.equals(that.durationMs()))
          && ((this.callerIpAddress == null) ? (that.callerIpAddress() == null) : this.callerIpAddress.equals(that.callerIpAddress()))
          && ((this.correlationId == null) ? (that.correlationId() == null) : this.correlationId.equals(that.correlationId()))
          && ((this.identity == null) ? (that.identity() == null) : this.identity.equals(that.identity()))
          && ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()))
          && ((this.Level == null) ? (that.Level() == null) : this.Level.equals(that.Level()))
          && ((this.resultType == null) ? (that.resultType() == null) : this.resultType.equals(that.resultType()))
          && ((this.resultDescription == null) ? (that.resultDescription() == null) : this.resultDescription.equals(that.resultDescription()))
          && ((this.resultSignature == null) ? (that.resultSignature() == null) : this.resultSignature.equals(that.resultSignature()))
          && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
          && (this.properties.equals(that.properties()));
    }
    return false;
  }

  /**
   * Mixes in exactly the fields equals compares, so equal records always share a hash.
   */
  @Override
  public int hashCode() {
    // For each field, the running value is multiplied by 1000003 and then XORed with the field's
    // hash, where null contributes 0. For example, a null time leaves h at 1000003 before the
    // second multiply.
    int h = 1;
    h *= 1000003;
    h ^= (this.time == null) ? 0 : this.time.hashCode();
    h *= 1000003;
    h ^= (this.resourceId == null) ? 0 : this.resourceId.hashCode();
    h *= 1000003;
    h ^= this.operationName.hashCode();
    h *= 1000003;
    h ^= (this.operationVersion == null) ? 0 : this.operationVersion.hashCode();
    h *= 1000003;
    h ^= this.category.hashCode();
    h *= 1000003;
    h ^= this.tenantId.hashCode();
    h *= 1000003;
    h ^= (this.durationMs == null) ? 0 : this.durationMs.hashCode();
    h *= 1000003;
    h ^= (this.callerIpAddress == null) ? 0 : this.callerIpAddress.hashCode();
    h *= 1000003;
    h ^= (this.correlationId == null) ? 0 : this.correlationId.hashCode();
    h *= 1000003;
    h ^= (this.identity == null) ? 0 : this.identity.hashCode();
    h *= 1000003;
    h ^= (this.level == null) ? 0 : this.level.hashCode();
    h *= 1000003;
    h ^= (this.Level == null) ? 0 : this.Level.hashCode();
    h *= 1000003;
    h ^= (this.resultType == null) ? 0 : this.resultType.hashCode();
    h *= 1000003;
    h ^= (this.resultDescription == null) ? 0 : this.resultDescription.hashCode();
    h *= 1000003;
    h ^= (this.resultSignature == null) ? 0 : this.resultSignature.hashCode();
    h *= 1000003;
    h ^= (this.location == null) ? 0 : this.location.hashCode();
    h *= 1000003;
    h ^= this.properties.hashCode();
    return h;
  }

}
