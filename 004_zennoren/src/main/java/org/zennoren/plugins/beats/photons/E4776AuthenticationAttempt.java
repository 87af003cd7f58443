/*
 * Turns a Windows event 4776 record into ph- fields. createPhotonFor reads winlogbeat_event_data_
 * fields from a Graylog Message and adds the results to that same Message, so the message is
 * enriched in place. register puts one instance into the caller's handler map, keyed by EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E4776AuthenticationAttempt class transforms W32-Logbeat messages for
 * Event 4776 (The domain controller attempted to validate the
 * credentials for an account.) into the Photon format.
 */
@SuppressWarnings("unused")
public class E4776AuthenticationAttempt extends PhotonBase
{
    public static final int EVENT_ID = 4776;

    E4776AuthenticationAttempt()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        // Map.put replaces any handler already stored under 4776, so this one shared instance
        // serves every such record.
        handlers.put(EVENT_ID, new E4776AuthenticationAttempt());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "authentication-attempt");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetDomainName")));
        message.addField("ph-src-host", message.getField("winlogbeat_event_data_Workstation"));
        message.addField("ph-status", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_Status")));
        // Reads the same Status string as ph-status, but hands the raw text to the mapper instead
        // of the number toLong produced.
        message.addField("ph-result", FilePermissionsSchemaMapper.mapAuthStatusCode(message.getFieldAs(String.class, "winlogbeat_event_data_Status")));
        message.addField("ph-auth-type", message.getField("winlogbeat_event_data_PackageName"));
    }
}
