/*
 * Stand-in for the web services behind the fraud-score check: the IP-address service (GET /json)
 * and the fraud-score service (GET /api/json/ip/{key}/{ip}). It serves on 127.0.0.1 and works its
 * answers out of each request. start() also points the app at it (system property
 * local.server.url); tests and the start command run it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StandInServer {
  public static final String URL_PROPERTY = "local.server.url";
  private final HttpServer server;

  private StandInServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/json", exchange ->
        reply(exchange, "{\"status\":\"success\",\"query\":\""
            + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}"));
    server.createContext("/api/json/ip/", StandInServer::fraudScore);
    server.start();
  }

  public static StandInServer start() throws IOException {
    StandInServer standIn = new StandInServer();
    System.setProperty(URL_PROPERTY, standIn.url());
    return standIn;
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    System.clearProperty(URL_PROPERTY);
    server.stop(0);
  }

  private static void fraudScore(HttpExchange exchange) throws IOException {
    String[] parts = exchange.getRequestURI().getPath().substring("/api/json/ip/".length()).split("/");
    if (parts.length != 2 || parts[0].isBlank()) {
      reply(exchange, "{\"success\":false,\"message\":\"Invalid key\"}");
    } else if (!parts[1].matches("[0-9a-fA-F.:]+")) {
      reply(exchange, "{\"success\":false,\"message\":\"Invalid IP address\"}");
    } else {
      reply(exchange, "{\"success\":true,\"fraud_score\":" + score(InetAddress.getByName(parts[1])) + "}");
    }
  }

  /**
   * No public client can come from a loopback, private or link-local address, so such an address
   * is a proxy: 100. Any other address gets a stable score below 100 from its bytes.
   */
  static int score(InetAddress address) {
    if (address.isLoopbackAddress() || address.isSiteLocalAddress() || address.isLinkLocalAddress()
        || address.isAnyLocalAddress()) {
      return 100;
    }
    int hash = 0;
    for (byte b : address.getAddress()) {
      hash = hash * 31 + (b & 0xff);
    }
    return Math.floorMod(hash, 100);
  }

  private static void reply(HttpExchange exchange, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
