/*
 * Holds one location as four optional values (city, state, country or region, and a nested
 * coordinate object) and exposes them to Jackson under matching JSON names. The constructor stores
 * each argument as given, null included. equals, hashCode and toString each treat a null field as
 * a value of its own, so two locations that lack the same parts still compare equal.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_ADLocation extends ADLocation {

    private final String city;

    private final String state;

    private final String countryOrRegion;

    /**
     * The nested coordinate object's own equals and hashCode feed into this class's comparison and
     * hash.
     */
    private final ADLocation.GeoCoordinates geoCoordinates;

    AutoValue_ADLocation(
            @Nullable String city,
            @Nullable String state,
            @Nullable String countryOrRegion,
            @Nullable ADLocation.GeoCoordinates geoCoordinates) {
        this.city = city;
        this.state = state;
        this.countryOrRegion = countryOrRegion;
        this.geoCoordinates = geoCoordinates;
    }

    @JsonProperty(value = "city")
    @Nullable
    @Override
    public String city() {
        return city;
    }

    @JsonProperty(value = "state")
    @Nullable
    @Override
    public String state() {
        return state;
    }

    @JsonProperty(value = "countryOrRegion")
    @Nullable
    @Override
    public String countryOrRegion() {
        return countryOrRegion;
    }

    @JsonProperty(value = "geoCoordinates")
    @Nullable
    @Override
    public ADLocation.GeoCoordinates geoCoordinates() {
        return geoCoordinates;
    }

    @Override
    public String toString() {
        return "ADLocation{"
                + "city=" + city + ", "
                + "state=" + state + ", "
                + "countryOrRegion=" + countryOrRegion + ", "
                + "geoCoordinates=" + geoCoordinates
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ADLocation, not only this class, and reads the other side through its
        // accessors, so a different subclass holding the same four values compares equal.
        if (o instanceof ADLocation) {
            ADLocation that = (ADLocation) o;
            return (this.city == null ? that.city() == null : this.city.equals(that.city()))
                    && (this.state == null ? that.state() == null : this.state.equals(that.state()))
                    && (this.countryOrRegion == null ? that.countryOrRegion() == null : this.countryOrRegion.equals(that.countryOrRegion()))
                    && (this.geoCoordinates == null ? that.geoCoordinates() == null : this.geoCoordinates.equals(that.geoCoordinates()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field folds in as multiply by 1000003, then XOR, with null counted as 0. int
        // multiplication wraps: with a null city, h goes 1 → 1000003, and the next multiply gives
        // -721379959.
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= (countryOrRegion == null) ? 0 : countryOrRegion.hashCode();
        h *= 1000003;
        h ^= (geoCoordinates == null) ? 0 : geoCoordinates.hashCode();
        return h;
    }

}
