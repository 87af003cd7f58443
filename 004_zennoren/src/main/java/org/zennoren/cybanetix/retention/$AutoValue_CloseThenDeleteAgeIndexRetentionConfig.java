/*
 * Keeps the four retention settings in immutable fields and exposes them under the JSON keys type,
 * max_age_of_indices, max_age_of_open_indices and delete_empty_indices. equals compares all four
 * against any CloseThenDeleteAgeIndexRetentionConfig through its accessors. hashCode folds in the
 * same four fields, so equal values hash alike.
 */
package org.zennoren.cybanetix.retention;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CloseThenDeleteAgeIndexRetentionConfig extends CloseThenDeleteAgeIndexRetentionConfig {

  private final String type;

  private final int maxAgeOfIndices;

  private final int maxAgeOfOpenIndices;

  private final boolean deleteEmpty;

  $AutoValue_CloseThenDeleteAgeIndexRetentionConfig(
      String type,
      int maxAgeOfIndices,
      int maxAgeOfOpenIndices,
      boolean deleteEmpty) {
    // type is the only reference field, so it is the only one checked; the ints and the boolean
    // cannot be null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.maxAgeOfIndices = maxAgeOfIndices;
    this.maxAgeOfOpenIndices = maxAgeOfOpenIndices;
    this.deleteEmpty = deleteEmpty;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("max_age_of_indices")
  @Override
  public int maxAgeOfIndices() {
    return maxAgeOfIndices;
  }

  @JsonProperty("max_age_of_open_indices")
  @Override
  public int maxAgeOfOpenIndices() {
    return maxAgeOfOpenIndices;
  }

  @JsonProperty("delete_empty_indices")
  @Override
  public boolean deleteEmpty() {
    return deleteEmpty;
  }

  @Override
  public String toString() {
    return "CloseThenDeleteAgeIndexRetentionConfig{"
        + "type=" + type + ", "
        + "maxAgeOfIndices=" + maxAgeOfIndices + ", "
        + "maxAgeOfOpenIndices=" + maxAgeOfOpenIndices + ", "
        + "deleteEmpty=" + deleteEmpty
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CloseThenDeleteAgeIndexRetentionConfig) {
      CloseThenDeleteAgeIndexRetentionConfig that = (CloseThenDeleteAgeIndexRetentionConfig) o;
      // type is dereferenced without a null check because the constructor guarantees it is set.
      return (this.type.equals(that.type()))
           && (this.maxAgeOfIndices == that.maxAgeOfIndices())
           && (this.maxAgeOfOpenIndices == that.maxAgeOfOpenIndices())
           && (this.deleteEmpty == that.deleteEmpty());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so field order changes
    // the result. The boolean adds 1231 or 1237, as Boolean.hashCode does.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= maxAgeOfIndices;
    h *= 1000003;
    h ^= maxAgeOfOpenIndices;
    h *= 1000003;
    h ^= deleteEmpty ? 1231 : 1237;
    return h;
  }

}
