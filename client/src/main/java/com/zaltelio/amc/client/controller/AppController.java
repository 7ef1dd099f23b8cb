/*
 * Registers Android, iOS and web apps and lists apps, each method making one call through the
 * inherited communicator. regist is overloaded, so the request's type alone chooses the endpoint.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.AndroidAppRegistRequest;
import com.zaltelio.amc.client.model.request.AppListRequest;
import com.zaltelio.amc.client.model.request.IosAppRegistRequest;
import com.zaltelio.amc.client.model.request.WebAppRegistRequest;
import com.zaltelio.amc.client.model.response.App;
import com.zaltelio.amc.client.util.TypeUtil;

import java.util.List;

/**
 * Offers only the one-argument constructor, so it always uses the client's default communicator.
 */
public class AppController extends AbstractController {

    public AppController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * Android 앱 등록
     * @param request
     * @return
     */
    public Response<App> regist(AndroidAppRegistRequest request) {
        return this.httpComunicator.executePost("/api/app/android", request, App.class);
    }

    /**
     * Ios 앱 등록
     * @param request
     * @return
     */
    public Response<App> regist(IosAppRegistRequest request) {
        return this.httpComunicator.executePost("/api/app/ios", request, App.class);
    }
    /**
     * Web 앱 등록
     * @param request
     * @return
     */
    public Response<App> regist(WebAppRegistRequest request) {
        return this.httpComunicator.executePost("/api/app/web", request, App.class);
    }

    /**
     * 앱리스트 조회
     * @param appListRequest
     * @return
     */
    public Response<List<App>> getList(AppListRequest appListRequest) {
        // The list type token makes the communicator decode the body as List<App> rather than a
        // single App. The request is sent with GET, unlike the registrations.
        return this.httpComunicator.executeGet("/api/app", appListRequest, TypeUtil.getListType(App.class));
    }


}
