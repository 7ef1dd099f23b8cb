/*
 * Builds a DiscoveryUtilService over the container's DiscoveryClient and a
 * DiscoveryServerListController on top of it. Spring injects each dependency as a method
 * parameter, so a DiscoveryClient bean must exist.
 */
package com.zaltelio.amc.common.config;

import com.zaltelio.amc.common.controller.DiscoveryServerListController;
import com.zaltelio.amc.common.service.DiscoveryUtilService;

import org.springframework.cloud.client.discovery.DiscoveryClient;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class DiscoveryUtilServiceConfig {

    @Bean
    public DiscoveryUtilService discoveryUtilService(DiscoveryClient discoveryClient) {
        return new DiscoveryUtilService(discoveryClient);
    }

    /**
     * The bean's name is this capitalised method name.
     */
    @Bean
    public DiscoveryServerListController DiscoveryServerListController(DiscoveryUtilService discoveryUtilService){
        return new DiscoveryServerListController(discoveryUtilService);
    }
}
