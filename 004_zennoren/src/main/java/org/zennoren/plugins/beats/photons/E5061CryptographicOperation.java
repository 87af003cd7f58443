/*
 * Turns a Windows event 5061 record into ph- fields on the same Graylog Message, using the same
 * mapping as the 5058 and 5059 handlers. register puts one instance into the caller's map under
 * EVENT_ID, replacing any earlier entry for that key.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E5061CryptographicOperation class transforms W32-Logbeat messages for
 * Event 5061 (Cryptographic operation) into the Photon format.
 */
@SuppressWarnings("unused")
public class E5061CryptographicOperation extends PhotonBase
{
    public static final int EVENT_ID = 5061;

    E5061CryptographicOperation()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E5061CryptographicOperation());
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
        // schemaToName converts the KeyType and Operation strings; every other value except
        // ReturnCode is copied unchanged.
        message.addField("ph-key-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_KeyType")));
        message.addField("ph-key-file", message.getField("winlogbeat_event_data_KeyFilePath"));
        message.addField("ph-operation-type", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_Operation")));
        // toLong converts the ReturnCode string for ph-status, whereas the 4928 to 4933 handlers
        // use Long.parseLong for their status codes.
        message.addField("ph-status", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ReturnCode")));

    }
}
