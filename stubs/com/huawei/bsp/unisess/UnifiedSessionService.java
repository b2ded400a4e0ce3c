// Stand-in for the unified session service: keeps and prints each logout.
package com.huawei.bsp.unisess;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnifiedSessionService {
    public final List<String> logouts = new CopyOnWriteArrayList<>();
    public final String baseUrl;
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    public UnifiedSessionService() throws IOException {
        server.createContext("/i/unisess/v1/sessions/logout", exchange -> {
            String logout = exchange.getRequestHeaders().getFirst("x-org-id") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            System.out.println("session service: logout " + logout);
            logouts.add(logout);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
