/*
 * Wraps one page of cross-process event results: a required list of data entries and a required
 * pagination object. It offers value equality, hashing and a readable string over both fields.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisCrossProcessEventResponse extends S1DeapVisCrossProcessEventResponse {

  private final List<S1DeapVisCrossProcessEventResponseData> data;

  private final S1Pagination pagination;

  /**
   * Null for either argument throws a NullPointerException naming it, with data checked first. An
   * empty list is allowed.
   */
  AutoValue_S1DeapVisCrossProcessEventResponse(
      List<S1DeapVisCrossProcessEventResponseData> data,
      S1Pagination pagination) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // The list is kept as the caller's reference, so changes made to it later show through data()
    // and affect equals and hashCode.
    this.data = data;
    if (pagination == null) {
      throw new NullPointerException("Null pagination");
    }
    this.pagination = pagination;
  }

  @JsonProperty("data")
  @Override
  public List<S1DeapVisCrossProcessEventResponseData> data() {
    return data;
  }

  @JsonProperty("pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "S1DeapVisCrossProcessEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1DeapVisCrossProcessEventResponse) {
      S1DeapVisCrossProcessEventResponse that = (S1DeapVisCrossProcessEventResponse) o;
      // Compares entry lists in order and then pagination, stopping at the first mismatch.
      return this.data.equals(that.data())
          && this.pagination.equals(that.pagination());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Data is hashed before pagination. Swapping the two steps would change the values, though not
    // their consistency with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= pagination.hashCode();
    return h$;
  }

}
