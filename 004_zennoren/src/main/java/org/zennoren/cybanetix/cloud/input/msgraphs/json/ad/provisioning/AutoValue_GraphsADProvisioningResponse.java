/*
 * Carries a response built from three JSON keys: the context string under @odata.context, the list
 * of ADProvision records under value, and an optional link under @odata.nextLink. Unlike the
 * record classes alongside it, it rejects a null context or a null list at construction, while
 * nextLink may be null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_GraphsADProvisioningResponse extends GraphsADProvisioningResponse {

  private final String odata_context;
  private final List<ADProvision> value;
  private final String nextLink;

  AutoValue_GraphsADProvisioningResponse(
      String odata_context,
      List<ADProvision> value,
      @Nullable String nextLink) {
    // Throws NullPointerException before assigning, so no instance can exist with a null context
    // or list. An empty list is still accepted.
    if (odata_context == null) {
      throw new NullPointerException("Null odata_context");
    }
    this.odata_context = odata_context;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.nextLink = nextLink;
  }

  @JsonProperty("@odata.context")
  @Override
  public String odata_context() {
    return odata_context;
  }

  @JsonProperty("value")
  @Override
  public List<ADProvision> value() {
    return value;
  }

  /**
   * Null is allowed here and is handled by equals and hashCode. This is the only optional field.
   */
  @Nullable
  @JsonProperty("@odata.nextLink")
  @Override
  public String nextLink() {
    return nextLink;
  }

  @Override
  public String toString() {
    return "GraphsADProvisioningResponse{"
        + "odata_context=" + odata_context + ", "
        + "value=" + value + ", "
        + "nextLink=" + nextLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphsADProvisioningResponse) {
      GraphsADProvisioningResponse that = (GraphsADProvisioningResponse) o;
      // The context and value fields are dereferenced without null checks because the constructor
      // already guarantees them non-null.
      return this.odata_context.equals(that.odata_context())
          && this.value.equals(that.value())
          && (this.nextLink == null ? that.nextLink() == null : this.nextLink.equals(that.nextLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.odata_context.hashCode();
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    h$ *= 1000003;
    h$ ^= this.nextLink == null ? 0 : this.nextLink.hashCode();
    return h$;
  }

}
