/*
 * Holds a sign-in outcome: a required numeric error code and two optional text values, exposed to
 * Jackson under the same names. The constructor rejects a null errorCode but stores the two texts
 * as given. So equals and hashCode use errorCode directly and guard only the other two, where null
 * equals null and hashes as 0.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_ADSigninStatus extends ADSigninStatus {

    /**
     * Required. Long.equals compares numeric value within Long only, so a Long never equals an
     * Integer holding the same number.
     */
    private final Long errorCode;
    @Nullable
    private final String failureReason;
    @Nullable
    private final String additionalDetails;

    AutoValue_ADSigninStatus(
            Long errorCode,
            @Nullable String failureReason,
            @Nullable String additionalDetails) {
        if (errorCode == null) {
            throw new NullPointerException("Null errorCode");
        }
        this.errorCode = errorCode;
        this.failureReason = failureReason;
        this.additionalDetails = additionalDetails;
    }

    @JsonProperty(value = "errorCode")
    @Override
    public Long errorCode() {
        return errorCode;
    }

    @JsonProperty(value = "failureReason")
    @Nullable
    @Override
    public String failureReason() {
        return failureReason;
    }

    @JsonProperty(value = "additionalDetails")
    @Nullable
    @Override
    public String additionalDetails() {
        return additionalDetails;
    }

    @Override
    public String toString() {
        return "ADSigninStatus{"
                + "errorCode=" + errorCode + ", "
                + "failureReason=" + failureReason + ", "
                + "additionalDetails=" + additionalDetails
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ADSigninStatus) {
            ADSigninStatus that = (ADSigninStatus) o;
            // errorCode goes first with no null guard, since the constructor forbids null on this
            // side. A null from another subclass's accessor simply yields false.
            return (this.errorCode.equals(that.errorCode()))
                    && (this.failureReason == null ? that.failureReason() == null : this.failureReason.equals(that.failureReason()))
                    && (this.additionalDetails == null ? that.additionalDetails() == null : this.additionalDetails.equals(that.additionalDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-by-1000003-then-XOR fold, with errorCode hashed unguarded and each null
        // text counted as 0.
        int h = 1;
        h *= 1000003;
        h ^= errorCode.hashCode();
        h *= 1000003;
        h ^= (failureReason == null) ? 0 : failureReason.hashCode();
        h *= 1000003;
        h ^= (additionalDetails == null) ? 0 : additionalDetails.hashCode();
        return h;
    }

}
