package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E5145NetworkSharePermissionsCheck class transforms W32-Logbeat messages for
 * Event 5145 (A network share object was checked to see whether client can be granted desired access.)
 * into the Photon format.
 */
@SuppressWarnings("unused")
public class E5145NetworkSharePermissionsCheck extends PhotonBase
{
    public static final int EVENT_ID = 5145;

    E5145NetworkSharePermissionsCheck()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E5145NetworkSharePermissionsCheck());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "network-share-permissions-check");
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_SubjectLogonId"));
        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_IpAddress")));
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_IpPort")));
        message.addField("ph-object-type", message.getField("winlogbeat_event_data_ObjectType"));
        // Same four-character strip as in E5140FileshareAccess: source HOST and ShareName \\*\C$
        // give \\HOST\C$.
        message.addField("ph-share-name", "\\\\" + message.getFieldAs(String.class, "source") + "\\" + message.getFieldAs(String.class, "winlogbeat_event_data_ShareName").substring("\\\\*\\".length()));
        // Reads back the ph-share-name set on the line above, so these two lines must stay in this
        // order. Example: \\HOST\C$ plus dir\a.txt gives \\HOST\C$\dir\a.txt.
        message.addField("ph-share-path", message.getFieldAs(String.class, "ph-share-name") + "\\" + message.getFieldAs(String.class, "winlogbeat_event_data_RelativeTargetName"));
        if (message.hasField("winlogbeat_event_data_ShareLocalPath"))
        {
            message.addField("ph-file", message.getFieldAs(String.class, "winlogbeat_event_data_ShareLocalPath").substring("\\??\\".length()) + "\\" + message.getFieldAs(String.class, "winlogbeat_event_data_RelativeTargetName"));
        }

        // Process the "requested permissions list"
        long requested = 0;
        // Splits on each single CR or LF, so CRLF line ends leave empty entries, and those are
        // also passed to SchemaToMask. Because the masks are OR-ed, order and duplicates make no
        // difference.
        String permissions[] = message.getFieldAs(String.class, "winlogbeat_event_data_AccessList").split("[\\r\\n]");
        for (String p : permissions)
        {

            long t = FilePermissionsSchemaMapper.SchemaToMask(p.trim());
            requested |= t;
        }
        message.addField("ph-perms-requested", requested);

        // Process the "granted permissions" list
        permissions = message.getFieldAs(String.class, "winlogbeat_event_data_AccessReason").split("[\\r\\n]");
        long granted = 0;
        for (String p : permissions)
        {
            // Each line reads permission:reason. Lines whose permission part is "-" or empty are skipped;
            // every other line needs a colon, or perm[1] throws ArrayIndexOutOfBoundsException.
            String perm[] = p.trim().split(":");
            if (perm[0].equals("-") || perm[0].isEmpty())
            {
                continue;
            }
            long t = FilePermissionsSchemaMapper.SchemaToMask(perm[0].trim());
            requested |= t;
            // status 1801 means "granted", everything else are reasons to be denied.
            if (perm[1].trim().equals("%%1801"))
            {
                granted |= t;
            }
        }
        message.addField("ph-perms-granted", granted);
    }
}
