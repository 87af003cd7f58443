/*
 * Turns a Windows event 4907 record into ph- fields on the same Graylog Message. It copies
 * subject, object, process and old and new descriptor values. register stores one instance under
 * EVENT_ID in the caller's map, and createPhotonFor writes the fields in place.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E4907AuditPolicyModified class transforms W32-Logbeat messages for
 * Event 4907 (Auditing settings on object were changed.) into
 * the Photon format.
 */
@SuppressWarnings("unused")
public class E4907AuditPolicyModified extends PhotonBase
{
    public static final int EVENT_ID = 4907;

    E4907AuditPolicyModified()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E4907AuditPolicyModified());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "audit-policy-modified");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        message.addField("ph-object-type", message.getField("winlogbeat_event_data_ObjectType"));
        message.addField("ph-object-name", message.getField("winlogbeat_event_data_ObjectName"));
        // HandleId and ProcessId go through toLong, while the other values are copied by getField
        // as stored, without conversion.
        message.addField("ph-object-handle", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_HandleId")));
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_ProcessName"));
        // OldSd and NewSd are copied unparsed, so ph-old-policy and ph-new-policy hold the values
        // exactly as they arrived in the message.
        message.addField("ph-old-policy", message.getField("winlogbeat_event_data_OldSd"));
        message.addField("ph-new-policy", message.getField("winlogbeat_event_data_NewSd"));
    }
}
