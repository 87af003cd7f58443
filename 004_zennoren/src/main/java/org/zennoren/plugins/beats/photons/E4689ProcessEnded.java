/*
 * Maps event 4689 onto ph-* fields: the subject user, domain and logon id, the ended process's id
 * and name, and its exit status. The process id and status are converted with toLong, and the name
 * is copied as stored. One shared instance, registered under EVENT_ID, handles the event.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4689ProcessEnded extends PhotonBase {

    public static final int EVENT_ID = 4689;

    E4689ProcessEnded() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4689ProcessEnded());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "process-ended");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));

        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_ProcessName"));
        // Status goes through the same toLong conversion as the process id, so ph-exit-status
        // holds that helper's result rather than the original text.
        message.addField("ph-exit-status", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_Status")));
    }
}
