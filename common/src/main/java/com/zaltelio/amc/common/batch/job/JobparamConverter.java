/*
 * Converts both ways between a typed job-parameter object and Spring Batch JobParameters; parse
 * also accepts a plain map.
 */
package com.zaltelio.amc.common.batch.job;

import java.util.Map;

import org.springframework.batch.core.JobParameters;

public interface JobparamConverter<T> {

	
	/// Write
	public JobParameters convert(T jobParamTO);
	
	/// Read
	public T parse(JobParameters jobParameters);
	
	/// Read
	public T parse(Map<String, Object> jobParameters);
}
