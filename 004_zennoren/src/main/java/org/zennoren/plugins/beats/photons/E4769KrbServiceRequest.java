/*
 * Maps event 4769 onto ph-* fields. It copies the user and domain from the Target fields, the
 * source address and port, and the logon GUID as the correlation id. It also copies the service
 * name, ticket options, encryption type, status and transmitted services. register stores the
 * single instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4769KrbServiceRequest extends PhotonBase {
    public static final int EVENT_ID = 4769;

    E4769KrbServiceRequest() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4769KrbServiceRequest());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "krb-service-request");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetUserName")));
        // The domain is read from TargetDomainName, matching the 4768 and 4770 mappings.
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetDomainName")));

        
        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_IpAddress")));
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_IpPort")));

        // ph-correlation-id is taken from LogonGuid here, not from the SubjectLogonId that the
        // non-Kerberos mappings use, so joins on this key mix two source fields.
        message.addField("ph-correlation-id", message.getField("winlogbeat_event_data_LogonGuid"));
        message.addField("ph-krb-service", message.getField("winlogbeat_event_data_ServiceName"));
        message.addField("ph-krb-options", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_TicketOptions")));
        message.addField("ph-krb-encryption", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_TicketEncryptionType")));
        message.addField("ph-krb-code", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_Status")));
        // Transmitted services are copied as stored, without conversion.
        message.addField("ph-krb-xmit-services", message.getField("winlogbeat_event_data_TransmittedServices"));

    }
}
