/*
 * Wraps one TTP URL log response in a value with four fields: an optional meta, a required list of
 * MimecastTTPURLLog entries, an optional fail list and a required type. The constructor throws
 * NullPointerException for a null data or type and keeps the rest as given. Accessors map to the
 * JSON keys named in JsonProperty, and equals, hashCode and toString each cover all four fields.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPITTPURLLogResponse extends MimecastAPITTPURLLogResponse {

  private final MimecastMeta meta;
  private final List<MimecastTTPURLLog> data;
  private final List<Object> fail;
  private final String type;

  AutoValue_MimecastAPITTPURLLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastTTPURLLog> data,
      @Nullable List<Object> fail,
      String type) {
    // meta and fail are stored without a check, which is why equals and hashCode guard both of
    // them against null.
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

  @JsonProperty("meta")
  @Override
  @Nullable
  public MimecastMeta meta() {
    return meta;
  }

  @JsonProperty("data")
  @Override
  public List<MimecastTTPURLLog> data() {
    return data;
  }

  @JsonProperty("fail")
  @Override
  @Nullable
  public List<Object> fail() {
    return fail;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "MimecastAPITTPURLLogResponse{"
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
    if (o instanceof MimecastAPITTPURLLogResponse) {
      MimecastAPITTPURLLogResponse that = (MimecastAPITTPURLLogResponse) o;
      return (meta == null ? that.meta() == null : meta.equals(that.meta()))
           && data.equals(that.data())
           && (fail == null ? that.fail() == null : fail.equals(that.fail()))
           && type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the fixed order meta, data, fail, type. Reordering them or adding a step
    // changes every hash value, and equals stays consistent with it only while both methods use
    // the same fields.
    int h = 1;
    h *= 1000003;
    h ^= meta == null ? 0 : meta.hashCode();
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= fail == null ? 0 : fail.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

}
