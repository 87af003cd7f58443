/*
 * Binds the status part of a sign-in record through create. errorCode is the value ADSignin.create
 * tests: 0 marks a successful sign-in and anything else a failure. failureReason and
 * additionalDetails are optional text and may be null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class ADSigninStatus {

  /**
   * Boxed Long, so a missing errorCode stays null and makes ADSignin.create throw when it unboxes
   * the value.
   */
  @JsonProperty("errorCode")
  public abstract Long errorCode();

  @JsonProperty("failureReason")
  @Nullable
  public abstract String failureReason();

  @JsonProperty("additionalDetails")
  @Nullable
  public abstract String additionalDetails();

  @JsonCreator
  public static ADSigninStatus create(@JsonProperty("errorCode") Long errorCode,
                                      @JsonProperty("failureReason") @Nullable String failureReason,
                                      @JsonProperty("additionalDetails") @Nullable String additionalDetails) {

    return new AutoValue_ADSigninStatus(errorCode, failureReason, additionalDetails);
  }
}
