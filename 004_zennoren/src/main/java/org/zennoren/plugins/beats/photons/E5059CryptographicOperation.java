/*
 * Turns a Windows event 5059 record into ph- fields on the same Graylog Message. Its field mapping
 * is identical to the 5058 handler; only EVENT_ID, and so the handler map key, differs. register
 * stores one instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E5059CryptographicOperation class transforms W32-Logbeat messages for
 * Event 5059 (Key migration operation) into the Photon format.
 */
@SuppressWarnings("unused")
public class E5059CryptographicOperation extends PhotonBase
{
    /**
     * This value is the key register uses in the handler map and the id passed to the PhotonBase
     * constructor.
     */
    public static final int EVENT_ID = 5059;

    E5059CryptographicOperation()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E5059CryptographicOperation());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "cryptographic-operation");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        message.addField("ph-provider", message.getField("winlogbeat_event_data_ProviderName"));
        message.addField("ph-algorithm", message.getField("winlogbeat_event_data_AlgorithmName"));
        message.addField("ph-key-name", message.getField("winlogbeat_event_data_KeyName"));
        message.addField("ph-key-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_KeyType")));
        message.addField("ph-key-file", message.getField("winlogbeat_event_data_KeyFilePath"));
        message.addField("ph-operation-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_Operation")));
        // ReturnCode goes through toLong and becomes ph-status, the same key the other handlers
        // here use for their status values.
        message.addField("ph-status", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ReturnCode")));
    }
}
