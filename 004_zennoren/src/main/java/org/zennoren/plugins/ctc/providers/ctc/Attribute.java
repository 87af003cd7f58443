package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * One indicator of an event: its type (e.g. "ip-dst", "domain", "sha256") and value. The provider
 * sets the owning event after parsing, so getEvent() is never null for an indexed attribute.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attribute {

	@JsonProperty("id")
	private String id;

	@JsonProperty("type")
	private String type;

	@JsonProperty("category")
	private String category;

	@JsonProperty("value")
	private String value;

	@JsonProperty("comment")
	private String comment;

	@JsonIgnore
	private Event event;

	public String getValue() {
		return value;
	}

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	/**
	 * The text written to the threat_attr field, e.g. "ip-dst: 203.0.113.7 (C2 server)".
	 */
	@Override
	public String toString() {
		String text = type + ": " + value;
		return comment == null || comment.isEmpty() ? text : text + " (" + comment + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Attribute)) {
			return false;
		}
		Attribute that = (Attribute) o;
		return Objects.equals(id, that.id) && Objects.equals(type, that.type) && Objects.equals(value, that.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, type, value);
	}
}
