/*
 * Immutable key and title pair, both required: the constructor throws NullPointerException naming
 * the first missing one, Jackson writes them as key and title, and equals and hashCode use both
 * fields.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_DetectionEngines extends DetectionEngines {

  private final String key;

  private final String title;

  AutoValue_DetectionEngines(
      String key,
      String title) {
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @JsonProperty(value = "key")
  @Override
  public String key() {
    return key;
  }

  @JsonProperty(value = "title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "DetectionEngines{"
        + "key=" + key + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DetectionEngines) {
      DetectionEngines that = (DetectionEngines) o;
      // Both fields must match; comparison is case-sensitive String equality.
      return (this.key.equals(that.key()))
          && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before mixing in the next field, so swapping key and title
    // usually changes the result; the products wrap around in int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

}
