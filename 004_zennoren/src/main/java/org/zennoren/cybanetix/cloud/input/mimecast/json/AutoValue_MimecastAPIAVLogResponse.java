/*
 * Holds one AV log response as an immutable value: meta, a list of MimecastAVLog entries, an
 * optional fail list and a type string. Jackson reads the four fields through @JsonProperty
 * accessors. The constructor requires data and type but accepts null meta and fail. equals,
 * hashCode and toString all cover the same four fields.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPIAVLogResponse extends MimecastAPIAVLogResponse {

  private final MimecastMeta meta;

  private final List<MimecastAVLog> data;

  private final List<Object> fail;

  private final String type;

  /**
   * A null data or type throws NullPointerException with the field's name. A null meta or fail is
   * stored as null.
   */
  AutoValue_MimecastAPIAVLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastAVLog> data,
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
  public List<MimecastAVLog> data() {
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
    return "MimecastAPIAVLogResponse{"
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
    // Any MimecastAPIAVLogResponse qualifies, and its fields are read through accessors. Two null
    // metas, or two null fail lists, count as equal.
    if (o instanceof MimecastAPIAVLogResponse) {
      MimecastAPIAVLogResponse that = (MimecastAPIAVLogResponse) o;
      return (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && this.data.equals(that.data())
          && (this.fail == null ? that.fail() == null : this.fail.equals(that.fail()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field multiplies h by 1000003 and then XORs in the field's hash, with null counting as
    // 0. For example, a null meta leaves h at 1000003 after the first step.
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
