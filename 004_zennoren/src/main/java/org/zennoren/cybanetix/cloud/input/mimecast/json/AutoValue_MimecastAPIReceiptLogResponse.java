/*
 * Holds one receipt log response as an immutable value: an optional meta, a required list of
 * MimecastReceiptLog entries, an optional fail list and a required type string. Jackson reads all
 * four fields through @JsonProperty accessors. equals and hashCode stay consistent by covering the
 * same fields with the same null rules.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPIReceiptLogResponse extends MimecastAPIReceiptLogResponse {

  private final MimecastMeta meta;

  private final List<MimecastReceiptLog> data;

  private final List<Object> fail;

  private final String type;

  /**
   * Refuses a null data or type with NullPointerException. meta and fail may be null.
   */
  AutoValue_MimecastAPIReceiptLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastReceiptLog> data,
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
  public List<MimecastReceiptLog> data() {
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
    return "MimecastAPIReceiptLogResponse{"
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
    // Matches any MimecastAPIReceiptLogResponse field by field. Two null metas, or two null fail
    // lists, are treated as equal.
    if (o instanceof MimecastAPIReceiptLogResponse) {
      MimecastAPIReceiptLogResponse that = (MimecastAPIReceiptLogResponse) o;
      return (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && this.data.equals(that.data())
          && (this.fail == null ? that.fail() == null : this.fail.equals(that.fail()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field multiplies h by 1000003 and XORs in its hash, with null counting as 0. For
    // example, with meta null, h is 1000003 before data is mixed in.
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
