// Stand-in for the app's feed servers (feeds.example, scores.example, livescore-feed.example): an
// HTTP server on 127.0.0.1, on a port chosen at start, serving <root>/<host>/<path>, 404 for the
// rest. The app's URLs stay as written; while it runs, http.proxyHost and http.proxyPort send
// them here.
package com.aditya.worldcricket.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer extends ExternalResource {
	public static final File SAMPLE_FEEDS = new File("stubs/feeds");

	private final File root;
	private HttpServer server;
	private String oldHost;
	private String oldPort;

	public FeedServer() {
		this(SAMPLE_FEEDS);
	}

	public FeedServer(File root) {
		this.root = root;
	}

	@Override
	protected void before() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::serve);
		server.start();
		oldHost = System.setProperty("http.proxyHost", "127.0.0.1");
		oldPort = System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@Override
	protected void after() {
		restore("http.proxyHost", oldHost);
		restore("http.proxyPort", oldPort);
		server.stop(0);
	}

	private static void restore(String key, String value) {
		if (value == null) {
			System.clearProperty(key);
		} else {
			System.setProperty(key, value);
		}
	}

	private void serve(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		File file = new File(new File(root, host), exchange.getRequestURI().getPath());
		byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
		exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
