/*
 * Immutable holder for one target entry of an audit record. All six values are optional and stored
 * without checks; the accessors return them, and toString, equals and hashCode use them. Because
 * no field is required, an empty JSON object yields an instance whose fields are all null. Any two
 * such instances are equal and have the same hash.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.audit;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_TargetResources extends TargetResources {

  private final String id;
  private final String displayName;
  /**
   * Holds the target's own JSON "type" key, unrelated to the "ph-type" tag on ADAudit.
   */
  private final String type;
  private final String groupType;
  private final String userPrincipalName;
  /**
   * Stored as the caller's list reference; later changes to that list show through this object.
   */
  private final List<Map<String, String>> modifiedProperties;

  AutoValue_TargetResources(
      @Nullable String id,
      @Nullable String displayName,
      @Nullable String type,
      @Nullable String groupType,
      @Nullable String userPrincipalName,
      @Nullable List<Map<String, String>> modifiedProperties) {
    this.id = id;
    this.displayName = displayName;
    this.type = type;
    this.groupType = groupType;
    this.userPrincipalName = userPrincipalName;
    this.modifiedProperties = modifiedProperties;
  }

  @JsonProperty("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("displayName")
  @Nullable
  @Override
  public String displayName() {
    return displayName;
  }

  @JsonProperty("type")
  @Nullable
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("groupType")
  @Nullable
  @Override
  public String groupType() {
    return groupType;
  }

  @JsonProperty("userPrincipalName")
  @Nullable
  @Override
  public String userPrincipalName() {
    return userPrincipalName;
  }

  @JsonProperty("modifiedProperties")
  @Nullable
  @Override
  public List<Map<String, String>> modifiedProperties() {
    return modifiedProperties;
  }

  @Override
  public String toString() {
    return "TargetResources{"
        + "id=" + id + ", "
        + "displayName=" + displayName + ", "
        + "type=" + type + ", "
        + "groupType=" + groupType + ", "
        + "userPrincipalName=" + userPrincipalName + ", "
        + "modifiedProperties=" + modifiedProperties
        + "}";
  }

  /**
   * Compares through the other object's accessors, so any TargetResources qualifies. Each field is
   * null-aware, and modifiedProperties is compared element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TargetResources) {
      TargetResources that = (TargetResources) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.displayName == null) ? (that.displayName() == null) : this.displayName.equals(that.displayName()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.groupType == null) ? (that.groupType() == null) : this.groupType.equals(that.groupType()))
          && ((this.userPrincipalName == null) ? (that.userPrincipalName() == null) : this.userPrincipalName.equals(that.userPrincipalName()))
          && ((this.modifiedProperties == null) ? (that.modifiedProperties() == null) : this.modifiedProperties.equals(that.modifiedProperties()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other value classes: multiply by 1000003, then XOR in each field's hash,
    // with null adding 0. With every field null, the result comes only from six multiplications
    // starting at 1, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : this.displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (groupType == null) ? 0 : this.groupType.hashCode();
    h$ *= 1000003;
    h$ ^= (userPrincipalName == null) ? 0 : this.userPrincipalName.hashCode();
    h$ *= 1000003;
    h$ ^= (modifiedProperties == null) ? 0 : this.modifiedProperties.hashCode();
    return h$;
  }

}
