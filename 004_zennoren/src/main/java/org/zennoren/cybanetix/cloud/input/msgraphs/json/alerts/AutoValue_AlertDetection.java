/*
 * Holds an alert detection's three nullable strings as an immutable value. Each accessor carries
 * the @JsonProperty name that Jackson uses as its JSON key. Equality and hashing both cover all
 * three fields, so instances behave by value as map keys or set members.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_AlertDetection extends AlertDetection {

  private final String detectionType;
  private final String method;
  private final String name;

  AutoValue_AlertDetection(
      @Nullable String detectionType,
      @Nullable String method,
      @Nullable String name) {
    this.detectionType = detectionType;
    this.method = method;
    this.name = name;
  }

  @JsonProperty("detectionType")
  @Nullable
  @Override
  public String detectionType() {
    return detectionType;
  }

  @JsonProperty("method")
  @Nullable
  @Override
  public String method() {
    return method;
  }

  @JsonProperty("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "AlertDetection{"
        + "detectionType=" + detectionType + ", "
        + "method=" + method + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type and reads the other object through its accessors, so
    // any AlertDetection with matching values counts as equal. A null field matches only a null.
    if (o instanceof AlertDetection) {
      AlertDetection that = (AlertDetection) o;
      return ((this.detectionType == null) ? (that.detectionType() == null) : this.detectionType.equals(that.detectionType()))
          && ((this.method == null) ? (that.method() == null) : this.method.equals(that.method()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running hash by 1000003 before XOR-ing in the next field, so field
    // order matters and a null field adds 0.
    h *= 1000003;
    h ^= (detectionType == null) ? 0 : detectionType.hashCode();
    h *= 1000003;
    h ^= (method == null) ? 0 : method.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

}
