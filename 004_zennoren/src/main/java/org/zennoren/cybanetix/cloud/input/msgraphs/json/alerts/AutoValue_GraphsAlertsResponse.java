/*
 * Holds one page of the alert listing as an immutable value: the context string and the alert
 * list, plus a next-page link that may be null. The constructor rejects a null context or list, so
 * every later method can dereference those two fields directly and only guards nextLink. The
 * @JsonProperty names on the accessors write the fields back out under their "@odata." keys, and
 * "value" stays a plain key.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Page of alerts: @odata.context and value are required, @odata.nextLink is absent on the last page.
 */
final class AutoValue_GraphsAlertsResponse extends GraphsAlertsResponse {

  private final String odata_context;
  private final List<Alert> value;
  private final String nextLink;

  AutoValue_GraphsAlertsResponse(
      String odata_context,
      List<Alert> value,
      @Nullable String nextLink) {
    // A missing context or list fails here with NullPointerException rather than building a
    // half-filled page; equals and hashCode depend on this check.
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
  public List<Alert> value() {
    return value;
  }

  @JsonProperty("@odata.nextLink")
  @Nullable
  @Override
  public String nextLink() {
    return nextLink;
  }

  @Override
  public String toString() {
    return "GraphsAlertsResponse{"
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
    if (o instanceof GraphsAlertsResponse) {
      GraphsAlertsResponse that = (GraphsAlertsResponse) o;
      // Any GraphsAlertsResponse matches through its accessors, and List.equals requires the same
      // alerts in the same order.
      return this.odata_context.equals(that.odata_context())
          && this.value.equals(that.value())
          && ((this.nextLink == null) ? (that.nextLink() == null) : this.nextLink.equals(that.nextLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // No null guard is needed for the first two fields, because the constructor has already
    // refused null for them.
    h ^= odata_context.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= (nextLink == null) ? 0 : nextLink.hashCode();
    return h;
  }

}
