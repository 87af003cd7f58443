/*
 * Adds "ph-*" fields for Windows event 5379, a credential read. register keys one instance by 5379
 * in the handler map. createPhotonFor checks the event ID and then copies the subject user,
 * domain, logon ID, read operation, client process and target name. It converts "-" placeholders
 * to null and message codes to names.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E5379CredentialsRead extends PhotonBase {

    public static final int EVENT_ID = 5379;

    E5379CredentialsRead() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(
            EVENT_ID,
            new E5379CredentialsRead()
        );
    }

    @Override
    public void createPhotonFor(Message message) {
        checkType(message);
        message.addField("ph-type", "credentials-read");
        // getString turns the "-" placeholder into null, so an absent user is not stored as "-".
        message.addField("ph-user", getString(message.getFieldAs(String.class,"winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class,"winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        // The read operation code maps to text, for example "%%8100" gives "Enumerate
        // Credentials".
        message.addField("ph-operation-type", schemaToName(message.getFieldAs(String.class,"winlogbeat_event_data_ReadOperation")));
        // The client process ID goes through toLong, so hex with a "0x" prefix and plain decimal
        // both parse.
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class,"winlogbeat_event_data_ClientProcessId")));
        message.addField("ph-target-name", message.getField("winlogbeat_event_data_TargetName"));
    }
}
