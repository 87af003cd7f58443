/*
 * Immutable pair of optional strings that Jackson builds through create; any resourceType text is
 * kept as given, since nothing here checks it.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Resource an alert concerns. resourceType (attacked, related, ...) is kept as text.
 */
@AutoValue
@JsonAutoDetect
public abstract class SecurityResource {
    @JsonProperty("resource") @Nullable public abstract String resource();
    @JsonProperty("resourceType") @Nullable public abstract String resourceType();

    @JsonCreator
    public static SecurityResource create(@JsonProperty("resource") @Nullable String resource,
                                          @JsonProperty("resourceType") @Nullable String resourceType) {
        // resource first, resourceType second, matching the accessor order the generated
        // constructor follows.
        return new AutoValue_SecurityResource(resource, resourceType);
    }
}
