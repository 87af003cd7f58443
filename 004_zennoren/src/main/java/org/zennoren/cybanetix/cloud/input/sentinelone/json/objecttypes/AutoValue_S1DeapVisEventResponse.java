/*
 * Carries one page of a list response as a pair of final fields: a list of untyped items and an
 * S1Pagination, exposed to Jackson as the "data" and "pagination" properties. Both fields are
 * required and feed equals and hashCode, so two pages are equal only when their lists hold equal
 * items in the same order and their pagination values are equal.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisEventResponse extends S1DeapVisEventResponse {

  private final List<Object> data;

  private final S1Pagination pagination;

  /**
   * Checks data before pagination, so a call with both null throws "Null data". An empty list is
   * accepted, and the list is stored as passed rather than copied.
   */
  AutoValue_S1DeapVisEventResponse(
      List<Object> data,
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
  public List<Object> data() {
    return data;
  }

  @JsonProperty(value = "pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "S1DeapVisEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1DeapVisEventResponse) {
      S1DeapVisEventResponse that = (S1DeapVisEventResponse) o;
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
