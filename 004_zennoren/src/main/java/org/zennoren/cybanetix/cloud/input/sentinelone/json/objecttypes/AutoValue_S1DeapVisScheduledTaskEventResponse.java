/*
 * Bundles a list of S1DeapVisScheduledTaskEventResponseData entries with an S1Pagination into one
 * value whose accessors are bound to the JSON properties "data" and "pagination". The constructor
 * checks that both fields are non-null, so the other methods dereference them directly.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisScheduledTaskEventResponse extends S1DeapVisScheduledTaskEventResponse {

  private final List<S1DeapVisScheduledTaskEventResponseData> data;

  private final S1Pagination pagination;

  /**
   * Throws NullPointerException with "Null data" or "Null pagination", testing data first. The
   * list reference is kept as given, so later changes the caller makes to that list are visible
   * here.
   */
  AutoValue_S1DeapVisScheduledTaskEventResponse(
      List<S1DeapVisScheduledTaskEventResponseData> data,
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
  public List<S1DeapVisScheduledTaskEventResponseData> data() {
    return data;
  }

  @JsonProperty(value = "pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    // Built from each field's own toString, so the output is only as detailed as the list elements
    // and S1Pagination print themselves.
    return "S1DeapVisScheduledTaskEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1DeapVisScheduledTaskEventResponse) {
      S1DeapVisScheduledTaskEventResponse that = (S1DeapVisScheduledTaskEventResponse) o;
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
