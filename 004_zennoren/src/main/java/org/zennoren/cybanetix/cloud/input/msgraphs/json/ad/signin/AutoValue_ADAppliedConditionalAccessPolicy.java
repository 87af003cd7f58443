/*
 * Stores one applied policy as an immutable object and gives it value semantics. The constructor,
 * reached from ADAppliedConditionalAccessPolicy.create, rejects a null id, displayName or result
 * and stores the two control lists as given. The accessors return the stored references, and
 * toString, equals and hashCode cover all five fields in one order.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_ADAppliedConditionalAccessPolicy extends ADAppliedConditionalAccessPolicy {

  private final String id;

  private final String displayName;

  private final List<Object> enforcedGrantControls;

  private final List<Object> enforcedSessionControls;

  private final String result;

  /**
   * The checks run in field order, so the first null among id, displayName and result names the
   * exception: input with an id but neither displayName nor result fails with "Null displayName".
   */
  AutoValue_ADAppliedConditionalAccessPolicy(
      String id,
      String displayName,
      @Nullable List<Object> enforcedGrantControls,
      @Nullable List<Object> enforcedSessionControls,
      String result) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    this.enforcedGrantControls = enforcedGrantControls;
    this.enforcedSessionControls = enforcedSessionControls;
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("displayName")
  @Override
  public String displayName() {
    return displayName;
  }

  @JsonProperty("enforcedGrantControls")
  @Nullable
  @Override
  public List<Object> enforcedGrantControls() {
    return enforcedGrantControls;
  }

  @JsonProperty("enforcedSessionControls")
  @Nullable
  @Override
  public List<Object> enforcedSessionControls() {
    return enforcedSessionControls;
  }

  @JsonProperty("result")
  @Override
  public String result() {
    return result;
  }

  /**
   * Absent control lists print as the text null.
   */
  @Override
  public String toString() {
    return "ADAppliedConditionalAccessPolicy{"
        + "id=" + id + ", "
        + "displayName=" + displayName + ", "
        + "enforcedGrantControls=" + enforcedGrantControls + ", "
        + "enforcedSessionControls=" + enforcedSessionControls + ", "
        + "result=" + result
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ADAppliedConditionalAccessPolicy) {
      ADAppliedConditionalAccessPolicy that = (ADAppliedConditionalAccessPolicy) o;
      // The required fields are compared without null guards because the constructor has already
      // ruled out null here; a null from the other object's accessor simply gives false. The lists
      // use List equality, so the same controls in a different order are not equal.
      return this.id.equals(that.id())
          && this.displayName.equals(that.displayName())
          && (this.enforcedGrantControls == null ? that.enforcedGrantControls() == null : this.enforcedGrantControls.equals(that.enforcedGrantControls()))
          && (this.enforcedSessionControls == null ? that.enforcedSessionControls() == null : this.enforcedSessionControls.equals(that.enforcedSessionControls()))
          && this.result.equals(that.result());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The required fields are hashed directly because the constructor rules out null; an optional
    // list adds 0 when null. Each field is mixed in after multiplying by 1000003, over the same
    // fields equals compares.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= displayName.hashCode();
    h *= 1000003;
    h ^= (enforcedGrantControls == null) ? 0 : enforcedGrantControls.hashCode();
    h *= 1000003;
    h ^= (enforcedSessionControls == null) ? 0 : enforcedSessionControls.hashCode();
    h *= 1000003;
    h ^= result.hashCode();
    return h;
  }

}
