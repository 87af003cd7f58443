/*
 * Carries one TTP AP log response as a value with four fields: an optional meta, a required list
 * of MimecastTTPApLog entries, an optional fail list and a required type string. Construction
 * throws NullPointerException at once on a null data or type, while meta and fail may be null.
 * JsonProperty on each accessor ties it to its JSON key. equals and hashCode use all four fields,
 * so two responses with equal contents match and hash alike.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPITTPApLogResponse extends MimecastAPITTPApLogResponse {

  private final MimecastMeta meta;
  private final List<MimecastTTPApLog> data;
  private final List<Object> fail;
  private final String type;

  AutoValue_MimecastAPITTPApLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastTTPApLog> data,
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
  public List<MimecastTTPApLog> data() {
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
    return "MimecastAPITTPApLogResponse{"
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
    if (o instanceof MimecastAPITTPApLogResponse) {
      MimecastAPITTPApLogResponse that = (MimecastAPITTPApLogResponse) o;
      // The other object is read through its accessors, so any MimecastAPITTPApLogResponse with
      // equal fields matches. data and type need no null guard because the constructor never lets
      // them be null.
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
