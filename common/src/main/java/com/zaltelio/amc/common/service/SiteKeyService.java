package com.zaltelio.amc.common.service;

import com.zaltelio.amc.common.model.User;

public interface SiteKeyService {

	/** 전달된 user 정보로 웹에 대한 첫번째 site_key를 조회
	 */
	String getFirstSiteKey(User user);

}
