package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.AudienceScrollResponse;
import com.zaltelio.amc.client.model.IteratorResponse;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.ContactRegistRequest;
import com.zaltelio.amc.client.model.request.ContactRequest;
import com.zaltelio.amc.client.model.request.ContactTagRequest;
import com.zaltelio.amc.client.model.response.Result;

/**
 * 발송이력 hidden 조회
 */
public class ContactController extends AbstractController {

    public ContactController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * 발송이력 비노출(Hidden) 등록
     */
    public Response<Result> regist(ContactRegistRequest request) {
        return httpComunicator.executePost("/api/contacts/el", request, Result.class);
    }

    /**
     * 발송이력 hidden 조회
     * @param request
     * @return
     */
    public Response<AudienceScrollResponse> get(ContactRequest request) {
        // Returns one page only; use getIterator to follow the scroll id.
        return httpComunicator.executePost("/api/contact/list", request, AudienceScrollResponse.class);
    }

    /**
     * 발송이력 hidden 조회
     * Response에서 이터레이터 Response를 반환한다.
     * @param request
     * @return
     */
    public IteratorResponse<AudienceScrollResponse> getIterator(final ContactRequest request) {
        // The first page is fetched right away, before the iterator exists. A failed response
        // has no body and no scroll id; its next() ends the iteration.
        Response<AudienceScrollResponse> response = httpComunicator.executePost("/api/contact/list", request, AudienceScrollResponse.class);
        final String resScrollId = response.isSucccess() ? response.get().getAudienceScrollId() : null;

        return new IteratorResponse<AudienceScrollResponse>(new IteratorResponse.RequestJob<AudienceScrollResponse>() {
            @Override
            public IteratorResponse<AudienceScrollResponse> execute() {
                // Mutates the caller's request: it sets this response's scroll id and moves the
                // page on, e.g. 1 to 2. Then it fetches the next page.
                request.setAudienceScrollId(resScrollId);
                request.setPage(request.getPage() + 1);
                return ContactController.this.getIterator(request);
            }
        }, response);
    }

    /**
     * 관심(Hidden) Tag 조회에 따른 발송이력 사용자 리스트 조회
     * Response에서 이터레이터 Response를 반환한다.
     * @param request
     * @return
     */
    public IteratorResponse<AudienceScrollResponse> getIterator(final ContactTagRequest request) {
        // Same scrolling as the ContactRequest variant, but the tag list is fetched with GET.
        Response<AudienceScrollResponse> response = httpComunicator.executeGet("/api/contact/tag/list", request, AudienceScrollResponse.class);
        final String resScrollId = response.isSucccess() ? response.get().getAudienceScrollId() : null;

        return new IteratorResponse<AudienceScrollResponse>(new IteratorResponse.RequestJob<AudienceScrollResponse>() {
            @Override
            public IteratorResponse<AudienceScrollResponse> execute() {
                request.setAudienceScrollId(resScrollId);
                request.setPage(request.getPage() + 1);
                return ContactController.this.getIterator(request);
            }
        }, response);
    }
}
