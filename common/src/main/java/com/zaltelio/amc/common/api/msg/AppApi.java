/*
 * Feign client for the site-channel-info endpoint, with AppApiFallback as its fallback and a base
 * URL from the amc.url property. All three methods GET /siteChannelInfo and differ only in the
 * params condition: no parameter for the logged-in user, a userId query parameter, or a siteKey
 * query parameter.
 */
package com.zaltelio.amc.common.api.msg;

import com.zaltelio.amc.common.model.SiteChannelInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * com.zaltelio.amc.common.api.msg.AppApi
 *
 */
@FeignClient(name = "http://api/api", contextId = "appApi", url ="${amc.url:}", fallback=AppApiFallback.class)
public interface AppApi {
	
	@RequestMapping(method = RequestMethod.GET, value = "/siteChannelInfo")
	public SiteChannelInfo getSiteChannelInfoByLoginUserId();

	@RequestMapping(method = RequestMethod.GET, value = "/siteChannelInfo", params = "userId")
	public SiteChannelInfo getSiteChannelInfoByUserId(@RequestParam("userId") String userId);

	@RequestMapping(method = RequestMethod.GET, value = "/siteChannelInfo", params = "siteKey")
	public SiteChannelInfo getSiteChannelInfoBySiteKey(@RequestParam("siteKey") String siteKey);
}
