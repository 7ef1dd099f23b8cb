/*
 * Plain Lombok data holder, not an entity, describing an automation request's image, landing URL,
 * description and status; the uploaded file is kept out of JSON, and it and siteUrl are marked
 * @Transient.
 */
package com.zaltelio.amc.common.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

import javax.persistence.Transient;

import org.springframework.web.multipart.MultipartFile;

import lombok.Data;

@Data
public class AutomationInfo {
	private String requestSiteKey;
	private String imageOriginName;
	private String imageUrl;
	private String imageFilePath;
	private String landingUrl;
	private String description;
	private String status;
	private Date regDate;
	private Date uptDate;
	@Transient
	@JsonIgnore
    private MultipartFile uploadImageFile;
	@Transient
	private String siteUrl;
}
