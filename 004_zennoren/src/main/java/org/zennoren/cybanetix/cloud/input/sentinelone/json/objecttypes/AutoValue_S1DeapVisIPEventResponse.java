/*
 * Pairs a list of S1DeapVisIPEventResponseData records with an S1Pagination as one value with
 * final fields, named "data" and "pagination" for Jackson. The constructor rejects null for both,
 * which lets equals and hashCode call methods on the fields without null checks.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisIPEventResponse extends S1DeapVisIPEventResponse {

  private final List<S1DeapVisIPEventResponseData> data;

  private final S1Pagination pagination;

  AutoValue_S1DeapVisIPEventResponse(
      List<S1DeapVisIPEventResponseData> data,
      S1Pagination pagination) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (pagination == null) {
      throw new NullPointerException("Null pagination");
    }
    this.pagination = pagination;
  }

  @JsonProperty(value = "data")
  @Override
  public List<S1DeapVisIPEventResponseData> data() {
    return data;
  }

  @JsonProperty(value = "pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "S1DeapVisIPEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1DeapVisIPEventResponse) {
      S1DeapVisIPEventResponse that = (S1DeapVisIPEventResponse) o;
      return (this.data.equals(that.data()))
          && (this.pagination.equals(that.pagination()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash code, and int
    // overflow wraps. For example, if both field hash codes were 0, h becomes 1000003, then
    // 1000003 × 1000003 wraps to -721379959, and the final XOR with 0 leaves that value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= pagination.hashCode();
    return h$;
  }

}
