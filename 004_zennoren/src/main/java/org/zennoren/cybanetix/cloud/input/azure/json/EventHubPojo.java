/*
 * Jackson-facing type for the top-level JSON object holding a records array. Jackson builds it
 * through create, which hands the list to the immutable implementation, and that implementation
 * rejects a null list.
 */
package org.zennoren.cybanetix.cloud.input.azure.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

@JsonAutoDetect
@AutoValue
public abstract class EventHubPojo {

  @JsonProperty("records")
  public abstract List<Object> records();

  @JsonCreator
  public static EventHubPojo create(
      @JsonProperty("records") List<Object> records) {
    return new AutoValue_EventHubPojo(records);
  }

}
