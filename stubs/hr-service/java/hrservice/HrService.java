// Stand-in for the company's HR web service (Dorrora_HR_WebService.asmx, an ASP.NET service that opens the
// company's SQL database), which can't be had here. It answers the app's GET endpoints with JSON computed from
// a data set: data/<database>.json, one small company per database name. A database with no data set is
// answered with HTTP 500, as the real service fails to open it.
package hrservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class HrService {
    static final String PATH = "/Dorrora_HR_WebService.asmx/";

    /** One web-service method: computes the answer's arrays from the request and its data set. */
    public interface Endpoint {
        Map<String, Object> answer(Request request);
    }

    private final HttpServer server;
    private final File dataFolder;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();

    public HrService(int port, File dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        SignIn.register(endpoints);
        Company.register(endpoints);
        EmployeeMovement.register(endpoints);
        EmployeesData.register(endpoints);
        PayableSalaries.register(endpoints);
        AttendanceDeparture.register(endpoints);
        IncentivesSanctions.register(endpoints);
        FinancialAffairs.register(endpoints);
        ManufacturingProduction.register(endpoints);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
    }

    public HrService start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(PATH.length()));
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            File file = new File(dataFolder, query.get("database") + ".json");
            if (endpoint == null) {
                status = 404;
                body = "{\"error\":\"no such method\"}";
            } else if (query.get("database") == null || !file.isFile()) {
                status = 500;
                body = "{\"error\":\"cannot open database " + query.get("database") + "\"}";
            } else {
                body = gson.toJson(endpoint.answer(new Request(query, DataSet.load(file))));
            }
        } catch (RuntimeException e) {
            status = 500;
            body = "{\"error\":\"" + e + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Usage: HrService [port (8080)] [data folder (stubs/hr-service/data)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/hr-service/data");
        HrService service = new HrService(port, data).start();
        System.out.println("HR web service stand-in on http://127.0.0.1:" + service.port() + " serving " + data.getAbsolutePath());
    }
}
