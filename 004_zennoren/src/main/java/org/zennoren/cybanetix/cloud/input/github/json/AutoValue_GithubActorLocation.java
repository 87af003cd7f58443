/*
 * Holds one immutable location record of five required strings, set once by the constructor that
 * GithubActorLocation.create calls when Jackson reads a JSON object. Each accessor returns its
 * field under the matching JSON key. equals, hashCode and toString all cover the same five fields
 * in the same order, so two locations with equal strings act as one key in hash-based collections.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_GithubActorLocation extends GithubActorLocation {

  private final String city;

  private final String country;

  private final String countryCode;

  private final String region;

  private final String regionCode;

  /**
   * The fields are checked in declaration order, so with several nulls the exception names the
   * first one: a null country and a null region give "Null country". No field is ever stored as
   * null.
   */
  AutoValue_GithubActorLocation(
      String city,
      String country,
      String countryCode,
      String region,
      String regionCode) {
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (region == null) {
      throw new NullPointerException("Null region");
    }
    this.region = region;
    if (regionCode == null) {
      throw new NullPointerException("Null regionCode");
    }
    this.regionCode = regionCode;
  }

  @JsonProperty(value = "city")
  @Override public String city() {
    return city;
  }

  @JsonProperty(value = "country")
  @Override public String country() {
    return country;
  }

  @JsonProperty(value = "countryCode")
  @Override public String countryCode() {
    return countryCode;
  }

  @JsonProperty(value = "region")
  @Override public String region() {
    return region;
  }

  @JsonProperty(value = "regionCode")
  @Override public String regionCode() {
    return regionCode;
  }

  @Override
  public String toString() {
    return "GithubActorLocation{"
         + "city=" + city + ", "
         + "country=" + country + ", "
         + "countryCode=" + countryCode + ", "
         + "region=" + region + ", "
         + "regionCode=" + regionCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GithubActorLocation, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof GithubActorLocation) {
      GithubActorLocation that = (GithubActorLocation) o;
      return (this.city.equals(that.city()))
           && (this.country.equals(that.country()))
           && (this.countryCode.equals(that.countryCode()))
           && (this.region.equals(that.region()))
           && (this.regionCode.equals(that.regionCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that field's
    // hash. Reordering the fields changes the result but keeps it consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.countryCode.hashCode();
    h *= 1000003;
    h ^= this.region.hashCode();
    h *= 1000003;
    h ^= this.regionCode.hashCode();
    return h;
  }

}
