/*
 * Holds a file hash as an immutable pair of nullable strings, the hash type and the hash value.
 * Jackson uses the @JsonProperty names on the accessors as the JSON keys.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_FileHash extends FileHash {

  private final String hashType;
  private final String hashValue;

  AutoValue_FileHash(
      @Nullable String hashType,
      @Nullable String hashValue) {
    this.hashType = hashType;
    this.hashValue = hashValue;
  }

  @JsonProperty("hashType")
  @Nullable
  @Override
  public String hashType() {
    return hashType;
  }

  @JsonProperty("hashValue")
  @Nullable
  @Override
  public String hashValue() {
    return hashValue;
  }

  @Override
  public String toString() {
    return "FileHash{"
        + "hashType=" + hashType + ", "
        + "hashValue=" + hashValue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two hashes are equal only if both the type and the value strings match exactly. Letter case
    // in the value matters.
    if (o instanceof FileHash) {
      FileHash that = (FileHash) o;
      return ((this.hashType == null) ? (that.hashType() == null) : this.hashType.equals(that.hashType()))
          && ((this.hashValue == null) ? (that.hashValue() == null) : this.hashValue.equals(that.hashValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h becomes 1 × 1000003 = 1000003. Multiplying by 1000003 again wraps
    // in int arithmetic to -721379959, which is the hash of an all-null FileHash.
    int h = 1;
    h *= 1000003;
    h ^= (hashType == null) ? 0 : hashType.hashCode();
    h *= 1000003;
    h ^= (hashValue == null) ? 0 : hashValue.hashCode();
    return h;
  }

}
