package update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the game's update server, which cannot be had here: on this machine, at the
 * address the app's update_url setting names (http://127.0.0.1:18765/version), it answers every
 * GET with the version code it was started with, as plain text, whatever package is asked for.
 * Run it with `java update.UpdateServer VERSION_CODE [PORT]`, or start and stop it from a test.
 */
public class UpdateServer {
	public static final int PORT = 18765;

	private final HttpServer server;

	private UpdateServer(final int versionCode, int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/version", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = String.valueOf(versionCode).getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
	}

	/**
	 * Starts answering with versionCode on the port the app's setting names.
	 */
	public static UpdateServer start(int versionCode) throws IOException {
		return new UpdateServer(versionCode, PORT);
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("usage: java update.UpdateServer VERSION_CODE [PORT]");
			System.exit(2);
		}
		int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
		new UpdateServer(Integer.parseInt(args[0]), port);
		System.out.println("update server answering " + args[0] + " on http://127.0.0.1:" + port + "/version");
	}
}
