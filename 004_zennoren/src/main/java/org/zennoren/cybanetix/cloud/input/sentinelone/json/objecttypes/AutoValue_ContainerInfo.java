/*
 * Immutable four-field value for container details, with every field optional. The constructor
 * stores id, image, labels and name without checks, and the accessors expose them under matching
 * JSON keys through @JsonProperty. equals, hashCode and toString accept null in any field.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_ContainerInfo extends ContainerInfo {

  private final String id;
  private final String image;
  private final List<String> labels;
  private final String name;

  AutoValue_ContainerInfo(
      @Nullable String id,
      @Nullable String image,
      @Nullable List<String> labels,
      @Nullable String name) {
    this.id = id;
    this.image = image;
    // The labels reference is stored as passed, so later changes to that list show through
    // labels().
    this.labels = labels;
    this.name = name;
  }

  @JsonProperty(value = "id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "image")
  @Nullable
  @Override
  public String image() {
    return image;
  }

  @JsonProperty(value = "labels")
  @Nullable
  @Override
  public List<String> labels() {
    return labels;
  }

  @JsonProperty(value = "name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "ContainerInfo{"
        + "id=" + id + ", "
        + "image=" + image + ", "
        + "labels=" + labels + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContainerInfo) {
      ContainerInfo that = (ContainerInfo) o;
      // Each field gets a null-aware test: two instances with all fields null are equal, while
      // null against a value is unequal.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.labels == null) ? (that.labels() == null) : this.labels.equals(that.labels()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all four fields null every XOR adds 0, so the hash is 1000003 to the fourth power,
    // wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (labels == null) ? 0 : this.labels.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

}
