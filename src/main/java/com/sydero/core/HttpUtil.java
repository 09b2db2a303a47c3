/*
 * Provides HTTP helpers: a GET that returns the body as UTF-8 text, a GET that sends and remembers
 * a shared cookie, a form POST through one lazily built shared client, and parsers that turn query
 * strings and URL fragments into a Bundle. Failures end in fallback values rather than exceptions:
 * fetchText gives "", fetchTextWithCookie and postForm give null, and parseUrlParams gives an
 * empty Bundle. The static cookie and sharedClient are state shared across the whole process.
 */
package com.sydero.core;

import android.os.Bundle;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpUtil {

	/**
	 * 12,000 ms; getHttpClient uses it as both the connect timeout and the socket read timeout.
	 */
	static int CONNECT_TIMEOUT = 12 * 1000;
	static int READ_TIMEOUT = 8 * 1000;
	/**
	 * Size in bytes of the socket buffer for the shared client.
	 */
	static int SOCKET_BUFFER_SIZE = 1024;

	static final String CLASS_NAME = HttpUtil.class.getCanonicalName();
	public static final String TAG = "HttpUtil";
	public static HttpClient sharedClient = null;
	/**
	 * Holds the last set-cookie header value received, which is sent with every later
	 * fetchTextWithCookie request; it starts empty.
	 */
	public static String cookie = "";

	public static String fetchText(String url) {
		// Locks on the url String object, so only callers that pass the same instance wait for
		// each other; two equal strings that are different objects can run at the same time.
		synchronized (url) {
			try {
				HttpGet request = new HttpGet(url);
				// Builds a new client with the library's default settings on each call, instead of
				// using sharedClient.
				HttpClient client = new DefaultHttpClient();
				HttpResponse response = client.execute(request);
				int status = response.getStatusLine().getStatusCode();
				// Any other status, such as 404, falls through to the "" return.
				if (status == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					return EntityUtils.toString(entity, "UTF-8");
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return "";
		}
	}
	/**
	 * 获取网络上的信息，根据URL链接，cookie方式获取信息
	 */
	public static String fetchTextWithCookie(String url) {
		HttpURLConnection http = null;
		try {
			http = (HttpURLConnection) new URL(url).openConnection();
			http.setConnectTimeout(10000);
			http.setReadTimeout(10000);
			http.setRequestMethod("GET");
			// Sends the cookie saved from earlier responses; on the first call it is empty.
			http.setRequestProperty("cookie", cookie);
			http.connect();
			// Replaces the stored cookie with the latest set-cookie header, so a session issued by
			// the server carries over to the next call.
			if (http.getHeaderField("set-cookie") != null)
			{
				cookie = http.getHeaderField("set-cookie");
				Log.d(TAG, "Constants.settionId:" + cookie);
			}
			if (http.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				InputStream input = http.getInputStream();
				// Decodes with the platform's default charset.
				BufferedReader in = new BufferedReader(new InputStreamReader(input));
                String line;
                String text = "";
                while ((line = in.readLine()) != null) {
                    // Lines are joined without separators, so a body of "a", newline, "b" comes
                    // back as "ab".
                    text += line;
                }
                return text;
			}
		}catch (IOException e) {
			if (e.getMessage() != null) {
				Log.e(TAG, e.getMessage());
			}
		} finally
		{
			if (http != null) {
				http.disconnect();
			}
		}
		// Reached on a non-200 status or an IOException; by then finally has already released the
		// connection.
		return null;
	}

	/**
	 * Splits on '&' and then on '=', and URL-decodes both sides as UTF-8. For example, "a=1&b"
	 * gives a→"1" and b→"". With "k=x=y" only "x" is kept, and a repeated key overwrites the
	 * earlier value. A null query gives an empty Bundle.
	 */
	public static Bundle parseQuery(String query) {
		Bundle bundle = new Bundle();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] keyValue = pair.split("=");
				try {
					bundle.putString(URLDecoder.decode(keyValue[0], "UTF-8"),
							keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return bundle;
	}

	public static Bundle parseUrlParams(String url) {
		// Rewrites the custom scheme so java.net.URL accepts it; replace changes every occurrence
		// in the string, not only the scheme.
		url = url.replace("weiboconnect", "http");
		try {
			URL u = new URL(url);
			Bundle bundle = parseQuery(u.getQuery());
			// Fragment pairs are added after query pairs, so when both have the same key, the
			// fragment's value wins.
			bundle.putAll(parseQuery(u.getRef()));
			return bundle;
		} catch (MalformedURLException e) {
			return new Bundle();
		}
	}

	/**
	 * Locks the class, the same lock getHttpClient uses, so posts run one at a time. Returns the
	 * body on 200, and null on any other status or any exception.
	 */
	public static synchronized String postForm(String url, List<NameValuePair> nameValuePairs) {
		HttpPost request = new HttpPost(url);
		String s = null;
		try {
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			request.setEntity(entity);
			HttpResponse response = getHttpClient().execute(request);
			int status = response.getStatusLine().getStatusCode();
			if (status == HttpStatus.SC_OK) {
				s = EntityUtils.toString(response.getEntity());
			}
		} catch (Exception e) {
		}
		return s;
	}

	/**
	 * Built once under the class lock and then reused; the thread-safe connection manager lets
	 * several threads share the client.
	 */
	private static synchronized HttpClient getHttpClient() {
		if(sharedClient == null) {
			HttpParams httpParams = new BasicHttpParams();
			// Waits at most 1,000 ms for a free connection from the pool.
			ConnManagerParams.setTimeout(httpParams, 1000);
			HttpConnectionParams.setConnectionTimeout(httpParams, CONNECT_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParams, CONNECT_TIMEOUT);
			HttpProtocolParams.setUseExpectContinue(httpParams, true);
			HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(httpParams, "UTF-8");
			// Redirects are not followed, so a 3xx reply reaches postForm as a non-200 status and
			// gives null.
			HttpClientParams.setRedirecting(httpParams, false);
			HttpProtocolParams.setUserAgent(httpParams, "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6");
			HttpConnectionParams.setTcpNoDelay(httpParams, true);
			HttpConnectionParams.setSocketBufferSize(httpParams, SOCKET_BUFFER_SIZE);
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			// Registers http on port 80 and https on port 443, each with the library's default
			// socket factory.
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
			ClientConnectionManager manager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
			sharedClient = new DefaultHttpClient(manager, httpParams);
		}
		return sharedClient;
	}
}
