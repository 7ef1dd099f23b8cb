package com.zaltelio.amc.common.model;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A contact of a site. email, phone and data1 to data5 are the fields ContactSecurityUtil
 * encrypts; baseCode holds the contact's base code values in its data fields.
 */
@Data
@NoArgsConstructor
public class Contact {

	private String custId;
	private String email;
	private String phone;
	private String data1;
	private String data2;
	private String data3;
	private String data4;
	private String data5;
	private String joinChannel;
	private Long totalPayment;
	private Contact baseCode;
	private Date regDate;
	private Date recentVisitDate;
	private Long visitCnt;
	private String visitAvgTime;
}
