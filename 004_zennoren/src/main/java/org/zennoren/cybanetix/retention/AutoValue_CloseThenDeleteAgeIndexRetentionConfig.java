/*
 * Adds JavaBean-style getters that return the same four values as the accessors. Each is marked
 * @JsonIgnore, so Jackson writes the settings only under their snake_case keys and not a second
 * time under bean names.
 */
package org.zennoren.cybanetix.retention;

import com.fasterxml.jackson.annotation.JsonIgnore;

final class AutoValue_CloseThenDeleteAgeIndexRetentionConfig extends $AutoValue_CloseThenDeleteAgeIndexRetentionConfig {

    AutoValue_CloseThenDeleteAgeIndexRetentionConfig(String type, int maxAgeOfIndices, int maxAgeOfOpenIndices, boolean deleteEmpty) {
        super(type, maxAgeOfIndices, maxAgeOfOpenIndices, deleteEmpty);
    }

    @JsonIgnore
    public final String getType() {
        return super.type();
    }

    @JsonIgnore
    public final int getMaxAgeOfIndices() {
        return super.maxAgeOfIndices();
    }

    @JsonIgnore
    public final int getMaxAgeOfOpenIndices() {
        return super.maxAgeOfOpenIndices();
    }

    @JsonIgnore
    public final boolean isDeleteEmpty() {
        return super.deleteEmpty();
    }
}
