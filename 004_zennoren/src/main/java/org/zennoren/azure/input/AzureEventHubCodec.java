/*
 * Turns each raw Azure Event Hub payload into one or more Graylog messages by trying three ways in
 * turn. First the payload is read as a batch of records. Each record is written back to JSON, run
 * through the JSON extractor and stamped from its "time" field. If anything in that pass throws,
 * the payload is read as a single record, which gets its known fields, its flattened properties
 * and category-specific "ph-" fields. If that fails too, the raw text becomes one message. All
 * three ways share the object mapper and the extractor that the codec holds for its lifetime.
 */
package org.zennoren.azure.input;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.cloud.input.azure.json.EventHubPojo;
import org.zennoren.cybanetix.cloud.input.azure.json.EventHubRecord;
import org.zennoren.cybanetix.plugin.decoders.JsonExtractor;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.inputs.codecs.CodecAggregator;
import org.graylog2.plugin.inputs.codecs.MultiMessageCodec;
import org.graylog2.plugin.journal.RawMessage;
import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AzureEventHubCodec extends AbstractCodec implements MultiMessageCodec {
    private static final Logger LOG = LoggerFactory.getLogger(AzureEventHubCodec.class);
	public static final String NAME = "AzureEventHub";
    private final ObjectMapper objectMapper;
    private JsonExtractor jsonExtractor;

    @AssistedInject
    public AzureEventHubCodec(@Assisted Configuration configuration, ObjectMapper objectMapper) {
     	super(configuration);
     	this.objectMapper = objectMapper;
    	// With the Joda module registered, the mapper can read and write Joda DateTime values,
    	// such as the record time that the single-record path uses as the message timestamp.
    	objectMapper.registerModule(new JodaModule());   	
    	jsonExtractor = new JsonExtractor();		
    }
	    
	@Nullable
    @Override
    public Message decode(@Nonnull RawMessage rawMessage) {
    	// Graylog sends the payloads of a multi-message codec to decodeMessages, so this
    	// single-message entry point only reports that it is unsupported.
    	throw new UnsupportedOperationException("MultiMessageCodec "  + this.getClass() + " does not support decode()");
    }

	@Nullable
	@Override
	public Collection<Message> decodeMessages(@Nonnull RawMessage rawMessage) {
		// Whichever path succeeds fills this list; a batch that fails partway is cleared before
		// the fallback, so no partial batch is returned.
		List<Message>_messages = new ArrayList<Message>();
		byte[] msgPayload = rawMessage.getPayload();
		try {
			EventHubPojo pojo = objectMapper.readValue(msgPayload,EventHubPojo.class);
			LOG.debug("Decoding Azure EventHub Log Record");
			// Each record becomes its own message. Its text is the record's JSON and its first
			// timestamp is the decode time, which is replaced below once "time" parses.
			for (Object record : pojo.records()) {
                String messageJson = objectMapper.writeValueAsString(record);
                Message m = new Message(messageJson,"azure-eventhub",new DateTime());
                jsonExtractor.run(m, messageJson);
                // Read from the fields the extractor just added, so the timestamp comes from the
                // record's own "time" value.
                String time = m.getFieldAs(String.class, "time");
                // rewrite a "+00:00" offset without millis into a UTC form with millis before parsing
                String fixedTime = time.replaceAll("^(\\d\\d\\d\\d-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d)\\+00:00", "$1.000Z");
                try {
                    // Under the rewrite above, "yyyy-MM-ddTHH:mm:ss+00:00" reaches this parser as
                    // "yyyy-MM-ddTHH:mm:ss.000Z"; forms the pattern does not match are parsed
                    // unchanged.
                    DateTime timestamp = ISODateTimeFormat.dateTimeParser().parseDateTime(fixedTime);
                    m.addField("timestamp", timestamp);
                } catch( IllegalArgumentException e ){
                    LOG.error( "Problem parsing timestamp from record", e );
                    // A time that cannot be parsed is kept as the raw string in "timestamp", so
                    // the record is still delivered rather than dropped.
                    m.addField("timestamp",time);
                }
                _messages.add(m);
            }			
		} catch( Throwable e1 ) {
			LOG.error("Problem parsing eventhub log record",e1);
			_messages.clear();
			try {
				EventHubRecord record = objectMapper.readValue(msgPayload,EventHubRecord.class);
				// Here the message text is the whole payload, and the timestamp is the record's
				// own time rather than the decode time.
				Message m = new Message(new String(msgPayload, StandardCharsets.UTF_8),"azure-eventhub",record.time());
				setMessageFields(m,record);
				_messages.add(m);
			} catch( Throwable e2 ) {
				LOG.error("Could not process Azure EventHub Record",e2);
				// Last resort: the payload text becomes one message stamped with the decode time.
				// Extractor failures are only logged, so the message is still kept.
				String fullMessage=null;
				try {
					fullMessage=new String(msgPayload,"UTF-8");
					Message m = new Message(fullMessage,"azure-eventhub",new DateTime());
					try {
						jsonExtractor.run(m, fullMessage);
					} catch(Throwable e3) {
						LOG.error("Unable to decode raw JSON",e3);
					}
					_messages.add(m);				
				} catch (Throwable e3 ) {
					LOG.error("Unable to decode raw message",e3);
					// Only reached when even the raw-text message cannot be built; the cause
					// passed on is the single-record parse failure e2, not e3.
					throw new RuntimeException("Could not deserialize Azure EventHub Log Record.",e2);
				}
			}
		}
		return _messages;
	}


	/**
	 * Copies the record's fixed attributes under their own names, with the lower-case level stored
	 * as "az-level" beside "Level". It then flattens the properties and adds normalized "ph-"
	 * fields for three category groups; any other category gets only the flattened fields.
	 */
	private void setMessageFields(Message m, EventHubRecord record) {
	    m.addField("resourceId",record.resourceId());
	    m.addField("operationName",record.operationName());
	    m.addField("operationVersion",record.operationVersion());
	    m.addField("category",record.category());
	    m.addField("tenantId",record.tenantId());
	    m.addField("durationMs",record.durationMs());
	    m.addField("callerIpAddress",record.callerIpAddress());
	    m.addField("correlationId",record.correlationId());
	    m.addField("identity",record.identity());
	    m.addField("az-level",record.level());
	    m.addField("Level",record.Level());
	    m.addField("resultType",record.resultType());
	    m.addField("resultDescription",record.resultDescription());
	    m.addField("resultSignature",record.resultSignature());
	    m.addField("location",record.location());
	    Map<Object, Object> properties = record.properties();
	    // Flattening must run before the category helpers, because the sign-in helpers read
	    // flattened keys such as "properties_status_errorCode" rather than the raw map.
	    processValue(m,"properties",properties);
	    if( record.category().equals("AppServiceHTTPLogs") ) {
	    	addAppServiceHTTPLogsPhotons(m,properties);
	    } else if( record.category().equals("NonInteractiveUserSignInLogs") || record.category().equals("SignInLogs") ) {
	    	addUserSignInLogsPhotons(m,properties);
	    } else if( record.category().equals("ServicePrincipalSignInLogs") ) {
	    	addServicePrincipalSignInLogsPhotons(m,properties);
	    }
	}
	

	/**
	 * Maps service-principal sign-in properties to "ph-" fields. "ph-auth-action" is "success"
	 * only when the flattened error code equals the Integer 0, and "fail" otherwise.
	 */
	private void addServicePrincipalSignInLogsPhotons(Message m, Map<Object, Object> properties) {
		m.addField("ph-user",properties.get("servicePrincipalName"));
		m.addField("ph-src-ip",properties.get("ipAddress"));
		m.addField("ph-app-name",properties.get("resourceDisplayName"));
		m.addField("ph-app-id",properties.get("appId"));
		m.addField("ph-auth-action", m.getField("properties_status_errorCode").equals(0) ? "success" : "fail");
	}


	private void addUserSignInLogsPhotons(Message m, Map<Object, Object> properties) {
		m.addField("ph-user",properties.get("userPrincipalName"));
		m.addField("ph-src-ip",properties.get("ipAddress"));
		m.addField("ph-app-name",properties.get("appDisplayName"));
		m.addField("ph-app-id",properties.get("appId"));		
		m.addField("ph-auth-action", m.getField("properties_status_errorCode").equals(0) ? "success" : "fail");	
		// Uses the top-level userAgent property when present, and otherwise the flattened device
		// browser value.
		m.addField("ph-user-agent",properties.get("userAgent") != null ? properties.get("userAgent") : m.getField("properties_deviceDetail_browser"));		
	}


	private void addAppServiceHTTPLogsPhotons(Message m,Map<Object, Object> properties) {
		m.addField("ph-src-ip",properties.get("CIp"));
		m.addField("ph-dst-port",properties.get("SPort"));
		m.addField("ph-dst-host",properties.get("CsHost"));
		m.addField("ph-action","allowed");
		m.addField("ph-duration",properties.get("TimeTaken"));
		m.addField("ph-bytes-rx",properties.get("CsBytes"));
		m.addField("ph-bytes-tx",properties.get("ScBytes"));
		// Joins host, path and query, leaving out the query when it is "-". Host "h", stem "/p"
		// and query "a=1" give "h/p?a=1"; query "-" gives "h/p".
		m.addField("ph-url",properties.get("CsHost").toString()+properties.get("CsUriStem")+(properties.get("CsUriQuery").equals("-") ? "" : ("?"+properties.get("CsUriQuery"))));
		m.addField("ph-url-path",properties.get("CsUriStem"));
		m.addField("ph-url-host",properties.get("CsHost"));
		m.addField("ph-http-referer",properties.get("Referer"));
		m.addField("ph-http-method",properties.get("CsMethod"));
		m.addField("ph-http-response-code",properties.get("ScStatus"));				
		m.addField("ph-user-agent",properties.get("UserAgent"));
	}

	
	@SuppressWarnings("unchecked")
	private void processValue(Message m, String prefix, Object value) {
		if( value instanceof Map ) {
			Map<Object,Object> map = (Map<Object,Object>) value;
			for( Object key : map.keySet() ) {
				String keyStr = key.toString();
				// With an empty prefix, the key is used on its own.
				String full_key = prefix != null && prefix.length() > 0 ? prefix + "_" + keyStr : keyStr;
				processValue(m,full_key,map.get(key));
			}
		} else if( value instanceof List ) {
			int i=0;
			List<Object> values = (List<Object>) value;
			for( Object element : values ) {
				String full_key = prefix + "_" + i;
				processValue(m,full_key,element);
				i++;
			}
		} else {
			m.addField(prefix,value);
			if( value != null && !(value instanceof String) ) {
				LOG.info("Instance Type for " + prefix + " is " + value.getClass().getName() );
			}
		}
	}

	@Nullable
    @Override
	public CodecAggregator getAggregator() {
		    // No aggregator is used, so payloads are not combined or split before decoding.
		    return null;
	}

	@Override
	    public String getName() {
		    return NAME;
    }
    
    @FactoryClass
    public interface Factory extends Codec.Factory<AzureEventHubCodec> {
        @Override
        AzureEventHubCodec create(Configuration configuration);

        @Override
        AzureEventHubCodec.Config getConfig();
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
