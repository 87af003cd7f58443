/*
 * Maps event 4688 onto ph-* fields that describe a started process and its parent. The new
 * process's id and name come from NewProcessId and NewProcessName. The parent's id comes from
 * ProcessId and its name from ParentProcessName. The command line is copied as
 * ph-process-arguments. register puts the one instance into the dispatch map under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4688ProcessStarted extends PhotonBase {

    public static final int EVENT_ID = 4688;

    E4688ProcessStarted() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4688ProcessStarted());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);

        message.addField("ph-type", "process-started");

        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));

        // ph-process-id here is the new process, read from NewProcessId, because ProcessId holds
        // the parent; swapping the two would invert the relation.
        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_NewProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_NewProcessName"));
        // The parent id reuses the ProcessId field, which other mappings store as ph-process-id.
        message.addField("ph-process-parent-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-process-parent-name", message.getField("winlogbeat_event_data_ParentProcessName"));
        message.addField("ph-process-arguments", message.getField("winlogbeat_event_data_CommandLine"));

        // Correlation name is taken from the ProcessName field
        message.addField("ph-correlation-name", message.getField("winlogbeat_event_data_ProcessName"));

    }
}
