package com.zaltelio.amc.common.api.msg;

import org.springframework.stereotype.Component;

/**
 * com.zaltelio.amc.common.api.msg.MsgApiFallback
 *
 */
@Component
public class MsgApiFallback implements MsgApi {
	
}
