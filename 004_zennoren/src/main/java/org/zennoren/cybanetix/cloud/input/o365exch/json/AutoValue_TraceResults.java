/*
 * Provides the immutable value class behind TraceResults.create, pairing a required list of
 * messages with an optional __next string. The constructor rejects a null list but accepts an
 * empty one. equals and hashCode cover both fields.
 */
package org.zennoren.cybanetix.cloud.input.o365exch.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_TraceResults extends TraceResults {

  private final List<Message> results;
  private final String next;

  /**
   * A null list throws "Null results", while an empty list is stored as it is. The list reference
   * is kept as passed, without a copy.
   */
  AutoValue_TraceResults(
      List<Message> results,
      @Nullable String next) {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.next = next;
  }

  @JsonProperty("results")
  @Override
  public List<Message> results() {
    return results;
  }

  /**
   * The JSON key keeps its double underscore, so the abstract accessor and the factory must use
   * the same name.
   */
  @JsonProperty("__next")
  @Override
  @Nullable public String next() {
    return next;
  }

  @Override
  public String toString() {
    return "TraceResults{"
        + "results=" + results + ", "
        + "next=" + next
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TraceResults) {
      TraceResults that = (TraceResults) o;
      return this.results.equals(that.results())
          && (this.next == null ? that.next() == null : this.next.equals(that.next()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= results.hashCode();
    h *= 1000003;
    h ^= (next == null) ? 0 : next.hashCode();
    return h;
  }

}
