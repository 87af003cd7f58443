/*
 * Immutable paging object holding an optional nextCursor and a required totalItems count, built
 * through S1Pagination.create and carried by S1AlertResponse. nextCursor may be null, and each
 * method here handles that without throwing; totalItems must be present.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_S1Pagination extends S1Pagination
{

    private final String nextCursor;
    private final Long totalItems;

    AutoValue_S1Pagination(
            @Nullable String nextCursor,
            Long totalItems)
    {
        // Assigned before the totalItems check and with no test of its own, because null is a
        // legal value here.
        this.nextCursor = nextCursor;
        if (totalItems == null)
        {
            throw new NullPointerException("Null totalItems");
        }
        this.totalItems = totalItems;
    }

    @Override
    @JsonProperty("nextCursor")
    @Nullable
    public String nextCursor()
    {
        return nextCursor;
    }

    @Override
    @JsonProperty("totalItems")
    public Long totalItems()
    {
        return totalItems;
    }

    @Override
    public String toString()
    {
        // A null cursor is printed as nextCursor=null by string concatenation.
        return "S1Pagination{"
                + "nextCursor=" + nextCursor + ", "
                + "totalItems=" + totalItems
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof S1Pagination)
        {
            S1Pagination that = (S1Pagination) o;
            // Two null cursors count as equal; a null and a non-null cursor never do.
            return (this.nextCursor == null ? that.nextCursor() == null : this.nextCursor.equals(that.nextCursor()))
                    && this.totalItems.equals(that.totalItems());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        h *= 1000003;
        // A null cursor contributes 0 before totalItems is folded in.
        h ^= (nextCursor == null) ? 0 : nextCursor.hashCode();
        h *= 1000003;
        h ^= totalItems.hashCode();
        return h;
    }

}
