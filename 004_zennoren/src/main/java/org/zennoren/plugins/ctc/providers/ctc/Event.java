/*
 * Jackson-bound model of one event JSON object, with nested tags, organisations, attributes,
 * shadow attributes, objects and related events; unknown JSON properties are ignored. Attributes
 * live in a plain array that addAttribute and removeAttribute replace with a resized copy while
 * moving attribute_count by one. Index reads getInfo, getId, getTags and getTheat_level_id from
 * each attribute's event to build lookup output.
 */
package org.zennoren.plugins.ctc.providers.ctc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Event {
	
    /**
     * Public unlike the other fields, but still bound through the annotation.
     */
    @JsonProperty("EventTag")
    public EventTag[] eventTag;
    
	@JsonProperty("Org")
	private Org org;
	
	@JsonProperty("Orgc")
	private Org orgc;
	
	/**
	 * The sharing group is read with the same Org type as the owning organisations.
	 */
	@JsonProperty("SharingGroup")
	private Org sharingGroup;
	
	@JsonProperty("analysis")
	private int analysis;
	
	@JsonProperty("attribute_count")
	private int attribute_count;
	
	@JsonProperty("date")
	private String  date;
	
	@JsonProperty("disable_correlation")
	private boolean disable_correlation;
	
	@JsonProperty("distribution")
	private int distribution;
	
	@JsonProperty("id")
	private int id;
	
	@JsonProperty("info")
	private String  info;
	
	@JsonProperty("locked")
	private boolean locked;
	
	@JsonProperty("org_id")
	private int org_id;
	
	@JsonProperty("orgc_id")
	private int orgc_id;
	
	@JsonProperty("proposal_email_lock")
	private boolean proposal_email_lock;
	
	@JsonProperty("publish_timestamp")
	private long publish_timestamp;
	
	@JsonProperty("published")
	private boolean published;
	
	@JsonProperty("sharing_group_id")
	private int sharing_group_id;
	
	/**
	 * Index.getThreatLevel uses this value as an index into its level names, keeping the lowest
	 * across an Index's attributes.
	 */
	@JsonProperty("threat_level_id")
	private int threat_level_id;
	
	@JsonProperty("timestamp")
	private long timestamp;
	
	@JsonProperty("uuid")
	private String uuid;

    /**
     * Stays null when the JSON has no Attribute key; addAttribute and removeAttribute read its
     * length, so they need a non-null array.
     */
    @JsonProperty("Attribute")
    private Attribute[] attributes;
    
    @JsonProperty("ShadowAttribute")
    private Attribute[] shadowAttributes;
    
    @JsonProperty("Tag")
    private Tag[] tags;
    
    @JsonProperty("Object")
    private EventObject[] objects;
	
    /**
     * Each related event arrives wrapped in an object with an Event key, hence the EventArray
     * element type.
     */
    @JsonProperty("RelatedEvent") 
    private EventArray[] relatedEvents;

	public EventTag[] getEventTag() {
		return eventTag;
	}

	public void setEventTag(EventTag[] eventTag) {
		this.eventTag = eventTag;
	}

	public Tag[] getTags() {
		return tags;
	}

	public void setTags(Tag[] tags) {
		this.tags = tags;
	}

	public Org getOrg() {
		return org;
	}

	public void setOrg(Org org) {
		this.org = org;
	}

	public Org getOrgc() {
		return orgc;
	}

	public void setOrgc(Org orgc) {
		this.orgc = orgc;
	}

	public Org getSharingGroup() {
		return sharingGroup;
	}

	public void setSharingGroup(Org sharingGroup) {
		this.sharingGroup = sharingGroup;
	}

	public int getAnalysis() {
		return analysis;
	}

	public void setAnalysis(int analysis) {
		this.analysis = analysis;
	}

	public int getAttribute_count() {
		return attribute_count;
	}

	public void setAttribute_count(int attribute_count) {
		this.attribute_count = attribute_count;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public boolean isDisable_correlation() {
		return disable_correlation;
	}

	public void setDisable_correlation(boolean disable_correlation) {
		this.disable_correlation = disable_correlation;
	}

	public int getDistribution() {
		return distribution;
	}

	public void setDistribution(int distribution) {
		this.distribution = distribution;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public int getOrg_id() {
		return org_id;
	}

	public void setOrg_id(int org_id) {
		this.org_id = org_id;
	}

	public int getOrgc_id() {
		return orgc_id;
	}

	public void setOrgc_id(int orgc_id) {
		this.orgc_id = orgc_id;
	}

	public boolean isProposal_email_lock() {
		return proposal_email_lock;
	}

	public void setProposal_email_lock(boolean proposal_email_lock) {
		this.proposal_email_lock = proposal_email_lock;
	}

	public long getPublish_timestamp() {
		return publish_timestamp;
	}

	public void setPublish_timestamp(long publish_timestamp) {
		this.publish_timestamp = publish_timestamp;
	}

	public boolean isPublished() {
		return published;
	}

	public void setPublished(boolean published) {
		this.published = published;
	}

	public int getSharing_group_id() {
		return sharing_group_id;
	}

	public void setSharing_group_id(int sharing_group_id) {
		this.sharing_group_id = sharing_group_id;
	}

	/**
	 * Getter and setter for threat_level_id keep this spelling; Index calls getTheat_level_id.
	 */
	public int getTheat_level_id() {
		return threat_level_id;
	}

	public void setTheat_level_id(int threat_level_id) {
		this.threat_level_id = threat_level_id;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * Returns the array bound from the JSON Object key.
	 */
	public EventObject[] getEventObject() {
		return objects;
	}

	public void setEventObject(EventObject[] objects) {
		this.objects = objects;
	}

    /**
     * Builds a copy one slot longer and puts the new attribute last, so 3 attributes become 4;
     * attribute_count is incremented from its current value, not recomputed from the array length.
     */
    public void addAttribute(Attribute attribute){
        Attribute[] tmp = Arrays.copyOf(attributes, attributes.length + 1);
        tmp[attributes.length] = attribute;
        attribute_count ++;
        attributes = tmp;
    }

    // Removes the attribute by moving the last element into its slot and shrinking the array.
    public void removeAttribute(Attribute attribute){
        // With an empty array there is nothing to remove and the count is unchanged.
        if(attributes.length == 0){
            return;
        }
        Attribute[] tmp = Arrays.copyOf(attributes, attributes.length-1);
        // Scans only the first length-1 slots, which must be non-null since equals is called on
        // them; only the first equal entry is replaced, so [A,B,C] minus A gives [C,B].
        for(int i = 0; i < tmp.length; i ++){
            if(tmp[i].equals(attribute)){
                tmp[i] = attributes[attributes.length-1];
                attribute_count --;
                attributes = tmp;
                return;
            }
        }
        // No match in the truncated copy: if the dropped last element equals the target, keeping
        // the copy removes it, so [A,B,C] minus C gives [A,B]; otherwise the array and count stay
        // as they were.
        Attribute last = attributes[attributes.length-1];
        if(last != null && last.equals(attribute)){
            attribute_count --;
            attributes = tmp;
        }
    }

    /**
     * Returns the field itself, so a caller holding it keeps the old array after add or remove
     * swaps in a new one.
     */
    public Attribute[] getAttributes(){
        return attributes;
    }
}
