/* Stand-in for the app's update server, which can't be had here: a small local replacement on
 * 127.0.0.1 only, built on the JDK's own HTTP server. */
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves, at /webEdit/app/upgrade/, the version JSON the app reads ({"countdown": {"version",
 * "url"}}) and, beside it, the files of a folder (the apk that url names). A pause between 1 KB
 * chunks makes a download take a while, as over a real network.
 */
public class UpdateServer implements HttpHandler {
	public static final String PATH = "/webEdit/app/upgrade/";

	private final HttpServer server;
	private final File folder;
	private final String version, apkName;
	private final int pauseMillis;

	public UpdateServer(int port, File folder, String version, String apkName, int pauseMillis) throws IOException {
		this.folder = folder;
		this.version = version;
		this.apkName = apkName;
		this.pauseMillis = pauseMillis;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, this);
		server.start();
	}

	/** The address the app's update setting points at. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring(PATH.length());
		byte[] body;
		if (name.isEmpty()) {
			body = ("{\"countdown\": {\"version\": \"" + version + "\", \"url\": \"" + apkName + "\"}}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		} else {
			File file = new File(folder, name);
			if (name.contains("..") || !file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			body = Files.readAllBytes(file.toPath());
		}
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		try {
			for (int i = 0; i < body.length; i += 1024) {
				out.write(body, i, Math.min(1024, body.length - i));
				out.flush();
				if (pauseMillis > 0 && i + 1024 < body.length) {
					Thread.sleep(pauseMillis);
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (IOException e) {
			// The app cancelled the download.
		} finally {
			exchange.close();
		}
	}

	/** Arguments: port (8080), version served (2.0), pause in ms between 1 KB chunks (0). */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String version = args.length > 1 ? args[1] : "2.0";
		int pause = args.length > 2 ? Integer.parseInt(args[2]) : 0;
		UpdateServer server = new UpdateServer(port, new File("stubs/update"), version, "countdown.apk", pause);
		System.out.println("Update server at " + server.url() + " serving version " + version);
	}
}
