/*
 * Turns a Windows event 5060 record into ph- fields on the same Graylog Message. register stores
 * one instance under EVENT_ID. The mapping follows the 5058 handler, but drops the key file and
 * operation fields and adds ph-reason.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E5060CryptographicOperation class transforms W32-Logbeat messages for
 * Event 5060 (Cryptographic verification operation failed) into the
 * Photon format.
 */
@SuppressWarnings("unused")
public class E5060CryptographicOperation extends PhotonBase
{
    public static final int EVENT_ID = 5060;

    E5060CryptographicOperation()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E5060CryptographicOperation());
    }

    public void createPhotonFor(Message message)
    {
        // checkType comes first, before any ph- field is written.
        checkType(message);
        // Uses its own label, cryptographic-operation-failed, unlike the 5058, 5059 and 5061
        // handlers, which share cryptographic-operation.
        message.addField("ph-type", "cryptographic-operation-failed");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        message.addField("ph-provider", message.getField("winlogbeat_event_data_ProviderName"));
        message.addField("ph-algorithm", message.getField("winlogbeat_event_data_AlgorithmName"));
        message.addField("ph-key-name", message.getField("winlogbeat_event_data_KeyName"));
        message.addField("ph-key-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_KeyType")));
        // Reason is copied as stored, without schemaToName, unlike KeyType on the line above.
        message.addField("ph-reason", message.getField("winlogbeat_event_data_Reason"));
        message.addField("ph-status", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ReturnCode")));
    }
}
