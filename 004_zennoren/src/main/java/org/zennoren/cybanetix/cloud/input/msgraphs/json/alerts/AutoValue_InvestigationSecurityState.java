package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable name and status pair for an investigation, both optional and stored unchanged; equals
 * and hashCode treat null as a value in its own right.
 */
final class AutoValue_InvestigationSecurityState extends InvestigationSecurityState {

  private final String name;
  private final String status;

  AutoValue_InvestigationSecurityState(
      @Nullable String name,
      @Nullable String status) {
    this.name = name;
    this.status = status;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("status")
  @Nullable
  @Override
  public String status() {
    return status;
  }

  @Override
  public String toString() {
    return "InvestigationSecurityState{"
        + "name=" + name + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvestigationSecurityState) {
      InvestigationSecurityState that = (InvestigationSecurityState) o;
      // Both fields must match, and null matches only null.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null: h = 1 × 1000003 = 1000003, XOR 0 leaves it, and × 1000003 again wraps
    // to -721379959. Every all-null instance therefore shares that hash.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    return h;
  }

}
