/*
 * Creates audiences, lists them and adds users to one, each through a single POST on the inherited
 * communicator. Even the listing uses POST, so its filters travel in the request body.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Page;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.AudienceCreateRequest;
import com.zaltelio.amc.client.model.request.AudienceMultiUserRegistRequest;
import com.zaltelio.amc.client.model.request.AudienceRequest;
import com.zaltelio.amc.client.model.response.Audience;
import com.zaltelio.amc.client.model.response.Result;
import com.zaltelio.amc.client.util.TypeUtil;

/**
 * Audience(세그먼트) 생성 및 조회
 */
public class AudienceController extends AbstractController {

    public AudienceController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * Audience(세그먼트) 생성
     * @param request
     * @return
     */
    public Response<Audience> create(AudienceCreateRequest request) {
        return httpComunicator.executePost("/api/audience/create", request, Audience.class);
    }

    /**
     * Audience 리스트 조회
     * @param request
     * @return
     */
    public Response<Page<Audience>> get(AudienceRequest request) {
        // The page type token makes the communicator decode the paged wrapper with Audience
        // entries.
        return httpComunicator.executePost("/api/audience/info/list", request, TypeUtil.getPageType(Audience.class));
    }

    /**
     * Audience(userId) 등록
     * Audience에 등록할 maId를 전송한다.
     * @param request
     * @return
     */
    public Response<Result> registUsers(AudienceMultiUserRegistRequest request) {
        // Returns only a Result, not the updated audience.
        return httpComunicator.executePost("/api/audience/users", request, Result.class);
    }
}
