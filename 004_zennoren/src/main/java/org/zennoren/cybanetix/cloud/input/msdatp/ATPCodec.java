/*
 * Decodes a raw payload holding one ATP alert as JSON into a Graylog Message. The constructor
 * creates a JsonExtractor once, and decode reuses it for every message. Decode reads the payload
 * as UTF-8 and lets the extractor add the JSON's fields to a new Message. It then turns the
 * epoch-millisecond time fields into DateTime values and adds ph-* fields copied or built from the
 * extracted ones. The nested Factory and Config let Graylog create the codec through assisted
 * injection, and Config requests no settings.
 */
package org.zennoren.cybanetix.cloud.input.msdatp;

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

public class ATPCodec extends AbstractCodec {
	private static final Logger LOG = LoggerFactory.getLogger(ATPCodec.class);

	public static final String NAME = "ATP Codec";

	/**
	 * Created once per codec instance and reused by each decode call.
	 */
	private JsonExtractor jsonExtractor;

	@AssistedInject
	public ATPCodec(@Assisted Configuration configuration) {
		super(configuration);

		try {
			jsonExtractor = new JsonExtractor();
		} catch (Exception ex) {
			LOG.error("Could not create built-in extractor", ex);
		}

	}

	@Nullable
	@Override
	public Message decode(@Nonnull RawMessage rawMessage) {

		String json = null;
		try {
			json = new String(rawMessage.getPayload(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			LOG.error("Unable to decode raw message", e);
		}

		// The whole JSON string becomes the message text, with source MS-ATP and the current time
		// as a provisional timestamp that is replaced below.
		Message result = new Message(json, "MS-ATP", new DateTime());
		jsonExtractor.run(result, json);

		// Switch timestamp to lastUpdateTime
		DateTime t = new DateTime(result.getFieldAs(Long.class, "lastUpdateTime"));
		result.addField("timestamp", t);

		// convert long times to timestamps
		for (String field: new String[]{"alertCreationTime","firstEventTime","lastEventTime","lastUpdateTime","resolvedTime"}){
			t = new DateTime(result.getFieldAs(Long.class, field));
			result.addField(field, t);
		}

		result.addField("ph-type","alert");

		// Builds ph-user as user@domain: userName svc with domainName example gives svc@example.
		// Without a domain it is the bare user name, and without a user name the field is not
		// added at all.
		StringBuilder userBuilder = new StringBuilder();
		String user = result.getFieldAs(String.class, "relatedUser_userName");
		String domain = result.getFieldAs(String.class, "relatedUser_domainName");
		if (user != null) {
			userBuilder.append(user);
			if (domain != null) {
				userBuilder.append("@").append(domain);
			}
			result.addField("ph-user", userBuilder.toString());
		}

		// The ph-* fields repeat existing values under common names without changing them.
		result.addField("ph-severity", result.getField("severity"));
		result.addField("ph-title", result.getField("title"));
		result.addField("ph-description", result.getField("description"));
		result.addField("ph-status", result.getField("status"));
		result.addField("ph-category", result.getField("category"));

		result.addField("ph-src-ip", result.getField("machine_lastIpAddress"));
		result.addField("ph-src-host", result.getField("machine_computerDnsName"));

		return result;
	}

	@Override
	public String getName() {
		return NAME;
	}

	@FactoryClass
	public interface Factory extends Codec.Factory<ATPCodec> {
		@Override
		ATPCodec create(Configuration configuration);

		@Override
		Config getConfig();

	}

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

}
