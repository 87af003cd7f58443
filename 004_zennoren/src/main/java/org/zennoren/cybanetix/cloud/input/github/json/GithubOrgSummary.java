/*
 * Holds one GitHub organization summary as an immutable AutoValue object that Jackson builds
 * through the create factory, mapping each snake_case JSON key to the property of the same name.
 * Every property except description is non-nullable, so a JSON object lacking one of those keys
 * cannot produce a valid instance. A mutable cursor string sits alongside the immutable properties
 * and starts as null.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@AutoValue
@JsonAutoDetect
public abstract class GithubOrgSummary {

    @JsonProperty("login")
    public abstract String login();

    @JsonProperty("id")
    public abstract long id();

    @JsonProperty("node_id")
    public abstract String node_id();

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("repos_url")
    public abstract String repos_url();

    @JsonProperty("events_url")
    public abstract String events_url();

    @JsonProperty("hooks_url")
    public abstract String hooks_url();

    @JsonProperty("issues_url")
    public abstract String issues_url();

    @JsonProperty("members_url")
    public abstract String members_url();

    @JsonProperty("public_members_url")
    public abstract String public_members_url();

    @JsonProperty("avatar_url")
    public abstract String avatar_url();

    @JsonProperty("description")
    @Nullable
    public abstract String description();

    /**
     * Jackson calls this creator with each argument bound by its JSON key, and the arguments must
     * be passed on in the order of the generated AutoValue constructor, which follows the
     * declaration order of the abstract accessors.
     */
    @JsonCreator
    public static GithubOrgSummary create(@JsonProperty("login") String login,
                                          @JsonProperty("id") long id,
                                          @JsonProperty("node_id") String node_id,
                                          @JsonProperty("url") String url,
                                          @JsonProperty("repos_url") String repos_url,
                                          @JsonProperty("events_url") String events_url,
                                          @JsonProperty("hooks_url") String hooks_url,
                                          @JsonProperty("issues_url") String issues_url,
                                          @JsonProperty("members_url") String members_url,
                                          @JsonProperty("public_members_url") String public_members_url,
                                          @JsonProperty("avatar_url") String avatar_url,
                                          @JsonProperty("description") @Nullable String description) {
        return new AutoValue_GithubOrgSummary(login, id, node_id, url, repos_url, events_url, hooks_url, issues_url, members_url,
                                                public_members_url, avatar_url, description);
    }

    /**
     * Lives outside the AutoValue properties, so it is not set through create and takes no part in
     * the generated equals, hashCode or toString; two summaries that differ only in cursor still
     * compare equal.
     */
    private String cursor = null;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

}
