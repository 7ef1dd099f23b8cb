package com.zaltelio.amc.common.api.msg;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * com.zaltelio.amc.common.api.msg.MsgApi
 *
 */
@FeignClient(name = "http://api/api", url ="${amc.url:}", fallback=MsgApiFallback.class)
public interface MsgApi {
	
}
