package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stands in for the club's backend (every base URL of com.cytaRo.util.Utils and the outside hosts
 * the app calls): a small HTTP server on 127.0.0.1 with an in-memory {@link Store} seeded from
 * stubs/server/seed/*.json. Each area registers its routes in server.&lt;Area&gt;Routes.
 */
public class StandInServer {

    /** Path prefixes of the Utils base URLs (Utils.URL_BASE = server + API, ...). */
    public static final String API = "/api/";
    public static final String GOLFLER = "/golfler/";
    public static final String GOLFLER_COURSE = "/golflercourse/";
    public static final String COURSE = "/course/";
    public static final String MESSAGES = "/messages/";
    public static final String EVENTS = "/events/";
    public static final String POS = "/pos/";
    public static final String IMAGES = "/images/";

    /** What a route does with one request. */
    public interface Route {
        void handle(Call call) throws Exception;
    }

    public final Store store = new Store();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer http;

    public StandInServer() {
        // the registration list: one line per area
        DeviceRoutes.register(this);
        TeeTimeRoutes.register(this);
        BoltRoutes.register(this);
        AdminRoutes.register(this);
        OrderRoutes.register(this);
        ChatRoutes.register(this);
        StartRoutes.register(this);
        RangeFinderRoutes.register(this);
        WeatherRoutes.register(this);
        MyBookingsRoutes.register(this);
        AccountRoutes.register(this);
        MembershipRoutes.register(this);
        EventRoutes.register(this);
        ResolutionRoutes.register(this);
        BulletinRoutes.register(this);
        ReservationRoutes.register(this);
        ScorecardRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1 and a free port and points the `cytaro.server` setting at it. */
    public static StandInServer start() {
        return new StandInServer().listen(0);
    }

    public StandInServer listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't bind", e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        System.setProperty("cytaro.server", url());
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** A path ending in "*" (e.g. "/forecast/*") also answers every path below it; see Call.path. */
    public void get(String path, Route r) { routes.put("GET " + path, r); }
    public void post(String path, Route r) { routes.put("POST " + path, r); }
    public void put(String path, Route r) { routes.put("PUT " + path, r); }
    public void delete(String path, Route r) { routes.put("DELETE " + path, r); }

    private void serve(HttpExchange ex) throws IOException {
        Call call = new Call(ex);
        String path = ex.getRequestURI().getPath();
        Route r = routes.get(ex.getRequestMethod() + " " + path);
        for (int i = path.lastIndexOf('/'); r == null && i >= 0; i = path.lastIndexOf('/', i - 1))
            r = routes.get(ex.getRequestMethod() + " " + path.substring(0, i + 1) + "*");
        try {
            if (r == null) call.send(404, Call.envelope("0", "No route for " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), null));
            else r.handle(call);
        } catch (Exception e) {
            call.send(500, Call.envelope("0", String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    /** Runs the server alone: `java server.StandInServer [port]`. */
    public static void main(String[] args) {
        StandInServer s = new StandInServer().listen(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + s.url());
    }
}
