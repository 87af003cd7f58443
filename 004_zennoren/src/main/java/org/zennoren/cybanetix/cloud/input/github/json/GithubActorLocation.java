/*
 * Declares an immutable five-field location that Jackson builds through create, which forwards the
 * JSON values to the concrete AutoValue_GithubActorLocation constructor. Any absent or null field
 * makes construction throw NullPointerException.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@JsonAutoDetect @AutoValue
public abstract class GithubActorLocation {
  @JsonProperty("city")
  public abstract String city();

  @JsonProperty("country")
  public abstract String country();

  @JsonProperty("countryCode")
  public abstract String countryCode();

  @JsonProperty("region")
  public abstract String region();

  @JsonProperty("regionCode")
  public abstract String regionCode();

  /**
   * Arguments are passed positionally and all five are Strings, so their order must match the
   * concrete constructor; a swap would still compile.
   */
  @JsonCreator public static GithubActorLocation create(
    @JsonProperty("city") String city,
    @JsonProperty("country") String country,
    @JsonProperty("countryCode") String countryCode,
    @JsonProperty("region") String region,
    @JsonProperty("regionCode") String regionCode
  ) {
    return new AutoValue_GithubActorLocation(city, country, countryCode, region, regionCode);
  }
}
