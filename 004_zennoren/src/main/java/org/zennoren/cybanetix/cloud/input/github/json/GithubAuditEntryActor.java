/*
 * Defines an actor profile read from JSON through create. create passes avatarUrl, the two
 * DateTime stamps, databaseId, resourcePath and url positionally to
 * AutoValue_GithubAuditEntryActor, where any null reference throws NullPointerException. With no
 * ignoreUnknown setting, extra JSON keys fall under the mapper's own settings.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.joda.time.DateTime;

@JsonAutoDetect
@AutoValue
public abstract class GithubAuditEntryActor {
  @JsonProperty("avatarUrl")
  public abstract String avatarUrl();

  @JsonProperty("createdAt")
  public abstract DateTime createdAt();

  @JsonProperty("databaseId")
  public abstract long databaseId();

  @JsonProperty("resourcePath")
  public abstract String resourcePath();

  @JsonProperty("updatedAt")
  public abstract DateTime updatedAt();

  @JsonProperty("url")
  public abstract String url();

  /**
   * createdAt and updatedAt must arrive as DateTime values, so the mapper in use has to be able to
   * build Joda types.
   */
  @JsonCreator public static GithubAuditEntryActor create(
    @JsonProperty("avatarUrl") String avatarUrl,
    @JsonProperty("createdAt") DateTime createdAt,
    @JsonProperty("databaseId") long databaseId,
    @JsonProperty("resourcePath") String resourcePath,
    @JsonProperty("updatedAt") DateTime updatedAt,
    @JsonProperty("url") String url
  ) {
    return new AutoValue_GithubAuditEntryActor(avatarUrl, createdAt, databaseId, resourcePath, updatedAt, url);
  }
}
