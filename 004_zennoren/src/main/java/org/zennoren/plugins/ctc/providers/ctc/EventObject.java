package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A grouped object of an event; kept for the shape of the event record only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventObject {
}
