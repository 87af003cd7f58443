/*
 * Final AutoValue subclass that hands the five config values to the generated
 * $AutoValue_LDAPDataAdapter_Config and adds getX methods returning the same values.
 */
package org.zennoren.cybanetix.lookup;

import com.fasterxml.jackson.annotation.JsonIgnore;

final class AutoValue_LDAPDataAdapter_Config extends $AutoValue_LDAPDataAdapter_Config {

    AutoValue_LDAPDataAdapter_Config(String type, String ldap_directory_id, String ldap_search_base,
                                     String ldap_search_pattern, String ldap_attribute) {
        super(type, ldap_directory_id, ldap_search_base, ldap_search_pattern, ldap_attribute);
    }

    @JsonIgnore
    public final String getType() {
        return super.type();
    }

    @JsonIgnore
    public final String getLdap_directory_id() {
        return super.ldap_directory_id();
    }

    @JsonIgnore
    public final String getLdap_search_base() {
        return super.ldap_search_base();
    }

    @JsonIgnore
    public final String getLdap_search_pattern() {
        return super.ldap_search_pattern();
    }

    @JsonIgnore
    public final String getLdap_attribute() {
        return super.ldap_attribute();
    }
}
