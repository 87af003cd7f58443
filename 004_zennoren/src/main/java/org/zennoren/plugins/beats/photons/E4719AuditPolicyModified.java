/*
 * Maps event 4719 onto ph-* fields: the subject user and domain, the policy category and
 * subcategory, and the audit policy changes. The category, the subcategory and each change token
 * are passed through schemaToName. The changes are then rebuilt into one comma-joined string. No
 * logon id is copied for this event.
 */
package org.zennoren.plugins.beats.photons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.graylog2.plugin.Message;

public class E4719AuditPolicyModified extends PhotonBase {
    public static final int EVENT_ID = 4719;

    E4719AuditPolicyModified() {
        super(EVENT_ID);
    }

    static void register(Map<Integer, Photons.PhotonCreator> handler) {
        handler.put(EVENT_ID, new E4719AuditPolicyModified());
    }

    @Override
    public void createPhotonFor(final Message message) {
        checkType(message);
        message.addField("ph-type", "audit-policy-modified");

        message.addField("ph-user", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectUserName")));
        message.addField("ph-user-nt-domain", getString(message.getFieldAs(String.class, "winlogbeat_event_data_SubjectDomainName")));

        message.addField("ph-policy-category", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_CategoryId")));
        message.addField("ph-policy-subcategory", schemaToName(message.getFieldAs(String.class, "winlogbeat_event_data_SubcategoryId")));

        // split is called directly on this value, so the message must carry AuditPolicyChanges, or
        // a null here throws NullPointerException.
        String changesStr = message.getFieldAs(String.class, "winlogbeat_event_data_AuditPolicyChanges");
        String[] changes = changesStr.split(",");
        List<String> changeList = new ArrayList<>();
        // Worked example: "T1, ,T2" splits into "T1", " " and "T2". The blank token is skipped and
        // the others are trimmed, so only two names go through schemaToName.
        for (String c : changes) {
            if (c != null && c.trim().length() > 0) {
                changeList.add(schemaToName(c.trim()));
            }
        }
        // An empty or all-blank input leaves changeList empty, and join then yields an empty
        // string.
        message.addField("ph-changes", StringUtils.join(changeList, ","));
    }
}
