/*
 * Immutable user reference behind RelatedUser, created by RelatedUser.create. Both strings are
 * required: the constructor checks userName before domainName and throws NullPointerException
 * naming the first null one.
 */
package org.zennoren.cybanetix.cloud.input.msdatp.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_RelatedUser extends RelatedUser {

    private final String userName;
    private final String domainName;

    AutoValue_RelatedUser(
            String userName,
            String domainName) {
        if (userName == null) {
            throw new NullPointerException("Null userName");
        }
        this.userName = userName;
        if (domainName == null) {
            throw new NullPointerException("Null domainName");
        }
        this.domainName = domainName;
    }

    @Override
    @JsonProperty("userName")
    public String userName() {
        return userName;
    }

    @Override
    @JsonProperty("domainName")
    public String domainName() {
        return domainName;
    }

    @Override
    public String toString() {
        return "RelatedUser{"
                + "userName=" + userName + ", "
                + "domainName=" + domainName
                + "}";
    }

    /**
     * Equal to any RelatedUser holding the same two strings. String.equals is case-sensitive, so
     * "Admin" and "admin" differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RelatedUser) {
            RelatedUser that = (RelatedUser) o;
            return this.userName.equals(that.userName())
                    && this.domainName.equals(that.domainName());
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR fold as Machine, with userName first, so swapping
     * the two strings usually changes the hash.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.userName.hashCode();
        h *= 1000003;
        h ^= this.domainName.hashCode();
        return h;
    }

}
