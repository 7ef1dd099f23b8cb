/*
 * Lists targeting kinds with lowercase codes; find turns a code into its constant or null, and
 * same checks a code against this constant, returning false for null or differently cased input.
 */
package com.zaltelio.amc.client.constant;

/**
 * all, tag, audience, action, trk(트래킹번호), outtag(외부태그번호), one_session
 */
public enum TargetType {
	ALL("all")
	, TAG("tag")
	, AUDIENCE("audience")
	, ACTION("action")
	, TRK("trk")
	, OUTTAG("outtag")
	, ONE_SESSION("one_session")
	;


	String code;

	TargetType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public static TargetType find(String code){
		if(code==null){
			return null;
		}
		for(TargetType e : values()){
			if(e.getCode().equals(code)){
				return e;
			}
		}

		return null;
	}

	public boolean same(String code) {
		return this.code.equals(code);
	}
}
