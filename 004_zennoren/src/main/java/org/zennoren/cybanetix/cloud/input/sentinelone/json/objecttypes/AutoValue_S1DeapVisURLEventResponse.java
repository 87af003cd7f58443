/*
 * Holds a page of URL event records, typed S1DeapVisURLEventResponseData, with its S1Pagination as
 * one value that Jackson sees through the "data" and "pagination" accessors. Both fields are
 * mandatory and drive equality and hashing.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisURLEventResponse extends S1DeapVisURLEventResponse {

  private final List<S1DeapVisURLEventResponseData> data;

  private final S1Pagination pagination;

  /**
   * Fails fast on a null data list or null pagination, checked in that order. An empty list is
   * allowed.
   */
  AutoValue_S1DeapVisURLEventResponse(
      List<S1DeapVisURLEventResponseData> data,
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
  public List<S1DeapVisURLEventResponseData> data() {
    return data;
  }

  @JsonProperty(value = "pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "S1DeapVisURLEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any S1DeapVisURLEventResponse with equal fields counts as equal, whatever its concrete
    // class. Null and unrelated types give false.
    if (o instanceof S1DeapVisURLEventResponse) {
      S1DeapVisURLEventResponse that = (S1DeapVisURLEventResponse) o;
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
