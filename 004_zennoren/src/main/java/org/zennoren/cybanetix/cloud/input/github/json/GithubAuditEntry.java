/*
 * Defines the audit entry shape Jackson reads from JSON. create receives each property by key,
 * including timestamp from "@timestamp", and forwards all fourteen values positionally to
 * AutoValue_GithubAuditEntry, which rejects nulls in action, actor and _document_id. getCursor
 * then combines timestamp() and _document_id() into an encoded paging cursor, using two static
 * formatters shared by every entry.
 */
package org.zennoren.cybanetix.cloud.input.github.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Base64;

import javax.annotation.Nullable;

@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true) // We do not want to fail on additional fields
@AutoValue
public abstract class GithubAuditEntry {
    @JsonProperty("action")
    public abstract String action();

    @JsonProperty("actor")
    public abstract String actor();

    @Nullable
    @JsonProperty("actorIp")
    public abstract String actorIp();

    @Nullable
    @JsonProperty("actorLocation")
    public abstract GithubActorLocation actorLocation();

    @Nullable
    @JsonProperty("actorLogin")
    public abstract String actorLogin();

    @Nullable
    @JsonProperty("actorResourcePath")
    public abstract String actorResourcePath();

    @Nullable
    @JsonProperty("actorUrl")
    public abstract String actorUrl();

    @JsonProperty("createdAt")
    public abstract long createdAt();

    @Nullable
    @JsonProperty("operationType")
    public abstract GithubOperationType operationType();

    @Nullable
    @JsonProperty("userLogin")
    public abstract String userLogin();

    @Nullable
    @JsonProperty("userResourcePath")
    public abstract String userResourcePath();

    @Nullable
    @JsonProperty("userUrl")
    public abstract String userUrl();

    @JsonProperty("_document_id")
    public abstract String _document_id();

    @JsonProperty("@timestamp")
    public abstract long timestamp();

    @JsonCreator
    public static GithubAuditEntry create(
            @JsonProperty("action") String action,
            @JsonProperty("actor") String actor,
            @Nullable @JsonProperty("actorIp") String actorIp,
            @Nullable @JsonProperty("actorLocation") GithubActorLocation actorLocation,
            @Nullable @JsonProperty("actorLogin") String actorLogin,
            @Nullable @JsonProperty("actorResourcePath") String actorResourcePath,
            @Nullable @JsonProperty("actorUrl") String actorUrl,
            @JsonProperty("createdAt") long createdAt,
            @Nullable @JsonProperty("operationType") GithubOperationType operationType,
            @Nullable @JsonProperty("userLogin") String userLogin,
            @Nullable @JsonProperty("userResourcePath") String userResourcePath,
            @Nullable @JsonProperty("userUrl") String userUrl,
            @JsonProperty("_document_id") String _document_id,
            @JsonProperty("@timestamp") long timestamp) {
        return new AutoValue_GithubAuditEntry(action, actor, actorIp, actorLocation, actorLogin, actorResourcePath, actorUrl, createdAt, operationType, userLogin, userResourcePath, userUrl, _document_id, timestamp);
    }

    /**
     * Allows up to twelve digits after the point, with none forced; for example, 1234 formats as
     * 1.234E3.
     */
    private static NumberFormat sciNotation = new DecimalFormat("0.############E0");
    /**
     * The MIME variant breaks its output into lines of at most 76 characters separated by CRLF, so
     * longer cursors contain line breaks.
     */
    private static Base64.Encoder encoder = Base64.getMimeEncoder();

    // Cursor: MIME Base64 of the timestamp in scientific notation and the document id, joined by '|'
    public String getCursor() {
        // For timestamp 1234 and id abc, the text 1.234E3|abc is turned into bytes with the
        // platform default charset before encoding.
        return encoder.encodeToString((sciNotation.format(timestamp()) + "|" + _document_id()).getBytes());
    }
}
