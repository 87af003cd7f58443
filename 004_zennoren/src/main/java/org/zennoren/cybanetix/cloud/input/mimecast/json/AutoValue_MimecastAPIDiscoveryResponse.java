/*
 * Holds one discovery response as an immutable value of three fields: meta, a list of
 * MimecastDiscovery entries and a fail list. Unlike the log responses here, it has no type field
 * and all three fields are required. Jackson reads them through the annotated accessors.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_MimecastAPIDiscoveryResponse extends MimecastAPIDiscoveryResponse {

  private final MimecastMeta meta;

  private final List<MimecastDiscovery> data;

  private final List<Object> fail;

  /**
   * Rejects a null meta, data or fail with a NullPointerException that names the field. An empty
   * list is accepted.
   */
  AutoValue_MimecastAPIDiscoveryResponse(
      MimecastMeta meta,
      List<MimecastDiscovery> data,
      List<Object> fail) {
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (fail == null) {
      throw new NullPointerException("Null fail");
    }
    this.fail = fail;
  }

  @JsonProperty(value = "meta")
  @Override
  public MimecastMeta meta() {
    return meta;
  }

  @JsonProperty(value = "data")
  @Override
  public List<MimecastDiscovery> data() {
    return data;
  }

  @JsonProperty(value = "fail")
  @Override
  public List<Object> fail() {
    return fail;
  }

  @Override
  public String toString() {
    return "MimecastAPIDiscoveryResponse{"
        + "meta=" + meta + ", "
        + "data=" + data + ", "
        + "fail=" + fail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // No field can be null, so each comparison calls equals directly. The other object may be any
    // MimecastAPIDiscoveryResponse.
    if (o instanceof MimecastAPIDiscoveryResponse) {
      MimecastAPIDiscoveryResponse that = (MimecastAPIDiscoveryResponse) o;
      return this.meta.equals(that.meta())
          && this.data.equals(that.data())
          && this.fail.equals(that.fail());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Three rounds of multiplying by 1000003 and XORing a field's hash, in the order meta, data,
    // fail. Swapping the order gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= meta.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= fail.hashCode();
    return h;
  }

}
