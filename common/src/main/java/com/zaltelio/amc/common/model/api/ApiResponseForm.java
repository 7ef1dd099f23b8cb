/*
 * Lombok supplies accessors and both constructors; data is typed Object, so any payload, or null,
 * fits beside the status.
 */
package com.zaltelio.amc.common.model.api;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * As JSON: {"result":{"code":...,"msg":...},"data":...}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiResponseForm {

	private ApiStatusForm result;
	private Object data;
}
