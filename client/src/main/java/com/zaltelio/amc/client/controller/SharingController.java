package com.zaltelio.amc.client.controller;

import com.google.gson.reflect.TypeToken;
import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Page;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.SharingBannerRequest;
import com.zaltelio.amc.client.model.request.SharingCostRequest;
import com.zaltelio.amc.client.model.request.SharingReceiveListRequest;
import com.zaltelio.amc.client.model.request.SharingReqListRequest;
import com.zaltelio.amc.client.model.response.Result;
import com.zaltelio.amc.client.model.response.Sharing;
import com.zaltelio.amc.client.model.response.UserSharingBanner;
import com.zaltelio.amc.client.util.TypeUtil;

import java.util.Map;

/**
 * The two lists use GET; banner lookup and cost changes use POST.
 */
public class SharingController extends AbstractController {

    public SharingController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * 받는 권한 요청 리스트를 조회
     *
     * @param sharingListRequest
     * @return
     */
    public Response<Page<Sharing>> getReqList(SharingReqListRequest sharingListRequest) {
        // Parsed as a Page whose elements are Sharing.
        return this.httpComunicator.executeGet("/api/sharing/request/list", sharingListRequest, TypeUtil.getPageType(Sharing.class));
    }

    /**
     * 내가 받은 권한 요청 리스트를 조회
     *
     * @param sharingReceiveListRequest
     * @return
     */
    public Response<Page<Sharing>> getReceiveList(SharingReceiveListRequest sharingReceiveListRequest) {
        return this.httpComunicator.executeGet("/api/sharing/receive/list", sharingReceiveListRequest, TypeUtil.getPageType(Sharing.class));
    }

    /**
     * 내가 받는 권한이 설정된 사용자 session key의 배너타입 뷰 설정 정보 조회
     *
     * @param request
     * @return
     */
    public Response<Map<String, UserSharingBanner>> getUserSharingBanner(SharingBannerRequest request) {
        // An anonymous TypeToken subclass keeps Map<String, UserSharingBanner> at runtime, which
        // Map.class alone would lose.
        return this.httpComunicator.executePost("/api/sharing/banner/info", request, new TypeToken<Map<String, UserSharingBanner>>() {
        }.getType());
    }

    /**
     * 권한을 부여했을경우, 받는 권한이 설정된 사용자의 사용제한 설정
     *
     * @param request
     * @return
     */
    public Response<Result> changeSharingCost(SharingCostRequest request) {
        // Only a Result comes back, not the changed settings.
        return this.httpComunicator.executePost("/api/sharing/banner/cost", request, Result.class);
    }
}
