/*
 * Fetches the target ids held in an audience. It POSTs the request and decodes the body as a Page
 * of plain String ids, so callers page through ids rather than user objects.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Page;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.TargetRequest;
import com.zaltelio.amc.client.util.TypeUtil;

/**
 * Audience(세그먼트)별 조회된 사용자(userId) 조회
 */
public class TargetController extends AbstractController {

    public TargetController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * Audience에 등록된 MA 타겟아이디 조회
     * @param request
     * @return
     */
    public Response<Page<String>> getIds(TargetRequest request) {
        return httpComunicator.executePost("/api/ma/target/ids", request, TypeUtil.getPageType(String.class));
    }

}
