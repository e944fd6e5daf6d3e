package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stands in for the forecast.io (Dark Sky) forecast API: a forecast in its JSON shape (currently,
 * hourly.data[48], daily.data[8]; US units) computed from latitude, longitude and time: a
 * seasonal and daily temperature curve, and wind and cloud that drift smoothly with the place.
 */
public class Forecast {

    static JsonObject at(double lat, double lon, long now) {
        JsonObject f = new JsonObject();
        f.addProperty("latitude", lat);
        f.addProperty("longitude", lon);
        // Dark Sky names the place's own IANA time zone here, but this stub always names UTC. Its
        // daily entries below also start at UTC midnight, where Dark Sky starts each day at local
        // midnight. Only the temperature and icon curves use a local solar hour, which they take
        // from the longitude.
        f.addProperty("timezone", "UTC");
        f.add("currently", point(lat, lon, now, false));

        JsonArray hours = new JsonArray();
        long hour = now - now % 3600;
        for (int i = 0; i < 48; i++) hours.add(point(lat, lon, hour + i * 3600L, false));
        JsonObject hourly = new JsonObject();
        hourly.addProperty("summary", summary(lat, lon, now));
        hourly.add("data", hours);
        f.add("hourly", hourly);

        JsonArray days = new JsonArray();
        long day = now - now % 86400;
        for (int i = 0; i < 8; i++) days.add(point(lat, lon, day + i * 86400L, true));
        JsonObject daily = new JsonObject();
        daily.addProperty("summary", summary(lat, lon, day + 86400));
        daily.add("data", days);
        f.add("daily", daily);
        return f;
    }

    /** Fahrenheit at a place and time (local solar time from the longitude). */
    static double temperature(double lat, double lon, long t) {
        double dayOfYear = (t / 86400.0) % 365.25;
        double season = Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.25) * (lat >= 0 ? 1 : -1);
        double solarHour = ((t % 86400) / 3600.0 + lon / 15 + 24) % 24;
        double daily = Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        return 88 - 0.55 * Math.abs(lat) + 0.35 * Math.abs(lat) * season + 9 * daily;
    }

    private static double wave(double lat, double lon, long t, double phase) {
        return Math.sin(t / 21600.0 + lat * 3 + lon * 2 + phase);
    }

    private static double cloud(double lat, double lon, long t) {
        return (wave(lat, lon, t, 1.3) + 1) / 2;
    }

    private static String icon(double lat, double lon, long t) {
        double c = cloud(lat, lon, t);
        boolean day = Math.cos(2 * Math.PI * ((((t % 86400) / 3600.0 + lon / 15 + 24) % 24) - 13) / 24) > -0.2;
        if (c > 0.9) return temperature(lat, lon, t) < 33 ? "snow" : "rain";
        if (c > 0.7) return "cloudy";
        if (c > 0.4) return day ? "partly-cloudy-day" : "partly-cloudy-night";
        return day ? "clear-day" : "clear-night";
    }

    private static JsonObject point(double lat, double lon, long t, boolean isDay) {
        JsonObject p = new JsonObject();
        p.addProperty("time", t);
        p.addProperty("icon", isDay ? icon(lat, lon, t + 13 * 3600) : icon(lat, lon, t));
        double windSpeed = Math.round((7 + 6 * wave(lat, lon, t, 0.4)) * 100) / 100.0;
        p.addProperty("windSpeed", windSpeed);
        p.addProperty("windBearing", (int) (((wave(lat, lon, t, 2.1) + 1) * 180) % 360));
        p.addProperty("cloudCover", Math.round(cloud(lat, lon, t) * 100) / 100.0);
        if (isDay) {
            double min = 1e9, max = -1e9;
            for (int h = 0; h < 24; h++) {
                double temp = temperature(lat, lon, t + h * 3600L);
                min = Math.min(min, temp);
                max = Math.max(max, temp);
            }
            p.addProperty("temperatureMin", Math.round(min * 100) / 100.0);
            p.addProperty("temperatureMax", Math.round(max * 100) / 100.0);
        } else {
            double temp = Math.round(temperature(lat, lon, t) * 100) / 100.0;
            p.addProperty("temperature", temp);
            p.addProperty("apparentTemperature", Math.round((temp - windSpeed * 0.3) * 100) / 100.0);
        }
        return p;
    }

    private static String summary(double lat, double lon, long t) {
        double c = cloud(lat, lon, t);
        return c > 0.9 ? "Rain likely." : c > 0.7 ? "Mostly cloudy." : c > 0.4 ? "Partly cloudy." : "Clear.";
    }
}
