// Stand-in for the exchange-rate server the app's currency sync calls (CurrencyConverter through
// currency.ExchangeRateProvider). A small working replacement, not the real service: it serves
// GET /v6/latest/{BASE} for any base currency listed in its data file, answering with JSON shaped
// like com.mirelio.drarino.data.currency.ExchangeRateApiResponse. The data file holds one rate per
// line, "CODE=units per 1 USD"; the rate from BASE to X is rate(X) / rate(BASE).
//
// Run: java stubs/exchangerate/ExchangeRateServer.java [port] [rates file]   (port 0 picks a free
// one; default 8089, default file stubs/exchangerate/rates.properties). It listens on 127.0.0.1
// only and prints "listening on http://127.0.0.1:<port>"; tests start it in-process with start().
// Point the app at it with the system property drarino.exchangeRateBaseUrl=http://127.0.0.1:<port>.
package exchangerate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public final class ExchangeRateServer {
    private static final String PREFIX = "/v6/latest/";
    private static final DateTimeFormatter HTTP_DATE =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).withZone(ZoneOffset.UTC);

    private final Map<String, BigDecimal> usdRates = new TreeMap<>();

    ExchangeRateServer(Path ratesFile) throws IOException {
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(ratesFile, StandardCharsets.UTF_8)) {
            props.load(reader);
        }
        for (String code : props.stringPropertyNames()) {
            usdRates.put(code.trim().toUpperCase(Locale.ROOT), new BigDecimal(props.getProperty(code).trim()));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path rates = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "exchangerate", "rates.properties");
        HttpServer server = start(port, rates);
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    /** Serves the rates of {@code ratesFile} on 127.0.0.1:{@code port} (0 for a free port) until stopped. */
    public static HttpServer start(int port, Path ratesFile) throws IOException {
        ExchangeRateServer rateServer = new ExchangeRateServer(ratesFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", rateServer::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).toUpperCase(Locale.ROOT) : "";
        BigDecimal baseRate = usdRates.get(base);
        if (!"GET".equals(exchange.getRequestMethod()) || baseRate == null) {
            send(exchange, 404, "{\"result\":\"error\",\"error-type\":\"unsupported-code\"}");
            return;
        }
        long now = Instant.now().getEpochSecond();
        long lastUpdate = now - now % 86400;
        long nextUpdate = lastUpdate + 86400;
        StringBuilder json = new StringBuilder();
        json.append("{\"result\":\"success\",")
            .append("\"provider\":\"drarino exchange-rate stub\",")
            .append("\"documentation\":\"stubs/exchangerate\",")
            .append("\"terms_of_use\":\"local test data\",")
            .append("\"time_last_update_unix\":").append(lastUpdate).append(',')
            .append("\"time_last_update_utc\":\"").append(HTTP_DATE.format(Instant.ofEpochSecond(lastUpdate))).append("\",")
            .append("\"time_next_update_unix\":").append(nextUpdate).append(',')
            .append("\"time_next_update_utc\":\"").append(HTTP_DATE.format(Instant.ofEpochSecond(nextUpdate))).append("\",")
            .append("\"time_eol_unix\":0,")
            .append("\"base_code\":\"").append(base).append("\",")
            .append("\"rates\":{");
        boolean first = true;
        for (Map.Entry<String, BigDecimal> entry : usdRates.entrySet()) {
            if (!first) json.append(',');
            first = false;
            BigDecimal rate = entry.getValue().divide(baseRate, MathContext.DECIMAL64);
            json.append('"').append(entry.getKey()).append("\":").append(rate.stripTrailingZeros().toPlainString());
        }
        json.append("}}");
        send(exchange, 200, json.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
