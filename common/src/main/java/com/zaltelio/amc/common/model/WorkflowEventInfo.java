/*
 * Serializable Lombok data holder for an event's name and value, its tags, a cron string, an
 * executeAt value and a maximum action count.
 */
package com.zaltelio.amc.common.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WorkflowEventInfo implements Serializable {
	private static final long serialVersionUID = -1642963263521338507L;

	List<String> tags;
	
	String eventName;
	
	String eventValue;
	
	String executeCron;
	
	Long executeAt;
	
	int maxActionCnt;
	
}
