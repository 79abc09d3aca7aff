/*
 * Stands in for the operator backend's content services: coupons, offers, news, sliders, stores with
 * merchants, categories and regions, leaflets per store, recipes with categories and external ids
 * (api/v3.0), card programs, the external loyalty campaign service (api-ext/v1.0), the website's pages
 * and the content's images (each a small PNG of one colour). Not the operator's code: a small working
 * replacement serving stubs/backend/data.json, filtered by validity dates, store, region and customer
 * (part of stubs/backend, see Backend.java).
 */
package backend;

import static backend.Backend.Code;
import static backend.Backend.fail;
import static backend.Backend.objects;
import static backend.Backend.str;

import backend.Backend.Access;
import backend.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Content {

    private final Backend backend;
    private final JsonObject data;

    Content(Backend backend) {
        this.backend = backend;
        this.data = backend.data;
    }

    void routes() {
        backend.route("GET", "api/v2\\.0/coupons", Access.APP, false, this::coupons);
        backend.route("GET", "api/v2\\.0/offers", Access.APP, false, c -> Backend.page(c, valid("offers", "valid_to")));
        backend.route("GET", "api/v2\\.0/news", Access.APP, false, c -> Backend.page(c, valid("news", "expiration_date")));
        backend.route("GET", "api/v2\\.0/sliders", Access.APP, false, this::sliders);
        backend.route("GET", "api/v2\\.0/stores", Access.APP, false, this::organization);
        backend.route("GET", "api/v2\\.0/stores/([^/]+)/leaflets", Access.APP, false, this::leaflets);
        backend.route("GET", "api/v3\\.0/recipes", Access.APP, false, this::recipes);
        backend.route("GET", "api/v3\\.0/recipes/categories", Access.APP, false,
                c -> Backend.page(c, objects(data.get("recipe_categories"))));
        backend.route("GET", "api/v3\\.0/recipes/xid/([^/]+)", Access.APP, false, c -> recipe("xid", c.param(0)));
        backend.route("GET", "api/v3\\.0/recipes/([^/]+)", Access.APP, false, c -> recipe("id", c.param(0)));
        backend.route("GET", "api/v2\\.0/card-programs", Access.APP, false, c -> Backend.page(c, cardPrograms()));
        backend.route("GET", "api-ext/v1\\.0/loyalty-campaigns", Access.OPEN, false, c -> data.get("loyalty_campaigns"));
        backend.route("GET", "(|about-us|contact|faq|faq/loyalty-campaigns|faq/payment-methods|imprint|privacy-policy)", Access.OPEN, false,
                c -> infoPage(c.param(0)));
        backend.route("GET", "img/([\\w-]+)\\.png", Access.OPEN, false, c -> image(c.param(0)));
        backend.route("POST", "contact", Access.OPEN, false, this::contact);
    }

    /** The website's pages that the app's web views load (its url_* settings), kept with the app in assets/info. */
    private Object infoPage(String name) throws java.io.IOException {
        byte[] html = java.nio.file.Files.readAllBytes(java.nio.file.Path.of("src/main/assets/info", (name.isEmpty() ? "index" : name) + ".html"));
        return new Backend.Raw(200, "text/html; charset=utf-8", html);
    }

    /** An image that data.json names: a small PNG of one colour, its hue taken from the name so that each looks different. */
    private Object image(String name) throws IOException {
        if (!data.toString().contains("{backend}/img/" + name + ".png")) throw fail(404, Code.NOT_FOUND, "No image " + name);
        int[] pixels = new int[160 * 90];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f));
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 160, 90, pixels, 0, 160);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Backend.Raw(200, "image/png", png.toByteArray());
    }

    /** The website's contact form (x-www-form-urlencoded): name, email and message are required. */
    private Object contact(Call call) {
        Map<String, String> form = new HashMap<>();
        for (String pair : call.text().split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        for (String field : List.of("name", "email", "message")) {
            if (form.getOrDefault(field, "").isBlank()) throw fail(400, Code.VALIDATION_FAILED, field + " is required");
        }
        backend.send("contact", form.get("email"), "Contact form", form.get("message"));
        return new Backend.Raw(200, "text/html; charset=utf-8", "<p>Thank you, your message was sent.</p>".getBytes(StandardCharsets.UTF_8));
    }

    /** Items of the list whose end date (a date or date-time) is today or later. */
    private List<JsonObject> valid(String list, String endKey) {
        LocalDate today = Backend.today();
        return objects(data.get(list)).stream()
                .filter(o -> str(o, endKey) == null || !LocalDate.parse(str(o, endKey).substring(0, 10)).isBefore(today))
                .collect(Collectors.toList());
    }

    /** Personalized coupons only for a logged-in customer. */
    private Object coupons(Call call) {
        // Tests set this to see the app fall back on the coupons it stored.
        if (Boolean.getBoolean("backend.content.down")) throw fail(503, Code.ERROR, "Coupon service unavailable");
        boolean customer = call.session != null;
        List<JsonObject> coupons = valid("coupons", "valid_to").stream()
                .filter(o -> customer || !(o.has("personalized") && o.get("personalized").getAsBoolean()))
                .sorted(Comparator.comparingInt(o -> o.has("order") ? o.get("order").getAsInt() : Integer.MAX_VALUE))
                .collect(Collectors.toList());
        return Backend.page(call, coupons);
    }

    private Object sliders(Call call) {
        LocalDate today = Backend.today();
        List<JsonObject> sliders = new ArrayList<>();
        for (JsonObject slider : objects(data.get("sliders"))) {
            JsonObject copy = slider.deepCopy();
            JsonArray items = new JsonArray();
            objects(slider.get("data")).stream()
                    .filter(i -> !LocalDate.parse(str(i, "valid_to")).isBefore(today))
                    .sorted(Comparator.comparingInt(i -> i.get("position").getAsInt()))
                    .forEach(items::add);
            copy.add("data", items);
            sliders.add(copy);
        }
        return Backend.page(call, sliders);
    }

    private Object organization(Call call) {
        JsonObject o = Backend.ok();
        o.add("merchants", data.get("merchants"));
        o.add("categories", data.get("store_categories"));
        o.add("regions", data.get("regions"));
        return o;
    }

    JsonObject store(String id) {
        for (JsonObject merchant : objects(data.get("merchants"))) {
            for (JsonObject store : objects(merchant.get("stores"))) {
                if (store.get("id").getAsString().equals(id)) return store;
            }
        }
        return null;
    }

    /** The leaflets for the store itself, its regions, or its whole merchant, each naming the asked store among its stores. */
    private Object leaflets(Call call) {
        JsonObject store = store(call.param(0));
        if (store == null) throw fail(404, Code.NOT_FOUND, "Unknown store " + call.param(0));
        Set<String> regions = strings(store.get("regions"));
        String merchant = str(store, "merchant_id");
        List<JsonObject> leaflets = valid("leaflets", "expiration_date").stream().filter(l -> {
            Set<String> stores = strings(l.get("stores"));
            Set<String> leafletRegions = strings(l.get("regions"));
            if (!stores.isEmpty() || !leafletRegions.isEmpty()) {
                return stores.contains(call.param(0)) || leafletRegions.stream().anyMatch(regions::contains);
            }
            return merchant == null || merchant.equals(str(l, "merchant_id"));
        }).map(l -> {
            // Each leaflet names the stores it is for, the asked one among them: the app files it under those.
            JsonObject copy = l.deepCopy();
            JsonArray stores = new JsonArray();
            Set<String> ids = strings(l.get("stores"));
            ids.add(call.param(0));
            ids.forEach(stores::add);
            copy.add("stores", stores);
            return copy;
        }).collect(Collectors.toList());
        return Backend.page(call, leaflets);
    }

    private static Set<String> strings(JsonElement array) {
        Set<String> set = new java.util.HashSet<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> set.add(e.getAsString()));
        return set;
    }

    /** A recipe with its category ids expanded to the categories. */
    private JsonObject recipeJson(JsonObject recipe) {
        JsonObject copy = recipe.deepCopy();
        JsonArray categories = new JsonArray();
        Set<String> ids = strings(recipe.get("categories"));
        objects(data.get("recipe_categories")).stream().filter(c -> ids.contains(c.get("id").getAsString()))
                .forEach(categories::add);
        copy.add("categories", categories);
        return copy;
    }

    private Object recipes(Call call) {
        String category = call.query.get("categoryId");
        boolean featured = "true".equals(call.query.get("featured"));
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> recipes = objects(data.get("recipes")).stream()
                .filter(r -> category == null || strings(r.get("categories")).contains(category))
                .filter(r -> !featured || (str(r, "featured_from") != null
                        && !now.isBefore(LocalDateTime.parse(str(r, "featured_from")))
                        && (str(r, "featured_to") == null || !now.isAfter(LocalDateTime.parse(str(r, "featured_to"))))))
                .map(this::recipeJson)
                .collect(Collectors.toList());
        return Backend.page(call, recipes);
    }

    private Object recipe(String key, String value) {
        return objects(data.get("recipes")).stream().filter(r -> value.equals(str(r, key))).findFirst()
                .map(r -> Backend.ok("recipe", recipeJson(r)))
                .orElseThrow(() -> fail(404, Code.NOT_FOUND, "No recipe with " + key + " " + value));
    }

    /** The card programs as CardProgramDto (without the card number prefix the server keeps). */
    List<JsonObject> cardPrograms() {
        return objects(data.get("card_programs")).stream().map(p -> {
            JsonObject copy = p.deepCopy();
            copy.remove("card_number_prefix");
            return copy;
        }).collect(Collectors.toList());
    }

    JsonObject cardProgram(String id) {
        return cardPrograms().stream().filter(p -> p.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }
}
