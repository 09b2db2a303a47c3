/*
 * Tests HttpUtil's fetch, cookie, form-post and URL-parsing calls against a JDK HttpServer on a
 * loopback port. The server is created before each test and stopped after it. Each context returns
 * something an assertion can check: fixed text, a 404, the cookie the client sent, or the decoded
 * form body. HttpUtil.cookie is static, so setUp clears it; otherwise a cookie from an earlier
 * test would reach the server.
 */
package com.sydero.countdown;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sydero.core.HttpUtil;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** HttpUtil's public calls against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
	private HttpServer server;
	private String base;

	private static void reply(HttpExchange exchange, int status, String body) throws java.io.IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	@Before
	public void setUp() throws Exception {
		HttpUtil.cookie = "";
		// Port 0 lets the system choose a free port, and base is built from the port that was
		// actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/text", e -> reply(e, 200, "计时 ok"));
		server.createContext("/missing", e -> reply(e, 404, "gone"));
		server.createContext("/cookie", e -> {
			String sent = e.getRequestHeaders().getFirst("cookie");
			// The cookie is set only when none was sent. The second request therefore shows that
			// the client sent the cookie back, not that the server set it again.
			if (sent == null || sent.isEmpty()) {
				e.getResponseHeaders().add("Set-Cookie", "sid=42");
			}
			reply(e, 200, "sent:" + sent);
		});
		// The body is URL-decoded before it is echoed, so the assertion compares plain text,
		// including the non-ASCII value.
		server.createContext("/form", e -> reply(e, 200, URLDecoder.decode(
				new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8")));
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void fetchTextReturnsTheBodyOrEmptyOnAnError() {
		assertEquals("计时 ok", HttpUtil.fetchText(base + "/text"));
		// A 404 gives an empty string, not the body "gone".
		assertEquals("", HttpUtil.fetchText(base + "/missing"));
	}

	@Test
	public void fetchTextWithCookieKeepsTheCookieAndSendsItBack() {
		// The expected value is "sent:" and not "sent:null", so the first request carries a cookie
		// header whose value is empty.
		assertEquals("sent:", HttpUtil.fetchTextWithCookie(base + "/cookie"));
		assertEquals("sid=42", HttpUtil.cookie);
		assertEquals("sent:sid=42", HttpUtil.fetchTextWithCookie(base + "/cookie"));
	}

	@Test
	public void postFormPostsTheFields() {
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		form.add(new BasicNameValuePair("name", "定时 1"));
		form.add(new BasicNameValuePair("min", "5"));
		assertEquals("name=定时 1&min=5", HttpUtil.postForm(base + "/form", form));
	}

	@Test
	public void parseUrlParamsDecodesTheQueryAndTheFragment() {
		// Pairs from the query and from the part after # go into one bundle, and each value is
		// percent-decoded.
		Bundle bundle = HttpUtil.parseUrlParams("weiboconnect://host/cb?code=a%20b&x=1#token=t%3D1");
		assertEquals("a b", bundle.getString("code"));
		assertEquals("1", bundle.getString("x"));
		assertEquals("t=1", bundle.getString("token"));
		// parseQuery also turns + into a space.
		assertEquals("v w", HttpUtil.parseQuery("k=v+w").getString("k"));
		// A parameter without "=" gets an empty value; the others are still read.
		bundle = HttpUtil.parseUrlParams("weiboconnect://host/cb?flag&code=1#token");
		assertEquals("", bundle.getString("flag"));
		assertEquals("1", bundle.getString("code"));
		assertEquals("", bundle.getString("token"));
	}
}
