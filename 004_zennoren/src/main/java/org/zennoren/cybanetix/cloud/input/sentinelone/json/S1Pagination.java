/*
 * Abstract paging type with an optional nextCursor and a required totalItems count, read from JSON
 * through create.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class S1Pagination
{

    @JsonProperty("nextCursor")
    @Nullable
    public abstract String nextCursor();

    @JsonProperty("totalItems")
    public abstract Long totalItems();

    /**
     * A JSON body without nextCursor, or with it set to null, still builds an instance. A missing
     * totalItems makes construction fail with NullPointerException.
     */
    @JsonCreator
    public static S1Pagination create(
            @JsonProperty("nextCursor") @Nullable String nextCursor,
            @JsonProperty("totalItems") Long totalItems
    )
    {
        return new AutoValue_S1Pagination(nextCursor, totalItems);
    }

}
