/*
 * Wrapper that binds the Event object found under an Event key.
 */
package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EventArray {
    @JsonProperty("Event")
    public Event event;
}
