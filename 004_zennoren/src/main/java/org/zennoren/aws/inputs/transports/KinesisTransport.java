/*
 * Kinesis input transport. For each launch it builds a Kinesis client from the proxy settings,
 * credentials and region that AWSTransport resolves. It hands that client and the configured
 * stream name to a KinesisSubscriber, which does the reading. The stream name is the only field it
 * adds to the shared region and key fields.
 */
package org.zennoren.aws.inputs.transports;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.services.kinesis.AmazonKinesisClientBuilder;
import com.google.common.eventbus.EventBus;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.net.URI;

import javax.annotation.Nullable;
import javax.inject.Named;

import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.cluster.ClusterConfigService;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.configuration.fields.ConfigurationField;
import org.graylog2.plugin.configuration.fields.TextField;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.transports.Transport;

/**
 * Reads one Kinesis stream and hands each record's data to the input, whose codec decides what it is
 * (VPC flow logs or raw CloudWatch logs). Shards are read with GetShardIterator/GetRecords; the last
 * sequence number of each shard is kept, so a restart resumes after it.
 */
public class KinesisTransport extends AWSTransport {
    public static final String NAME = "awskinesis";
    public static final String CK_STREAM_NAME = "aws_kinesis_stream_name";

    @AssistedInject
    public KinesisTransport(@Assisted Configuration configuration,
                            ClusterConfigService clusterConfigService,
                            EventBus serverEventBus,
                            ServerStatus serverStatus,
                            @Named("http_proxy_uri") @Nullable URI httpProxyUri,
                            LocalMetricRegistry localRegistry) {
        super(configuration, clusterConfigService, serverEventBus, serverStatus, httpProxyUri, localRegistry);
    }

    @Override
    protected AWSSubscriber createSubscriber(MessageInput input, ClientConfiguration clientConfiguration,
                                             AWSCredentialsProvider credentials, String region) {
        // A new client for each launch. The subscriber shuts it down when its thread ends, so a
        // client is never shared across launches.
        return new KinesisSubscriber(AmazonKinesisClientBuilder.standard()
                .withClientConfiguration(clientConfiguration)
                .withCredentials(credentials)
                .withRegion(region)
                .build(), configuration.getString(CK_STREAM_NAME), input);
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<KinesisTransport> {
        /**
         * Assisted injection creates the transport from the input's configuration and injects the
         * remaining constructor arguments.
         */
        @Override
        KinesisTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config extends AWSTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            final ConfigurationRequest r = super.getRequestedConfiguration();
            // Required, with an empty default. The subscriber hands on any record data, whatever
            // wrote it to the stream.
            r.addField(new TextField(CK_STREAM_NAME, "Kinesis stream", "",
                    "The Kinesis stream the CloudWatch Logs subscription writes to",
                    ConfigurationField.Optional.NOT_OPTIONAL));
            return r;
        }
    }
}
