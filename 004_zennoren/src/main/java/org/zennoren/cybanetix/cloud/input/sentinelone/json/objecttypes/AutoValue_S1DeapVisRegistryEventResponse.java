/*
 * Represents a registry event page: a list of S1DeapVisRegistryEventResponseData and the
 * S1Pagination returned with it. Both are fixed at construction and read back through the
 * Jackson-named accessors "data" and "pagination". equals, hashCode and toString each depend on
 * exactly these two fields, taken in the order data then pagination.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

final class AutoValue_S1DeapVisRegistryEventResponse extends S1DeapVisRegistryEventResponse {

  private final List<S1DeapVisRegistryEventResponseData> data;

  private final S1Pagination pagination;

  AutoValue_S1DeapVisRegistryEventResponse(
      List<S1DeapVisRegistryEventResponseData> data,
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
  public List<S1DeapVisRegistryEventResponseData> data() {
    return data;
  }

  @JsonProperty(value = "pagination")
  @Override
  public S1Pagination pagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "S1DeapVisRegistryEventResponse{"
        + "data=" + data + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof S1DeapVisRegistryEventResponse) {
      S1DeapVisRegistryEventResponse that = (S1DeapVisRegistryEventResponse) o;
      // Short-circuits: pagination is compared only when the data lists are equal.
      return (this.data.equals(that.data()))
          && (this.pagination.equals(that.pagination()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters here because data is mixed in first, so exchanging which field supplies which
    // hash code usually gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= pagination.hashCode();
    return h$;
  }

}
