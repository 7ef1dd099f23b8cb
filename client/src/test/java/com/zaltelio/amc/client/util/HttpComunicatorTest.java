/*
 * Runs HttpComunicator.executePost and HttpUtil.executeGet against plain loopback ServerSockets.
 * One server accepts the connection and never answers, which shows a silent server ends in an
 * error result and not a hang. answerOnce serves a single keep-alive response and then reports
 * whether the client closed the socket. Each answerOnce future must be started before the call it
 * serves, and it must be read before the next one is started.
 */
package com.zaltelio.amc.client.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaltelio.amc.client.model.Result;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class HttpComunicatorTest {

	@Test
	void aPostToAServerThatNeverAnswersTimesOut() throws Exception {
		// The connection is accepted (into the backlog) and no byte is ever sent back.
		try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// Port 0 in the ServerSocket above lets the system choose a free port, which is read
			// back here.
			String url = "http://127.0.0.1:" + silent.getLocalPort() + "/silent";
			// The 20-second preemptive limit fails the test if the call blocks instead of giving
			// up after its own 300 timeout.
			Result result = assertTimeoutPreemptively(Duration.ofSeconds(20),
					() -> HttpComunicator.executePost(url, Map.of("a", "b"), 300));
			// The timeout is reported as Result.ERROR, not thrown.
			assertEquals(Result.ERROR, result.getCode());
		}
	}

	/** Answers one request with a keep-alive 200, then tells whether the client closed the connection. */
	static Future<Boolean> answerOnce(ServerSocket server) {
		return CompletableFuture.supplyAsync(() -> {
			try (Socket socket = server.accept()) {
				// Bounds the read below to 5000 ms; a timeout there means the client kept the
				// connection open.
				socket.setSoTimeout(5000);
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
				int length = 0;
				// Reads header lines up to the blank line that ends them. "content-length:" is 15
				// characters, so substring(15) is the value.
				for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
					if (line.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(line.substring(15).trim());
				}
				// Skips the request body so that the next read sees only the client closing or
				// sending more.
				in.skip(length);
				// The response has no Connection: close, so whether the socket closes depends on
				// the client alone.
				socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\n{}".getBytes(StandardCharsets.ISO_8859_1));
				try {
					// End of stream (-1) means the client closed its side.
					return in.read() == -1;
				} catch (SocketTimeoutException e) {
					return false;
				}
			} catch (Exception e) {
				// Wraps the error so that Future.get throws and fails the test.
				throw new IllegalStateException(e);
			}
		});
	}

	@Test
	void eachCallClosesItsConnectionWhenDone() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			String url = "http://127.0.0.1:" + server.getLocalPort() + "/answer";
			// The server-side future is started before the call, so the connection is accepted and
			// answered.
			Future<Boolean> closed = answerOnce(server);
			assertEquals(200, HttpComunicator.executePost(url, Map.of("a", "b"), 2000).getCode());
			assertTrue(closed.get());

			// The same server socket accepts the second connection, this time for a GET.
			closed = answerOnce(server);
			assertEquals("{}", HttpUtil.executeGet(url, null, null, 2000, String.class, 0).get());
			assertTrue(closed.get());
		}
	}
}
