package org.zennoren.cybanetix.cloud.input.msgraphs;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import javax.ws.rs.client.Client;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.zennoren.cybanetix.cloud.input.AzureADPollingSubscriber;

/**
 * Polling thread of one Microsoft Graph feed: it reads the feed's collection in successive time
 * windows of its time property, follows "@odata.nextLink", and hands each record to the input
 * re-serialised from its model (with "ph-type", and dates as epoch milliseconds, as GraphsCodec
 * reads them). The end of the last window done is kept in a file named after the feed and the
 * input, so a restart resumes there.
 *
 * @param <R> the feed's page model
 */
abstract class GraphsSubscriber<R> extends AzureADPollingSubscriber {
    private static final String GRAPH_URL = "https://graph.microsoft.com/v1.0/";
    private static final String SCOPE = "https://graph.microsoft.com/.default";
    /** Windows end this far behind now, since Graph records some events minutes late. */
    private static final long LAG_MILLIS = 5 * 60 * 1000L;

    private final String path;
    private final String timeField;
    private final Class<R> pageType;

    /**
     * @param feed      the feed's name in log lines and state file names
     * @param path      the collection below the Graph v1.0 root, e.g. "auditLogs/signIns"
     * @param timeField the collection's time property the windows are filtered on
     */
    GraphsSubscriber(String feed, String path, String timeField, Class<R> pageType,
                     String appId, String appKey, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        super("MSGRAPHS " + feed, ".graphs-" + feed, SCOPE, LAG_MILLIS, appId, appKey, tenantId, input, proxyUrl);
        this.path = path;
        this.timeField = timeField;
        this.pageType = pageType;
    }

    /** The model objects of one page. */
    protected abstract List<?> records(R page);

    /** The link to the next page, or null on the last. */
    protected abstract String nextLink(R page);

    @Override
    protected boolean readWindow(Client client, ObjectMapper objectMapper, DateTime start, DateTime end) throws IOException {
        final String filter = timeField + " ge " + ISO.print(start) + " and " + timeField + " lt " + ISO.print(end);
        return readPages(client, objectMapper, client.target(GRAPH_URL + path).queryParam("$filter", filter),
                pageType, this::records, this::nextLink);
    }
}
