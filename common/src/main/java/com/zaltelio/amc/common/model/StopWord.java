/*
 * JPA entity for the STOP_WORD table with one stop word per row and Lombok-generated accessors and
 * constructors.
 */
package com.zaltelio.amc.common.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor
@Entity
@Table(name="STOP_WORD")
public class StopWord {
	@Id
	@GeneratedValue
	private long id;
	
	private String stopWord ;
	/**
	 * insertable=false keeps REG_DATE out of inserts, so any value must come from the database
	 * side.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column( name="REG_DATE", insertable=false)
	private Date regDate;
}
