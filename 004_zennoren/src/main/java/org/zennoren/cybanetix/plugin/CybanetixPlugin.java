/*
 * Hands Graylog this plugin's single CybanetixModule, which holds every binding, and reports the
 * plugin's metadata through CybanetixPluginMetadata.
 */
package org.zennoren.cybanetix.plugin;

import java.util.Collection;
import java.util.Collections;

import org.zennoren.plugins.ctc.tools.CybanetixPluginMetadata;
import org.graylog2.plugin.Plugin;
import org.graylog2.plugin.PluginMetaData;
import org.graylog2.plugin.PluginModule;

public class CybanetixPlugin implements Plugin {
    @Override
    public Collection<PluginModule> modules () {
        return Collections.<PluginModule>singleton(new CybanetixModule());
    }

    @Override
    public PluginMetaData metadata() {
        return new CybanetixPluginMetadata();
    }
}
