/*
 * Same page shape as the command-script response, except that data holds
 * S1DeapVisCrossProcessEventResponseData records, and Jackson builds it through create. Neither
 * property is @Nullable, so a body missing data or pagination fails to deserialize, while an empty
 * data array yields an empty list.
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
public abstract class S1DeapVisCrossProcessEventResponse {
  @JsonProperty("data")
  public abstract List<S1DeapVisCrossProcessEventResponseData> data();

  @JsonProperty("pagination")
  public abstract S1Pagination pagination();

  @JsonCreator
  public static S1DeapVisCrossProcessEventResponse create(
      @JsonProperty("data") List<S1DeapVisCrossProcessEventResponseData> data,
      @JsonProperty("pagination") S1Pagination pagination) {
    return new AutoValue_S1DeapVisCrossProcessEventResponse(data, pagination);
  }
}
