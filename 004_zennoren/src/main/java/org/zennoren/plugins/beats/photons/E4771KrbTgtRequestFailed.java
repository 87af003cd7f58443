/*
 * Maps event 4771 onto ph-* fields. The user comes from TargetUserName, but the domain is cut out
 * of ServiceName, and the full service name is also stored as ph-krb-service. The source address
 * and port, ticket options, status, pre-auth type and certificate data follow. register stores the
 * single instance under EVENT_ID.
 */
package org.zennoren.plugins.beats.photons;

import java.util.Map;

import org.graylog2.plugin.Message;

public class E4771KrbTgtRequestFailed extends PhotonBase {
    public static final int EVENT_ID = 4771;

    E4771KrbTgtRequestFailed() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4771KrbTgtRequestFailed());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "krb-tgt-request-failed");

        // Subject user data
        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_TargetUserName")));

        // The domain is the part of the service name after the '/'
        String service = message.getFieldAs(String.class, "winlogbeat_event_data_ServiceName");
        // Splits on a literal '/', escaped for the regex. For "svc/DOMAIN", svcParts is
        // ["svc","DOMAIN"]; for "a/b/c", only "b" is kept below.
        String[] svcParts = service.split("\\/");
        // ServiceName must be non-null and contain a '/' followed by text. Otherwise this throws
        // NullPointerException or ArrayIndexOutOfBoundsException, because split drops a trailing
        // empty part, and none of the fields below are added.
        message.addField("ph-user-nt-domain", svcParts[1]);

        message.addField("ph-src-ip", getIp(message.getFieldAs(String.class, "winlogbeat_event_data_IpAddress")));
        message.addField("ph-src-port", toInt(message.getFieldAs(String.class, "winlogbeat_event_data_IpPort")));

        message.addField("ph-krb-options", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_TicketOptions")));
        message.addField("ph-krb-code", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_Status")));
        message.addField("ph-krb-preauth-type", toLong(message.getFieldAs(String.class, "winlogbeat_event_data_PreAuthType")));

        message.addField("ph-cert-issuer", message.getField("winlogbeat_event_data_CertIssuerName"));
        message.addField("ph-cert-serial", message.getField("winlogbeat_event_data_CertSerialNumber"));
        message.addField("ph-cert-thumbprint", message.getField("winlogbeat_event_data_CertThumbprint"));
        // Reuses the string read above, so the whole value is stored, not just the domain part.
        message.addField("ph-krb-service", service);
    }
}
