package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Link between an event and one of its tags; kept for the shape of the event record only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventTag {
}
