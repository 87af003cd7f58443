/*
 * Binds GraphsSubscriber to the provisioning feed. The feed name "ad-provisioning" becomes the log
 * label "MSGRAPHS ad-provisioning" and the state file suffix ".graphs-ad-provisioning". Each
 * page's value list and next link drive the base class's window filter and paging.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

import java.util.List;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.provisioning.GraphsADProvisioningResponse;

/**
 * Azure AD provisioning events from Graph's /auditLogs/provisioning, windowed on activityDateTime.
 */
public class GraphsADProvisioningSubscriber extends GraphsSubscriber<GraphsADProvisioningResponse> {
    public GraphsADProvisioningSubscriber(String appId, String appKey, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        super("ad-provisioning", "auditLogs/provisioning", "activityDateTime", GraphsADProvisioningResponse.class, appId, appKey, tenantId, input, proxyUrl);
    }

    @Override
    protected List<?> records(GraphsADProvisioningResponse page) {
        return page.value();
    }

    @Override
    protected String nextLink(GraphsADProvisioningResponse page) {
        return page.nextLink();
    }
}
