/*
 * Turns a Windows event 4931 record into ph- fields on the same Graylog Message. It uses the same
 * naming-context, agent, status and options fields as the 4928 handler, but adds no source
 * address. register stores one instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

/**
 * The E4931DirSyncModified class transforms W32-Logbeat messages for
 * Event 4931 (Active Directory replica destination naming context modified.) into
 * the Photon format.
 */
@SuppressWarnings("unused")
public class E4931DirSyncModified extends PhotonBase
{
    public static final int EVENT_ID = 4931;

    E4931DirSyncModified()
    {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handlers)
    {
        handlers.put(EVENT_ID, new E4931DirSyncModified());
    }

    public void createPhotonFor(Message message)
    {
        checkType(message);
        message.addField("ph-type", "dir-sync-modified");
        message.addField("ph-naming-context", message.getField("winlogbeat_event_data_NamingContext"));
        message.addField("ph-src-dra", message.getField("winlogbeat_event_data_SourceDRA"));
        message.addField("ph-dst-dra", message.getField("winlogbeat_event_data_DestinationDRA"));
        // Parsed with Long.parseLong rather than toLong, so a missing or non-decimal StatusCode
        // throws NumberFormatException and ph-sync-options is never added.
        message.addField("ph-status", Long.parseLong(message.getFieldAs(String.class, "winlogbeat_event_data_StatusCode")));
        message.addField("ph-sync-options", Long.parseLong(message.getFieldAs(String.class, "winlogbeat_event_data_Options")));
    }
}
