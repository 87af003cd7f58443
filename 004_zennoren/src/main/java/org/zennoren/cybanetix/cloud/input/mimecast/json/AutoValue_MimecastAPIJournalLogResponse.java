/*
 * Holds one journal log response as an immutable value: optional meta, a required list of
 * MimecastJournalLog entries, an optional fail list and a required type. Jackson maps each field
 * through its @JsonProperty accessor. Equality and hashing use all four fields, treating null meta
 * or fail consistently.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_MimecastAPIJournalLogResponse extends MimecastAPIJournalLogResponse {

  private final MimecastMeta meta;

  private final List<MimecastJournalLog> data;

  private final List<Object> fail;

  private final String type;

  /**
   * A missing data list or type throws NullPointerException right away. A missing meta or fail is
   * allowed.
   */
  AutoValue_MimecastAPIJournalLogResponse(
      @Nullable MimecastMeta meta,
      List<MimecastJournalLog> data,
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
  public List<MimecastJournalLog> data() {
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
    return "MimecastAPIJournalLogResponse{"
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
    // Compares with any MimecastAPIJournalLogResponse through its accessors. A nullable field is
    // equal when both are null, and the other fields must be equal by equals.
    if (o instanceof MimecastAPIJournalLogResponse) {
      MimecastAPIJournalLogResponse that = (MimecastAPIJournalLogResponse) o;
      return (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && this.data.equals(that.data())
          && (this.fail == null ? that.fail() == null : this.fail.equals(that.fail()))
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs its hash, using 0 for null.
    // For example, with a null meta, h is 1000003 after the first step.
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
