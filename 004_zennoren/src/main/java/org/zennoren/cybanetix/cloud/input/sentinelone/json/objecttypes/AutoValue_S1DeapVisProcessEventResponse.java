/*
 * Stores one page of process event records (S1DeapVisProcessEventResponseData) plus its
 * S1Pagination as a fixed value whose getters map to the JSON keys "data" and "pagination".
 * Construction rejects null for either field. After that the object only reads its fields, using
 * them for printing, comparison and hashing.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisProcessEventResponse extends S1DeapVisProcessEventResponse {

  private final List<S1DeapVisProcessEventResponseData> data;

  private final S1Pagination pagination;

  AutoValue_S1DeapVisProcessEventResponse(
      List<S1DeapVisProcessEventResponseData> data,
      S1Pagination pagination) {
    // An empty data list passes this check, since only a null reference is refused. Data is
    // checked before pagination.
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
  public List<S1DeapVisProcessEventResponseData> data() {
    return data;
  }

  @JsonProperty(value = "pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "S1DeapVisProcessEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1DeapVisProcessEventResponse) {
      S1DeapVisProcessEventResponse that = (S1DeapVisProcessEventResponse) o;
      // Equality is field by field through the other object's accessors, so list equality here
      // depends on element order and on each element's own equals.
      return (this.data.equals(that.data()))
          && (this.pagination.equals(that.pagination()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= pagination.hashCode();
    return h$;
  }

}
