/*
 * Supplies the polling side of the CloudTrail input. AWSTransport does the shared setup, and
 * createSubscriber returns an S3NotificationSubscriber bound to the configured SQS queue. That
 * subscriber receives the notifications and downloads each created object. Through the lambda
 * passed to it, it wraps the object bytes in a RawMessage for the input, so the codec receives one
 * whole log file per raw message. Config adds the required queue URL to the fields AWSTransport
 * already requests.
 */
package org.zennoren.aws.inputs.cloudtrail;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.eventbus.EventBus;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.net.URI;

import javax.annotation.Nullable;
import javax.inject.Named;

import org.zennoren.aws.AWSObjectMapper;
import org.zennoren.aws.inputs.s3.S3NotificationSubscriber;
import org.zennoren.aws.inputs.transports.AWSSubscriber;
import org.zennoren.aws.inputs.transports.AWSTransport;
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
import org.graylog2.plugin.journal.RawMessage;

/**
 * Reads the log files CloudTrail delivers to its bucket, as the bucket announces them by S3 event
 * notifications on an SQS queue. Each file (gzip JSON {"Records": [...]}) goes to the codec unzipped.
 */
public class CloudTrailTransport extends AWSTransport {
    public static final String NAME = "cloudtrail";
    /**
     * Key read in createSubscriber; Config registers the form field under the same key, so the
     * value entered there reaches the subscriber.
     */
    public static final String CK_SQS_QUEUE_URL = "aws_sqs_queue_url";

    /**
     * The mapper marked AWSObjectMapper; it is passed on to the subscriber, which parses the
     * notification bodies with it.
     */
    private final ObjectMapper objectMapper;

    @AssistedInject
    public CloudTrailTransport(@Assisted Configuration configuration,
                               ClusterConfigService clusterConfigService,
                               EventBus serverEventBus,
                               ServerStatus serverStatus,
                               @Named("http_proxy_uri") @Nullable URI httpProxyUri,
                               LocalMetricRegistry localRegistry,
                               @AWSObjectMapper ObjectMapper objectMapper) {
        // Proxy, metrics and server state go to AWSTransport; only the object mapper is kept in
        // this class.
        super(configuration, clusterConfigService, serverEventBus, serverStatus, httpProxyUri, localRegistry);
        this.objectMapper = objectMapper;
    }

    @Override
    protected AWSSubscriber createSubscriber(MessageInput input, ClientConfiguration clientConfiguration,
                                             AWSCredentialsProvider credentials, String region) {
        // The handler ignores the S3Record and forwards only the object bytes, which the
        // subscriber has already unzipped when they were gzip. Notification details such as bucket
        // and key are therefore not part of the raw message.
        return new S3NotificationSubscriber(clientConfiguration, credentials, region,
                configuration.getString(CK_SQS_QUEUE_URL), objectMapper, input,
                (record, content) -> input.processRawMessage(new RawMessage(content)));
    }

    @FactoryClass
    public interface Factory extends Transport.Factory<CloudTrailTransport> {
        @Override
        CloudTrailTransport create(Configuration configuration);

        @Override
        Config getConfig();
    }

    @ConfigClass
    public static class Config extends AWSTransport.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            // Extends the parent's request instead of replacing it, so every field AWSTransport
            // asks for stays in the form.
            final ConfigurationRequest r = super.getRequestedConfiguration();
            // NOT_OPTIONAL because createSubscriber reads this value with no fallback; the empty
            // default means nothing is prefilled.
            r.addField(new TextField(CK_SQS_QUEUE_URL, "SQS queue URL", "",
                    "The queue the CloudTrail bucket sends its object-created event notifications to, "
                            + "e.g. https://sqs.us-east-1.amazonaws.com/123456789012/cloudtrail",
                    ConfigurationField.Optional.NOT_OPTIONAL));
            return r;
        }
    }
}
