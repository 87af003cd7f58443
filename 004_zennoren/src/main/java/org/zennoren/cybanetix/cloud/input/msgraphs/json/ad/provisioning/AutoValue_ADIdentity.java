/*
 * Implements ADIdentity for create: it keeps the four values in final fields, returns them from
 * the getters, and defines value equality, hashing and a readable string over all four. The
 * constructor accepts nulls and stores the details map reference as passed. Later changes to that
 * map therefore show up in this object, its equality and its hash.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_ADIdentity extends ADIdentity {

  private final String id;
  private final String identityType;
  private final String displayName;
  private final Map<String, String> details;

  AutoValue_ADIdentity(
      @Nullable String id,
      @Nullable String identityType,
      @Nullable String displayName,
      @Nullable Map<String, String> details) {
    this.id = id;
    this.identityType = identityType;
    this.displayName = displayName;
    this.details = details;
  }

  @JsonProperty("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("identityType")
  @Nullable
  @Override
  public String identityType() {
    return identityType;
  }

  @JsonProperty("displayName")
  @Nullable
  @Override
  public String displayName() {
    return displayName;
  }

  @JsonProperty("details")
  @Nullable
  @Override
  public Map<String, String> details() {
    return details;
  }

  @Override
  public String toString() {
    return "ADIdentity{"
        + "id=" + id + ", "
        + "identityType=" + identityType + ", "
        + "displayName=" + displayName + ", "
        + "details=" + details
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ADIdentity) {
      ADIdentity that = (ADIdentity) o;
      // Compares field by field through the other object's getters, so any ADIdentity with equal
      // values counts as equal. Two nulls match; a null against a non-null does not.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.identityType == null ? that.identityType() == null : this.identityType.equals(that.identityType()))
          && (this.displayName == null ? that.displayName() == null : this.displayName.equals(that.displayName()))
          && (this.details == null ? that.details() == null : this.details.equals(that.details()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: each round multiplies by 1000003 and then XORs in the
    // field's hash, with null counting as 0. Overflow simply wraps in int arithmetic. The same
    // four fields as in equals are used, so equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id == null ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.identityType == null ? 0 : this.identityType.hashCode();
    h$ *= 1000003;
    h$ ^= this.displayName == null ? 0 : this.displayName.hashCode();
    h$ *= 1000003;
    h$ ^= this.details == null ? 0 : this.details.hashCode();
    return h$;
  }

}
