/*
 * Holds a page of file event records, typed as S1DeapVisFileEventResponseData, together with the
 * S1Pagination that came with it. Values are set once in the constructor, and the accessors carry
 * the JSON names "data" and "pagination". toString, equals and hashCode are each built from these
 * two fields.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisFileEventResponse extends S1DeapVisFileEventResponse {

  private final List<S1DeapVisFileEventResponseData> data;

  private final S1Pagination pagination;

  AutoValue_S1DeapVisFileEventResponse(
      List<S1DeapVisFileEventResponseData> data,
      S1Pagination pagination) {
    // Null for either argument throws NullPointerException naming that field, so every instance
    // has both fields present.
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
  public List<S1DeapVisFileEventResponseData> data() {
    return data;
  }

  @JsonProperty(value = "pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "S1DeapVisFileEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any S1DeapVisFileEventResponse, not only this class, and reads the other object
    // through its accessors. A null argument fails the instanceof test and returns false.
    if (o instanceof S1DeapVisFileEventResponse) {
      S1DeapVisFileEventResponse that = (S1DeapVisFileEventResponse) o;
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
