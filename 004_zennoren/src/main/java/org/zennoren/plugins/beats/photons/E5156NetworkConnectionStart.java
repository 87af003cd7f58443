/*
 * Adds "ph-*" fields to a Windows event 5156 message, an allowed network connection. register keys
 * one instance by 5156 in the shared handler map. createPhotonFor checks the event ID first, so a
 * message with another ID throws before any field is added. It then copies protocol, endpoints and
 * process fields, converting them with PhotonBase helpers.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E5156NetworkConnectionStart extends PhotonBase {

    public static final int EVENT_ID = 5156;

    E5156NetworkConnectionStart() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(
                EVENT_ID,
                new E5156NetworkConnectionStart()
        );
    }

    @Override
    public void createPhotonFor(Message message) {
        checkType(message);
        message.addField("ph-type", "network-connection-start");
        // Event 5157 writes the same ph-type with action "blocked", so only this field tells the
        // two events apart.
        message.addField("ph-action", "allowed");
        message.addField("ph-protocol", message.getField("winlogbeat_event_data_Protocol"));
        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_SourceAddress")));
        // toInt returns null for "-" or any non-decimal port instead of throwing.
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_SourcePort")));
        message.addField("ph-dst-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_DestAddress")));
        message.addField("ph-dst-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_DestPort")));
        // toLong reads decimal or "0x" hex and gives 0 for an empty or "-" value.
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessID")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_Application"));
    }
}
