/*
 * Immutable record of a name, a source and a list of Technique entries, all three required; the
 * constructor checks them in that order, Jackson writes them under matching keys, and equals and
 * hashCode cover all three.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Tactics extends Tactics {

  private final String name;

  private final String source;

  private final List<Technique> techniques;

  AutoValue_Tactics(
      String name,
      String source,
      List<Technique> techniques) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (techniques == null) {
      throw new NullPointerException("Null techniques");
    }
    // The list is kept by reference, so later changes to the passed list show through
    // techniques(), equals and hashCode.
    this.techniques = techniques;
  }

  @JsonProperty(value = "name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty(value = "source")
  @Override
  public String source() {
    return source;
  }

  @JsonProperty(value = "techniques")
  @Override
  public List<Technique> techniques() {
    return techniques;
  }

  @Override
  public String toString() {
    return "Tactics{"
        + "name=" + name + ", "
        + "source=" + source + ", "
        + "techniques=" + techniques
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tactics) {
      Tactics that = (Tactics) o;
      // List equality goes element by element in order, so the same techniques in another order
      // are not equal.
      return (this.name.equals(that.name()))
          && (this.source.equals(that.source()))
          && (this.techniques.equals(that.techniques()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme over three fields; an empty techniques list hashes as 1 under
    // the List contract.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= techniques.hashCode();
    return h$;
  }

}
