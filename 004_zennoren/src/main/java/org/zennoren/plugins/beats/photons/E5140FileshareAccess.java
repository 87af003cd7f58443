/*
 * Turns a Windows event 5140 record into ph- fields on the same Graylog Message. It rebuilds the
 * share name from the message source and strips fixed prefixes from the share and local paths.
 * register stores one instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E5140FileshareAccess class transforms W32-Logbeat messages for
 * Event 5140 (A network share object was accessed.) into
 * the Photon format.
 */
@SuppressWarnings("unused")
public class E5140FileshareAccess extends PhotonBase
{
    public static final int EVENT_ID = 5140;

    E5140FileshareAccess()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E5140FileshareAccess());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "fileshare-access");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        message.addField("ph-src-ip", message.getField("winlogbeat_event_data_IpAddress"));
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_IpPort")));
        message.addField("ph-object-type", message.getField("winlogbeat_event_data_ObjectType"));
        // The prefix literal is four characters long, so the first four characters of ShareName
        // are dropped without being checked. For example, source dc01 with ShareName \\*\SYSVOL
        // gives \\dc01\SYSVOL. A shorter value throws StringIndexOutOfBoundsException, and a null
        // one throws NullPointerException.
        message.addField("ph-share-name", "\\\\" + message.getFieldAs(String.class, "source") + "\\" + message.getFieldAs(String.class, "winlogbeat_event_data_ShareName").substring("\\\\*\\".length()));
        if (message.hasField("winlogbeat_event_data_ShareLocalPath"))
        {
            // Runs only when hasField finds the path. The four-character prefix \??\ is cut
            // without checking, so \??\C:\Shares\Data becomes C:\Shares\Data.
            message.addField("ph-file", message.getFieldAs(String.class, "winlogbeat_event_data_ShareLocalPath").substring("\\??\\".length()));
        }
        message.addField("ph-perms-requested", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_AccessMask")));
    }
}
