/*
 * Holds one delivery log response as an immutable value: optional meta, a required list of
 * MimecastDeliveryLog entries, an optional fail list and a required type. Jackson maps the fields
 * by name through the accessors. equals and hashCode agree on all four fields, so equal responses
 * hash alike.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPIDeliveryLogResponse extends MimecastAPIDeliveryLogResponse {

  private final MimecastMeta meta;

  private final List<MimecastDeliveryLog> data;

  private final List<Object> fail;

  private final String type;

  /**
   * Throws NullPointerException("Null data") or ("Null type") when either is missing. meta and
   * fail may be null.
   */
  AutoValue_MimecastAPIDeliveryLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastDeliveryLog> data,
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
  public List<MimecastDeliveryLog> data() {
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
    return "MimecastAPIDeliveryLogResponse{"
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
    // Compares against any MimecastAPIDeliveryLogResponse through its accessors. A nullable field
    // matches when both sides are null or when equals holds.
    if (o instanceof MimecastAPIDeliveryLogResponse) {
      MimecastAPIDeliveryLogResponse that = (MimecastAPIDeliveryLogResponse) o;
      return (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && this.data.equals(that.data())
          && (this.fail == null ? that.fail() == null : this.fail.equals(that.fail()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order as h = (h * 1000003) ^ fieldHash. A null meta or
    // fail adds 0, so the multiply is the only change for that field.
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
