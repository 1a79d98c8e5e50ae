// Replacement for the image server at media.example, which can't be had: serves a folder laid out
// as <type>/<folder>/<image>, thumbnails in <type>/<folder>/thumb/, as the JVM's HTTP proxy.
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageServer {
	static final Pattern LIST_TYPE = Pattern.compile("/photo/([^/]+)/list_\\1_love2\\.php");
	static final Pattern LIST_FOLDER = Pattern.compile("/photo/([^/]+/[^/]+)/list\\.php");

	// serves root on a free loopback port, set as the JVM's HTTP proxy
	public static HttpServer start(File root) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> answer(root, exchange));
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		return server;
	}

	static void answer(File root, HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath(), data = null;
		Matcher type = LIST_TYPE.matcher(path), folder = LIST_FOLDER.matcher(path);
		if (type.matches()) {
			data = "";
			for (File f : list(new File(root, type.group(1)), true))
				data += ",{\"name\":\"" + f.getName() + "\",\"folder\":\"" + f.getName() + "\"}";
		} else if (folder.matches()) {
			data = "";
			for (File f : list(new File(root, folder.group(1)), false))
				data += ",\"" + f.getName() + "\"";
		}
		File file = new File(root, path.replaceFirst("^/photo/", ""));
		byte[] body = data != null ? ("{\"data\":[" + data.replaceFirst("^,", "") + "]}").getBytes("UTF-8")
				: path.startsWith("/photo/") && !path.contains("..") && file.isFile()
						? Files.readAllBytes(file.toPath()) : null;
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null)
				out.write(body);
		}
	}

	static File[] list(File dir, boolean folders) {
		File[] files = dir.listFiles(f -> f.isDirectory() == folders);
		files = files == null ? new File[0] : files;
		Arrays.sort(files);
		return files;
	}
}
