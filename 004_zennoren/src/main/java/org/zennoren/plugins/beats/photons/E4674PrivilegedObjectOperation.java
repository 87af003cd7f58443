/*
 * Maps event 4674 onto ph-* fields: the subject user, domain and logon id, the object's type, name
 * and handle, the acting process, the access mask and the privilege list. Values that need
 * conversion go through shared helpers: toBigInteger for the handle, toLong for the process id,
 * permsToMask for the mask and linesToList for the privileges. The rest are copied as stored.
 * register adds one instance to the dispatch map under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.List;
import java.util.Map;

import org.graylog2.plugin.Message;

public class E4674PrivilegedObjectOperation extends PhotonBase {

    public static final int EVENT_ID = 4674;

    E4674PrivilegedObjectOperation() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4674PrivilegedObjectOperation());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "privileged-object-operation");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));


        message.addField("ph-object-type", message.getField("winlogbeat_event_data_ObjectType"));
        message.addField("ph-object-name", message.getField("winlogbeat_event_data_ObjectName"));
        // Unlike the 4670 mapping, the handle is converted with toBigInteger, so ph-object-handle
        // holds that helper's result rather than toLong's.
        message.addField("ph-object-handle", toBigInteger(message.getFieldAs(String.class, "winlogbeat_event_data_HandleId")));

        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_ProcessName"));

        // AccessMask is read as a String and handed to permsToMask, and the helper's return value
        // becomes ph-access-mask.
        message.addField("ph-access-mask", permsToMask(message
                .getFieldAs(String.class, "winlogbeat_event_data_AccessMask")));

        List<String> privList;

        // The List from linesToList replaces the raw string under the key shared with the 4672 and
        // 4673 mappings.
        privList = linesToList(message.getFieldAs(String.class, "winlogbeat_event_data_PrivilegeList"));

        message.addField("ph-privileges-enabled", privList);
    }
}
