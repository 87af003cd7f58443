/*
 * Adds "ph-*" fields for Windows event 5441. register maps 5441 to one instance. createPhotonFor
 * validates the ID and then copies provider, filter, layer and callout fields. Only the filter
 * type passes through schemaToName. Layer name stays raw, unlike events 5154 and 5158.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E5441FilteringPlatformStarted extends PhotonBase {

    public static final int EVENT_ID = 5441;

    E5441FilteringPlatformStarted() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(
                EVENT_ID,
                new E5441FilteringPlatformStarted()
        );
    }

    @Override
    public void createPhotonFor(Message message) {
        checkType(message);
        message.addField("ph-type", "filtering-platform-started");
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class,"winlogbeat_event_data_ProcessId")));
        message.addField("ph-provider-name", message.getField("winlogbeat_event_data_ProviderName"));
        message.addField("ph-filter-name", message.getField("winlogbeat_event_data_FilterName"));
        // Filter type codes become names, for example "%%16390" gives "Permit" and "%%16389" gives
        // "Block".
        message.addField("ph-filter-type", schemaToName(message.getFieldAs(String.class,"winlogbeat_event_data_FilterType")));
        // Copied unchanged, so a "%%" code here stays as a code.
        message.addField("ph-layer-name", message.getField("winlogbeat_event_data_LayerName"));
        message.addField("ph-callout-name", message.getField("winlogbeat_event_data_CalloutName"));
    }
}
