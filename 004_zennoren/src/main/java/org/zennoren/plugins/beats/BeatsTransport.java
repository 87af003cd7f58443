package org.zennoren.plugins.beats;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import io.netty.channel.EventLoopGroup;

import org.graylog2.configuration.TLSProtocolsConfiguration;
import org.graylog2.inputs.transports.NettyTransportConfiguration;
import org.graylog2.inputs.transports.netty.EventLoopGroupFactory;
import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.transports.Transport;
import org.graylog2.plugin.inputs.util.ThroughputCounter;

/**
 * TCP transport speaking the Beats (lumberjack v2) protocol, optionally over TLS: window, JSON,
 * data and compressed frames, acknowledged per window. Each event is handed to the input as one
 * raw JSON message. Registered under its own name, apart from Graylog's beats transport.
 */
public class BeatsTransport extends org.graylog.plugins.beats.BeatsTransport {
    public static final String NAME = "zennoren-beats";

    @AssistedInject
    public BeatsTransport(@Assisted Configuration configuration,
                          EventLoopGroup eventLoopGroup,
                          EventLoopGroupFactory eventLoopGroupFactory,
                          NettyTransportConfiguration nettyTransportConfiguration,
                          ThroughputCounter throughputCounter,
                          LocalMetricRegistry localRegistry,
                          TLSProtocolsConfiguration tlsConfiguration) {
        super(configuration, eventLoopGroup, eventLoopGroupFactory, nettyTransportConfiguration,
                throughputCounter, localRegistry, tlsConfiguration);
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<BeatsTransport> {
        @Override
        BeatsTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    /**
     * Bind address, port (5044 by default), receive buffer, worker threads and the TLS settings.
     */
    @ConfigClass
    public static class Config extends org.graylog.plugins.beats.BeatsTransport.Config {
    }
}
