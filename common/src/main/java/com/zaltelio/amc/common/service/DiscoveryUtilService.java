/*
 * Reads service registrations from a Spring Cloud DiscoveryClient and returns instance lists per
 * service, or counts of services or instances. The client comes in through the constructor and is
 * queried afresh on every call. Nothing is cached, so two calls may disagree if registrations
 * change between them.
 */
package com.zaltelio.amc.common.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.discovery.DiscoveryClient;

public class DiscoveryUtilService {

    private DiscoveryClient discoveryClient;

    public DiscoveryUtilService(DiscoveryClient discoveryClient) {
        this.discoveryClient = discoveryClient;
    }

    public List<ServiceInstance> getServerList(String serviceName) {
        return discoveryClient.getInstances(serviceName);
    }

    /**
     * Builds a map from each registered service name to its instances. A null or empty name list
     * yields an empty map rather than null.
     */
    public Map<String, List<ServiceInstance>> getServerList() {
        Map<String, List<ServiceInstance>> result = new HashMap<String, List<ServiceInstance>>();
        List<String> serviceNames = discoveryClient.getServices();
        if (serviceNames == null || serviceNames.isEmpty()) {
            return result;
        }
        for (String serviceName : serviceNames) {
            List<ServiceInstance> instances = discoveryClient.getInstances(serviceName);
            result.put(serviceName, instances);
        }

        return result;

    }

    public int getServiceCnt() {
        List<String> serviceNames = discoveryClient.getServices();
        if (serviceNames == null) {
            return 0;
        }
        return serviceNames.size();
    }

    /**
     * Sums the instance counts over all services and skips any service whose instance list is
     * null. For example, services with 2, null and 3 instances give 5.
     */
    public int getServerCnt() {
        List<String> serviceNames = discoveryClient.getServices();
        if (serviceNames == null) {
            return 0;
        }
        int cnt = 0;
        for(String serviceName : serviceNames) {
            List<ServiceInstance> instances = discoveryClient.getInstances(serviceName);
            if(instances == null) {
                continue;
            }else{
                cnt+=instances.size();
            }
        }
        return cnt;
    }

    /**
     * Returns 0 when the client gives a null instance list for this name.
     */
    public int getServerCnt(String serviceName) {
        List<ServiceInstance> instances = discoveryClient.getInstances(serviceName);
        if(instances == null) {
            return 0;
        }
        return instances.size();
    }

}
