/*
 * Holds the attributes matched for one key and turns them into the strings CTCLookupResult stores.
 * Each list gets one entry per attribute, so attributes sharing an event repeat its info, URL and
 * tags, and every attribute must carry a non-null event.
 */
package org.zennoren.plugins.ctc.providers.ctc;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

public class Index {
	public String key = null;
	public List<Attribute> attributes = new ArrayList<Attribute>();
	
	public String toString(){
		return key;
	}
	
	public Iterable<String> getEventNames(){
		List<String> list = new ArrayList<String>();
		for(Attribute a : attributes){
			list.add(a.getEvent().getInfo());
		}
		return list;
	}
	
	public Iterable<String> getAttributeNames(){
		List<String> list = new ArrayList<String>();
		for(Attribute a : attributes){
			list.add(a.toString());
		}
		return list;
	}
	
	public Iterable<String> getAttributeURLs(String ctc_url){
		List<String> list = new ArrayList<String>();
		for(Attribute a : attributes){
			// Appends "events/view/" and the id directly, so ctc_url needs its trailing slash:
			// "B/" with id 12 gives "B/events/view/12".
			list.add(ctc_url + "events/view/" + a.getEvent().getId());
		}
		return list;
	}
	
	
	public Iterable<String> getTags(){
		List<String> list = new ArrayList<String>();
		Joiner joiner = Joiner.on("\n").skipNulls();
		for(Attribute a : attributes){
			Tag[] tags = a.getEvent().getTags();
			if(tags != null){
				list.add(joiner.join(tags));
			}
		}
		// Adds a trailing empty entry, so tags whose strings are a, b and c, spread over two
		// events, end up joined as "a\nb\nc\n".
		if(list.size() > 0) list.add("");
		return list;
	}
	
	// Indexed by threat_level_id; 4 ("Undefined") is the default when no lower level is found.
	private static final String[] threatLevels = {"***","High","Medium","Low","Undefined"};
	
	public String getThreatLevel(){
		// Lower ids win: attributes whose events have ids 3 and 2 yield threatLevels[2], "Medium".
		int level = 4;
		for(Attribute a : attributes){
			int tmp_level = a.getEvent().getTheat_level_id();
			if (tmp_level < level) level = tmp_level;
		}
		return threatLevels[level];
	}
	
}
