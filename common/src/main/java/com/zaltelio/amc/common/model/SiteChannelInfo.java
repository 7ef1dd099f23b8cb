/*
 * Serializable value object that pairs a site and a channel by key and sequence, optionally with a
 * business type, plus a B2B flag derived from a solution type string. Both argument constructors
 * compute the flag through isB2b; the Lombok no-arg constructor leaves it false.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SiteChannelInfo implements Serializable {
	private static final long serialVersionUID = 9023382468944491687L;

	/**
	 * Matching is by prefix, so "emsPro" upper-cases to "EMSPRO" and matches "EMS".
	 */
	private static final List<String> SOLUTION_LIST = Arrays.asList(new String[]{"EMS", "UMS", "PMS", "TMS"});

	String siteKey;
	String channelKey;
	Long siteSeq;
	Long channelSeq;
	String businessType;
	String businessTypeName;
	boolean isB2b;
	
	public SiteChannelInfo(Long siteSeq, Long channelSeq, String siteKey, String channelKey, String businessType, String businessTypeName, String solutionType) {
		this.siteSeq = siteSeq;
		this.channelSeq = channelSeq;
		this.siteKey = siteKey;
		this.channelKey = channelKey;
		this.businessType = businessType;
		this.businessTypeName = businessTypeName;
		this.isB2b = isB2b(solutionType);
	}
	
	/**
	 * Leaves businessType and businessTypeName null.
	 */
	public SiteChannelInfo(Long siteSeq, Long channelSeq, String siteKey, String channelKey, String solutionType) {
		this.siteSeq = siteSeq;
		this.channelSeq = channelSeq;
		this.siteKey = siteKey;
		this.channelKey = channelKey;
		this.isB2b = isB2b(solutionType);
	}
	
	// A solution type counts as B2B when it starts with one of the known solution prefixes (case-insensitive).
	private boolean isB2b(String solutionType) {
		// Null or empty input yields false before the list is checked.
		if(solutionType == null || solutionType.length() < 1) {
			return false;
		}
		
		solutionType = solutionType.toUpperCase();
		for(String type : SOLUTION_LIST) {
			if(solutionType.startsWith(type)) {
				return true;
			}
		}
		
		return false;
	}
}
