/*
 * Immutable value for the "__metadata" block of a message trace record, with Jackson annotations
 * so it serialises under the same three keys it is read from; equality and hashing cover all three
 * fields.
 */
package org.zennoren.cybanetix.cloud.input.o365exch.json;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "__metadata" of a trace record: id, uri and type, all required.
 */
final class AutoValue_Message_Metadata extends Message.Metadata {

  private final String id;
  private final String uri;
  private final String type;

  /**
   * Checks run in field order, so when several arguments are null the exception names the first of
   * id, uri and type.
   */
  AutoValue_Message_Metadata(
      String id,
      String uri,
      String type) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("uri")
  @Override
  public String uri() {
    return uri;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "Metadata{"
        + "id=" + id + ", "
        + "uri=" + uri + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Message.Metadata counts, compared through its accessors, so instances of other
    // subclasses holding the same three strings are equal.
    if (o instanceof Message.Metadata) {
      Message.Metadata that = (Message.Metadata) o;
      return this.id.equals(that.id())
          && this.uri.equals(that.uri())
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= uri.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

}
