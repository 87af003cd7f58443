/*
 * Maps an event 4670 record from winlogbeat fields onto the shared ph-* field set, writing into
 * the same Graylog message. register adds one instance under EVENT_ID to the dispatch map.
 * createPhotonFor then fills in each matching message: the subject user, domain and logon id, the
 * object and its handle, the acting process, and the old and new descriptor strings, which are
 * copied without conversion.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4670ObjectPolicyModified extends PhotonBase {
    public static final int EVENT_ID = 4670;

    E4670ObjectPolicyModified() {
        super(EVENT_ID);
    }

    /**
     * Map.put replaces any creator already registered under 4670, so one instance serves every
     * message with that ID.
     */
    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4670ObjectPolicyModified());
    }

    @Override
    public void createPhotonFor(final Message message) {
        // Runs before any field is written, so if it throws, this method leaves the message
        // untouched.
        checkType(message);
        message.addField("ph-type", "object-policy-modified");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));

        message.addField("ph-object-type", message.getField("winlogbeat_event_data_ObjectType"));
        message.addField("ph-object-name", message.getField("winlogbeat_event_data_ObjectName"));
        // The handle is converted with toLong here, while the 4674 mapping converts the same
        // winlogbeat field with toBigInteger.
        message.addField("ph-object-handle", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_HandleId")));

        message.addField("ph-process-id", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_ProcessId")));
        message.addField("ph-process-name", message.getField("winlogbeat_event_data_ProcessName"));

        // Old and new descriptors are copied as raw objects, with no parsing or comparison.
        message.addField("ph-old-policy", message.getField("winlogbeat_event_data_OldSd"));
        message.addField("ph-new-policy", message.getField("winlogbeat_event_data_NewSd"));


    }
}
