package org.zennoren.plugins.beats;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.Codec;

/**
 * Decodes the JSON events of the Beats input. Winlogbeat 5/6 events become messages with
 * winlogbeat_event_id (Integer), winlogbeat_event_data_* fields and the Windows host as source,
 * the layout the photons read. Registered under its own name, apart from Graylog's beats codecs.
 */
public class BeatsCodec extends org.graylog.plugins.beats.BeatsCodec {
    public static final String NAME = "zennoren-beats";

    @AssistedInject
    public BeatsCodec(@Assisted Configuration configuration, ObjectMapper objectMapper) {
        super(configuration, objectMapper);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @FactoryClass
    public interface Factory extends Codec.Factory<BeatsCodec> {
        @Override
        BeatsCodec create(Configuration configuration);

        @Override
        Config getConfig();

        @Override
        Descriptor getDescriptor();
    }

    /**
     * The codec has no settings of its own.
     */
    @ConfigClass
    public static class Config extends AbstractCodec.Config {
    }

    public static class Descriptor extends AbstractCodec.Descriptor {
        public Descriptor() {
            super("Beats (Windows photons)");
        }
    }
}
