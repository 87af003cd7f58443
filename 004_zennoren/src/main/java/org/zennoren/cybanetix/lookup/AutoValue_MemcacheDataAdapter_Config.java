/*
 * Final AutoValue subclass that forwards the four memcache config values to its generated parent
 * and adds getX methods returning them.
 */
package org.zennoren.cybanetix.lookup;

import com.fasterxml.jackson.annotation.JsonIgnore;

final class AutoValue_MemcacheDataAdapter_Config extends $AutoValue_MemcacheDataAdapter_Config {

    AutoValue_MemcacheDataAdapter_Config(String type, int max_time, String memcache_host, int memcache_port) {
        super(type, max_time, memcache_host, memcache_port);
    }

    /**
     * Ignored by Jackson like the other getters, so they add no second copy of any key.
     */
    @JsonIgnore
    public final String getType() {
        return super.type();
    }

    @JsonIgnore
    public final int getMax_time() {
        return super.max_time();
    }

    @JsonIgnore
    public final String getMemcache_host() {
        return super.memcache_host();
    }

    @JsonIgnore
    public final int getMemcache_port() {
        return super.memcache_port();
    }
}
