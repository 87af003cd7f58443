/*
 * Holds an immutable organization summary. login, node_id, the numeric id and eight URL strings
 * are required, and only description may be null. The constructor null-checks each required
 * reference in parameter order before storing it. The accessors publish every field under a
 * snake_case JSON key identical to its name. equals, hashCode and toString all run over the twelve
 * fields in that same order, so the three stay consistent.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

final class AutoValue_GithubOrgSummary extends GithubOrgSummary {

  private final String login;

  private final long id;

  private final String node_id;

  private final String url;

  private final String repos_url;

  private final String events_url;

  private final String hooks_url;

  private final String issues_url;

  private final String members_url;

  private final String public_members_url;

  private final String avatar_url;

  /**
   * The one optional field: it is stored as given, may be null, and prints as null in toString.
   */
  private final @Nullable String description;

  /**
   * With several nulls, the first in parameter order is reported: a null url and a null hooks_url
   * throw "Null url". The object is never built half-filled.
   */
  AutoValue_GithubOrgSummary(
      String login,
      long id,
      String node_id,
      String url,
      String repos_url,
      String events_url,
      String hooks_url,
      String issues_url,
      String members_url,
      String public_members_url,
      String avatar_url,
      @Nullable String description) {
    if (login == null) {
      throw new NullPointerException("Null login");
    }
    this.login = login;
    this.id = id;
    if (node_id == null) {
      throw new NullPointerException("Null node_id");
    }
    this.node_id = node_id;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (repos_url == null) {
      throw new NullPointerException("Null repos_url");
    }
    this.repos_url = repos_url;
    if (events_url == null) {
      throw new NullPointerException("Null events_url");
    }
    this.events_url = events_url;
    if (hooks_url == null) {
      throw new NullPointerException("Null hooks_url");
    }
    this.hooks_url = hooks_url;
    if (issues_url == null) {
      throw new NullPointerException("Null issues_url");
    }
    this.issues_url = issues_url;
    if (members_url == null) {
      throw new NullPointerException("Null members_url");
    }
    this.members_url = members_url;
    if (public_members_url == null) {
      throw new NullPointerException("Null public_members_url");
    }
    this.public_members_url = public_members_url;
    if (avatar_url == null) {
      throw new NullPointerException("Null avatar_url");
    }
    this.avatar_url = avatar_url;
    // There is no check here, so a summary without a description still constructs.
    this.description = description;
  }

  @JsonProperty(value = "login")
  @Override public String login() {
    return login;
  }

  @JsonProperty(value = "id")
  @Override public long id() {
    return id;
  }

  @JsonProperty(value = "node_id")
  @Override public String node_id() {
    return node_id;
  }

  @JsonProperty(value = "url")
  @Override public String url() {
    return url;
  }

  @JsonProperty(value = "repos_url")
  @Override public String repos_url() {
    return repos_url;
  }

  @JsonProperty(value = "events_url")
  @Override public String events_url() {
    return events_url;
  }

  @JsonProperty(value = "hooks_url")
  @Override public String hooks_url() {
    return hooks_url;
  }

  @JsonProperty(value = "issues_url")
  @Override public String issues_url() {
    return issues_url;
  }

  @JsonProperty(value = "members_url")
  @Override public String members_url() {
    return members_url;
  }

  @JsonProperty(value = "public_members_url")
  @Override public String public_members_url() {
    return public_members_url;
  }

  @JsonProperty(value = "avatar_url")
  @Override public String avatar_url() {
    return avatar_url;
  }

  @JsonProperty(value = "description")
  @Override @Nullable public String description() {
    return description;
  }

  @Override
  public String toString() {
    // Prints every field by name in declaration order; URL strings are printed in full, so the
    // output can be long.
    return "GithubOrgSummary{"
         + "login=" + login + ", "
         + "id=" + id + ", "
         + "node_id=" + node_id + ", "
         + "url=" + url + ", "
         + "repos_url=" + repos_url + ", "
         + "events_url=" + events_url + ", "
         + "hooks_url=" + hooks_url + ", "
         + "issues_url=" + issues_url + ", "
         + "members_url=" + members_url + ", "
         + "public_members_url=" + public_members_url + ", "
         + "avatar_url=" + avatar_url + ", "
         + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any GithubOrgSummary through its accessors. id uses ==, description matches
    // when both are null or equal, and all other fields use String.equals.
    if (o instanceof GithubOrgSummary) {
      GithubOrgSummary that = (GithubOrgSummary) o;
      return (this.login.equals(that.login()))
           && (this.id == that.id())
           && (this.node_id.equals(that.node_id()))
           && (this.url.equals(that.url()))
           && (this.repos_url.equals(that.repos_url()))
           && (this.events_url.equals(that.events_url()))
           && (this.hooks_url.equals(that.hooks_url()))
           && (this.issues_url.equals(that.issues_url()))
           && (this.members_url.equals(that.members_url()))
           && (this.public_members_url.equals(that.public_members_url()))
           && (this.avatar_url.equals(that.avatar_url()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the twelve steps multiplies the running value by 1000003, with int overflow wrapping
    // silently, and then XORs in the next field. The result therefore depends on field order.
    int h = 1;
    h *= 1000003;
    h ^= this.login.hashCode();
    h *= 1000003;
    // The long id is folded to an int by XORing its upper and lower halves. For id 0x200000003
    // this gives 2 ^ 3 = 1 after narrowing.
    h ^= (this.id >>> 32) ^ this.id;
    h *= 1000003;
    h ^= this.node_id.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.repos_url.hashCode();
    h *= 1000003;
    h ^= this.events_url.hashCode();
    h *= 1000003;
    h ^= this.hooks_url.hashCode();
    h *= 1000003;
    h ^= this.issues_url.hashCode();
    h *= 1000003;
    h ^= this.members_url.hashCode();
    h *= 1000003;
    h ^= this.public_members_url.hashCode();
    h *= 1000003;
    h ^= this.avatar_url.hashCode();
    h *= 1000003;
    // A null description contributes 0, the same as in equals where two nulls match, so equal
    // summaries keep equal hashes.
    h ^= (description == null) ? 0 : this.description.hashCode();
    return h;
  }

}
