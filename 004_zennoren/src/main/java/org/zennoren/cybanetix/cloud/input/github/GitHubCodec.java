/*
 * Turns one raw payload holding a single JSON audit entry into a message whose source is "GitHub".
 * The bytes are decoded as UTF-8 and the JSON is spread into message fields by the extractor; then
 * the receive time is replaced by the entry's own "@timestamp" when that is present and non-zero.
 * Config and Factory let injection build the codec from an input's Configuration, as GitHubInput
 * does.
 */
package org.zennoren.cybanetix.cloud.input.github;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.UnsupportedEncodingException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.plugin.decoders.JsonExtractor;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GitHubCodec extends AbstractCodec {
    public static final String NAME = "Github Codec";
    private static final Logger LOG = LoggerFactory.getLogger(GitHubCodec.class);

    /**
     * Built once per codec in the constructor and reused for every decoded message.
     */
    private JsonExtractor jsonExtractor;

    @AssistedInject
    public GitHubCodec(@Assisted Configuration configuration) {
        super(configuration);
        // A construction failure is logged, not thrown, so the codec is still created.
        try {
            this.jsonExtractor = new JsonExtractor();
        } catch (Exception e) {
            LOG.error("Could not create built-in extractor", e);
        }
    }

    @Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {

        byte[] raw = rawMessage.getPayload();
        String fullMessage = null;
        try {
            fullMessage = new String(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOG.error("Unable to decode raw message", e);
        }

        // The receive time is only a starting value; it is replaced below when the entry carries
        // its own time.
        final Message result = new Message(fullMessage, "GitHub", new DateTime());
        jsonExtractor.run(result, fullMessage);
        // override the message timestamp with the log's own @timestamp value, if present
        final Long timestamp = result.getFieldAs(Long.class, "@timestamp");
        if (!(timestamp == null || timestamp == 0)) {
            final DateTime ts = new DateTime(timestamp);
            result.addField("timestamp", ts);
        }

        return result;
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Requests no settings of its own, so an input's form shows only the transport's fields.
     */
    @ConfigClass
    public static class Config implements Codec.Config {
        @Override
        public ConfigurationRequest getRequestedConfiguration() {
            return new ConfigurationRequest();
        }

        @Override
        public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
        }
    }

    /**
     * Assisted-injection factory: the Configuration is supplied at create time and the other
     * dependencies come from the injector.
     */
    @FactoryClass
    public interface Factory extends Codec.Factory<GitHubCodec> {
        @Override
        GitHubCodec create(Configuration configuration);

        @Override
        GitHubCodec.Config getConfig();
    }
}
