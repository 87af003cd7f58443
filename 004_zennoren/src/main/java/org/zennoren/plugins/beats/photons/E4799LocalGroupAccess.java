/*
 * Turns a Windows event 4799 record into ph- fields on the same Graylog Message. register stores
 * one instance under EVENT_ID in the caller's map, and createPhotonFor enriches each matching
 * message in place.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E4799LocalGroupAccess class transforms W32-Logbeat messages for
 * Event 4799 (A security-enabled local group membership was enumerated.) into
 * the Photon format.
 */
@SuppressWarnings("unused")
public class E4799LocalGroupAccess extends PhotonBase
{
    public static final int EVENT_ID = 4799;

    E4799LocalGroupAccess()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E4799LocalGroupAccess());
    }

    public void createPhotonFor(Message message)
    {
        // checkType runs before any field is added, so its check sees the message as received.
        checkType(message);
        message.addField("ph-type", "local-group-access");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        // Builds name@domain from the two target fields. If either getFieldAs call returns null,
        // string concatenation writes the text null there, for example Administrators@null.
        message.addField("ph-group", message.getFieldAs(String.class, "winlogbeat_event_data_TargetUserName")
                                     + "@"
                                     + message.getFieldAs(String.class, "winlogbeat_event_data_TargetDomainName"));
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_CallerProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_CallerProcessName"));

    }
}
