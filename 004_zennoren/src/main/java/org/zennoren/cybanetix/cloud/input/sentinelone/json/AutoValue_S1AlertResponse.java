/*
 * Immutable value holding an alert page: a list of S1Alert entries plus an S1Pagination object,
 * both required when it is built. S1AlertResponse.create builds it, and the accessors carry the
 * same JSON property names, so an instance serialises back to the data and pagination keys.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes.S1Alert;

final class AutoValue_S1AlertResponse extends S1AlertResponse
{

    private final List<S1Alert> data;
    private final S1Pagination pagination;

    /**
     * Package-private and reached from S1AlertResponse.create. A null for either argument throws
     * NullPointerException naming that field, so a JSON body lacking data or pagination cannot
     * yield an instance.
     */
    AutoValue_S1AlertResponse(
            List<S1Alert> data,
            S1Pagination pagination)
    {
        if (data == null)
        {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        if (pagination == null)
        {
            throw new NullPointerException("Null pagination");
        }
        this.pagination = pagination;
    }

    @Override
    @JsonProperty("data")
    public List<S1Alert> data()
    {
        return data;
    }

    @Override
    @JsonProperty("pagination")
    public S1Pagination pagination()
    {
        return pagination;
    }

    @Override
    public String toString()
    {
        return "S1AlertResponse{"
                + "data=" + data + ", "
                + "pagination=" + pagination
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // This tests against the abstract type and reads the other object through its accessors.
        // Any S1AlertResponse with an equal list and pagination therefore matches, not only
        // instances of this class.
        if (o instanceof S1AlertResponse)
        {
            S1AlertResponse that = (S1AlertResponse) o;
            return this.data.equals(that.data())
                    && this.pagination.equals(that.pagination());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in
        // that field's hash; int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        return h;
    }

}
