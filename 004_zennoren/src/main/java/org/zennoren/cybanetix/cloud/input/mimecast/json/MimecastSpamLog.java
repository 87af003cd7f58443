/*
 * Maps one Mimecast spam log entry from JSON onto an immutable AutoValue object, which Jackson
 * builds through the @JsonCreator factory.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class MimecastSpamLog {
	/**
	 * Only acc, Sender, Subject and MsgId may be missing. The other seven keys are required: a
	 * null for any of them makes the generated constructor throw, and the entry then fails to
	 * deserialize.
	 */
	@Nullable @JsonProperty("acc") public abstract String acc();
	@Nullable @JsonProperty("Sender") public abstract String Sender();
	@JsonProperty("datetime") public abstract String datetime();
	@JsonProperty("SourceIP") public abstract String SourceIP();
	@JsonProperty("aCode") public abstract String aCode();
	@JsonProperty("Recipient") public abstract String Recipient();
	@JsonProperty("SenderDomain") public abstract String SenderDomain();
	@Nullable @JsonProperty("Subject") public abstract String Subject();
	@Nullable @JsonProperty("MsgId") public abstract String MsgId();
	@JsonProperty("Route") public abstract String Route();
	@JsonProperty("headerFrom") public abstract String headerFrom();

	@JsonCreator
	public static MimecastSpamLog create(
			@Nullable @JsonProperty("acc") String acc,
			@Nullable @JsonProperty("Sender") String Sender,
			@JsonProperty("datetime") String datetime,
			@JsonProperty("SourceIP") String SourceIP,
			@JsonProperty("aCode") String aCode,
			@JsonProperty("Recipient") String Recipient,
			@JsonProperty("SenderDomain") String SenderDomain,
			@Nullable @JsonProperty("Subject") String Subject,
			@Nullable @JsonProperty("MsgId") String MsgId,
			@JsonProperty("Route") String Route,
			@JsonProperty("headerFrom") String headerFrom) {
		// Argument order mirrors the order of the accessor declarations, which the generated
		// constructor relies on. All eleven values are Strings, so the compiler would not catch a
		// misordering.
		return new AutoValue_MimecastSpamLog(
				acc, Sender, datetime, SourceIP, aCode, Recipient, SenderDomain, Subject, MsgId, Route, headerFrom);
	}
}
