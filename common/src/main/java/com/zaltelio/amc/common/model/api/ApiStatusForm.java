package com.zaltelio.amc.common.model.api;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The result part of a response: a Status code and its message.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiStatusForm {

	private String code;
	private String msg;
}
