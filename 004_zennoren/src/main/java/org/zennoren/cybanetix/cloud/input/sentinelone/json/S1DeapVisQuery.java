/*
 * Abstract value type for a query request with seven JSON properties. It is created through the
 * static create factory, which Jackson also uses when reading JSON. The matching @JsonProperty
 * accessors let the same object be written out under the same names.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class S1DeapVisQuery
{

    @JsonProperty("fromDate")
    public abstract String fromDate();

    @JsonProperty("toDate")
    public abstract String toDate();

    @JsonProperty("queryType")
    public abstract List<String> queryType();

    @JsonProperty("query")
    public abstract String query();

    /**
     * Primitive int, so this property is never null when read back.
     */
    @JsonProperty("limit")
    public abstract int limit();

    @JsonProperty("tenant")
    public abstract Boolean tenant();

    /**
     * Optional; every other property is required by the constructor that create calls.
     */
    @JsonProperty("accountIds")
    @Nullable
    public abstract List<Long> accountIds();

    /**
     * Passes the arguments in the constructor's positional order. Reordering the parameters here
     * without also changing the call would silently swap values of the same type, such as fromDate
     * and toDate.
     */
    @JsonCreator
    public static S1DeapVisQuery create(
            @JsonProperty("fromDate") String fromDate,
            @JsonProperty("toDate") String toDate,
            @JsonProperty("queryType") List<String> queryType,
            @JsonProperty("query") String query,
            @JsonProperty("limit") int limit,
            @JsonProperty("tenant") Boolean tenant,
            @JsonProperty("accountIds") @Nullable List<Long> accountIds
    )
    {
        return new AutoValue_S1DeapVisQuery(fromDate, toDate, queryType, query, limit, tenant, accountIds);
    }

}
