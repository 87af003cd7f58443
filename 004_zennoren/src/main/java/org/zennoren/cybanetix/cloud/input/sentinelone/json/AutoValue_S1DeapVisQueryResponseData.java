/*
 * Immutable holder for one required queryId string, built through
 * S1DeapVisQueryResponseData.create and nested as the data of S1DeapVisQueryResponse.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_S1DeapVisQueryResponseData extends S1DeapVisQueryResponseData
{

    private final String queryId;

    /**
     * A queryId missing from the JSON reaches here as null and throws, so every instance carries a
     * non-null id.
     */
    AutoValue_S1DeapVisQueryResponseData(
            String queryId)
    {
        if (queryId == null)
        {
            throw new NullPointerException("Null queryId");
        }
        this.queryId = queryId;
    }

    @Override
    @JsonProperty("queryId")
    public String queryId()
    {
        return queryId;
    }

    @Override
    public String toString()
    {
        return "S1DeapVisQueryResponseData{"
                + "queryId=" + queryId
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof S1DeapVisQueryResponseData)
        {
            S1DeapVisQueryResponseData that = (S1DeapVisQueryResponseData) o;
            return this.queryId.equals(that.queryId());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // With one field the result is 1000003 XOR queryId.hashCode(). For queryId "a", whose hash
        // is 97, that gives 999970.
        int h = 1;
        h *= 1000003;
        h ^= queryId.hashCode();
        return h;
    }

}
