/*
 * Serves the discovery client's view of registered servers over GET under /discovery. Each
 * endpoint hands off to DiscoveryUtilService and returns its result as the body.
 */
package com.zaltelio.amc.common.controller;

import com.zaltelio.amc.common.service.DiscoveryUtilService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.client.ServiceInstance;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The servers that the discovery client knows, and their counts.
 */
@RestController
@RequestMapping("/discovery")
public class DiscoveryServerListController {

	private final DiscoveryUtilService discoveryUtilService;

	/**
	 * The service comes in through the constructor, so the field is fixed once the bean is built.
	 */
	public DiscoveryServerListController(DiscoveryUtilService discoveryUtilService) {
		this.discoveryUtilService = discoveryUtilService;
	}

	@GetMapping("/servers")
	public Map<String, List<ServiceInstance>> getServerList() {
		// Returns the service's map of lists of ServiceInstance as it stands.
		return discoveryUtilService.getServerList();
	}

	@GetMapping("/servers/{serviceName}")
	public List<ServiceInstance> getServerList(@PathVariable String serviceName) {
		return discoveryUtilService.getServerList(serviceName);
	}

	@GetMapping("/count")
	public Map<String, Integer> getCount() {
		// LinkedHashMap keeps serviceCnt before serverCnt in the JSON body.
		Map<String, Integer> count = new LinkedHashMap<>();
		count.put("serviceCnt", discoveryUtilService.getServiceCnt());
		count.put("serverCnt", discoveryUtilService.getServerCnt());
		return count;
	}

	@GetMapping("/count/{serviceName}")
	public int getServerCnt(@PathVariable String serviceName) {
		// Returns the bare count as the body for the named service.
		return discoveryUtilService.getServerCnt(serviceName);
	}
}
