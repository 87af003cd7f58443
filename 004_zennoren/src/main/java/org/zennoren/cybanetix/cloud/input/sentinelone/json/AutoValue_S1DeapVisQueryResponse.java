/*
 * Immutable holder of one required data payload for the query response; Jackson writes it under
 * the key data, and equality, hashing and the string form all derive from that single field.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_S1DeapVisQueryResponse extends S1DeapVisQueryResponse
{

    private final S1DeapVisQueryResponseData data;

    AutoValue_S1DeapVisQueryResponse(
            S1DeapVisQueryResponseData data)
    {
        // Rejecting null here lets equals and hashCode call data methods without further checks.
        if (data == null)
        {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    @JsonProperty("data")
    public S1DeapVisQueryResponseData data()
    {
        return data;
    }

    @Override
    public String toString()
    {
        return "S1DeapVisQueryResponse{"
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
        // An instance of any subclass of the abstract type can compare equal, since only its
        // data() value is checked.
        if (o instanceof S1DeapVisQueryResponse)
        {
            S1DeapVisQueryResponse that = (S1DeapVisQueryResponse) o;
            return this.data.equals(that.data());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Example: a data hash of 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= data.hashCode();
        return h;
    }

}
