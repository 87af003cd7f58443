/*
 * Immutable holder for one page of the audit listing: a context string, the list of entries and an
 * optional link to the next page. The constructor rejects a null context or a null list, so
 * reading a JSON page that lacks either fails. A missing next link is allowed and stays null.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.audit;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_GraphsADAuditResponse extends GraphsADAuditResponse {

  private final String odata_context;
  private final List<ADAudit> value;
  private final String nextLink;

  AutoValue_GraphsADAuditResponse(
      String odata_context,
      List<ADAudit> value,
      @Nullable String nextLink) {
    if (odata_context == null) {
      throw new NullPointerException("Null odata_context");
    }
    this.odata_context = odata_context;
    // An empty list is accepted; only null is rejected.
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
  public List<ADAudit> value() {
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
    return "GraphsADAuditResponse{"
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
    if (o instanceof GraphsADAuditResponse) {
      GraphsADAuditResponse that = (GraphsADAuditResponse) o;
      // Context and list are compared directly since neither can be null; only nextLink needs the
      // null-aware form.
      return (this.odata_context.equals(that.odata_context()))
          && (this.value.equals(that.value()))
          && ((this.nextLink == null) ? (that.nextLink() == null) : this.nextLink.equals(that.nextLink()));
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
    h$ ^= (nextLink == null) ? 0 : this.nextLink.hashCode();
    return h$;
  }

}
