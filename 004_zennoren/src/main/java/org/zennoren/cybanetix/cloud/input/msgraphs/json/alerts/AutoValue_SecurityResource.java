package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable pair of a resource string and its type, both optional, compared and hashed field by
 * field, with null matching only null.
 */
final class AutoValue_SecurityResource extends SecurityResource {

  private final String resource;
  private final String resourceType;

  AutoValue_SecurityResource(
      @Nullable String resource,
      @Nullable String resourceType) {
    this.resource = resource;
    this.resourceType = resourceType;
  }

  @JsonProperty("resource")
  @Nullable
  @Override
  public String resource() {
    return resource;
  }

  @JsonProperty("resourceType")
  @Nullable
  @Override
  public String resourceType() {
    return resourceType;
  }

  @Override
  public String toString() {
    return "SecurityResource{"
        + "resource=" + resource + ", "
        + "resourceType=" + resourceType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecurityResource) {
      SecurityResource that = (SecurityResource) o;
      // Both strings are compared exactly, case included.
      return ((this.resource == null) ? (that.resource() == null) : this.resource.equals(that.resource()))
          && ((this.resourceType == null) ? (that.resourceType() == null) : this.resourceType.equals(that.resourceType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // An instance with both fields null hashes to -721379959, the same number as an all-null
    // InvestigationSecurityState. The instanceof check in equals still keeps the two types
    // unequal.
    int h = 1;
    h *= 1000003;
    h ^= (resource == null) ? 0 : resource.hashCode();
    h *= 1000003;
    h ^= (resourceType == null) ? 0 : resourceType.hashCode();
    return h;
  }

}
