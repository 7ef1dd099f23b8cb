/*
 * Manages web sites: it creates, edits, fetches and lists them, deletes them, and grants or
 * withdraws other users' access. Each operation is a single POST through the inherited
 * communicator, and the body decodes as a Site, a Page of Site, or a Result. Reads use POST too,
 * so filters travel in the request body. The permit call goes under /auth rather than /api, unlike
 * the others.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Page;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.SiteAccessDenyRequest;
import com.zaltelio.amc.client.model.request.SiteAccessPermitRequest;
import com.zaltelio.amc.client.model.request.SiteDeleteRequest;
import com.zaltelio.amc.client.model.request.SiteListRequest;
import com.zaltelio.amc.client.model.request.SiteRegistRequest;
import com.zaltelio.amc.client.model.request.SiteRequest;
import com.zaltelio.amc.client.model.request.SiteUpdateRequest;
import com.zaltelio.amc.client.model.response.Result;
import com.zaltelio.amc.client.model.response.Site;
import com.zaltelio.amc.client.util.TypeUtil;

public class SiteController extends AbstractController {

    public SiteController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * 웹 사이트 등록
     *
     * @return response
     */
    public Response<Site> regist(SiteRegistRequest request) {
        return httpComunicator.executePost("/api/site/create", request, Site.class);
    }

    /**
     * 웹사이트 수정
     *
     * @param request
     * @return
     */
    public Response<Site> update(SiteUpdateRequest request) {
        return httpComunicator.executePost("/api/site/edit", request, Site.class);
    }

    /**
     * 웹 사이트 단일 조회
     *
     * @param request
     * @return
     */
    public Response<Site> get(SiteRequest request) {
        // A single fetch uses POST like the other calls and decodes one Site.
        return this.httpComunicator.executePost("/api/site", request, Site.class);
    }

    /**
     * 등록된 site 리스트 조회
     *
     * @param siteListRequest
     * @return
     */
    public Response<Page<Site>> getList(SiteListRequest siteListRequest) {
        // The page type token makes the communicator decode a paged list of Site rather than a
        // single Site.
        return this.httpComunicator.executePost("/api/site/list", siteListRequest, TypeUtil.getPageType(Site.class));
    }

    /**
     * 사이트 권한 허용
     *
     * @param siteAccessPermitRequest
     * @return
     */
    public Response<Result> permitSiteAccessOtherUser(SiteAccessPermitRequest siteAccessPermitRequest) {
        // Returns only a Result, not the site, so the change can be seen only by fetching the site
        // again.
        return this.httpComunicator.executePost("/auth/site/permit", siteAccessPermitRequest, Result.class);
    }

    /**
     * 웹 사이트 삭제
     *
     * @param siteDeleteRequest
     * @return
     */
    public Response<Result> delete(SiteDeleteRequest siteDeleteRequest) {
        // Returns a Result rather than the removed Site.
        return this.httpComunicator.executePost("/api/site/delete", siteDeleteRequest, Result.class);
    }

    /**
     * 허용 되었지만 다른유저가 접근할수 없도록 권한을 삭제
     *
     * @param siteAccessDenyRequest
     * @return
     */
    public Response<Result> denyMySiteAccessOtherUser(SiteAccessDenyRequest siteAccessDenyRequest) {
        // Withdraws access that permitSiteAccessOtherUser granted. Like that call, it returns only
        // a Result.
        return this.httpComunicator.executePost("/api/site/deny-access-otheruser", siteAccessDenyRequest, Result.class);
    }

}
