/*
 * Holds an optional altitude, latitude and longitude as boxed Double values that may each be null,
 * and exposes them to Jackson under the same names. Equality and hashing go through Double's own
 * methods, so they follow that type's rules rather than the == rules for primitive doubles.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_ADLocation_GeoCoordinates extends ADLocation.GeoCoordinates {

    private final Double altitude;

    private final Double latitude;

    private final Double longitude;

    AutoValue_ADLocation_GeoCoordinates(
            @Nullable Double altitude,
            @Nullable Double latitude,
            @Nullable Double longitude) {
        this.altitude = altitude;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @JsonProperty(value = "altitude")
    @Nullable
    @Override
    public Double altitude() {
        return altitude;
    }

    @JsonProperty(value = "latitude")
    @Nullable
    @Override
    public Double latitude() {
        return latitude;
    }

    @JsonProperty(value = "longitude")
    @Nullable
    @Override
    public Double longitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "GeoCoordinates{"
                + "altitude=" + altitude + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ADLocation.GeoCoordinates) {
            ADLocation.GeoCoordinates that = (ADLocation.GeoCoordinates) o;
            // Double.equals compares bit patterns, so two NaN values count as equal here while 0.0
            // and -0.0 do not, the reverse of what == gives for primitives.
            return (this.altitude == null ? that.altitude() == null : this.altitude.equals(that.altitude()))
                    && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()))
                    && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Same multiply-then-XOR fold as the other value classes. A null coordinate adds 0, as
        // does 0.0, whose Double hash is 0; equals still tells the two apart.
        h *= 1000003;
        h ^= (altitude == null) ? 0 : altitude.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        return h;
    }

}
