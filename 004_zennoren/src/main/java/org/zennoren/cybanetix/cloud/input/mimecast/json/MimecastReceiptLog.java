/*
 * Maps one Mimecast receipt log entry from JSON onto an immutable AutoValue object. Jackson calls
 * the @JsonCreator factory with each JSON key bound to a parameter by name. The factory hands the
 * values to the generated subclass, which returns them through the abstract accessors. Accessors
 * without @Nullable are required: acc, aCode, Act, datetime, Rcpt, TlsVer and UseTls. A null for
 * any of them makes the generated constructor throw, so the whole entry fails to deserialize.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class MimecastReceiptLog {
	@JsonProperty("acc")
	public abstract String acc();
	@JsonProperty("aCode")
	public abstract String aCode();
	@JsonProperty("Act")
	public abstract String Act();
	/**
	 * The JSON key is Cphr but the accessor is spelled Cpher; both this annotation and the factory
	 * parameter must keep naming Cphr for the value to bind.
	 */
	@Nullable
	@JsonProperty("Cphr")
	public abstract String Cpher();
	@JsonProperty("datetime")
	public abstract String datetime();
	@Nullable
	@JsonProperty("Dir")
	public abstract String Dir();
	@Nullable
	@JsonProperty("Error")
	public abstract String Error();
	@Nullable
	@JsonProperty("IP")
	public abstract String IP();
	@Nullable
	@JsonProperty("MsgId")
	public abstract String MsgId();
	@JsonProperty("Rcpt")
	public abstract String Rcpt();
	@Nullable
	@JsonProperty("headerFrom")
	public abstract String headerFrom();

	/**
	 * RejCode, SpamLimit and SpamScore are boxed Integers, so an absent key is kept as null rather
	 * than becoming zero.
	 */
	@Nullable
	@JsonProperty("RejCode")
	public abstract Integer RejCode();
	@Nullable
	@JsonProperty("RejInfo")
	public abstract String RejInfo();
	@Nullable
	@JsonProperty("RejType")
	public abstract String RejType();
	@Nullable
	@JsonProperty("Sender")
	public abstract String Sender();
	@Nullable @JsonProperty("SpamInfo") public abstract String SpamInfo();
	@Nullable @JsonProperty("SpamLimit") public abstract Integer SpamLimit();
	@Nullable @JsonProperty("SpamScore") public abstract Integer SpamScore();
	@Nullable @JsonProperty("Subject") public abstract String Subject();
	@JsonProperty("TlsVer") public abstract String TlsVer();
	@JsonProperty("UseTls") public abstract String UseTls();
	@Nullable @JsonProperty("Virus") public abstract String Virus();
	/**
	 * Typed as Object so that any JSON shape, such as a nested object, an array or a scalar, is
	 * kept in Jackson's generic form instead of being mapped to a fixed type.
	 */
	@Nullable @JsonProperty("SpamProcessingDetail") public abstract Object SpamProcessingDetail();

	@JsonCreator
	public static MimecastReceiptLog create(
			@JsonProperty("acc") String acc,
			@JsonProperty("aCode") String aCode,
			@JsonProperty("Act") String Act,
			@JsonProperty("Cphr") String Cphr,
			@JsonProperty("datetime") String datetime,
			@Nullable @JsonProperty("Dir") String Dir,
			@Nullable @JsonProperty("Error") String Error,
			@Nullable @JsonProperty("IP") String IP,
			@Nullable @JsonProperty("MsgId") String MsgId,
			@JsonProperty("Rcpt") String Rcpt,
			@Nullable @JsonProperty("headerFrom") String headerFrom,
			@Nullable @JsonProperty("RejCode") Integer RejCode,
			@Nullable @JsonProperty("RejInfo") String RejInfo,
			@Nullable @JsonProperty("RejType") String RejType,
			@Nullable @JsonProperty("Sender") String Sender,
			@Nullable @JsonProperty("SpamInfo") String SpamInfo,
			@Nullable @JsonProperty("SpamLimit") Integer SpamLimit,
			@Nullable @JsonProperty("SpamScore") Integer SpamScore,
			@Nullable @JsonProperty("Subject") String Subject,
			@JsonProperty("TlsVer") String TlsVer,
			@JsonProperty("UseTls") String UseTls,
			@Nullable @JsonProperty("Virus") String Virus,
			@Nullable @JsonProperty("SpamProcessingDetail") Object SpamProcessingDetail
		) {
		// Arguments must follow the order in which the accessors are declared, because the
		// generated constructor takes properties in that order. Most values are Strings, so
		// swapping two of them would still compile but store each under the wrong accessor.
		return new AutoValue_MimecastReceiptLog(
				acc, aCode, Act, Cphr, datetime, Dir, Error, IP, MsgId, Rcpt,
				headerFrom, RejCode, RejInfo, RejType, Sender, SpamInfo, SpamLimit, SpamScore, Subject,
				TlsVer, UseTls, Virus, SpamProcessingDetail);
	}
}
