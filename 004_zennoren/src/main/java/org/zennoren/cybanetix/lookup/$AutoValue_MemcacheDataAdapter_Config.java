/*
 * Implements MemcacheDataAdapter.Config as an immutable value holding the type, a memcache host
 * and two ints, max_time and memcache_port. The constructor rejects only null strings, since the
 * ints cannot be null. The nested Builder fills fields through chained setters, and build checks
 * that all four were set. equals, hashCode and toString read the same four fields.
 */
package org.zennoren.cybanetix.lookup;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotEmpty;

abstract class $AutoValue_MemcacheDataAdapter_Config extends MemcacheDataAdapter.Config {
  private final String type;
  @NotEmpty private final int max_time;
  private final String memcache_host;
  @NotEmpty private final int memcache_port;

  $AutoValue_MemcacheDataAdapter_Config(
      String type,
      @NotEmpty int max_time,
      String memcache_host,
      @NotEmpty int memcache_port) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.max_time = max_time;
    if (memcache_host == null) {
      throw new NullPointerException("Null memcache_host");
    }
    this.memcache_host = memcache_host;
    this.memcache_port = memcache_port;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @NotEmpty.List({
    @NotEmpty,
    @NotEmpty,
    @NotEmpty
  })
  @JsonProperty(value = "max_time")
  @Override
  public int max_time() {
    return max_time;
  }

  @NotEmpty.List({
    @NotEmpty,
    @NotEmpty
  })
  @JsonProperty(value = "memcache_host")
  @Override
  public String memcache_host() {
    return memcache_host;
  }

  @NotEmpty.List({
    @NotEmpty,
    @NotEmpty,
    @NotEmpty
  })
  @JsonProperty(value = "memcache_port")
  @Override
  public int memcache_port() {
    return memcache_port;
  }

  @Override
  public String toString() {
    return "Config{"
        + "type=" + type + ", "
        + "max_time=" + max_time + ", "
        + "memcache_host=" + memcache_host + ", "
        + "memcache_port=" + memcache_port
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MemcacheDataAdapter.Config) {
      MemcacheDataAdapter.Config that = (MemcacheDataAdapter.Config) o;
      // Ints are compared with == and strings with equals, against any MemcacheDataAdapter.Config
      // read through its accessors.
      return this.type.equals(that.type())
          && this.max_time == that.max_time()
          && this.memcache_host.equals(that.memcache_host())
          && this.memcache_port == that.memcache_port();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // An int field is XORed in as its own value rather than as a hash; for example, port 11211
    // contributes 11211 directly.
    h ^= max_time;
    h *= 1000003;
    h ^= memcache_host.hashCode();
    h *= 1000003;
    h ^= memcache_port;
    return h;
  }

  static final class Builder extends MemcacheDataAdapter.Config.Builder {
    private String type;
    /**
     * Integer rather than int, so an unset value stays null and build can report it. With int, a
     * forgotten setter would silently leave 0.
     */
    private Integer max_time;
    private String memcache_host;
    private Integer memcache_port;
    Builder() {
    }
    Builder(MemcacheDataAdapter.Config source) {
      this.type = source.type();
      // Autoboxes the source's int values, which cannot be null, so a copied builder always passes
      // the max_time and port checks.
      this.max_time = source.max_time();
      this.memcache_host = source.memcache_host();
      this.memcache_port = source.memcache_port();
    }
    @Override
    public MemcacheDataAdapter.Config.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public MemcacheDataAdapter.Config.Builder max_time(int max_time) {
      this.max_time = max_time;
      return this;
    }
    @Override
    public MemcacheDataAdapter.Config.Builder memcache_host(String memcache_host) {
      this.memcache_host = memcache_host;
      return this;
    }
    @Override
    public MemcacheDataAdapter.Config.Builder memcache_port(int memcache_port) {
      this.memcache_port = memcache_port;
      return this;
    }
    @Override
    public MemcacheDataAdapter.Config build() {
      // Lists every unset field before throwing. A builder with only type and memcache_host set
      // fails with Missing required properties: max_time memcache_port. A port or max_time of 0 or
      // below passes, as only null is checked.
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (max_time == null) {
        missing += " max_time";
      }
      if (memcache_host == null) {
        missing += " memcache_host";
      }
      if (memcache_port == null) {
        missing += " memcache_port";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // max_time and memcache_port are unboxed here, and the null checks above keep the unboxing
      // from throwing NullPointerException.
      return new AutoValue_MemcacheDataAdapter_Config(
          type,
          max_time,
          memcache_host,
          memcache_port);
    }
  }

}
