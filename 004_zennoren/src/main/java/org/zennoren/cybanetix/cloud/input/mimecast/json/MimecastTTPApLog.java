/*
 * Maps one Mimecast TTPAp log entry from JSON onto an immutable AutoValue object built by the
 * Jackson @JsonCreator factory. The entry carries file details (name, extension, MIME type, size
 * and hashes) together with message and routing details.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

@JsonAutoDetect
@AutoValue
public abstract class MimecastTTPApLog {
	@Nullable @JsonProperty("acc") public abstract String acc();
	@Nullable @JsonProperty("fileName") public abstract String fileName();
	@Nullable @JsonProperty("sha256") public abstract String sha256();
	/**
	 * Size is a boxed Long, so sizes beyond the int range fit and a missing size stays null
	 * instead of zero.
	 */
	@Nullable @JsonProperty("Size") public abstract Long Size();
	@Nullable @JsonProperty("IP") public abstract String IP();

	@Nullable @JsonProperty("Recipient") public abstract String Recipient();
	@Nullable @JsonProperty("SenderDomain") public abstract String SenderDomain();

	@Nullable @JsonProperty("fileExt") public abstract String fileExt();
	@Nullable @JsonProperty("MsgId") public abstract String MsgId();
	@Nullable @JsonProperty("Subject") public abstract String Subject();
	@Nullable @JsonProperty("Sender") public abstract String Sender();
	@Nullable @JsonProperty("sha1") public abstract String sha1();
	@Nullable @JsonProperty("datetime") public abstract String datetime();
	@Nullable @JsonProperty("fileMime") public abstract String fileMime();
	@Nullable @JsonProperty("Route") public abstract String Route();
	@Nullable @JsonProperty("md5") public abstract String md5();

	@JsonCreator
	public static MimecastTTPApLog create(
			@Nullable @JsonProperty("acc") String acc,
			@Nullable @JsonProperty("fileName") String fileName,
			@Nullable @JsonProperty("sha256") String sha256,
			@Nullable @JsonProperty("Size") Long Size,
			@Nullable @JsonProperty("IP") String IP,
			@Nullable @JsonProperty("Recipient") String Recipient,
			@Nullable @JsonProperty("SenderDomain") String SenderDomain,
			@Nullable @JsonProperty("fileExt") String fileExt,
			@Nullable @JsonProperty("MsgId") String MsgId,
			@Nullable @JsonProperty("Subject") String Subject,
			@Nullable @JsonProperty("Sender") String Sender,
			@Nullable @JsonProperty("sha1") String sha1,
			@Nullable @JsonProperty("datetime") String datetime,
			@Nullable @JsonProperty("fileMime") String fileMime,
			@Nullable @JsonProperty("Route") String Route,
			@Nullable @JsonProperty("md5") String md5
			) {
		// The argument order must match the order in which the accessors are declared, as the
		// generated constructor expects. Apart from Size, every value is a String, so a swap would
		// go unnoticed at compile time.
		return new AutoValue_MimecastTTPApLog(
				acc, fileName, sha256, Size, IP, Recipient, SenderDomain, fileExt, MsgId,
				Subject, Sender, sha1, datetime, fileMime, Route, md5);
	}
}
