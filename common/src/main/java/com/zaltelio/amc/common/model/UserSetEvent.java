/*
 * JPA entity for the USER_SET_EVENT table, with accessors and constructors generated by Lombok;
 * seq is the generated primary key, and the other fields map to columns.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name="USER_SET_EVENT")
public class UserSetEvent {
	
	@Id
	@GeneratedValue
	Long seq;
	
	String userId;
	
	String siteKey;

	String eventList;
	
	Date regDate;
	
	Date uptDate;
}
