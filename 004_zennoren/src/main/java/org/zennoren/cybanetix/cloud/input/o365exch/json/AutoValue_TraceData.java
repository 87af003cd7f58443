/*
 * Provides the immutable value class behind TraceData.create, holding the optional odata.metadata
 * string, an optional "value" list of messages and an optional "d" results object. None of the
 * three is checked, so any combination, including all three null, is accepted. equals and hashCode
 * compare all three in a null-safe way.
 */
package org.zennoren.cybanetix.cloud.input.o365exch.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_TraceData extends TraceData {

  private final String odata_metadata;
  private final List<Message> value;
  private final TraceResults data;

  /**
   * No null checks are made, because every component of a TraceData is optional.
   */
  AutoValue_TraceData(
      @Nullable String odata_metadata,
      @Nullable List<Message> value,
      @Nullable TraceResults data) {
    this.odata_metadata = odata_metadata;
    this.value = value;
    this.data = data;
  }

  @JsonProperty("odata.metadata")
  @Override
  @Nullable public String odata_metadata() {
    return odata_metadata;
  }

  @JsonProperty("value")
  @Override
  @Nullable public List<Message> value() {
    return value;
  }

  /**
   * The short key "d" is mapped to data(), and the accessor keeps the same name for serialization.
   */
  @JsonProperty("d")
  @Override
  @Nullable public TraceResults data() {
    return data;
  }

  @Override
  public String toString() {
    return "TraceData{"
        + "odata_metadata=" + odata_metadata + ", "
        + "value=" + value + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TraceData) {
      TraceData that = (TraceData) o;
      return (this.odata_metadata == null ? that.odata_metadata() == null : this.odata_metadata.equals(that.odata_metadata()))
          && (this.value == null ? that.value() == null : this.value.equals(that.value()))
          && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  /**
   * A null field contributes 0 after the multiply, so an all-null instance hashes the same every
   * time.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (odata_metadata == null) ? 0 : odata_metadata.hashCode();
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    return h;
  }

}
