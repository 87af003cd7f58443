/*
 * Maps event 4702 onto ph-* fields: ph-type, the subject user, domain and logon id, and the task
 * name copied unchanged. register adds the single instance to the dispatch map under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4702TaskSchedularModified extends PhotonBase {
    public static final int EVENT_ID = 4702;

    E4702TaskSchedularModified() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4702TaskSchedularModified());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        // Downstream searches filter on this literal, so changing its spelling changes what they
        // match.
        message.addField("ph-type", "task-schedular-modified");


        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));

        message.addField("ph-task-name", message.getField("winlogbeat_event_data_TaskName"));


    }
}
