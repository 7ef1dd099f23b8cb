package com.zaltelio.amc.common.constant;

import com.zaltelio.amc.common.config.condition.TestCondition;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Component;

/**
 * Test options from the amc.test.option.* settings; loaded in test mode only.
 * amc.test.option.userid names the user that the fake authentication loads through the
 * UserDetailsService.
 */
@Conditional(TestCondition.class)
@Component
@ConfigurationProperties(prefix = "amc.test.option")
public class TestOptionInfo {

	private String userid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
