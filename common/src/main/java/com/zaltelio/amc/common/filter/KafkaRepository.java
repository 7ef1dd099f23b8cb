package com.zaltelio.amc.common.filter;

/**
 * 
 * kafka와 관련된 레파지토리 는 @KafkaRepository 을 붙힌다
 *
 */
public @interface KafkaRepository {
	
}
