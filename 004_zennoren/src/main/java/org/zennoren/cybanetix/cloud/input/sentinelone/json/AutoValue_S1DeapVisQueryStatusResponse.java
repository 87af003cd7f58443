/*
 * Immutable holder of one required status payload; Jackson writes it under the key data, and
 * toString, equals and hashCode are all built from that one field alone.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_S1DeapVisQueryStatusResponse extends S1DeapVisQueryStatusResponse
{

    private final S1DeapVisQueryStatusResponseData data;

    AutoValue_S1DeapVisQueryStatusResponse(
            S1DeapVisQueryStatusResponseData data)
    {
        // A null payload fails at construction, so later equals and hashCode calls can dereference
        // data safely.
        if (data == null)
        {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    @JsonProperty("data")
    public S1DeapVisQueryStatusResponseData data()
    {
        return data;
    }

    @Override
    public String toString()
    {
        return "S1DeapVisQueryStatusResponse{"
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Accepts any S1DeapVisQueryStatusResponse, comparing only through its data() accessor.
        if (o instanceof S1DeapVisQueryStatusResponse)
        {
            S1DeapVisQueryStatusResponse that = (S1DeapVisQueryStatusResponse) o;
            return this.data.equals(that.data());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Example: a data hash of 1 gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
