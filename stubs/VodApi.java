// Stand-in for the VOD API server, which can't be had here: answers the filter request with the
// JSON of a file. Run: java stubs/VodApi.java PORT FILE
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class VodApi {
	
	public static void main(String[] args) throws Exception {
		byte[] filter = Files.readAllBytes(Paths.get(args[1]));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestMethod().equals("GET")
					&& exchange.getRequestURI().getPath().equals("/api.php/iptv/vod/")
					&& "ac=filter".equals(exchange.getRequestURI().getQuery());
			exchange.sendResponseHeaders(found ? 200 : 404, found ? filter.length : -1);
			if (found) {
				exchange.getResponseBody().write(filter);
			}
			exchange.close();
		});
		server.start();
		System.out.println("VodApi listening on 127.0.0.1:" + args[0]);
	}
}
