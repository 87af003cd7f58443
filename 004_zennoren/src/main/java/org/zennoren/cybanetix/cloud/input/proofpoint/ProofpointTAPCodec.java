/*
 * Turns one raw payload holding a Proofpoint TAP JSON response into a list of Graylog messages.
 * The payload is parsed with Jackson into a logs response, and two helpers append to one shared
 * list: one for blocked and permitted click events, one for blocked and delivered message events.
 * Each message event yields one extra message per message part, added before the event's own
 * message, and the event message carries numbered threat fields. Most fields are written twice,
 * once under the event's own names and once under a common "ph-" prefixed set. Read and parse
 * failures are logged and give null instead of throwing.
 */
package org.zennoren.cybanetix.cloud.input.proofpoint;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.zennoren.cybanetix.cloud.input.proofpoint.json.ProofpointClickEvent;
import org.zennoren.cybanetix.cloud.input.proofpoint.json.ProofpointLogsResponse;
import org.zennoren.cybanetix.cloud.input.proofpoint.json.ProofpointMessageEvent;
import org.zennoren.cybanetix.cloud.input.proofpoint.json.ProofpointMessagePart;
import org.zennoren.cybanetix.cloud.input.proofpoint.json.ProofpointThreatInfo;
import org.graylog2.plugin.Message;
import org.graylog2.plugin.configuration.Configuration;
import org.graylog2.plugin.configuration.ConfigurationRequest;
import org.graylog2.plugin.inputs.annotations.ConfigClass;
import org.graylog2.plugin.inputs.annotations.FactoryClass;
import org.graylog2.plugin.inputs.codecs.AbstractCodec;
import org.graylog2.plugin.inputs.codecs.Codec;
import org.graylog2.plugin.inputs.codecs.MultiMessageCodec;
import org.graylog2.plugin.journal.RawMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProofpointTAPCodec extends AbstractCodec implements MultiMessageCodec {
	   private static final Logger LOG = LoggerFactory.getLogger(ProofpointTAPCodec.class);

	    public static final String NAME = "Proofpoint Codec";

	    @AssistedInject
	    public ProofpointTAPCodec(@Assisted Configuration configuration) {
	        super(configuration);
	        // Field initializers run before the rest of the constructor body, so objectMapper
	        // already exists here even though it is declared below; the Joda module lets DateTime
	        // values such as clickTime and messageTime be deserialized.
	        objectMapper.registerModule(new JodaModule());
	    }

	    /**
	     * One mapper is shared by every decodeMessages call; ALLOW_UNQUOTED_CONTROL_CHARS lets raw
	     * control characters inside JSON strings parse instead of failing.
	     */
	    private ObjectMapper objectMapper = new ObjectMapper()
	    .enable(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS)
	    .enable(JsonParser.Feature.IGNORE_UNDEFINED);
	        
	    @Nullable
	    @Override
	    public Message decode(@Nonnull RawMessage rawMessage) {
	        // Because the class is a MultiMessageCodec, the framework is expected to call
	        // decodeMessages; this single-message path always throws.
	        throw new UnsupportedOperationException("MultiMessageCodec " + getClass() + " does not support decode()");
	    }

	    @Nullable
	    @Override
	    public Collection<Message> decodeMessages(@Nonnull RawMessage rawMessage) {
	        try {
	            final ProofpointLogsResponse logs = objectMapper.readValue(rawMessage.getPayload(), ProofpointLogsResponse.class);
	     
	            // The capacity is only a hint: message parts add extra entries, so 2 clicks plus 1
	            // message with 3 parts give a capacity of 3 but a final size of 2 + 3 + 1 = 6.
	            final List<Message> messages = new ArrayList<>(logs.clicksBlocked().size()+ 
	            		logs.clicksPermitted().size() + logs.messagesBlocked().size()+
	            		logs.messagesDelivered().size()); 
	            
	           // This call order fixes the order of the returned list: blocked clicks, permitted
	           // clicks, blocked messages, then delivered messages, which are tagged with the
	           // status "permitted".
	           processClicks(messages, "blocked", logs.clicksBlocked());
	           processClicks(messages, "permitted", logs.clicksPermitted());
	           processMessages(messages, "blocked", logs.messagesBlocked());
	           processMessages(messages, "permitted", logs.messagesDelivered());
	                
	            return messages;
	        } catch (UnsupportedEncodingException e) {
	            LOG.error("Unable to decode raw message", e);
	        } catch (JsonParseException e) {
	            LOG.error("Unable to decode raw message", e);
	        } catch (JsonMappingException e) {
	            LOG.error("Unable to decode raw message", e);
	        } catch (IOException e) {
	            LOG.error("Unable to decode raw message", e);
	        }

	        // Reached only after one of the catches, so no message from this payload is emitted.
	        return null;
	    }

	    /**
	     * Appends one message per click, in input order, with text "<status>: <recipient> click
	     * event from <clickIP>", source "proofpoint-tap" and the click time as its timestamp.
	     */
	    private void processClicks(List<Message> messages, String status, List<ProofpointClickEvent> clicks) {
	    	for(ProofpointClickEvent e : clicks) {
	    		Message m = new Message(status+": "+e.recipient()+" click event from "+e.clickIP(), "proofpoint-tap", e.clickTime());

	        	m.addField("id", e.id());
	        	m.addField("campaignId", e.campaignId());
	        	m.addField("classification", e.classification());
	        	m.addField("clickIP", e.clickIP());
	        	m.addField("GUID", e.GUID());        	
	        	m.addField("recipient", e.recipient());
	        	m.addField("sender", e.sender());
	        	m.addField("senderIP", e.senderIP());
	        	m.addField("threatID", e.threatID());
	        	m.addField("threatTime", e.threatTime());           	
	        	m.addField("threatURL", e.threatURL());
	        	m.addField("url", e.url());
	        	m.addField("userAgent", e.userAgent());

	        	// The ph- fields map a click onto the common schema: the sender is the source, the
	        	// clicking IP is the destination, the campaign id is the correlation id and the
	        	// threat id fills ph-malicious.
	        	m.addField("ph-type","phishing-click");
	        	m.addField("ph-from", e.sender());
	        	m.addField("ph-src-ip", e.senderIP());
	        	m.addField("ph-to", e.recipient());
	        	m.addField("ph-dst-ip", e.clickIP());
	        	m.addField("ph-status", status);
	        	m.addField("ph-correlation-id", e.campaignId());	            	
	        	m.addField("ph-malicious", e.threatID());
	        	m.addField("ph-url", e.url());
	        	
	        	messages.add(m);
	    	}
	    }
	    
	    /**
	     * Appends, for each event, one message per message part followed by one message for the
	     * event itself, all timestamped with the event's message time.
	     */
	    private void processMessages(List<Message> messages, String status, List<ProofpointMessageEvent> msgs) {
	    	for(ProofpointMessageEvent e : msgs) {
	    		Message m = new Message(status+": "+e.recipient()+" message event from "+e.sender(), "proofpoint-tap", e.messageTime());

	    		m.addField("id", e.id());
	    		m.addField("ccAddresses", e.ccAddresses());
	    		m.addField("clusterId", e.clusterId());
	    		m.addField("completelyRewritten", e.completelyRewritten());
	    		m.addField("fromAddress", e.fromAddress());
	    		m.addField("GUID", e.GUID());
	    		m.addField("headerFrom", e.headerFrom());
	    		m.addField("headerReplyTo", e.headerReplyTo());
	    		m.addField("impostorScore", e.impostorScore());
	    		m.addField("malwareScore", e.malwareScore());
	    		m.addField("messageID", e.messageID());
	    		// Only the number of parts is stored on the event message; each part's details go
	    		// into its own message below.
	    		m.addField("messageParts", e.messageParts().size());
	    		
	    		// Each part message repeats the event's recipient, sender, subject and message id
	    		// so it can be searched on its own, and ph-correlation-id holds the event GUID
	    		// that ties it to the parent message.
	    		for(ProofpointMessagePart p : e.messageParts()) {
	                Message a = new Message("attachment: "+e.recipient()+" message event from "+e.sender(), "proofpoint-tap", e.messageTime());
	                a.addField("recipient", e.recipient());
	                a.addField("ccAddresses", e.ccAddresses());
	                a.addField("sender", e.sender());
	                a.addField("subject", e.subject());
	                a.addField("messageID", e.messageID());
	                a.addField("contentType", p.contentType());
	                a.addField("disposition", p.disposition());
	                a.addField("filename", p.filename());
	                a.addField("md5", p.md5());
	                a.addField("oContentType", p.oContentType());
	                a.addField("sandboxStatus", p.sandboxStatus());
	                a.addField("sha256",p.sha256());
	                
	                a.addField("ph-type","email-attatchment");
	                a.addField("ph-status",status);
	            	a.addField("ph-message-id",e.messageID());
	            	a.addField("ph-from",e.sender());
	            	a.addField("ph-to",e.recipient());
	            	a.addField("ph-subject",e.subject());
	            	a.addField("ph-content-type", p.contentType());
	            	a.addField("ph-content-disposition", p.disposition());
	            	a.addField("ph-filename",p.filename());
	            	a.addField("ph-signature-md5",p.md5());
	            	a.addField("ph-signature-sha256", p.sha256());
	            	a.addField("ph-status",status);
	            	a.addField("ph-correlation-id",e.GUID());
	            	
	                messages.add(a);
	            }
	    		m.addField("messageSize", e.messageSize());
	    		m.addField("modulesRun", e.modulesRun());
	    		m.addField("phishScore", e.phishScore());
	    		m.addField("policyRoutes", e.policyRoutes());
	    		m.addField("QID", e.QID());
	    		m.addField("quarantineFolder", e.quarantineFolder());
	    		m.addField("quarantineRule", e.quarantineRule());
	    		m.addField("recipient", e.recipient());
	    		m.addField("replyToAddress", e.replyToAddress());
	    		m.addField("sender", e.sender());
	    		m.addField("senderIP", e.senderIP());
	    		m.addField("spamScore", e.spamScore());
	    		m.addField("subject", e.subject());
	    		
	    		// i numbers the threats from 0 so each gets distinct flattened field names; for
	    		// example, the second threat's campaign goes into threatInfo_1_campaignId.
	    		int i = 0;
	    		for(ProofpointThreatInfo t : e.threatsInfoMap()) {
	    			m.addField("threatInfo_"+i+"_campaignId", t.campaignId());
	    			m.addField("threatInfo_"+i+"_classification", t.classification());
	    			m.addField("threatInfo_"+i+"_threat", t.threat());
	    			m.addField("threatInfo_"+i+"_threatId", t.threatId());
	    			m.addField("threatInfo_"+i+"_threatStatus", t.threatStatus());
	    			m.addField("threatInfo_"+i+"_threatTime", t.threatTime());
	    			m.addField("threatInfo_"+i+"_threatType", t.threatType());
	    			m.addField("threatInfo_"+i+"_threatUrl", t.threatUrl());
	    			i++;
	    		}
	    		
	    		m.addField("toAddresses", e.toAddresses());
	    		m.addField("xmailer", e.xmailer());
	    		
	    		// For the event message, ph-from comes from fromAddress rather than sender, and
	    		// ph-to holds the toAddresses value as a whole.
	    		m.addField("ph-type","email-received");
            	m.addField("ph-from",e.fromAddress());
            	m.addField("ph-to",e.toAddresses());
            	m.addField("ph-subject",e.subject());
            	m.addField("ph-message-id",e.messageID());
            	m.addField("ph-correlation-id",e.GUID());
            	m.addField("ph-status",status);
            	m.addField("ph-src-ip",e.senderIP());
            	
	    		messages.add(m);
	    	}
	    }
	    
	    @Override
	    public String getName() {
	        return NAME;
	    }

	    /**
	     * Guice assisted-inject factory: the per-input Configuration is supplied at create time,
	     * other dependencies by injection.
	     */
	    @FactoryClass
	    public interface Factory extends Codec.Factory<ProofpointTAPCodec> {
	        @Override
	        ProofpointTAPCodec create(Configuration configuration);

	        @Override
	        Config getConfig();
	    }

	    /**
	     * The codec asks for no settings of its own: it returns an empty request and changes no
	     * defaults.
	     */
	    @ConfigClass
	    public static class Config implements Codec.Config {
	        public ConfigurationRequest getRequestedConfiguration() {
	            return new ConfigurationRequest();
	        }

	        public void overrideDefaultValues(@Nonnull final ConfigurationRequest cr) {
	        }
	    }
}
