/*
 * Immutable query request holding date bounds, query types, query text, a limit, a tenant flag and
 * optional account ids. S1DeapVisQuery.create builds it, and the constructor rejects null for
 * every reference field except accountIds. The accessors keep the JSON names, so the object
 * serialises back to the same keys. equals, hashCode and toString cover all seven fields and treat
 * a null accountIds without throwing.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_S1DeapVisQuery extends S1DeapVisQuery
{

    private final String fromDate;
    private final String toDate;
    private final List<String> queryType;
    private final String query;
    /**
     * Primitive, so it needs no null check; under Jackson's default settings a JSON body without
     * limit reaches the constructor as 0.
     */
    private final int limit;
    /**
     * Boxed, unlike limit, so null can arrive here, and the constructor rejects it.
     */
    private final Boolean tenant;
    /**
     * The only field allowed to be null; equals, hashCode and toString each handle that case.
     */
    private final List<Long> accountIds;

    /**
     * Checks the arguments in declaration order, so when several are null the message names the
     * first one. For example, a null fromDate together with a null query reports only fromDate.
     */
    AutoValue_S1DeapVisQuery(
            String fromDate,
            String toDate,
            List<String> queryType,
            String query,
            int limit,
            Boolean tenant,
            @Nullable List<Long> accountIds)
    {
        if (fromDate == null)
        {
            throw new NullPointerException("Null fromDate");
        }
        this.fromDate = fromDate;
        if (toDate == null)
        {
            throw new NullPointerException("Null toDate");
        }
        this.toDate = toDate;
        if (queryType == null)
        {
            throw new NullPointerException("Null queryType");
        }
        this.queryType = queryType;
        if (query == null)
        {
            throw new NullPointerException("Null query");
        }
        this.query = query;
        this.limit = limit;
        if (tenant == null)
        {
            throw new NullPointerException("Null tenant");
        }
        this.tenant = tenant;
        // Stored with no check, so a null here is kept as is.
        this.accountIds = accountIds;
    }

    @Override
    @JsonProperty("fromDate")
    public String fromDate()
    {
        return fromDate;
    }

    @Override
    @JsonProperty("toDate")
    public String toDate()
    {
        return toDate;
    }

    @Override
    @JsonProperty("queryType")
    public List<String> queryType()
    {
        return queryType;
    }

    @Override
    @JsonProperty("query")
    public String query()
    {
        return query;
    }

    @Override
    @JsonProperty("limit")
    public int limit()
    {
        return limit;
    }

    @Override
    @JsonProperty("tenant")
    public Boolean tenant()
    {
        return tenant;
    }

    @Override
    @JsonProperty("accountIds")
    @Nullable
    public List<Long> accountIds()
    {
        return accountIds;
    }

    @Override
    public String toString()
    {
        return "S1DeapVisQuery{"
                + "fromDate=" + fromDate + ", "
                + "toDate=" + toDate + ", "
                + "queryType=" + queryType + ", "
                + "query=" + query + ", "
                + "limit=" + limit + ", "
                + "tenant=" + tenant + ", "
                + "accountIds=" + accountIds
                + "}";
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (o instanceof S1DeapVisQuery)
        {
            S1DeapVisQuery that = (S1DeapVisQuery) o;
            // limit is compared with == because it is primitive. The other required fields use
            // equals, which cannot meet a null on this side because the constructor rejected
            // nulls.
            return this.fromDate.equals(that.fromDate())
                    && this.toDate.equals(that.toDate())
                    && this.queryType.equals(that.queryType())
                    && this.query.equals(that.query())
                    && this.limit == that.limit()
                    && this.tenant.equals(that.tenant())
                    && (this.accountIds == null ? that.accountIds() == null : this.accountIds.equals(that.accountIds()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        h *= 1000003;
        h ^= fromDate.hashCode();
        h *= 1000003;
        h ^= toDate.hashCode();
        h *= 1000003;
        h ^= queryType.hashCode();
        h *= 1000003;
        h ^= query.hashCode();
        h *= 1000003;
        // The int limit is XORed in directly as its own hash value, matching Integer.hashCode.
        h ^= limit;
        h *= 1000003;
        h ^= tenant.hashCode();
        h *= 1000003;
        // A null accountIds contributes 0, which keeps hashCode consistent with the null-tolerant
        // comparison in equals.
        h ^= (accountIds == null) ? 0 : accountIds.hashCode();
        return h;
    }

}
