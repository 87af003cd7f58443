package org.zennoren.cybanetix.cloud.input.o365exch;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;

import javax.ws.rs.client.Client;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.zennoren.cybanetix.cloud.input.AzureADPollingSubscriber;
import org.zennoren.cybanetix.cloud.input.o365exch.json.Message;
import org.zennoren.cybanetix.cloud.input.o365exch.json.TraceData;

/**
 * Reads the Office 365 message trace report (Reporting Web Service) in successive time windows,
 * following its "__next" pages, and hands each trace record to the input as JSON. The end of the
 * last window done is kept in a file named after the input, so a restart resumes there.
 */
public class ExchangeSubscriber extends AzureADPollingSubscriber {
    private static final String TRACE_URL = "https://reports.office365.com/ecp/reportingwebservice/reporting.svc/MessageTrace";
    private static final String SCOPE = "https://outlook.office365.com/.default";
    /** Windows end this far behind now, since trace records show up in the report minutes late. */
    private static final long LAG_MILLIS = 15 * 60 * 1000L;

    public ExchangeSubscriber(String clientId, String clientSecret, String tenantId, MessageInput input, HttpUrl proxyUrl) {
        super("O365 MessageTrace", ".o365-trace", SCOPE, LAG_MILLIS, clientId, clientSecret, tenantId, input, proxyUrl);
    }

    @Override
    protected boolean readWindow(Client client, ObjectMapper objectMapper, DateTime start, DateTime end) throws IOException {
        final String filter = "StartDate eq datetime'" + ISO.print(start) + "' and EndDate eq datetime'" + ISO.print(end.minus(1)) + "'";
        return readPages(client, objectMapper, client.target(TRACE_URL).queryParam("$format", "Json").queryParam("$filter", filter),
                TraceData.class,
                page -> page.value() != null ? page.value()
                        : page.data() != null ? page.data().results() : Collections.<Message>emptyList(),
                page -> page.data() == null ? null : page.data().next());
    }
}
