/*
 * Binds the location part of a sign-in record: city, state, countryOrRegion and a nested
 * geoCoordinates object, all optional. Jackson builds the nested object first through
 * GeoCoordinates.create and passes it to ADLocation.create, so a missing or null geoCoordinates
 * key just leaves that property null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class ADLocation {

  /**
   * Holds the three optional coordinates as boxed Doubles, so a missing value stays null instead
   * of becoming 0.0, and a point at zero can be told apart from no data.
   */
  @AutoValue
  public static abstract class GeoCoordinates {

    @JsonProperty("altitude")
    @Nullable
    public abstract Double altitude();

    @JsonProperty("latitude")
    @Nullable
    public abstract Double latitude();

    @JsonProperty("longitude")
    @Nullable
    public abstract Double longitude();

    @JsonCreator
    public static GeoCoordinates create(@JsonProperty("altitude") @Nullable Double altitude,
                                        @JsonProperty("latitude") @Nullable Double latitude,
                                        @JsonProperty("longitude") @Nullable Double longitude) {

      return new AutoValue_ADLocation_GeoCoordinates(altitude, latitude, longitude);
    }
  }

  @JsonProperty("city")
  @Nullable
  public abstract String city();

  @JsonProperty("state")
  @Nullable
  public abstract String state();

  @JsonProperty("countryOrRegion")
  @Nullable
  public abstract String countryOrRegion();

  @JsonProperty("geoCoordinates")
  @Nullable
  public abstract GeoCoordinates geoCoordinates();

  @JsonCreator
  public static ADLocation create(@JsonProperty("city") @Nullable String city,
                                  @JsonProperty("state") @Nullable String state,
                                  @JsonProperty("countryOrRegion") @Nullable String countryOrRegion,
                                  @JsonProperty("geoCoordinates") @Nullable GeoCoordinates geoCoordinates) {

    return new AutoValue_ADLocation(city, state, countryOrRegion, geoCoordinates);
  }
}
