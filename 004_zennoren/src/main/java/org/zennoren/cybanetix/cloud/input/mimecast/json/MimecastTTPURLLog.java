/*
 * Maps one Mimecast TTP URL log entry from JSON onto an immutable AutoValue object created by the
 * Jackson @JsonCreator factory. The entry describes a URL with its category, action and reason,
 * plus the message's sender, recipient and route.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class MimecastTTPURLLog {
	@Nullable @JsonProperty("acc") public abstract String acc();
	@Nullable @JsonProperty("reason") public abstract String reason();
	@Nullable @JsonProperty("subject") public abstract String subject();
	@Nullable @JsonProperty("msgid") public abstract String msgid();
	@Nullable @JsonProperty("url") public abstract String url();
	@Nullable @JsonProperty("datetime") public abstract String datetime();
	@Nullable @JsonProperty("route") public abstract String route();
	@Nullable @JsonProperty("sourceIp") public abstract String sourceIp();
	@Nullable @JsonProperty("sender") public abstract String sender();
	@Nullable @JsonProperty("recipient") public abstract String recipient();

	@Nullable @JsonProperty("action") public abstract String action();
	@Nullable @JsonProperty("urlCategory") public abstract String urlCategory();
	/**
	 * Object keeps whatever JSON value credentialTheft holds, such as a nested object or a
	 * boolean, in Jackson's generic form.
	 */
	@Nullable @JsonProperty("credentialTheft") public abstract Object credentialTheft();
	@Nullable @JsonProperty("senderDomain") public abstract String senderDomain();

	@JsonCreator
	public static MimecastTTPURLLog create(
			@Nullable @JsonProperty("acc") String acc,
			@Nullable @JsonProperty("reason") String reason,
			@Nullable @JsonProperty("subject") String subject,
			@Nullable @JsonProperty("msgid") String msgid,
			@Nullable @JsonProperty("url") String url,
			@Nullable @JsonProperty("datetime") String datetime,
			@Nullable @JsonProperty("route") String route,
			@Nullable @JsonProperty("sourceIp") String sourceIp,
			@Nullable @JsonProperty("sender") String sender,
			@Nullable @JsonProperty("recipient") String recipient,
			@Nullable @JsonProperty("action") String action,
			@Nullable @JsonProperty("urlCategory") String urlCategory,
			@Nullable @JsonProperty("credentialTheft") Object credentialTheft,
			@Nullable @JsonProperty("senderDomain") String senderDomain
	) {
		// Arguments follow the order in which the accessors are declared, which is the order the
		// generated constructor expects.
		return new AutoValue_MimecastTTPURLLog(
				acc, reason, subject, msgid, url, datetime, route, sourceIp,
				sender, recipient, action, urlCategory, credentialTheft, senderDomain);
	}
}
