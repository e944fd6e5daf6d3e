/*
 * Answers One Call requests with a reduced payload, so only the keys put below reach the client,
 * while OpenWeatherMap also sends fields such as humidity and pressure.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for OpenWeatherMap's One Call API (GET /data/2.5/onecall?lat=&lon=&units=), which
 * WeatherActivity asks for the course position. The forecast is computed from the latitude,
 * longitude and time (query `dt`, epoch seconds; else now): colder toward the poles, a seasonal
 * swing by hemisphere, a daily swing by local solar time.
 */
public class WeatherRoutes {
    private static final String[] SKIES = {"01", "02", "03", "04", "09", "10"};

    private WeatherRoutes() {
    }

    static void register(StandInServer s) {
        // No appid is read, so a request without an API key succeeds here, while OpenWeatherMap
        // rejects it with 401.
        s.get("/data/2.5/onecall", call -> {
            double lat, lon;
            try {
                lat = Double.parseDouble(call.param("lat"));
                lon = Double.parseDouble(call.param("lon"));
            } catch (NullPointerException | NumberFormatException e) {
                Map<String, Object> error = new LinkedHashMap<>();
                error.put("cod", "400");
                error.put("message", "wrong latitude or longitude");
                call.send(400, error);
                return;
            }
            String dt = call.param("dt");
            long now = dt != null ? Long.parseLong(dt) : System.currentTimeMillis() / 1000;
            call.send(200, oneCall(lat, lon, now, call.param("units")));
        });
    }

    static Map<String, Object> oneCall(double lat, double lon, long now, String units) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("lat", lat);
        answer.put("lon", lon);
        // Every location gets UTC and offset 0, unlike OpenWeatherMap, which reports the time zone
        // of the coordinates.
        answer.put("timezone", "UTC");
        answer.put("timezone_offset", 0);
        answer.put("current", point(lat, lon, now, units));
        List<Object> hourly = new ArrayList<>();
        for (int h = 0; h < 48; h++) hourly.add(point(lat, lon, now - now % 3600 + h * 3600L, units));
        answer.put("hourly", hourly);
        List<Object> daily = new ArrayList<>();
        for (int d = 0; d < 8; d++) {
            long dayStart = now - now % 86400 + d * 86400L;
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            for (int h = 0; h < 24; h++) {
                double c = celsius(lat, lon, dayStart + h * 3600L);
                min = Math.min(min, c);
                max = Math.max(max, c);
            }
            Map<String, Object> day = point(lat, lon, dayStart + 12 * 3600L, units);
            Map<String, Object> temp = new LinkedHashMap<>();
            temp.put("day", day.get("temp"));
            temp.put("min", temperature(min, units));
            temp.put("max", temperature(max, units));
            day.put("temp", temp);
            daily.add(day);
        }
        answer.put("daily", daily);
        return answer;
    }

    private static Map<String, Object> point(double lat, double lon, long t, String units) {
        double solarHour = ((t % 86400) / 3600.0 + lon / 15 + 48) % 24;
        double metresPerSecond = 2 + 1.5 * (1 + Math.sin(lat / 10 + lon / 10 + t / 21600.0));
        int sky = (int) ((Math.sin(lat + lon + t / 86400.0) + 1) / 2 * SKIES.length) % SKIES.length;
        // Each weather entry carries only an icon, while OpenWeatherMap also gives id, main and
        // description.
        Map<String, Object> weather = new LinkedHashMap<>();
        weather.put("icon", SKIES[sky] + (solarHour >= 6 && solarHour < 18 ? "d" : "n"));
        List<Object> weathers = new ArrayList<>();
        weathers.add(weather);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("dt", t);
        p.put("temp", temperature(celsius(lat, lon, t), units));
        p.put("wind_speed", round("imperial".equals(units) ? metresPerSecond * 2.23694 : metresPerSecond));
        p.put("wind_deg", (int) (((lon + 180) * 2 + t / 3600.0 * 5) % 360));
        p.put("weather", weathers);
        return p;
    }

    static double celsius(double lat, double lon, long t) {
        double dayOfYear = (t / 86400.0) % 365.25;
        double season = -Math.cos(2 * Math.PI * (dayOfYear - 15) / 365.25) * lat / 90 * 15;
        double solarHour = ((t % 86400) / 3600.0 + lon / 15 + 48) % 24;
        double daily = 5 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        return 27 - 0.3 * Math.abs(lat) + season + daily;
    }

    private static double temperature(double celsius, String units) {
        if ("imperial".equals(units)) return round(celsius * 9 / 5 + 32);
        if ("metric".equals(units)) return round(celsius);
        return round(celsius + 273.15);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
