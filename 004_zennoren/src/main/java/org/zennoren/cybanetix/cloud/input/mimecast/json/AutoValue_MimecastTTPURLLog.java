/*
 * Holds one entry of fourteen nullable properties: thirteen strings plus credentialTheft, typed as
 * Object. All are fixed through final fields at construction. Jackson maps each value under the
 * lower-camel-case key named in its accessor's @JsonProperty. equals, hashCode and toString
 * traverse the fields in declaration order. equals reads the other object only through its
 * accessors, so it can match any MimecastTTPURLLog with the same values.
 */
package org.zennoren.cybanetix.cloud.input.mimecast.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * Immutable value for one MimecastTTPURLLog entry. Every field may be null.
 */
final class AutoValue_MimecastTTPURLLog extends MimecastTTPURLLog {

    private final String acc;
    private final String reason;
    private final String subject;
    private final String msgid;
    private final String url;
    private final String datetime;
    private final String route;
    private final String sourceIp;
    private final String sender;
    private final String recipient;
    private final String action;
    private final String urlCategory;
    /**
     * Typed Object, so it holds whatever value it is given, such as a Boolean or a String;
     * equality and hashing then rest on that value's own methods, and Boolean.TRUE never equals
     * the string "true".
     */
    private final Object credentialTheft;
    private final String senderDomain;

    /**
     * Package-private; the String parameters sit in a fixed order, so swapping sender and
     * recipient at a call site compiles and silently stores each in the other's field.
     */
    AutoValue_MimecastTTPURLLog(
            @Nullable String acc,
            @Nullable String reason,
            @Nullable String subject,
            @Nullable String msgid,
            @Nullable String url,
            @Nullable String datetime,
            @Nullable String route,
            @Nullable String sourceIp,
            @Nullable String sender,
            @Nullable String recipient,
            @Nullable String action,
            @Nullable String urlCategory,
            @Nullable Object credentialTheft,
            @Nullable String senderDomain) {
        // Values are kept by reference with no checks; a mutable object passed as credentialTheft
        // is not copied, so later changes to it show through this instance and shift its hashCode.
        this.acc = acc;
        this.reason = reason;
        this.subject = subject;
        this.msgid = msgid;
        this.url = url;
        this.datetime = datetime;
        this.route = route;
        this.sourceIp = sourceIp;
        this.sender = sender;
        this.recipient = recipient;
        this.action = action;
        this.urlCategory = urlCategory;
        this.credentialTheft = credentialTheft;
        this.senderDomain = senderDomain;
    }

    /**
     * The annotation's key, not the method name, decides the JSON key; the keys here are lower
     * camel case, unlike the capitalised keys of MimecastTTPApLog.
     */
    @JsonProperty("acc")
    @Nullable
    @Override
    public String acc() {
        return acc;
    }

    @JsonProperty("reason")
    @Nullable
    @Override
    public String reason() {
        return reason;
    }

    @JsonProperty("subject")
    @Nullable
    @Override
    public String subject() {
        return subject;
    }

    @JsonProperty("msgid")
    @Nullable
    @Override
    public String msgid() {
        return msgid;
    }

    @JsonProperty("url")
    @Nullable
    @Override
    public String url() {
        return url;
    }

    @JsonProperty("datetime")
    @Nullable
    @Override
    public String datetime() {
        return datetime;
    }

    @JsonProperty("route")
    @Nullable
    @Override
    public String route() {
        return route;
    }

    @JsonProperty("sourceIp")
    @Nullable
    @Override
    public String sourceIp() {
        return sourceIp;
    }

    @JsonProperty("sender")
    @Nullable
    @Override
    public String sender() {
        return sender;
    }

    @JsonProperty("recipient")
    @Nullable
    @Override
    public String recipient() {
        return recipient;
    }

    @JsonProperty("action")
    @Nullable
    @Override
    public String action() {
        return action;
    }

    @JsonProperty("urlCategory")
    @Nullable
    @Override
    public String urlCategory() {
        return urlCategory;
    }

    /**
     * Returned as stored, so callers must check its runtime type before casting.
     */
    @JsonProperty("credentialTheft")
    @Nullable
    @Override
    public Object credentialTheft() {
        return credentialTheft;
    }

    @JsonProperty("senderDomain")
    @Nullable
    @Override
    public String senderDomain() {
        return senderDomain;
    }

    @Override
    public String toString() {
        // Concatenation prints a null as null and calls toString on credentialTheft, so a Boolean
        // value appears as true or false.
        return "MimecastTTPURLLog{"
                + "acc=" + acc + ", "
                + "reason=" + reason + ", "
                + "subject=" + subject + ", "
                + "msgid=" + msgid + ", "
                + "url=" + url + ", "
                + "datetime=" + datetime + ", "
                + "route=" + route + ", "
                + "sourceIp=" + sourceIp + ", "
                + "sender=" + sender + ", "
                + "recipient=" + recipient + ", "
                + "action=" + action + ", "
                + "urlCategory=" + urlCategory + ", "
                + "credentialTheft=" + credentialTheft + ", "
                + "senderDomain=" + senderDomain
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MimecastTTPURLLog qualifies; null or any other type falls through to false.
        if (o instanceof MimecastTTPURLLog) {
            MimecastTTPURLLog that = (MimecastTTPURLLog) o;
            // Null-safe per field in declaration order, stopping at the first mismatch; for
            // credentialTheft, this side's runtime type decides through its own equals.
            return ((this.acc == null) ? (that.acc() == null) : this.acc.equals(that.acc()))
                    && ((this.reason == null) ? (that.reason() == null) : this.reason.equals(that.reason()))
                    && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
                    && ((this.msgid == null) ? (that.msgid() == null) : this.msgid.equals(that.msgid()))
                    && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
                    && ((this.datetime == null) ? (that.datetime() == null) : this.datetime.equals(that.datetime()))
                    && ((this.route == null) ? (that.route() == null) : this.route.equals(that.route()))
                    && ((this.sourceIp == null) ? (that.sourceIp() == null) : this.sourceIp.equals(that.sourceIp()))
                    && ((this.sender == null) ? (that.sender() == null) : this.sender.equals(that.sender()))
                    && ((this.recipient == null) ? (that.recipient() == null) : this.recipient.equals(that.recipient()))
                    && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
                    && ((this.urlCategory == null) ? (that.urlCategory() == null) : this.urlCategory.equals(that.urlCategory()))
                    && ((this.credentialTheft == null) ? (that.credentialTheft() == null) : this.credentialTheft.equals(that.credentialTheft()))
                    && ((this.senderDomain == null) ? (that.senderDomain() == null) : this.senderDomain.equals(that.senderDomain()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in declaration order, with null
        // adding 0 and overflow wrapping; an instance whose fourteen fields are all null always
        // gets the same value, since every step then only multiplies.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (acc == null) ? 0 : this.acc.hashCode();
        h$ *= 1000003;
        h$ ^= (reason == null) ? 0 : this.reason.hashCode();
        h$ *= 1000003;
        h$ ^= (subject == null) ? 0 : this.subject.hashCode();
        h$ *= 1000003;
        h$ ^= (msgid == null) ? 0 : this.msgid.hashCode();
        h$ *= 1000003;
        h$ ^= (url == null) ? 0 : this.url.hashCode();
        h$ *= 1000003;
        h$ ^= (datetime == null) ? 0 : this.datetime.hashCode();
        h$ *= 1000003;
        h$ ^= (route == null) ? 0 : this.route.hashCode();
        h$ *= 1000003;
        h$ ^= (sourceIp == null) ? 0 : this.sourceIp.hashCode();
        h$ *= 1000003;
        h$ ^= (sender == null) ? 0 : this.sender.hashCode();
        h$ *= 1000003;
        h$ ^= (recipient == null) ? 0 : this.recipient.hashCode();
        h$ *= 1000003;
        h$ ^= (action == null) ? 0 : this.action.hashCode();
        h$ *= 1000003;
        h$ ^= (urlCategory == null) ? 0 : this.urlCategory.hashCode();
        h$ *= 1000003;
        // credentialTheft contributes its runtime type's hashCode, matching the way equals
        // compares it.
        h$ ^= (credentialTheft == null) ? 0 : this.credentialTheft.hashCode();
        h$ *= 1000003;
        h$ ^= (senderDomain == null) ? 0 : this.senderDomain.hashCode();
        return h$;
    }

}
