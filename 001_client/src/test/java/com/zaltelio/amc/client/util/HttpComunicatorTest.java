package com.zaltelio.amc.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.zaltelio.amc.client.model.Result;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HttpComunicatorTest {

	@Test
	void aPostToAServerThatNeverAnswersTimesOut() throws Exception {
		// The connection is accepted (into the backlog) and no byte is ever sent back.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			String url = "http://127.0.0.1:" + silent.getLocalPort() + "/silent";
			Result result = assertTimeoutPreemptively(Duration.ofSeconds(20),
					() -> HttpComunicator.executePost(url, Map.of("a", "b"), 300));
			assertEquals(Result.ERROR, result.getCode());
		}
	}
}
