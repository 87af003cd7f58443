/*
 * Turns a Windows event 5136 record into ph- fields on the same Graylog Message. It records who
 * made the change, which directory and object were touched, which attribute and value were set,
 * and the operation. register stores one instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E5136DirectoryModified class transforms W32-Logbeat messages for
 * Event 5136 (A directory service object was modified.) into
 *  the Photon format.
 */
@SuppressWarnings("unused")
public class E5136DirectoryModified extends PhotonBase
{
    public static final int EVENT_ID = 5136;

    E5136DirectoryModified()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E5136DirectoryModified());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "directory-modified");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        message.addField("ph-directory-name", message.getField("winlogbeat_event_data_DSName"));
        // DSType and OperationType are the only values in this method sent through schemaToName;
        // the rest are copied unchanged by getField.
        message.addField("ph-directory-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_DSType")));
        message.addField("ph-object-name", message.getField("winlogbeat_event_data_ObjectDN"));
        message.addField("ph-object-attribute", message.getField("winlogbeat_event_data_AttributeLDAPDisplayName"));
        message.addField("ph-object-attribute-value", message.getField("winlogbeat_event_data_AttributeValue"));
        message.addField("ph-operation-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_OperationType")));
        // OpCorrelationID is kept under its own key, ph-operation-id, separate from
        // ph-correlation-id, which holds SubjectLogonId.
        message.addField("ph-operation-id", message.getField("winlogbeat_event_data_OpCorrelationID"));
    }
}
