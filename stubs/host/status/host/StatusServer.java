/*
 * Stand-in for the app's own server, which can't be had here: the *.example hosts that serve the
 * status lists as XML, and the push registration endpoint CommonUtilities.SERVER_URL. It runs on
 * 127.0.0.1 and the app reaches it through the JVM's http.proxyHost / http.proxyPort settings, so
 * every host the code names lands here. Every answer is computed from statuses.txt and the query.
 */
package status.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StatusServer {

	/** /statusi/<list>_[id_][first_]statusu_<lang>.php */
	private static final Pattern LIST_PATH = Pattern
			.compile("/statusi/(\\w+?)_(id_)?(first_)?statusu_(\\w+)\\.php");
	private static final String REGISTER_PATH = "/statusi/gcm/register.php";
	/** The tabs step their first pages' limit by 20, the full lists by 10. */
	private static final int FIRST_PAGE = 20;
	private static final int FULL_PAGE = 10;

	/** "<list>_<lang>" to its statuses' texts, in order; a status's key is its place from 1. */
	private final Map<String, List<String>> lists = new HashMap<String, List<String>>();
	/** Registration id to the fields the app posted with it. */
	private final Map<String, Map<String, String>> registrations =
			new ConcurrentHashMap<String, Map<String, String>>();
	private final List<String> asked = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	private StatusServer(int port) throws IOException {
		InputStream data = StatusServer.class.getResourceAsStream("statuses.txt");
		BufferedReader reader = new BufferedReader(new InputStreamReader(data, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] row = line.split("\\|", 3);
			lists.computeIfAbsent(row[0] + "_" + row[1], k -> new ArrayList<String>()).add(row[2]);
		}
		reader.close();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the server on the given port (0 for any free one). */
	public static StatusServer start(int port) throws IOException {
		return new StatusServer(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Sends the JVM's plain HTTP requests, whatever their host, to this server. */
	public StatusServer useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port()));
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	/** The registrations the app has posted and not yet withdrawn, by registration id. */
	public Map<String, Map<String, String>> registrations() {
		return registrations;
	}

	/** The list pages asked for, as path?query, in the order they came. */
	public List<String> asked() {
		return asked;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
		Matcher list = LIST_PATH.matcher(path);
		if (REGISTER_PATH.equals(path) && "POST".equals(exchange.getRequestMethod())) {
			register(exchange);
		} else if (list.matches() && lists.containsKey(list.group(1) + "_" + list.group(4))) {
			List<String> statuses = lists.get(list.group(1) + "_" + list.group(4));
			asked.add(path + "?" + exchange.getRequestURI().getRawQuery());
			int from;
			int to;
			if (list.group(2) != null) {
				from = number(query.get("id"), 0) - 1;
				to = from + 1;
			} else {
				from = number(query.get("limit"), 0);
				to = from + (list.group(3) != null ? FIRST_PAGE : FULL_PAGE);
			}
			StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<slides>\n");
			for (int i = Math.max(from, 0); i < Math.min(to, statuses.size()); i++) {
				String text = escape(statuses.get(i));
				xml.append("<slide><item>").append(i + 1).append("</item><title>").append(text)
						.append("</title><id>").append(text).append("</id></slide>\n");
			}
			respond(exchange, 200, "text/xml; charset=UTF-8", xml.append("</slides>\n").toString());
		} else {
			respond(exchange, 404, "text/plain; charset=UTF-8", "not found\n");
		}
	}

	private void register(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		Map<String, String> fields = form(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		String regId = fields.get("regId");
		if (regId == null || regId.isEmpty()) {
			respond(exchange, 400, "text/plain; charset=UTF-8", "regId missing\n");
		} else if (fields.containsKey("unregister")) {
			registrations.remove(regId);
			respond(exchange, 200, "text/plain; charset=UTF-8", "unregistered\n");
		} else {
			registrations.put(regId, fields);
			respond(exchange, 200, "text/plain; charset=UTF-8", "registered\n");
		}
	}

	private static Map<String, String> form(String encoded) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		if (encoded != null && !encoded.isEmpty()) {
			for (String pair : encoded.split("&")) {
				String[] kv = pair.split("=", 2);
				fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return fields;
	}

	private static int number(String text, int otherwise) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void respond(HttpExchange exchange, int status, String type, String body)
			throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
