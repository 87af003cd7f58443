/*
 * Holds one non-null data list and exposes it to Jackson under "data". toString, equals and
 * hashCode depend on that list alone, so this object equals any MimecastAPIRequest whose data() is
 * an equal list.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * Request body of the Mimecast API: the one required data list, written as {"data":[...]}.
 */
final class AutoValue_MimecastAPIRequest extends MimecastAPIRequest {

  private final List<Map<String, String>> data;

  AutoValue_MimecastAPIRequest(
      List<Map<String, String>> data) {
    // A null list stops construction here, so data(), equals and hashCode never meet null.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @JsonProperty("data")
  @Override
  public List<Map<String, String>> data() {
    return data;
  }

  @Override
  public String toString() {
    return "MimecastAPIRequest{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MimecastAPIRequest) {
      MimecastAPIRequest that = (MimecastAPIRequest) o;
      return this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For an empty list, whose List hash is 1, this gives 1000003 ^ 1 = 1000002.
    h ^= data.hashCode();
    return h;
  }

}
