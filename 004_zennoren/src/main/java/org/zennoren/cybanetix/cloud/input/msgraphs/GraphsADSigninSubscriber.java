/*
 * Binds GraphsSubscriber to the sign-in feed. The feed name "ad-signin" becomes the log label
 * "MSGRAPHS ad-signin" and the state file suffix ".graphs-ad-signin". Each page's value list and
 * next link drive the base class's paging.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

import java.util.List;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.zennoren.cybanetix.cloud.input.msgraphs.json.ad.signin.GraphsADSigninResponse;

/**
 * Azure AD sign-ins from Graph's /auditLogs/signIns, windowed on createdDateTime.
 */
public class GraphsADSigninSubscriber extends GraphsSubscriber<GraphsADSigninResponse> {
    public GraphsADSigninSubscriber(String appId, String appKey, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        super("ad-signin", "auditLogs/signIns", "createdDateTime", GraphsADSigninResponse.class, appId, appKey, tenantId, input, proxyUrl);
    }

    @Override
    protected List<?> records(GraphsADSigninResponse page) {
        return page.value();
    }

    @Override
    protected String nextLink(GraphsADSigninResponse page) {
        return page.nextLink();
    }
}
