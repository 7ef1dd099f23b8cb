package com.zaltelio.amc.common.api.msg;

import com.zaltelio.amc.common.constant.Status;
import com.zaltelio.amc.common.exception.CommErrorException;
import com.zaltelio.amc.common.model.SiteChannelInfo;

import org.springframework.stereotype.Component;

/**
 * com.zaltelio.amc.common.api.msg.AppApiFallback
 *
 * What AppApi answers, with a circuit breaker on, when its call fails: a ServerError naming the
 * call, never a made-up SiteChannelInfo.
 */
@Component
public class AppApiFallback implements AppApi {

	public static final String ERROR_MSG = "siteChannelInfo api call failed";

	@Override
	public SiteChannelInfo getSiteChannelInfoByLoginUserId() {
		throw new CommErrorException(ERROR_MSG, Status.ServerError, null);
	}

	@Override
	public SiteChannelInfo getSiteChannelInfoByUserId(String userId) {
		throw new CommErrorException(ERROR_MSG, Status.ServerError, null);
	}

	@Override
	public SiteChannelInfo getSiteChannelInfoBySiteKey(String siteKey) {
		throw new CommErrorException(ERROR_MSG, Status.ServerError, null);
	}
}
