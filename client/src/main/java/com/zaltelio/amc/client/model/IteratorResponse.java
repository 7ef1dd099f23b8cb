/*
 * Copies another response's status, message, result and error code, and holds a job that produces
 * the following response.
 */
package com.zaltelio.amc.client.model;

public class IteratorResponse<T> extends Response<T>{
	
	private RequestJob<T> job;
	public Response<T> response;
	
	
	public IteratorResponse(RequestJob<T> job, Response<T> response) {
		super();
		this.job = job;
		this.httpStatusCode = response.getHttpStatusCode();
		this.msg = response.getMsg();
		this.result = response.get();
		this.errorCode = response.getErrorCode();
	}



	public IteratorResponse<T> next() {
		// Iteration stops with null after a failed response.
		if(!isSucccess()) return null;
		
		return job.execute();
	}



	public interface RequestJob<T> {
		public IteratorResponse<T> execute();
	}
}
