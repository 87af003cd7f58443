/*
 * Holds one page of command-script event results: Jackson calls create with the data array, parsed
 * into S1DeapVisCommandScriptEventResponseData records, and with the pagination block. Neither
 * property is @Nullable, so the AutoValue constructor rejects a response missing either key, and
 * an empty page must still send data as an empty array.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.S1Pagination;

@AutoValue
@JsonAutoDetect
public abstract class S1DeapVisCommandScriptEventResponse {
  @JsonProperty("data")
  public abstract List<S1DeapVisCommandScriptEventResponseData> data();

  @JsonProperty("pagination")
  public abstract S1Pagination pagination();

  @JsonCreator
  public static S1DeapVisCommandScriptEventResponse create(
      @JsonProperty("data") List<S1DeapVisCommandScriptEventResponseData> data,
      @JsonProperty("pagination") S1Pagination pagination) {
    return new AutoValue_S1DeapVisCommandScriptEventResponse(data, pagination);
  }
}
