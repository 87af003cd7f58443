/*
 * Adds "ph-*" fields for Windows event 6273, an authentication failure. register puts one instance
 * under 6273. createPhotonFor checks the event ID and maps subject, session, NAS, policy, caller
 * address and reason fields onto the message. It also sets a fixed logon type and an auth type
 * prefixed with "RADIUS/".
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E6273AuthenticationFailure extends PhotonBase {

    public static final int EVENT_ID = 6273;

    E6273AuthenticationFailure() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(
            EVENT_ID,
            new E6273AuthenticationFailure()
        );
    }

    @Override
    public void createPhotonFor(Message message) {
        checkType(message);
        message.addField("ph-type", "authentication-failure");
        message.addField("ph-user", getString(message.getFieldAs(String.class,"winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class,"winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_AccountSessionIdentifier"));
        // The NAS identifier is stored in the process-name slot.
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_NASIdentifier"));
        // The two policy names are joined with "@", for example proxy policy "P1" and network
        // policy "N1" give "P1@N1".
        message.addField("ph-process-user",
            message.getFieldAs(String.class,"winlogbeat_event_data_ProxyPolicyName") +
            "@" +
            message.getFieldAs(String.class,"winlogbeat_event_data_NetworkPolicyName"));
        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class,"winlogbeat_event_data_CallingStationID")));
        // Long.parseLong reads decimal only, so a non-numeric ReasonCode throws
        // NumberFormatException out of createPhotonFor, unlike toLong, which falls back to 0.
        message.addField("ph-status", Long.parseLong(message.getFieldAs(String.class,"winlogbeat_event_data_ReasonCode")));
        message.addField("ph-fail-reason", message.getField("winlogbeat_event_data_Reason"));
        // For example provider "Windows" gives "RADIUS/Windows".
        message.addField("ph-auth-type", "RADIUS/" + message.getFieldAs(String.class,"winlogbeat_event_data_AuthenticationProvider"));
        // Stored as a fixed integer for every event of this type, whatever the message contains.
        message.addField("ph-logon-type", 10);
    }
}
