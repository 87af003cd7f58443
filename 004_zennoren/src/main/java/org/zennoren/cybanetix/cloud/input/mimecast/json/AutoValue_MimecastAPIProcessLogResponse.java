/*
 * Holds one process log response as an immutable value: meta, a list of MimecastProcessLog
 * entries, fail and type. Jackson reads these through annotated accessors. Only data and type are
 * required, and the equality, hash and string forms cover all four fields.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPIProcessLogResponse extends MimecastAPIProcessLogResponse {

  private final MimecastMeta meta;

  private final List<MimecastProcessLog> data;

  private final List<Object> fail;

  private final String type;

  /**
   * Throws NullPointerException naming data or type if either is null. meta and fail may be null.
   */
  AutoValue_MimecastAPIProcessLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastProcessLog> data,
      @Nullable List<Object> fail,
      String type) {
    this.meta = meta;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.fail = fail;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @JsonProperty(value = "meta")
  @Nullable
  @Override
  public MimecastMeta meta() {
    return meta;
  }

  @JsonProperty(value = "data")
  @Override
  public List<MimecastProcessLog> data() {
    return data;
  }

  @JsonProperty(value = "fail")
  @Nullable
  @Override
  public List<Object> fail() {
    return fail;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "MimecastAPIProcessLogResponse{"
        + "meta=" + meta + ", "
        + "data=" + data + ", "
        + "fail=" + fail + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MimecastAPIProcessLogResponse can match. Null meta or fail on both sides counts as
    // equal.
    if (o instanceof MimecastAPIProcessLogResponse) {
      MimecastAPIProcessLogResponse that = (MimecastAPIProcessLogResponse) o;
      return (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && this.data.equals(that.data())
          && (this.fail == null ? that.fail() == null : this.fail.equals(that.fail()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses h = (h * 1000003) ^ fieldHash for meta, data, fail and type in turn. A null field
    // contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (meta == null) ? 0 : meta.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= (fail == null) ? 0 : fail.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

}
