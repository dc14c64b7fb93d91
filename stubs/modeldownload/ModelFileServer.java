// Stand-in for the host the on-device model is downloaded from (ModelDownloadViewModel.startDownload
// through Android's DownloadManager). A small working replacement, not the real host: it serves
// GET /{file} for any file name with a body of zero bytes of the given length (by default the
// smallest size the app accepts as a whole model, 1530083072 bytes), streamed, with its
// Content-Length.
//
// Run: java stubs/modeldownload/ModelFileServer.java [port] [bytes]   (port 0 picks a free one;
// default 8090). It listens on 127.0.0.1 only and prints "listening on http://127.0.0.1:<port>";
// tests start it in-process with start(). Point the app at it with the system property
// drarino.modelDownloadUrl=http://127.0.0.1:<port>/qwen2.5-1.5b-instruct.task.
package modeldownload;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ModelFileServer {
    public static final long MODEL_BYTES = 1_530_083_072L;

    private ModelFileServer() {
    }

    public static HttpServer start(int port, long bytes) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes);
            byte[] chunk = new byte[64 * 1024];
            try (OutputStream body = exchange.getResponseBody()) {
                for (long left = bytes; left > 0; left -= chunk.length) {
                    body.write(chunk, 0, (int) Math.min(chunk.length, left));
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        long bytes = args.length > 1 ? Long.parseLong(args[1]) : MODEL_BYTES;
        HttpServer server = start(port, bytes);
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
