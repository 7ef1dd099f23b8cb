/*
 * Base class for the API controllers. It holds the client and the HttpComunicator that subclasses
 * send requests through, which is the client's default one unless another is passed in.
 */
package com.zaltelio.amc.client.controller;

import com.zaltelio.amc.client.AmcClient;
import com.zaltelio.amc.client.http.HttpComunicator;

/**
 * AmcClient controller base 클래스
 *
 */
public class AbstractController {

    protected AmcClient amcClient;
    protected HttpComunicator httpComunicator;

    public AbstractController(AmcClient amcClient) {
        this.amcClient = amcClient;
        this.httpComunicator = amcClient.getDefaultHttpComunicator();
    }

    public AbstractController(AmcClient amcClient, HttpComunicator httpComunicator) {
        this.amcClient = amcClient;
        this.httpComunicator = httpComunicator;
    }

}
