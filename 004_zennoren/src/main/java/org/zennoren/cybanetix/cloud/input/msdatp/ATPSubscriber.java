package org.zennoren.cybanetix.cloud.input.msdatp;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.client.Client;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import okhttp3.HttpUrl;

import org.graylog2.plugin.inputs.MessageInput;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zennoren.cybanetix.cloud.input.AzureADPollingSubscriber;
import org.zennoren.cybanetix.cloud.input.msdatp.json.Alert;
import org.zennoren.cybanetix.cloud.input.msdatp.json.GetAlertsResponse;
import org.zennoren.cybanetix.cloud.input.msdatp.json.GetMachineResponse;
import org.zennoren.cybanetix.cloud.input.msdatp.json.Machine;

/**
 * Polls the Defender ATP alerts updated in successive time windows, joins each alert with its
 * machine and hands it to the input as JSON (dates as epoch milliseconds, as ATPCodec reads them).
 * The end of the last window done is kept in a file named after the input, so a restart resumes
 * there.
 */
public class ATPSubscriber extends AzureADPollingSubscriber {
    private static final Logger LOG = LoggerFactory.getLogger(ATPSubscriber.class);

    private static final String API_URL = "https://api.securitycenter.windows.com/api";
    private static final String SCOPE = "https://api.securitycenter.windows.com/.default";
    /** Windows end this far behind now, so alerts the service records late are not skipped. */
    private static final long LAG_MILLIS = 5 * 60 * 1000L;

    public ATPSubscriber(String tenantId, String clientId, String clientSecret, MessageInput input, HttpUrl proxyUrl) {
        super("MS ATP", ".atp", SCOPE, LAG_MILLIS, clientId, clientSecret, tenantId, input, proxyUrl);
    }

    @Override
    protected boolean readWindow(Client client, ObjectMapper objectMapper, DateTime start, DateTime end) throws IOException {
        final String filter = "lastUpdateTime ge " + ISO.print(start) + " and lastUpdateTime lt " + ISO.print(end);
        return readPages(client, objectMapper, client.target(API_URL).path("alerts").queryParam("$filter", filter),
                GetAlertsResponse.class, page -> {
                    final List<Alert> joined = new ArrayList<>();
                    for (Alert alert : page.value()) {
                        joined.add(alert.cloneWithMachine(fetchMachine(client, objectMapper, alert.machineId())));
                    }
                    return joined;
                }, page -> null);
    }

    /**
     * The machine with this id, or null when the service knows none or does not answer; the alert
     * is then handed on without it.
     */
    private Machine fetchMachine(Client client, ObjectMapper objectMapper, String machineId) throws IOException {
        final Response response = client.target(API_URL).path("machines")
                .queryParam("$filter", "id eq '" + machineId.replace("'", "''") + "'")
                .request(MediaType.APPLICATION_JSON).get();
        final String body = response.readEntity(String.class);
        if (response.getStatus() != 200) {
            LOG.warn("Machine request for {} failed with HTTP {}: {}", machineId, response.getStatus(), body);
            return null;
        }
        final List<Machine> machines = objectMapper.readValue(body, GetMachineResponse.class).value();
        return machines.isEmpty() ? null : machines.get(0);
    }
}
