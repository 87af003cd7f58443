/*
 * Keeps one process-wide cache of threat indicators for lookups. initialize hands in the services
 * and empties the cache. lookupThreatIndicator gets a snapshot from currentIndicators, which calls
 * read under the object's lock once the snapshot has expired. read fetches all events with one
 * POST, indexes each attribute by its value and stamps an expiry from the configured interval. A
 * failed read keeps the old snapshot for one more minute.
 */
package org.zennoren.plugins.ctc.providers;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.apache.connector.ApacheConnectorProvider;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.client.ClientProperties;
import org.graylog.plugins.pipelineprocessor.EvaluationContext;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zennoren.plugins.ctc.providers.ctc.Attribute;
import org.zennoren.plugins.ctc.providers.ctc.CTCLookupResult;
import org.zennoren.plugins.ctc.providers.ctc.Event;
import org.zennoren.plugins.ctc.providers.ctc.EventArray;
import org.zennoren.plugins.ctc.providers.ctc.EventResponse;
import org.zennoren.plugins.ctc.providers.ctc.Index;

/**
 * Holds the indicators of the threat-intel service set in {@link CTCLookupConfiguration}, indexed by
 * value. They are read with one search request and read again once the configured refresh
 * interval has passed.
 */
public class CTCLookupProvider {
    private static final Logger LOG = LoggerFactory.getLogger(CTCLookupProvider.class);

    private static final CTCLookupProvider INSTANCE = new CTCLookupProvider();

    private static final String SEARCH_PATH = "events/restSearch";
    private static final String SEARCH_BODY = "{\"returnFormat\":\"json\"}";
    // A failed read is tried again after this long; lookups meanwhile use what was read before, or
    // fail when nothing was.
    private static final long RETRY_MILLIS = 60000;

    private volatile ClusterConfigService clusterConfigService;
    private volatile ObjectMapper objectMapper;
    private volatile URI httpProxyUri;
    private volatile Timer refreshTimer;

    /**
     * The whole snapshot is swapped in one write, so a lock-free reader sees either the old one or
     * the new one, never a mix.
     */
    private volatile Indicators indicators;

    /**
     * byValue is null until a read has succeeded; expiresAt is in epoch milliseconds.
     */
    private static class Indicators {
        final String ctcUrl;
        final Map<String, Index> byValue;
        final long expiresAt;

        Indicators(String ctcUrl, Map<String, Index> byValue, long expiresAt) {
            this.ctcUrl = ctcUrl;
            this.byValue = byValue;
            this.expiresAt = expiresAt;
        }
    }

    public static CTCLookupProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the services of the newest function; the indicators are read again on the next lookup.
     */
    public synchronized void initialize(ClusterConfigService clusterConfigService, MetricRegistry metricRegistry,
                                        ObjectMapper objectMapper, URI httpProxyUri) {
        this.clusterConfigService = clusterConfigService;
        this.objectMapper = objectMapper;
        this.httpProxyUri = httpProxyUri;
        this.refreshTimer = metricRegistry.timer(MetricRegistry.name(CTCLookupProvider.class, "refreshTime"));
        // Clearing the snapshot makes the next lookup read again with the new services.
        this.indicators = null;
    }

    public CTCLookupResult lookupThreatIndicator(EvaluationContext context, String prefix, String value) throws Exception {
        final Indicators current = currentIndicators();
        // Reached after a first read has failed: the placeholder snapshot has no data, so lookups
        // fail with this message until its minute is up and a new read is tried.
        if (current.byValue == null) {
            throw new IllegalStateException("No threat indicators read yet; the next read is due within a minute");
        }
        return CTCLookupResult.buildFromIntel(current.ctcUrl, context, prefix, current.byValue.get(value));
    }

    private Indicators currentIndicators() throws Exception {
        // Lock-free fast path for a snapshot that has not expired.
        Indicators current = indicators;
        if (current != null && current.expiresAt > System.currentTimeMillis()) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have refreshed while this
            // one waited; without this check, each waiting thread would read again.
            current = indicators;
            if (current != null && current.expiresAt > System.currentTimeMillis()) {
                return current;
            }
            // The timer records every read attempt, failed ones included, since the context is
            // closed when the block ends either way.
            try (Timer.Context ignored = refreshTimer.time()) {
                indicators = read();
                return indicators;
            } catch (Exception e) {
                // Keeps the last good data and URL with a new expiry one minute ahead; e.g. a read
                // that fails at time T leaves the old indicators in use until T+60000 ms, and then
                // a new read is tried.
                indicators = new Indicators(current == null ? null : current.ctcUrl,
                        current == null ? null : current.byValue, System.currentTimeMillis() + RETRY_MILLIS);
                // With nothing read before, there is no data to fall back on, so the error goes to
                // the caller.
                if (indicators.byValue == null) {
                    throw e;
                }
                LOG.warn("Could not read threat indicators from {}; using those read before", indicators.ctcUrl, e);
                return indicators;
            }
        }
    }

    private Indicators read() throws Exception {
        // The config is fetched at each refresh, so a changed URL or key takes effect at the next
        // expiry.
        final CTCLookupConfiguration config = clusterConfigService.get(CTCLookupConfiguration.class);
        if (config == null) {
            throw new IllegalStateException("Threat lookup is not configured: set cluster config "
                    + CTCLookupConfiguration.class.getCanonicalName());
        }
        final ClientConfig clientConfig = new ClientConfig();
        // Timeouts in milliseconds: five seconds to connect, one minute to read the answer.
        clientConfig.property(ClientProperties.CONNECT_TIMEOUT, 5000);
        clientConfig.property(ClientProperties.READ_TIMEOUT, 60000);
        if (httpProxyUri != null) {
            clientConfig.property(ClientProperties.PROXY_URI, httpProxyUri.toString());
            // Jersey's default connector does not honour PROXY_URI, so the Apache connector is
            // used when a proxy is set.
            clientConfig.connectorProvider(new ApacheConnectorProvider());
        }
        final Client client = ClientBuilder.newClient(clientConfig);
        final String body;
        try {
            // A ctcUrl made through create ends in "/", so appending the path gives
            // base/events/restSearch; the API key is sent as the whole Authorization header.
            final Response response = client.target(config.ctcUrl() + SEARCH_PATH).request(MediaType.APPLICATION_JSON_TYPE)
                    .header("Authorization", config.apiKey())
                    .post(Entity.entity(SEARCH_BODY, MediaType.APPLICATION_JSON_TYPE));
            // The body is read before the status check so that the error message can include it.
            body = response.readEntity(String.class);
            if (response.getStatus() != 200) {
                throw new IllegalStateException("Threat-intel search answered " + response.getStatus() + ": " + body);
            }
        } finally {
            client.close();
        }

        final Map<String, Index> byValue = new HashMap<>();
        final EventResponse events = objectMapper.readValue(body, EventResponse.class);
        for (EventArray item : events.response == null ? new EventArray[0] : events.response) {
            final Event event = item.event;
            if (event == null || event.getAttributes() == null) {
                continue;
            }
            for (Attribute attribute : event.getAttributes()) {
                // Gives each attribute its owning event, which JSON parsing leaves unset.
                attribute.setEvent(event);
                // Attributes that share a value, from any event, go into one Index keyed by that
                // value.
                byValue.computeIfAbsent(attribute.getValue(), key -> {
                    final Index index = new Index();
                    index.key = key;
                    return index;
                }).attributes.add(attribute);
            }
        }
        LOG.debug("Read {} threat indicators from {}", byValue.size(), config.ctcUrl());
        // The expiry is now plus refreshInterval, e.g. ten minutes with the default.
        return new Indicators(config.ctcUrl(), byValue,
                DateTime.now().plus(config.refreshInterval()).getMillis());
    }
}
