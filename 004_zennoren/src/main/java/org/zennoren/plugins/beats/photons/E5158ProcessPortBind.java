/*
 * Adds "ph-*" fields for Windows event 5158, a process binding a port, using the same field set as
 * event 5154. register puts one instance into the handler map under 5158. createPhotonFor
 * validates the event ID through checkType and then fills fields on the same message object.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E5158ProcessPortBind extends PhotonBase {

    public static final int EVENT_ID = 5158;

    E5158ProcessPortBind() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(
                EVENT_ID,
                new E5158ProcessPortBind()
        );
    }

    @Override
    public void createPhotonFor(Message message) {
        checkType(message);
        message.addField("ph-type", "process-port-bind");
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_Application"));
        // A missing or "-" ProcessId becomes 0 rather than null, because toLong returns a
        // primitive long.
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_SourceAddress")));
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_SourcePort")));
        message.addField("ph-protocol", message.getField("winlogbeat_event_data_Protocol"));
        // A multi-line layer value yields comma-joined names, and codes not in the table keep
        // their text with a "(schemaToName Not Found)" suffix.
        message.addField("ph-layer-name", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_LayerName")));
    }
}
