/*
 * Holds one impersonation log response as an immutable value: meta and fail may be absent, while
 * the MimecastImpersonationLog data list and the type string must be present. Jackson binds each
 * field by name through the accessors. equals, hashCode and toString all use the same four fields.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPIImpersonationLogResponse extends MimecastAPIImpersonationLogResponse {

  private final MimecastMeta meta;

  private final List<MimecastImpersonationLog> data;

  private final List<Object> fail;

  private final String type;

  /**
   * Checks only data and type, throwing NullPointerException for either. meta and fail are stored
   * as given, null included.
   */
  AutoValue_MimecastAPIImpersonationLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastImpersonationLog> data,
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
  public List<MimecastImpersonationLog> data() {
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
    return "MimecastAPIImpersonationLogResponse{"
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
    // Accepts any MimecastAPIImpersonationLogResponse. meta and fail match when both are null or
    // equal, and data and type must be equal.
    if (o instanceof MimecastAPIImpersonationLogResponse) {
      MimecastAPIImpersonationLogResponse that = (MimecastAPIImpersonationLogResponse) o;
      return (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && this.data.equals(that.data())
          && (this.fail == null ? that.fail() == null : this.fail.equals(that.fail()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields as h = (h * 1000003) ^ hash, starting from h = 1, with null counting as 0.
    // An empty data list still adds its own list hash.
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
