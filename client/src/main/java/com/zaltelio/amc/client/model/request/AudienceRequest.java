/*
 * Paged, non-JSON query that sends the channel keys as a list parameter, an optional audience name
 * and the current UTC hour.
 */
package com.zaltelio.amc.client.model.request;

import com.zaltelio.amc.client.info.Required;
import com.zaltelio.amc.client.model.PageableRequest;
import com.zaltelio.amc.client.util.HttpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class AudienceRequest extends PageableRequest {

	public AudienceRequest() {
		// Passes 1 as the PageableRequest page diff, as ContactRequest and SiteListRequest also
		// do.
		setPageDiff(1);
	}
	
	@Required
	private List<String> channelKeys = new ArrayList<>();

	private String audienceName;
	
	public void addChannelKey(String channelKey) {
		channelKeys.add(channelKey);
	}
	
	public boolean removeChannelKey(String channelKey) {
		return channelKeys.remove(channelKey);
	}
	
	public void clearChannelKey() {
		channelKeys.clear();
	}
	
	public List<String> getChannelKeys() {
		return channelKeys;
	}

	public void setChannelKeys(List<String> channelKeys) {
		// The given list is stored as is, so later add, remove and clear calls act on the caller's
		// list.
		this.channelKeys = channelKeys;
	}

	public String getAudienceName() {
		return audienceName;
	}

	public void setAudienceName(String audienceName) {
		this.audienceName = audienceName;
	}

	@Override
	protected Map<String, Object> toParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("channelKeys", HttpUtil.toListParam(channelKeys));
		params.put("audienceName", audienceName);
		// The formatter is made per call rather than shared, since SimpleDateFormat holds mutable
		// state. The pattern gives ten digits, year through UTC hour with minutes dropped, so
		// calls within one hour send the same value.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		params.put("nowDatetime", sdf.format(new Date()));
		
		return params;
	}

	@Override
	protected boolean isJsonContentType() {
		return false;
	}
}
