/*
 * Registers one content item per call by POSTing the request to /api/content and returning the
 * server's Result.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.ContentRequest;
import com.zaltelio.amc.client.model.response.Result;

/**
 * 컨텐츠 등록
 */
public class ContentController extends AbstractController {

    public ContentController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * 컨텐츠 단일 등록
     *
     * @param request
     * @return
     */
    public Response<Result> regist(ContentRequest request) {
        return httpComunicator.executePost("/api/content", request, Result.class);
    }
}
