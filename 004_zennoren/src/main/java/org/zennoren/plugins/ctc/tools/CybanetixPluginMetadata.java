/*
 * Fixed plugin metadata returned to Graylog: identity strings, plugin version 1.0.0 and the lowest
 * server version, 4.3.0.
 */
package org.zennoren.plugins.ctc.tools;

import java.net.URI;
import java.util.Collections;
import java.util.Set;

import org.graylog2.plugin.PluginMetaData;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.Version;

/**
 * What Graylog shows and checks about the plugin: its id, name, version, and the server version
 * it is built against (4.3.0).
 */
public class CybanetixPluginMetadata implements PluginMetaData {
    @Override
    public String getUniqueId() {
        return "org.zennoren.cybanetix.plugin.CybanetixPlugin";
    }

    @Override
    public String getName() {
        return "Cybanetix";
    }

    @Override
    public String getAuthor() {
        return "Zennoren";
    }

    @Override
    public URI getURL() {
        // URI.create throws IllegalArgumentException on a malformed string; this urn form parses.
        return URI.create("urn:zennoren:cybanetix");
    }

    @Override
    public Version getVersion() {
        return Version.from(1, 0, 0);
    }

    @Override
    public String getDescription() {
        return "Cloud security inputs, a Beats input with Windows event photons, lookup adapters, pipeline functions, "
                + "message processors, and index retention and rotation strategies.";
    }

    @Override
    public Version getRequiredVersion() {
        // Graylog compares this with its own version when it loads the plugin.
        return Version.from(4, 3, 0);
    }

    @Override
    public Set<ServerStatus.Capability> getRequiredCapabilities() {
        // An empty set means no server capability is required.
        return Collections.emptySet();
    }
}
