/*
 * Immutable pair of a required responseState string and an int progressStatus, built by
 * S1DeapVisQueryStatusResponseData.create and nested as the data of S1DeapVisQueryStatusResponse.
 * Only responseState is null-checked. progressStatus is primitive and has no range check, so any
 * int, including a negative one, is accepted.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_S1DeapVisQueryStatusResponseData extends S1DeapVisQueryStatusResponseData
{

    private final String responseState;
    private final int progressStatus;

    AutoValue_S1DeapVisQueryStatusResponseData(
            String responseState,
            int progressStatus)
    {
        if (responseState == null)
        {
            throw new NullPointerException("Null responseState");
        }
        this.responseState = responseState;
        this.progressStatus = progressStatus;
    }

    @Override
    @JsonProperty("responseState")
    public String responseState()
    {
        return responseState;
    }

    @Override
    @JsonProperty("progressStatus")
    public int progressStatus()
    {
        return progressStatus;
    }

    @Override
    public String toString()
    {
        return "S1DeapVisQueryStatusResponseData{"
                + "responseState=" + responseState + ", "
                + "progressStatus=" + progressStatus
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof S1DeapVisQueryStatusResponseData)
        {
            S1DeapVisQueryStatusResponseData that = (S1DeapVisQueryStatusResponseData) o;
            // State strings are compared with String.equals, which is case-sensitive, so a
            // difference in letter case makes two instances unequal.
            return this.responseState.equals(that.responseState())
                    && this.progressStatus == that.progressStatus();
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Folds the two fields in order: h = ((1000003 ^ responseState.hashCode()) * 1000003) ^
        // progressStatus, with the multiplication wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= responseState.hashCode();
        h *= 1000003;
        h ^= progressStatus;
        return h;
    }

}
