/*
 * Binds GraphsSubscriber to the alerts feed, with log label "MSGRAPHS alerts" and state file
 * suffix ".graphs-alerts". Windows filter on the last change, so an alert changed again later
 * falls into a later window and is read again.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

import java.util.List;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.zennoren.cybanetix.cloud.input.msgraphs.json.alerts.GraphsAlertsResponse;

/**
 * Security alerts from Graph's /security/alerts, windowed on lastModifiedDateTime.
 */
public class GraphsAlertsSubscriber extends GraphsSubscriber<GraphsAlertsResponse> {
    public GraphsAlertsSubscriber(String appId, String appKey, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        super("alerts", "security/alerts", "lastModifiedDateTime", GraphsAlertsResponse.class, appId, appKey, tenantId, input, proxyUrl);
    }

    @Override
    protected List<?> records(GraphsAlertsResponse page) {
        return page.value();
    }

    @Override
    protected String nextLink(GraphsAlertsResponse page) {
        return page.nextLink();
    }
}
