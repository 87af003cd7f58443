/*
 * Holds one immutable network interface entry: an id, a name, a physical value, and two address
 * lists. The constructor rejects null for all five fields. Accessors expose them under fixed
 * Jackson keys, and equals, hashCode and toString all use the same five fields.
 */
package org.zennoren.cybanetix.cloud.input.sentinelone.json.objecttypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_NetworkInterface extends NetworkInterface {

  private final String id;

  private final List<String> inet;

  private final List<String> inet6;

  private final String name;

  private final String physical;

  /**
   * All five arguments are required. The address lists may be empty but not null, so an interface
   * with no addresses must pass empty lists.
   */
  AutoValue_NetworkInterface(
      String id,
      List<String> inet,
      List<String> inet6,
      String name,
      String physical) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (inet == null) {
      throw new NullPointerException("Null inet");
    }
    // The list reference is stored as given, so later changes by the caller alter this instance's
    // equality and hash.
    this.inet = inet;
    if (inet6 == null) {
      throw new NullPointerException("Null inet6");
    }
    this.inet6 = inet6;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (physical == null) {
      throw new NullPointerException("Null physical");
    }
    this.physical = physical;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("inet")
  @Override
  public List<String> inet() {
    return inet;
  }

  @JsonProperty("inet6")
  @Override
  public List<String> inet6() {
    return inet6;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("physical")
  @Override
  public String physical() {
    return physical;
  }

  @Override
  public String toString() {
    return "NetworkInterface{"
        + "id=" + id + ", "
        + "inet=" + inet + ", "
        + "inet6=" + inet6 + ", "
        + "name=" + name + ", "
        + "physical=" + physical
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkInterface) {
      NetworkInterface that = (NetworkInterface) o;
      // List equality is element-by-element and order-sensitive. The same addresses in a different
      // order make two interfaces unequal.
      return this.id.equals(that.id())
          && this.inet.equals(that.inet())
          && this.inet6.equals(that.inet6())
          && this.name.equals(that.name())
          && this.physical.equals(that.physical());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty inet list, that step XORs in 1, because an empty List hashes to 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= inet.hashCode();
    h$ *= 1000003;
    h$ ^= inet6.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= physical.hashCode();
    return h$;
  }

}
