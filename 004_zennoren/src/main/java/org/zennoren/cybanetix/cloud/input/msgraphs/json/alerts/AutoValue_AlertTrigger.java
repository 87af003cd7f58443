/*
 * Holds an alert trigger's name, type and value as an immutable value of nullable strings. Jackson
 * uses the @JsonProperty names on the accessors as the JSON keys. equals and hashCode cover all
 * three fields, so two triggers with the same text are interchangeable.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_AlertTrigger extends AlertTrigger {

  private final String name;
  private final String type;
  private final String value;

  AutoValue_AlertTrigger(
      @Nullable String name,
      @Nullable String type,
      @Nullable String value) {
    this.name = name;
    this.type = type;
    this.value = value;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("type")
  @Nullable
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("value")
  @Nullable
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "AlertTrigger{"
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching is against any AlertTrigger through its accessors. Each pair of fields must both be
    // null or be equal strings, and the comparison is case-sensitive.
    if (o instanceof AlertTrigger) {
      AlertTrigger that = (AlertTrigger) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is multiplied by 1000003 before each field is XOR-ed in, so the same strings in
    // different fields give different hashes.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    return h;
  }

}
