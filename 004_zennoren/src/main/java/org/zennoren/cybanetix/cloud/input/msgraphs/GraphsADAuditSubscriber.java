/*
 * Binds GraphsSubscriber to the directory-audit feed. The feed name "ad-audit" becomes the log
 * label "MSGRAPHS ad-audit" and the state file suffix ".graphs-ad-audit". Each page's value list
 * and next link drive the base class's paging.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

import java.util.List;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.audit.GraphsADAuditResponse;

/**
 * Azure AD directory audit records from Graph's /auditLogs/directoryAudits, windowed on activityDateTime.
 */
public class GraphsADAuditSubscriber extends GraphsSubscriber<GraphsADAuditResponse> {
    public GraphsADAuditSubscriber(String appId, String appKey, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        super("ad-audit", "auditLogs/directoryAudits", "activityDateTime", GraphsADAuditResponse.class, appId, appKey, tenantId, input, proxyUrl);
    }

    @Override
    protected List<?> records(GraphsADAuditResponse page) {
        return page.value();
    }

    @Override
    protected String nextLink(GraphsADAuditResponse page) {
        return page.nextLink();
    }
}
