/*
 * Maps event 4703 onto ph-* fields: the subject user, domain and logon id, the target user and
 * domain, the process, and two privilege lists, one enabled and one disabled. The subject name and
 * domain go through getString, while the target name and domain are copied as raw objects.
 * register stores one instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.List;
import java.util.Map;

import org.graylog2.plugin.Message;

public class E4703PrivilegeModified extends PhotonBase {

    public static final int EVENT_ID = 4703;

    E4703PrivilegeModified() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4703PrivilegeModified());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "privilege-modified");

        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));

        // Target user and domain are copied with getField, not getString, so they keep whatever
        // type the message holds.
        message.addField("ph-target-user", message.getField("winlogbeat_event_data_TargetUserName"));
        message.addField("ph-target-user-nt-domain", message.getField("winlogbeat_event_data_TargetDomainName"));


        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_ProcessName"));

        // The enabled and disabled lists come from separate winlogbeat fields and are stored under
        // separate keys. ph-privileges-enabled is the same key that the 4672, 4673 and 4674
        // mappings use.
        List<String> privEnList = linesToList(message.getFieldAs(String.class, "winlogbeat_event_data_EnabledPrivilegeList"));
        message.addField("ph-privileges-enabled", privEnList);

        List<String> privDiList = linesToList(message.getFieldAs(String.class, "winlogbeat_event_data_DisabledPrivilegeList"));
        message.addField("ph-privileges-disabled", privDiList);
    }
}
