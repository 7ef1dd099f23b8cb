/*
 * Asks the server for a session id with a bare GET that carries no request object and decodes the
 * body as a plain String.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Response;

public class SessionController extends AbstractController {

    public SessionController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * 세션아이디 조회
     *
     * @return
     */
    public Response<String> getSessionId() {
        return this.httpComunicator.executeGet("/sessionId", null, null, null, String.class, null);
    }
}
