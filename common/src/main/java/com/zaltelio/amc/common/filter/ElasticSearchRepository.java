package com.zaltelio.amc.common.filter;

/**
 * 
 * elastic search와 관련된 레파지토리는 @ElasticSearchRepository 을 붙힌다
 *
 */
public @interface ElasticSearchRepository {

}
