// Stand-in for the maker's ads service (the MIT_ADS_SERVICE base the native MakSekure setting gives),
// which is not reachable here; it answers from ads.json beside this file.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Under /ads/:
 * POST check_version_code (package_name, version_code) -> {"flag": version_code is older than
 * ads.json's latest_version_code};
 * POST display_ads (package_name, country) -> {"places":[{"id":..,"ads":[{"name","package_name","icon"}]}]}
 * with ads.json's places, each icon an address on this server (built from the request's Host);
 * POST download_app (package_name) -> records the install, answers {"installs": count for that package};
 * GET icon/NAME.png -> a small solid placeholder image.
 */
public class AdsService implements HttpHandler {
    private final Path dataDir;
    private final List<String> installs = new ArrayList<>();
    private byte[] icon;

    public AdsService(Path dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/ads/".length());
        JsonObject data = JsonParser.parseString(StandInServer.readData(dataDir, "ads.json")).getAsJsonObject();
        if (endpoint.equals("check_version_code")) {
            Map<String, String> form = StandInServer.readForm(exchange);
            boolean older = Integer.parseInt(form.getOrDefault("version_code", "0"))
                    < data.get("latest_version_code").getAsInt();
            StandInServer.sendJson(exchange, 200, "{\"flag\":" + older + "}");
        } else if (endpoint.equals("display_ads")) {
            StandInServer.readForm(exchange);
            String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/ads/icon/";
            for (JsonElement place : data.getAsJsonArray("places")) {
                for (JsonElement ad : place.getAsJsonObject().getAsJsonArray("ads")) {
                    JsonObject item = ad.getAsJsonObject();
                    item.addProperty("icon", iconBase + item.get("package_name").getAsString() + ".png");
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("places", data.getAsJsonArray("places"));
            StandInServer.sendJson(exchange, 200, answer.toString());
        } else if (endpoint.equals("download_app")) {
            String packageName = StandInServer.readForm(exchange).getOrDefault("package_name", "");
            long count;
            synchronized (installs) {
                installs.add(packageName);
                count = installs.stream().filter(packageName::equals).count();
            }
            StandInServer.sendJson(exchange, 200, "{\"installs\":" + count + "}");
        } else if (endpoint.startsWith("icon/")) {
            StandInServer.send(exchange, 200, "image/png", icon());
        } else {
            StandInServer.sendJson(exchange, 404, "{\"error\":\"unknown endpoint\"}");
        }
    }

    private synchronized byte[] icon() throws IOException {
        if (icon == null) {
            BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(0x15, 0x65, 0xC0));
            graphics.fillRect(0, 0, 48, 48);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            icon = out.toByteArray();
        }
        return icon;
    }
}
