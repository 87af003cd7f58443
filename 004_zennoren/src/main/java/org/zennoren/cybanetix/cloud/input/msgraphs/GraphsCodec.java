/*
 * Turns each raw payload into a Graylog message. The bytes are read as UTF-8, the built-in JSON
 * extractor adds fields, vendor and product tags are set, and the ph-type field picks one of four
 * handlers. Each handler copies source fields into common ph- names. Where a time field holds a
 * Long, the handler turns it into a Joda DateTime and stores it as the message timestamp. Messages
 * with no ph-type, or an unknown one, keep only the extracted fields and the two tags.
 */
package org.zennoren.cybanetix.cloud.input.msgraphs;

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

public class GraphsCodec extends AbstractCodec {

	private static final Logger LOG = LoggerFactory.getLogger(GraphsCodec.class);

	public static final String NAME = "Azure Graphs Codec";
	
	/**
	 * Created once per codec and reused for every decoded message.
	 */
	private JsonExtractor jsonExtractor;
	
	@AssistedInject
	public GraphsCodec(@Assisted Configuration configuration) {
		super(configuration);
		// If building the extractor throws, the error is logged and the codec is still
		// constructed.
		try {
			jsonExtractor = new JsonExtractor();
		} catch (Exception e) {
			LOG.error("Could not create built-in extractor", e);
		}
	}

	@Nullable
	@Override
	public Message decode(@Nonnull RawMessage rawMessage) {
		String fullMessage = null;
		
		try {
			fullMessage = new String(rawMessage.getPayload(),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			LOG.error("Unable to decode raw message",e);
		}
		
		// The whole payload becomes the message text and the source is fixed. The time is the
		// decode time until a handler replaces timestamp.
		Message result = new Message(fullMessage,"MS-GRAPHS-API", new DateTime());
		
		// The handlers read only fields that this call puts on the message, so the names they look
		// up, like status_errorCode, must match what the extractor produces.
		jsonExtractor.run(result, fullMessage);
    	
    	result.addField("ph-vendor", "Microsoft");
    	result.addField("ph-product", "Azure AD");
		
    	String type = result.getFieldAs(String.class, "ph-type");
    	
    	if (type != null) {
    		
	    	// Both sign-in types share one handler. Matching is exact and case-sensitive, so a
	    	// value such as "Alert" falls through with no handler.
	    	if (type.equals("application-logon") || type.equals("authentication-failure")) {
	    		handleAzureADSigninEvents(result);
	    	} else if (type.equals("alert")) {
	    		handleAzureAlerts(result);
	    	} else if (type.equals("ad-audit")) {
	    		handleAzureAudit(result);
	    	} else if (type.equals("ad-provisioning")) {
	    		handleADProvisioning(result);
	    	}
    	}
    	
		return result;
	}

	private void handleADProvisioning(Message result) {
		Long tmp;
		
		// The Joda constructor takes the value as epoch milliseconds, so 1000 becomes one second
		// after 1970-01-01 in the default time zone. A missing field leaves the decode time in
		// place.
		if ((tmp = result.getFieldAs(Long.class,"activityDateTime")) != null) {
				DateTime t = new DateTime(tmp);
    			result.addField("timestamp", t);
		}
	}

	private void handleAzureAudit(Message result) {
		// ph-user : initiatedBy.user.userPrincipalName
		// ph-operation : activityDisplayName

		// timestamp : the time of the activity
		
		Long tmp;			
		if ((tmp = result.getFieldAs(Long.class,"activityDateTime")) != null) {
				DateTime t = new DateTime(tmp);
    			result.addField("timestamp", t);
		}
		
		// The user principal name wins over the service principal name; with neither present,
		// ph-user is not set here.
		if (result.hasField("initiatedBy_user_userPrincipalName")) {
			result.addField("ph-user", result.getField("initiatedBy_user_userPrincipalName"));
		}else if (result.hasField("initiatedBy_app_servicePrincipalName")) {
			result.addField("ph-user", result.getField("initiatedBy_app_servicePrincipalName"));
		}
		
		result.addField("ph-operation", result.getField("activityDisplayName"));
	}

	private void handleAzureADSigninEvents(Message result) {
		// ph-user
		// ph-correlation-id
		// ph-app-name
		// ph-user-agent
		// ph-src-ip
		// ph-status
		// ph-fail-reason
		
		// timestamp : the time of the sign-in
		
		Long tmp;			
		if ((tmp = result.getFieldAs(Long.class,"createdDateTime")) != null) {
				DateTime t = new DateTime(tmp);
    			result.addField("timestamp", t);
		}
		
		// Each line copies one flattened source field to its ph- name, passing along whatever
		// getField returns for it.
		result.addField("ph-user", result.getField("userPrincipalName"));
		result.addField("ph-correlation-id", result.getField("correlationId"));
		result.addField("ph-app-name", result.getField("appDisplayName"));
		result.addField("ph-user-agent", result.getField("clientAppUsed"));
		result.addField("ph-src-ip", result.getField("ipAddress"));
		result.addField("ph-status", result.getField("status_errorCode"));
		result.addField("ph-fail-reason", result.getField("status_failureReason"));
	}

	private void handleAzureAlerts(Message result) {
		// ph-user
		// ph-severity
		// ph-title
		// ph-description
		// ph-category
		// ph-src-ip
		// ph-src-host

		// timestamp : the timestamp of the alert
		
		Long tmp;			
		// This must run before the loop below, which replaces lastModifiedDateTime with a DateTime
		// so that it could no longer be read as a Long.
		if ((tmp = result.getFieldAs(Long.class,"lastModifiedDateTime")) != null) {
				DateTime t = new DateTime(tmp);
    			result.addField("timestamp", t);
		}
		
		// Each listed field that holds a Long is rewritten in place as a DateTime; absent fields
		// are skipped.
		String dateFields[] = {"closedDateTime","createdDateTime","eventDateTime","lastModifiedDateTime"};
		
		for (String field : dateFields ) {
			if ((tmp = result.getFieldAs(Long.class,field)) != null) {
    			DateTime t = new DateTime(tmp);
    			result.addField(field, t);
			}
		}
		
		// Only the account-name branch also sets ph-user-nt-domain, taken from
		// userStates_domainName.
		if (result.hasField("userStates_userPrincipalName")) {
			result.addField("ph-user", result.getField("userStates_userPrincipalName"));
		}else if (result.hasField("userStates_accountName")) {
			result.addField("ph-user", result.getField("userStates_accountName"));
			result.addField("ph-user-nt-domain", result.getField("userStates_domainName"));
		}
		
		result.addField("ph-severity", result.getField("severity"));
		result.addField("ph-title", result.getField("title"));
		result.addField("ph-description", result.getField("description"));
		result.addField("ph-status", result.getField("status"));
		result.addField("ph-category", result.getField("category"));
		result.addField("ph-src-ip", result.getField("machine_lastIpAddress"));
		result.addField("ph-src-host", result.getField("machine_computerDnsName"));
		
	}

	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * Assisted-injection factory that builds the codec from an input's configuration.
	 */
	@FactoryClass
	public interface Factory extends Codec.Factory<GraphsCodec>{
		@Override
		GraphsCodec create(Configuration configuration);

		@Override
		GraphsCodec.Config getConfig();
	}

	/**
	 * The codec asks for no settings of its own and changes no defaults.
	 */
	@ConfigClass
	public static class Config implements Codec.Config{
		@Override
		public ConfigurationRequest getRequestedConfiguration() {
			return new ConfigurationRequest();
		}

		@Override
		public void overrideDefaultValues(@Nonnull ConfigurationRequest cr) {
		}
	}
}
