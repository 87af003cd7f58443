/*
 * Registers the audit-log input by joining the transport and the codec under one MessageInput.
 * Both are built from the same Configuration, so the username, token and organisation entered once
 * reach the transport. Descriptor supplies the display name, and Config merges the transport's and
 * the codec's requested settings into one form.
 */
package org.zennoren.cybanetix.cloud.input.github;

import com.codahale.metrics.MetricRegistry;
import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import org.graylog2.plugin.LocalMetricRegistry;
import org.graylog2.plugin.ServerStatus;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.MessageInput;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;

public class GitHubInput extends MessageInput {
    private static final String NAME = "Github Audit Log Input";

    @AssistedInject
    public GitHubInput(@Assisted Configuration configuration,
                       MetricRegistry metricRegistry,
                       GitHubTransport.Factory transport,
                       LocalMetricRegistry localRegistry,
                       GitHubCodec.Factory codec,
                       Config config,
                       Descriptor descriptor,
                       ServerStatus serverStatus) {
        // Transport and codec are created here from the input's own configuration rather than
        // injected ready-made, tying each input instance to its own pair.
        super(metricRegistry, configuration, transport.create(configuration), localRegistry, codec.create(configuration),
                config, descriptor, serverStatus);
    }

    @FactoryClass
    public interface Factory extends MessageInput.Factory<GitHubInput> {
        @Override
        GitHubInput create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    public static class Descriptor extends MessageInput.Descriptor {
        @Inject
        public Descriptor() {
            // Registers the input under NAME, with false for the exclusive flag and an empty
            // documentation link.
            super(NAME, false, "");
        }
    }

    @ConfigClass
    public static class Config extends MessageInput.Config {
        @Inject
        public Config(GitHubTransport.Factory transport, GitHubCodec.Factory codec) {
            // The merged form holds the transport's throttling settings plus its three required
            // fields; the codec adds none.
            super(transport.getConfig(), codec.getConfig());
        }
    }
}
