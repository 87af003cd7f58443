/*
 * Stores a technique as an immutable pair of required strings, link and name, exposed to Jackson
 * under the same property names. Both are used in that order for printing, equality and hashing.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Technique extends Technique {

  private final String link;

  private final String name;

  /**
   * A null argument throws NullPointerException naming it, with link checked first.
   */
  AutoValue_Technique(
      String link,
      String name) {
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @JsonProperty(value = "link")
  @Override
  public String link() {
    return link;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "Technique{"
        + "link=" + link + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Technique) {
      Technique that = (Technique) o;
      // Comparison is exact and case-sensitive, via String.equals on both fields.
      return (this.link.equals(that.link()))
          && (this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

}
