/*
 * Plain value holder for one pageview statistics row, with Lombok generating accessors and both an
 * empty and an all-fields constructor.
 */
package com.zaltelio.amc.common.model;

import java.beans.ConstructorProperties;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"date", "datetime", "viewCount","newSessionCount","newUserCount","retainedUserCount","siteSeq" , "channelSeq", "path"})))
public class PageviewStat {

	private Date date;
	private long datetime;
	private Long viewCount;
	private Double newSessionCount;
	private Double newUserCount;
	private Double retainedUserCount;
	private long siteSeq;
	private long channelSeq;
	private String path;

}
