/*
 * Immutable value behind CloseThenDeleteIndexRetentionConfig. The constructor stores the type and
 * both index counts, and the accessors expose them under their JSON names. equals and hashCode
 * compare all three, so two configs with equal settings are interchangeable.
 */
package org.zennoren.cybanetix.retention;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CloseThenDeleteIndexRetentionConfig extends CloseThenDeleteIndexRetentionConfig {

  private final String type;
  private final int maxNumberOfIndices;
  private final int maxNumberOfOpenIndices;

  AutoValue_CloseThenDeleteIndexRetentionConfig(
      String type,
      int maxNumberOfIndices,
      int maxNumberOfOpenIndices) {
    // Only type is checked; the two counts are primitives and are stored as given, with no range
    // check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.maxNumberOfIndices = maxNumberOfIndices;
    this.maxNumberOfOpenIndices = maxNumberOfOpenIndices;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("max_number_of_indices")
  @Override
  public int maxNumberOfIndices() {
    return maxNumberOfIndices;
  }

  @JsonProperty("max_number_of_open_indices")
  @Override
  public int maxNumberOfOpenIndices() {
    return maxNumberOfOpenIndices;
  }

  @Override
  public String toString() {
    return "CloseThenDeleteIndexRetentionConfig{"
        + "type=" + type + ", "
        + "maxNumberOfIndices=" + maxNumberOfIndices + ", "
        + "maxNumberOfOpenIndices=" + maxNumberOfOpenIndices
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CloseThenDeleteIndexRetentionConfig is accepted and read through its accessors, so
    // equality depends on the values, not on the concrete class.
    if (o instanceof CloseThenDeleteIndexRetentionConfig) {
      CloseThenDeleteIndexRetentionConfig that = (CloseThenDeleteIndexRetentionConfig) o;
      return (this.type.equals(that.type()))
           && (this.maxNumberOfIndices == that.maxNumberOfIndices())
           && (this.maxNumberOfOpenIndices == that.maxNumberOfOpenIndices());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, in the same field order
    // as equals, so equal objects give equal hashes.
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= maxNumberOfIndices;
    h *= 1000003;
    h ^= maxNumberOfOpenIndices;
    return h;
  }

}
