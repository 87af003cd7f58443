/*
 * Immutable value for an indicator entry that holds a category, a description, a list of integer
 * ids and a list of Tactics. The constructor rejects null for all four arguments, so the
 * accessors, equals and hashCode can call methods on every field without null tests. Each accessor
 * is exposed to Jackson under its own name through @JsonProperty, and equals and hashCode walk the
 * four fields in declaration order.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Indicators extends Indicators {

  private final String category;
  private final String description;
  private final List<Integer> ids;
  private final List<Tactics> tactics;

  AutoValue_Indicators(
      String category,
      String description,
      List<Integer> ids,
      List<Tactics> tactics) {
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    // Only null is rejected, so an empty ids or tactics list passes; both lists are kept as the
    // references passed.
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
    if (tactics == null) {
      throw new NullPointerException("Null tactics");
    }
    this.tactics = tactics;
  }

  @JsonProperty(value = "category")
  @Override
  public String category() {
    return category;
  }

  @JsonProperty(value = "description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty(value = "ids")
  @Override
  public List<Integer> ids() {
    return ids;
  }

  @JsonProperty(value = "tactics")
  @Override
  public List<Tactics> tactics() {
    return tactics;
  }

  @Override
  public String toString() {
    return "Indicators{"
        + "category=" + category + ", "
        + "description=" + description + ", "
        + "ids=" + ids + ", "
        + "tactics=" + tactics
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Indicators instance and reads the other side through its accessors.
    if (o instanceof Indicators) {
      Indicators that = (Indicators) o;
      return (this.category.equals(that.category()))
           && (this.description.equals(that.description()))
           && (this.ids.equals(that.ids()))
           && (this.tactics.equals(that.tactics()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.category.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    // The list hash depends on element order, so ids [1, 2] and [2, 1] hash differently and
    // compare unequal.
    h ^= this.ids.hashCode();
    h *= 1000003;
    h ^= this.tactics.hashCode();
    return h;
  }

}
