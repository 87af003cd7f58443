/*
 * Binds one applied conditional access policy from a sign-in record through create. id,
 * displayName and result are required: the AutoValue_ADAppliedConditionalAccessPolicy constructor
 * throws NullPointerException when any of them is null, so a policy missing one of them fails to
 * bind. The two control lists are optional.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class ADAppliedConditionalAccessPolicy {

  @JsonProperty("id")
  public abstract String id();

  @JsonProperty("displayName")
  public abstract String displayName();

  /**
   * Typed as List<Object>, so each element keeps whatever shape Jackson gives untyped JSON, such
   * as a string, number or map.
   */
  @JsonProperty("enforcedGrantControls")
  @Nullable
  public abstract List<Object> enforcedGrantControls();

  @JsonProperty("enforcedSessionControls")
  @Nullable
  public abstract List<Object> enforcedSessionControls();

  @JsonProperty("result")
  public abstract String result();

  @JsonCreator
  public static ADAppliedConditionalAccessPolicy create(@JsonProperty("id") String id,
                                                        @JsonProperty("displayName") String displayName,
                                                        @JsonProperty("enforcedGrantControls") @Nullable List<Object> enforcedGrantControls,
                                                        @JsonProperty("enforcedSessionControls") @Nullable List<Object> enforcedSessionControls,
                                                        @JsonProperty("result") String result) {

    return new AutoValue_ADAppliedConditionalAccessPolicy(id, displayName, enforcedGrantControls, enforcedSessionControls, result);
  }

}
