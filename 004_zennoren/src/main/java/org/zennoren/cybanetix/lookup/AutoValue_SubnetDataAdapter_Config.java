/*
 * Value object for the subnet adapter's config. The constructor rejects a null type or subnets,
 * and equals, hashCode and toString are computed from those two values.
 */
package org.zennoren.cybanetix.lookup;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_SubnetDataAdapter_Config extends SubnetDataAdapter.Config {

  private final String type;
  private final List<String> subnets;

  AutoValue_SubnetDataAdapter_Config(
      String type,
      List<String> subnets) {
    // Rejecting null here is what lets equals and hashCode call methods on both fields without
    // null checks.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (subnets == null) {
      throw new NullPointerException("Null subnets");
    }
    // Stores the caller's list reference as given, so later changes to that list show through
    // subnets() and change hashCode.
    this.subnets = subnets;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("subnets")
  @Override
  public List<String> subnets() {
    return subnets;
  }

  @Override
  public String toString() {
    return "Config{"
        + "type=" + type + ", "
        + "subnets=" + subnets
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SubnetDataAdapter.Config through its accessors, not only instances of
    // this class.
    if (o instanceof SubnetDataAdapter.Config) {
      SubnetDataAdapter.Config that = (SubnetDataAdapter.Config) o;
      return (this.type.equals(that.type()))
           && (this.subnets.equals(that.subnets()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; int overflow
    // wraps silently, which is acceptable for a hash.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= subnets.hashCode();
    return h;
  }

}
