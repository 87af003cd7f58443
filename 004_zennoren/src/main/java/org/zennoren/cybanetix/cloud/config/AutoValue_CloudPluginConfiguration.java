/*
 * Holds the single proxy flag, exposes it to Jackson as proxy_enabled and gives value equality
 * over it.
 */
package org.zennoren.cybanetix.cloud.config;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Immutable value of CloudPluginConfiguration.
 */
final class AutoValue_CloudPluginConfiguration extends CloudPluginConfiguration {

  private final boolean proxyEnabled;

  AutoValue_CloudPluginConfiguration(
      boolean proxyEnabled) {
    this.proxyEnabled = proxyEnabled;
  }

  @JsonProperty("proxy_enabled")
  @Override
  public boolean proxyEnabled() {
    return proxyEnabled;
  }

  @Override
  public String toString() {
    return "CloudPluginConfiguration{"
        + "proxyEnabled=" + proxyEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CloudPluginConfiguration, not just this class, counts as equal when its proxyEnabled()
    // matches.
    if (o instanceof CloudPluginConfiguration) {
      CloudPluginConfiguration that = (CloudPluginConfiguration) o;
      return this.proxyEnabled == that.proxyEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are Boolean.hashCode's values for true and false, mixed into 1 * 1000003.
    h ^= this.proxyEnabled ? 1231 : 1237;
    return h;
  }

}
