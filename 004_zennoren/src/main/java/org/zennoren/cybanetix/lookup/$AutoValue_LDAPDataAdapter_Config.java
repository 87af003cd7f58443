/*
 * Implements LDAPDataAdapter.Config as an immutable value holding five required strings: the type,
 * an LDAP directory id, a search base, a search pattern and the attribute to read. Values arrive
 * either through the constructor, which rejects any null with a NullPointerException naming the
 * field, or through the nested Builder. The Builder collects values one by one and checks them all
 * in build before constructing AutoValue_LDAPDataAdapter_Config. Equality, hashing and toString
 * all use the same five fields in the same order. The accessors carry the JSON keys used when
 * Jackson writes a Config out.
 */
package org.zennoren.cybanetix.lookup;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotEmpty;

abstract class $AutoValue_LDAPDataAdapter_Config extends LDAPDataAdapter.Config {
  private final String type;
  private final String ldap_directory_id;
  private final String ldap_search_base;
  private final String ldap_search_pattern;
  private final String ldap_attribute;

  $AutoValue_LDAPDataAdapter_Config(
      String type,
      String ldap_directory_id,
      String ldap_search_base,
      String ldap_search_pattern,
      String ldap_attribute) {
    // Checks run in field order, so when several values are null the exception names only the
    // first one. For example, a null type together with a null ldap_attribute reports Null type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (ldap_directory_id == null) {
      throw new NullPointerException("Null ldap_directory_id");
    }
    this.ldap_directory_id = ldap_directory_id;
    if (ldap_search_base == null) {
      throw new NullPointerException("Null ldap_search_base");
    }
    this.ldap_search_base = ldap_search_base;
    if (ldap_search_pattern == null) {
      throw new NullPointerException("Null ldap_search_pattern");
    }
    this.ldap_search_pattern = ldap_search_pattern;
    if (ldap_attribute == null) {
      throw new NullPointerException("Null ldap_attribute");
    }
    this.ldap_attribute = ldap_attribute;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "ldap_directory_id")
  @Override
  public String ldap_directory_id() {
    return ldap_directory_id;
  }

  @NotEmpty.List({
    @NotEmpty,
    @NotEmpty
  })
  @JsonProperty(value = "ldap_search_base")
  @Override
  public String ldap_search_base() {
    return ldap_search_base;
  }

  @NotEmpty.List({
    @NotEmpty,
    @NotEmpty
  })
  @JsonProperty(value = "ldap_search_pattern")
  @Override
  public String ldap_search_pattern() {
    return ldap_search_pattern;
  }

  @NotEmpty.List({
    @NotEmpty,
    @NotEmpty
  })
  @JsonProperty(value = "ldap_attribute")
  @Override
  public String ldap_attribute() {
    return ldap_attribute;
  }

  @Override
  public String toString() {
    return "Config{"
        + "type=" + type + ", "
        + "ldap_directory_id=" + ldap_directory_id + ", "
        + "ldap_search_base=" + ldap_search_base + ", "
        + "ldap_search_pattern=" + ldap_search_pattern + ", "
        + "ldap_attribute=" + ldap_attribute
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any LDAPDataAdapter.Config, not just this class, reading the other side
    // through its accessors. All five fields here are non-null, so calling equals on them never
    // meets a null receiver.
    if (o instanceof LDAPDataAdapter.Config) {
      LDAPDataAdapter.Config that = (LDAPDataAdapter.Config) o;
      return this.type.equals(that.type())
          && this.ldap_directory_id.equals(that.ldap_directory_id())
          && this.ldap_search_base.equals(that.ldap_search_base())
          && this.ldap_search_pattern.equals(that.ldap_search_pattern())
          && this.ldap_attribute.equals(that.ldap_attribute());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by the prime 1000003 and then XORs in each field's hash, so field order matters:
    // swapping the search base and pattern values usually gives a different hash. Equal configs
    // give equal hashes because the same fields feed equals.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= ldap_directory_id.hashCode();
    h *= 1000003;
    h ^= ldap_search_base.hashCode();
    h *= 1000003;
    h ^= ldap_search_pattern.hashCode();
    h *= 1000003;
    h ^= ldap_attribute.hashCode();
    return h;
  }

  /**
   * Mutable and not synchronized. Setters overwrite any earlier value and return the same builder
   * so calls can be chained, and nothing is checked until build.
   */
  static final class Builder extends LDAPDataAdapter.Config.Builder {
    private String type;
    private String ldap_directory_id;
    private String ldap_search_base;
    private String ldap_search_pattern;
    private String ldap_attribute;
    Builder() {
    }
    /**
     * Copies all five values out of an existing Config, so a changed copy can be built without
     * restating the unchanged fields.
     */
    Builder(LDAPDataAdapter.Config source) {
      this.type = source.type();
      this.ldap_directory_id = source.ldap_directory_id();
      this.ldap_search_base = source.ldap_search_base();
      this.ldap_search_pattern = source.ldap_search_pattern();
      this.ldap_attribute = source.ldap_attribute();
    }
    @Override
    public LDAPDataAdapter.Config.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public LDAPDataAdapter.Config.Builder ldap_directory_id(String ldap_directory_id) {
      this.ldap_directory_id = ldap_directory_id;
      return this;
    }
    @Override
    public LDAPDataAdapter.Config.Builder ldap_search_base(String ldap_search_base) {
      this.ldap_search_base = ldap_search_base;
      return this;
    }
    @Override
    public LDAPDataAdapter.Config.Builder ldap_search_pattern(String ldap_search_pattern) {
      this.ldap_search_pattern = ldap_search_pattern;
      return this;
    }
    @Override
    public LDAPDataAdapter.Config.Builder ldap_attribute(String ldap_attribute) {
      this.ldap_attribute = ldap_attribute;
      return this;
    }
    @Override
    public LDAPDataAdapter.Config build() {
      // Gathers every unset field name before failing, so one error lists all the gaps. With only
      // type and ldap_directory_id set, the message is Missing required properties:
      // ldap_search_base ldap_search_pattern ldap_attribute. Only null is checked, so empty
      // strings count as set.
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (ldap_directory_id == null) {
        missing += " ldap_directory_id";
      }
      if (ldap_search_base == null) {
        missing += " ldap_search_base";
      }
      if (ldap_search_pattern == null) {
        missing += " ldap_search_pattern";
      }
      if (ldap_attribute == null) {
        missing += " ldap_attribute";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LDAPDataAdapter_Config(
          type,
          ldap_directory_id,
          ldap_search_base,
          ldap_search_pattern,
          ldap_attribute);
    }
  }

}
