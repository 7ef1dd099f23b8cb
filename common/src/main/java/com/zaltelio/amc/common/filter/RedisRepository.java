package com.zaltelio.amc.common.filter;

/**
 * 
 * redis와 관련된 레파지토리 는 @RedisRepository 을 붙힌다
 *
 */
public @interface RedisRepository {

}
