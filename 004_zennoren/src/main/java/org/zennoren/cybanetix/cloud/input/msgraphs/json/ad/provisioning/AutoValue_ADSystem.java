/*
 * Backs ADSystem for create, keeping id, displayName and details in final fields and defining
 * equality, hashing and toString over the three. Nulls are allowed, and the details map is kept as
 * passed rather than copied.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_ADSystem extends ADSystem {

  private final String id;
  private final String displayName;
  private final Map<String, String> details;

  AutoValue_ADSystem(
      @Nullable String id,
      @Nullable String displayName,
      @Nullable Map<String, String> details) {
    this.id = id;
    this.displayName = displayName;
    this.details = details;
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

  @JsonProperty("details")
  @Nullable
  @Override
  public Map<String, String> details() {
    return details;
  }

  @Override
  public String toString() {
    return "ADSystem{"
        + "id=" + id + ", "
        + "displayName=" + displayName + ", "
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ADSystem) {
      ADSystem that = (ADSystem) o;
      // A null-aware comparison through the other side's getters, so any ADSystem holding the same
      // three values is equal to this one.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.displayName == null ? that.displayName() == null : this.displayName.equals(that.displayName()))
          && (this.details == null ? that.details() == null : this.details.equals(that.details()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003 and XORs in one field's hash, with null counting as 0. With
    // id and displayName both null, h$ reaches 1000006000009, which wraps in int to -721379959,
    // before details is folded in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id == null ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.displayName == null ? 0 : this.displayName.hashCode();
    h$ *= 1000003;
    h$ ^= this.details == null ? 0 : this.details.hashCode();
    return h$;
  }

}
