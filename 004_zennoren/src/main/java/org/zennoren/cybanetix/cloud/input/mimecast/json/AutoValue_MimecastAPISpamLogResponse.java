/*
 * Holds one spam-log response as a value with four fields: an optional meta, a required list of
 * spam log entries, an optional fail list and a required type string. The constructor throws
 * NullPointerException for a null data or type and stores every reference as passed. Each accessor
 * names its JSON key through JsonProperty. equals, hashCode and toString read the same four
 * fields, and null is allowed only for meta and fail.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPISpamLogResponse extends MimecastAPISpamLogResponse {

  private final MimecastMeta meta;
  private final List<MimecastSpamLog> data;
  private final List<Object> fail;
  private final String type;

  AutoValue_MimecastAPISpamLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastSpamLog> data,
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

  @JsonProperty("meta")
  @Override
  @Nullable
  public MimecastMeta meta() {
    return meta;
  }

  @JsonProperty("data")
  @Override
  public List<MimecastSpamLog> data() {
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
    return "MimecastAPISpamLogResponse{"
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
    if (o instanceof MimecastAPISpamLogResponse) {
      MimecastAPISpamLogResponse that = (MimecastAPISpamLogResponse) o;
      return (meta == null ? that.meta() == null : meta.equals(that.meta()))
           && data.equals(that.data())
           && (fail == null ? that.fail() == null : fail.equals(that.fail()))
           && type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each round multiplies by 1000003 and then XORs in one field's hash, with null counting as 0.
    // With meta null and an empty data list, h goes from 1 to 1000003, wraps to -721379959 on the
    // next multiply, and then XOR with the empty list's hash of 1 gives -721379960.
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
