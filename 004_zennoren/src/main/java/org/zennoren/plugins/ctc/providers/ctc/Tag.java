package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A label on an event, e.g. "tlp:amber". Its name is what the threat_tags field lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tag {

	@JsonProperty("name")
	private String name;

	@Override
	public String toString() {
		return name;
	}
}
