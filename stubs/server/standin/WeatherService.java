// Stand-in for the OpenWeatherMap current-weather service (api.openweathermap.org/data/2.5/weather),
// which needs a paid key and the internet; it answers the cities in weather.json beside this file.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.file.Path;

/**
 * GET /data/2.5/weather?id=ID&amp;appid=.. -> that city's current weather in the service's JSON shape
 * (temperatures in Kelvin), taken from weather.json, an array of such readings keyed by "id". An id
 * that is not in the data is answered 404, as the service answers a city it does not know.
 */
public class WeatherService implements HttpHandler {
    private final Path dataDir;

    public WeatherService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The appid is never checked here; the real service answers 401 for a missing or invalid
        // key.
        String id = StandInServer.parseForm(exchange.getRequestURI().getRawQuery()).getOrDefault("id", "");
        for (JsonElement city : JsonParser.parseString(StandInServer.readData(dataDir, "weather.json")).getAsJsonArray()) {
            if (city.getAsJsonObject().get("id").getAsString().equals(id)) {
                StandInServer.sendJson(exchange, 200, city.toString());
                return;
            }
        }
        StandInServer.sendJson(exchange, 404, "{\"cod\":\"404\",\"message\":\"city not found\"}");
    }
}
