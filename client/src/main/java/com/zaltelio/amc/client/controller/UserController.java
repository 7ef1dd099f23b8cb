/*
 * Reads, creates, updates and deletes a user at /auth/user, choosing the HTTP method per
 * operation: GET to read, POST to create, PUT to update and DELETE to remove.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.model.Response;
import com.zaltelio.amc.client.model.request.UserRegistRequest;
import com.zaltelio.amc.client.model.request.UserUpdateRequest;
import com.zaltelio.amc.client.model.response.Result;
import com.zaltelio.amc.client.model.response.User;

import java.util.HashMap;
import java.util.Map;

/**
 * UserController
 */
public class UserController extends AbstractController {

    public UserController(AmcClient amcClient) {
        super(amcClient);
    }

    /**
     * 사용자 단일 조회
     *
     * @return
     */
    public Response<User> get() {
        // Passes no request object or parameters and decodes the body as a User.
        return httpComunicator.executeGet("/auth/user", null, null, null, User.class, null);
    }

    /**
     * 사용자 등록
     */
    public Response<User> regist(UserRegistRequest request) {
        return httpComunicator.executePost("/auth/user", request, User.class);
    }

    /**
     * 사용자 수정
     *
     * @param request
     * @return
     */
    public Response<User> update(UserUpdateRequest request) {
        return httpComunicator.executePut("/auth/user", request, User.class);
    }

    /**
     * 사용자 삭제
     *
     * @param id
     * @return
     */
    public Response<Result> delete(String id) {
        // The id is put in the params map under the key id, not in the path. For example,
        // delete("u1") sends DELETE to /auth/user with params {id=u1}.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        return httpComunicator.executeDelete("/auth/user", null, params, null, Result.class, null);
    }
}
