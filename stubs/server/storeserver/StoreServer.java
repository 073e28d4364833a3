// A small working stand-in for the web store's API, used by the app's tests and its start (no Android in it).
package storeserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Serves POST /api/&lt;name&gt; (form-encoded, session token in the field {@code token}; none = guest), the
 * product images at /image/&lt;name&gt;.png (one solid colour, drawn here) and the downloadable files at
 * /download/&lt;id&gt;. Its state lives in memory, seeded from stubs/server/store-data.json.
 */
public class StoreServer {
    private static final Gson GSON = new Gson();

    private final int port;
    private final String dataFile;
    private HttpServer http;
    private JsonObject db;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Cart> customerCarts = new HashMap<>();
    private int version = 1;
    private int nextId = 1000;

    static class Cart {
        final String id;
        final LinkedHashMap<String, Integer> items = new LinkedHashMap<>();
        String coupon, voucher;
        Cart(String id) { this.id = id; }
    }

    static class Session {
        final String customerId;
        final Cart cart;
        int seenVersion;
        Map<String, String> address;
        String language;
        Session(String customerId, Cart cart) { this.customerId = customerId; this.cart = cart; }
    }

    public StoreServer(int port) { this(port, System.getProperty("store.data", "stubs/server/store-data.json")); }

    public StoreServer(int port, String dataFile) { this.port = port; this.dataFile = dataFile; }

    public static void main(String[] args) throws IOException {
        StoreServer server = new StoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.start();
        System.out.println("store server on http://127.0.0.1:" + server.getPort() + "/");
    }

    /** Starts serving; a store started again after stop() goes on with the state it had. */
    public synchronized void start() throws IOException {
        if (db == null) {
            try (Reader r = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
                db = new JsonParser().parse(r).getAsJsonObject();
            }
            sessions.put("", new Session(null, new Cart("guest")));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() { if (http != null) http.stop(0); }

    public int getPort() { return http.getAddress().getPort(); }

    private String base() { return "http://127.0.0.1:" + getPort(); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/image/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(7, path.length() - 4)));
            } else if (path.startsWith("/download/") && find("downloads", path.substring(10)) != null) {
                JsonObject d = find("downloads", path.substring(10));
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + s(d, "file") + "\"");
                send(ex, 200, s(d, "mimeType"), s(d, "content").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/") && "POST".equals(ex.getRequestMethod())) {
                Map<String, String> p = form(ex);
                JsonObject answer;
                synchronized (this) { answer = api(path.substring(5), p); }
                if (answer == null) send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String raw : new String[]{query == null ? "" : query, buf.toString("UTF-8")}) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }
        return p;
    }

    /** A square PNG in one colour that follows from the name, so every image is stable and distinct. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- the API ----

    private JsonObject api(String name, Map<String, String> p) {
        String token = p.getOrDefault("token", "");
        Session s = sessions.get(token);
        boolean known = s != null;
        if (s == null) s = sessions.get("");
        JsonObject c = s.customerId == null ? null : find("customers", s.customerId);
        switch (name) {
            case "getHomePage": return home(s, known);
            case "refreshSession": return refresh(known && !token.isEmpty() ? token : null);
            case "login": return login(p.get("email"), p.get("password"));
            case "register": return register(p);
            case "socialLogin": return socialLogin(p.get("email"), p.get("name"), p.get("id"));
            case "searchProducts": return searchProducts(p.get("search"));
            case "getProducts": return products(c, p);
            case "getProduct": return product(c, p.get("productId"));
            case "getSubcategories": return subcategories(p.get("categoryId"));
            case "getCmsPage": return cmsPage(p.get("informationId"));
            case "getReviews": return reviews(p);
            case "getNotifications": return ok("notifications", notifications());
            case "paymentMethods": return ok("methods", db.get("payment"));
            case "getCart": return cart(s.cart, null);
            case "addToCart": return addToCart(s.cart, p.get("productId"), p.get("quantity"));
            case "updateCart": return setQuantity(s.cart, p.get("key"), p.get("quantity"));
            case "removeFromCart": return setQuantity(s.cart, p.get("key"), "0");
            case "emptyCart": s.cart.items.clear(); s.cart.coupon = s.cart.voucher = null; version++; return cart(s.cart, "Your shopping cart is empty!");
            case "applyCoupon": return applyCode(s.cart, "coupons", p.get("coupon"));
            case "applyVoucher": return applyCode(s.cart, "vouchers", p.get("voucher"));
            case "fetchShippingMethod": return shippingMethods(c, p.get("addressId"));
            case "confirmOrder": return c == null && s.address == null ? fail("Warning: Address required!") : confirmOrder(s.cart, c, p);
            case "guestAddress": return guestAddress(s, p);
            case "setLanguage":
                if (where("languages", "code", p.get("code")).isEmpty()) return fail("Language not found.");
                s.language = p.get("code");
                version++;
                return ok();
            case "getAccountInfo": case "saveAccountInfo": case "changePassword": case "getRewardPoints": case "getTransactions":
            case "getAddresses": case "getWishlist": case "addToWishlist": case "getMyOrders": case "getReturnList":
            case "getReturnInfo": case "getDownloadInfo": case "getNewsLetter": case "setNewsLetter": case "getAddressInfo":
            case "saveAddress": case "deleteAddress": case "getOrderInfo":
                return c == null ? fail("Please log in to your account.") : account(name, c, p);
            default: return null;
        }
    }

    private JsonObject account(String name, JsonObject c, Map<String, String> p) {
        String cid = s(c, "id");
        switch (name) {
            case "getAddresses": {
                JsonArray list = new JsonArray();
                for (JsonObject a : where("addresses", "customerId", cid))
                    list.add(obj("addressId", s(a, "id"), "value", addressText(a)));
                return ok("address", list, "defaultAddress", s(c, "defaultAddressId"));
            }
            case "getAddressInfo": {
                JsonObject a = owned("addresses", p.get("addressId"), cid);
                return a == null ? fail("Address not found.") : addressInfo(a, null);
            }
            case "saveAddress": return saveAddress(c, p);
            case "deleteAddress": {
                JsonObject a = owned("addresses", p.get("addressId"), cid);
                if (a == null) return fail("Address not found.");
                if (s(a, "id").equals(s(c, "defaultAddressId"))) return fail("Warning: You can not delete your default address!");
                remove("addresses", a);
                version++;
                return addressInfo(a, "Your address has been deleted.");
            }
            case "getWishlist": {
                JsonArray list = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("wishlist")) {
                    JsonObject w = e.getAsJsonObject(), pr = find("products", s(w, "productId"));
                    if (pr == null) continue;
                    List<JsonObject> rv = where("reviews", "productId", s(pr, "id"));
                    list.add(obj("id", s(pr, "id"), "name", s(pr, "name"), "image", image(s(pr, "image")), "price", price(pr),
                            "minPrice", money(effective(pr)), "maxPrice", money(num(pr, "price")), "dateAdded", s(w, "dateAdded"),
                            "ratings", String.valueOf(num(pr, "rating").intValue()), "ratingCount", String.valueOf(rv.size()),
                            "reviewCount", String.valueOf(rv.size()), "type", "simple"));
                }
                return list.size() == 0 ? nothingListed("Your wishlist is empty.") : ok("wishlist", list);
            }
            case "addToWishlist": {
                JsonObject pr = find("products", p.get("productId"));
                if (pr == null) return fail("Product not found.");
                JsonArray w = c.getAsJsonArray("wishlist");
                for (int i = 0; i < w.size(); i++) {
                    if (s(w.get(i).getAsJsonObject(), "productId").equals(s(pr, "id"))) {
                        w.remove(i);
                        version++;
                        return ok("wishlistStatus", false, "message", s(pr, "name") + " has been removed from your wishlist.");
                    }
                }
                w.add(obj("productId", s(pr, "id"), "dateAdded", today()));
                version++;
                return ok("wishlistStatus", true, "message", "Success: You have added " + s(pr, "name") + " to your wishlist!");
            }
            case "getMyOrders": {
                List<JsonObject> orders = where("orders", "customerId", cid);
                Collections.reverse(orders);
                JsonArray list = new JsonArray();
                for (JsonObject o : page(orders, p.get("page"), "5")) {
                    int count = 0;
                    for (JsonElement i : o.getAsJsonArray("items")) count += i.getAsJsonObject().get("quantity").getAsInt();
                    list.add(obj("orderId", s(o, "id"), "name", s(c, "firstname") + " " + s(c, "lastname"), "status", s(o, "status"),
                            "dateAdded", s(o, "dateAdded"), "products", String.valueOf(count), "total", money(num(o, "total"))));
                }
                return ok("orders", list, "totalOrders", String.valueOf(orders.size()));
            }
            case "getOrderInfo": {
                JsonObject o = owned("orders", p.get("orderId"), cid);
                if (o == null) return fail("Order not found.");
                JsonArray items = new JsonArray();
                double sub = 0;
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject i = e.getAsJsonObject();
                    sub += num(i, "price") * num(i, "quantity");
                    items.add(obj("orderId", s(o, "id"), "name", s(find("products", s(i, "productId")), "name"), "quantity", s(i, "quantity"),
                            "orderInfo", money(num(i, "price") * num(i, "quantity")), "productId", s(i, "productId")));
                }
                return ok("orderId", s(o, "id"), "dateAdded", s(o, "dateAdded"), "orderStatus", s(o, "status"), "products", items,
                        "totals", arr(obj("title", "Sub-Total", "price", money(sub)), obj("title", "Total", "price", money(num(o, "total")))),
                        "address", addressText(find("addresses", s(o, "addressId"))), "shippingMethod", s(o, "shipping"), "paymentMethod", s(o, "payment"));
            }
            case "getReturnList": {
                JsonArray list = new JsonArray();
                for (JsonObject r : where("returns", "customerId", cid))
                    list.add(obj("returnId", s(r, "id"), "orderId", s(r, "orderId"), "productName", s(find("products", s(r, "productId")), "name"),
                            "reason", s(r, "reason"), "status", s(r, "status")));
                return ok("data", list);
            }
            case "getReturnInfo": {
                JsonObject r = owned("returns", p.get("returnId"), cid);
                if (r == null) return fail("Return not found.");
                JsonObject pr = find("products", s(r, "productId")), o = find("orders", s(r, "orderId"));
                return ok("returnId", s(r, "id"), "orderId", s(r, "orderId"), "dateAdded", s(r, "dateAdded"), "orderDate", s(o, "dateAdded"),
                        "productName", s(pr, "name"), "model", s(pr, "model"), "quantity", s(r, "quantity"), "reason", s(r, "reason"),
                        "opened", s(r, "opened"), "comment", s(r, "comment") == null ? "" : s(r, "comment"));
            }
            case "getDownloadInfo": {
                List<JsonObject> all = where("downloads", "customerId", cid);
                JsonArray list = new JsonArray();
                for (JsonObject d : page(all, p.get("page"), p.get("limit")))
                    list.add(obj("orderId", s(d, "orderId"), "date", s(find("orders", s(d, "orderId")), "dateAdded"), "name", s(d, "name"),
                            "size", s(d, "content").getBytes(StandardCharsets.UTF_8).length + " B", "mimeType", s(d, "mimeType"),
                            "link", base() + "/download/" + s(d, "id")));
                return ok("downloads", list, "total", String.valueOf(all.size()));
            }
            case "getNewsLetter": return obj("error", 0, "status", c.get("newsletter").getAsInt());
            case "setNewsLetter": {
                c.addProperty("newsletter", "1".equals(p.get("subscribe")) ? 1 : 0);
                version++;
                return obj("error", 0, "status", c.get("newsletter").getAsInt(),
                        "message", "Success: Your newsletter subscription has been successfully updated!");
            }
            case "getAccountInfo": return accountInfo(c, null);
            case "saveAccountInfo": {
                String refused = missing(p, "firstname", "lastname", "email", "telephone");
                if (refused != null) return fail(refused);
                JsonObject other = customer(p.get("email"));
                if (other != null && other != c) return fail("Warning: E-Mail address is already registered!");
                for (String k : new String[]{"firstname", "lastname", "email", "telephone"}) c.addProperty(k, p.get(k).trim());
                return accountInfo(c, "Success: Your account has been successfully updated.");
            }
            case "changePassword": {
                String password = p.getOrDefault("password", "");
                if (password.isEmpty()) return fail("Please fill in password.");
                if (!password.equals(p.get("confirm"))) return fail("Password confirmation does not match password!");
                c.addProperty("password", password);
                return ok("message", "Success: Your password has been successfully updated.");
            }
            case "getRewardPoints": return rows(cid, "rewards", true);
            case "getTransactions": return rows(cid, "transactions", false);
            default: return null;
        }
    }

    private JsonObject home(Session s, boolean known) {
        JsonObject c = s.customerId == null ? null : find("customers", s.customerId);
        JsonArray categories = new JsonArray(), homeCategories = new JsonArray();
        for (JsonObject cat : where("categories", "parentId", "0")) {
            categories.add(obj("id", s(cat, "id"), "name", s(cat, "name"), "image", image(s(cat, "image")), "description", s(cat, "description"),
                    "url", s(cat, "id"), "enabled", true, "parentId", s(cat, "parentId"), "isActive", true));
            homeCategories.add(obj("id", s(cat, "id"), "name", s(cat, "name"), "image", image(s(cat, "image"))));
        }
        JsonArray banners = new JsonArray(), brands = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("manufacturers")) {
            JsonObject m = e.getAsJsonObject();
            banners.add(obj("id", s(m, "id"), "title", s(m, "name"), "imageUrl", image(s(m, "image")), "url", s(m, "id")));
            JsonArray options = new JsonArray();
            for (JsonObject pr : where("products", "manufacturerId", s(m, "id")))
                options.add(obj("name", s(pr, "id"), "selected", wishlisted(c, s(pr, "id"))));
            brands.add(obj("id", s(m, "id"), "name", s(m, "name"), "image", image(s(m, "image")), "options", options));
        }
        JsonArray featured = new JsonArray(), latest = new JsonArray(), slider = new JsonArray(), promos = new JsonArray(), footer = new JsonArray();
        List<JsonObject> products = where("products", null, null);
        for (JsonObject pr : products) if (pr.has("featured") && pr.get("featured").getAsBoolean()) featured.add(homeProduct(pr, c));
        products.sort((a, b) -> s(b, "dateAdded").compareTo(s(a, "dateAdded")));
        for (JsonObject pr : products.subList(0, Math.min(6, products.size()))) latest.add(homeProduct(pr, c));
        for (JsonElement e : db.getAsJsonArray("slider")) slider.add(obj("image", image(e.getAsString())));
        for (JsonElement e : db.getAsJsonArray("promos")) {
            JsonObject pm = e.getAsJsonObject();
            promos.add(obj("id", s(pm, "id"), "title", s(pm, "title"), "image", image(s(pm, "image")), "link", s(pm, "link")));
        }
        for (JsonElement e : db.getAsJsonArray("information"))
            footer.add(obj("id", s(e.getAsJsonObject(), "id"), "title", s(e.getAsJsonObject(), "title")));
        List<JsonObject> chosen = where("languages", "code", s.language);
        JsonObject lang = (chosen.isEmpty() ? where("languages", null, null) : chosen).get(0);
        boolean upToDate = known && s != sessions.get("") && s.seenVersion == version;   // what a client with no token has seen is unknown
        s.seenVersion = version;
        return ok("isSessionExpired", known ? 0 : 1, "isUpToDate", upToDate ? 1 : 0, "isLoggedIn", c != null,
                "cartCount", count(s.cart), "isFeatureEnabled", true, "viewType", 1, "language", lang,
                "languageInfo", obj("languages", db.get("languages")), "sliderImages", slider,
                "bannerPromos", promos, "categories", categories, "homeCategories", homeCategories, "banners", banners, "brands", brands,
                "products", featured, "productList", obj("products", latest), "collectionData", obj("promoItems", promos),
                "footerMenu", footer, "shopByCategoryCount", homeCategories.size(), "productSliderCount", latest.size(),
                "featuredProductsCount", featured.size(), "gdprStatus", db.get("gdprStatus"));
    }

    private JsonObject refresh(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            s = new Session(null, new Cart("c" + (nextId++)));
            sessions.put(token, s);
        }
        return obj("code", 0, "loggedIn", s.customerId == null ? 0 : 1, "id", s.customerId == null ? "0" : s.customerId,
                "token", token, "cartId", s.cart.id);
    }

    private JsonObject login(String email, String password) {
        JsonObject c = customer(email);
        return c != null && s(c, "password").equals(password) ? logInAs(c) : fail("Warning: No match for E-Mail Address and/or Password.");
    }

    /** A new session of the customer (the answer of api/login, api/register and api/socialLogin). */
    private JsonObject logInAs(JsonObject c) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Cart cart = customerCarts.get(s(c, "id"));
        if (cart == null) customerCarts.put(s(c, "id"), cart = new Cart("c" + (nextId++)));
        sessions.put(token, new Session(s(c, "id"), cart));
        return ok("message", "You are logged in.", "token", token, "customerId", s(c, "id"),
                "name", s(c, "firstname") + " " + s(c, "lastname"), "email", s(c, "email"), "cartCount", count(cart));
    }

    private JsonObject customer(String email) {
        for (JsonObject c : where("customers", null, null)) if (s(c, "email").equalsIgnoreCase(email == null ? "" : email.trim())) return c;
        return null;
    }

    private static String missing(Map<String, String> p, String... keys) {
        for (String k : keys) if (p.getOrDefault(k, "").trim().isEmpty()) return "Please fill in " + k.replace("_1", "") + ".";
        return null;
    }

    private JsonObject register(Map<String, String> p) {
        String refused = missing(p, "firstname", "lastname", "email", "telephone", "password");
        if (refused != null) return fail(refused);
        if (customer(p.get("email")) != null) return fail("Warning: E-Mail address is already registered!");
        JsonObject c = obj("id", String.valueOf(nextId++), "password", p.get("password"), "newsletter", 0, "wishlist", new JsonArray());
        for (String k : new String[]{"firstname", "lastname", "email", "telephone"}) c.addProperty(k, p.get(k).trim());
        db.getAsJsonArray("customers").add(c);
        return logInAs(c);
    }

    /** A Google or Facebook account: the customer with its e-mail, created (without a password) when there is none. */
    private JsonObject socialLogin(String email, String name, String id) {
        if (email == null || email.trim().isEmpty()) return fail("The account has no e-mail address.");
        JsonObject c = customer(email);
        if (c == null) {
            String[] n = (name == null ? "" : name.trim()).split(" ", 2);
            c = obj("id", String.valueOf(nextId++), "firstname", n[0], "lastname", n.length > 1 ? n[1] : "", "email", email.trim(),
                    "telephone", "", "password", UUID.randomUUID().toString(), "socialId", id, "newsletter", 0, "wishlist", new JsonArray());
            db.getAsJsonArray("customers").add(c);
        }
        return logInAs(c);
    }

    private static JsonObject accountInfo(JsonObject c, String message) {
        return ok("message", message, "firstname", s(c, "firstname"), "lastname", s(c, "lastname"), "email", s(c, "email"),
                "telephone", s(c, "telephone"));
    }

    /** The customer's reward points or transactions, newest first, and their sum. */
    private JsonObject rows(String cid, String table, boolean points) {
        List<JsonObject> all = where(table, "customerId", cid);
        Collections.reverse(all);
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject r : all) {
            double v = num(r, "amount");
            sum += v;
            list.add(obj("date", s(r, "dateAdded"), "description", s(r, "description"), "amount", points ? String.valueOf((int) v) : money(v)));
        }
        return ok("rows", list, "total", points ? String.valueOf((int) sum) : money(sum));
    }

    private JsonObject searchProducts(String text) {
        JsonArray items = new JsonArray();
        String q = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (JsonObject pr : where("products", null, null))
            if (!q.isEmpty() && s(pr, "name").toLowerCase(Locale.ROOT).contains(q)) items.add(obj("id", s(pr, "id"), "name", s(pr, "name")));
        return ok("items", items);
    }

    private JsonObject products(JsonObject c, Map<String, String> p) {
        String cat = p.get("categoryId"), q = p.get("search") == null ? "" : p.get("search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pr : where("products", null, null)) {
            JsonObject own = find("categories", s(pr, "categoryId"));
            boolean inCategory = cat == null || cat.isEmpty() || cat.equals(s(own, "id")) || cat.equals(s(own, "parentId"));
            boolean matches = q.isEmpty() || s(pr, "name").toLowerCase(Locale.ROOT).contains(q)
                    || s(pr, "description").toLowerCase(Locale.ROOT).contains(q);
            if (inCategory && matches) found.add(pr);
        }
        if ("name".equals(p.get("sort"))) found.sort((a, b) -> s(a, "name").compareToIgnoreCase(s(b, "name")));
        if ("price".equals(p.get("sort"))) found.sort((a, b) -> Double.compare(effective(a), effective(b)));
        if ("DESC".equals(p.get("order"))) Collections.reverse(found);
        JsonArray list = new JsonArray();
        for (JsonObject pr : page(found, p.get("page"), p.get("limit"))) {
            boolean special = pr.has("special");
            list.add(obj("productId", s(pr, "id"), "name", s(pr, "name"), "description", s(pr, "description").replaceAll("<[^>]*>", ""),
                    "image", image(s(pr, "image")), "fallbackImage", image("placeholder"), "price", money(num(pr, "price")),
                    "specialPrice", special ? money(num(pr, "special")) : null,
                    "badge", special ? "-" + Math.round(100 - 100 * num(pr, "special") / num(pr, "price")) + "%" : null,
                    "rating", num(pr, "rating").intValue(), "isInWishlist", wishlisted(c, s(pr, "id"))));
        }
        return ok("products", list, "total", found.size());
    }

    private JsonObject product(JsonObject c, String id) {
        JsonObject pr = find("products", id);
        if (pr == null) return fail("Product not found.");
        return ok("productId", s(pr, "id"), "name", s(pr, "name"), "price", money(num(pr, "price")),
                "special", pr.has("special") ? money(num(pr, "special")) : null, "description", s(pr, "description"),
                "images", arr(image(s(pr, "image"))), "rating", num(pr, "rating").intValue(), "isWishlisted", wishlisted(c, id),
                "featureGroups", pr.get("featureGroups"));
    }

    private JsonObject subcategories(String id) {
        if (find("categories", id) == null) return fail("Category not found.");
        JsonArray list = new JsonArray();
        for (JsonObject cat : where("categories", "parentId", id))
            list.add(obj("viewAll", !where("categories", "parentId", s(cat, "id")).isEmpty(), "name", s(cat, "name"), "dominantColor", s(cat, "color"), "path", s(cat, "id"),
                    "icon", image(s(cat, "image")), "image", image(s(cat, "image"))));
        return ok("categories", list);
    }

    private JsonObject cmsPage(String id) {
        JsonObject page = find("information", id);
        return page == null ? fail("Page not found.") : ok("title", s(page, "title"), "html", s(page, "html"));
    }

    private JsonObject reviews(Map<String, String> p) {
        List<JsonObject> all = where("reviews", "productId", p.get("productId"));
        JsonArray list = new JsonArray();
        for (JsonObject r : page(all, p.get("page"), p.get("limit"))) list.add(r);
        return ok("reviews", list, "total", String.valueOf(all.size()));
    }

    private JsonArray notifications() {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("image", image(s(n, "image")));
            list.add(n);
        }
        return list;
    }

    // ---- cart and checkout ----

    private JsonObject cart(Cart cart, String message) {
        JsonArray items = new JsonArray(), totals = new JsonArray();
        for (Map.Entry<String, Integer> e : cart.items.entrySet()) {
            JsonObject pr = find("products", e.getKey());
            items.add(obj("key", e.getKey(), "productId", e.getKey(), "name", s(pr, "name"), "image", image(s(pr, "image")),
                    "price", money(effective(pr)), "quantity", String.valueOf(e.getValue()), "total", money(effective(pr) * e.getValue())));
        }
        double[] t = totals(cart);
        totals.add(obj("title", "Sub-Total", "price", money(t[0])));
        if (cart.coupon != null) totals.add(obj("title", "Coupon (" + cart.coupon + ")", "price", money(-t[1])));
        if (cart.voucher != null) totals.add(obj("title", "Gift Certificate (" + cart.voucher + ")", "price", money(-t[2])));
        totals.add(obj("title", "Total", "price", money(t[0] - t[1] - t[2])));
        return ok("message", message, "items", items, "totals", totals, "cartCount", count(cart), "coupon", cart.coupon, "voucher", cart.voucher);
    }

    /** Sub-total, coupon discount (a percentage of the sub-total) and gift-certificate amount (at most what is left). */
    private double[] totals(Cart cart) {
        double sub = 0;
        for (Map.Entry<String, Integer> e : cart.items.entrySet()) sub += effective(find("products", e.getKey())) * e.getValue();
        double coupon = cart.coupon == null ? 0 : sub * num(db.getAsJsonObject("coupons"), cart.coupon) / 100;
        double voucher = cart.voucher == null ? 0 : Math.min(sub - coupon, num(db.getAsJsonObject("vouchers"), cart.voucher));
        return new double[]{sub, coupon, voucher};
    }

    private JsonObject addToCart(Cart cart, String productId, String quantity) {
        JsonObject pr = find("products", productId);
        int q = parse(quantity, 1);
        if (pr == null || q < 1) return fail("Product not found.");
        cart.items.put(productId, cart.items.getOrDefault(productId, 0) + q);
        version++;
        return cart(cart, "Success: You have added " + s(pr, "name") + " to your shopping cart!");
    }

    private JsonObject setQuantity(Cart cart, String key, String quantity) {
        if (key == null || !cart.items.containsKey(key)) return fail("This product is not in your cart.");
        int q = parse(quantity, 0);
        if (q > 0) cart.items.put(key, q); else cart.items.remove(key);
        version++;
        return cart(cart, q > 0 ? "Success: You have modified your shopping cart!" : "Success: You have removed an item from your shopping cart!");
    }

    private JsonObject applyCode(Cart cart, String kind, String code) {
        String c = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
        if (!db.getAsJsonObject(kind).has(c))
            return fail(kind.equals("coupons") ? "Warning: Coupon is either invalid, expired or reached its usage limit!"
                    : "Warning: Gift Certificate is either invalid or the balance has been used up!");
        if (kind.equals("coupons")) cart.coupon = c; else cart.voucher = c;
        version++;
        return cart(cart, kind.equals("coupons") ? "Success: Your coupon discount has been applied!" : "Success: Your gift certificate discount has been applied!");
    }

    private JsonObject shippingMethods(JsonObject c, String addressId) {
        if (c != null && owned("addresses", addressId, s(c, "id")) == null) return fail("Address not found.");
        JsonArray groups = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("shipping")) {
            JsonArray rates = new JsonArray();
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("rates")) {
                JsonObject rate = r.getAsJsonObject();
                rates.add(obj("code", s(rate, "code"), "title", s(rate, "title") + " - " + money(num(rate, "cost")),
                        "description", s(rate, "description")));
            }
            groups.add(obj("title", s(e.getAsJsonObject(), "title"), "rates", rates));
        }
        String terms = s(find("information", s(db, "termsInformationId")), "html");
        return ok("details", obj("status", 1, "description", terms, "groups", groups));
    }

    private JsonObject confirmOrder(Cart cart, JsonObject c, Map<String, String> p) {
        if (cart.items.isEmpty()) return fail("Your shopping cart is empty!");
        JsonObject rate = null, pay = null;
        for (JsonElement e : db.getAsJsonArray("shipping"))
            for (JsonElement r : e.getAsJsonObject().getAsJsonArray("rates"))
                if (s(r.getAsJsonObject(), "code").equals(p.get("shippingMethod"))) rate = r.getAsJsonObject();
        for (JsonElement e : db.getAsJsonArray("payment"))
            if (s(e.getAsJsonObject(), "code").equals(p.get("paymentMethod"))) pay = e.getAsJsonObject();
        if (rate == null) return fail("Warning: Shipping method required!");
        if (pay == null) return fail("Warning: Payment method required!");
        if (c != null && owned("addresses", p.get("addressId"), s(c, "id")) == null) return fail("Warning: Address required!");
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> e : cart.items.entrySet())
            items.add(obj("productId", e.getKey(), "quantity", e.getValue(), "price", effective(find("products", e.getKey()))));
        String id = String.valueOf(nextId++);
        double[] t = totals(cart);
        db.getAsJsonArray("orders").add(obj("id", id, "customerId", c == null ? null : s(c, "id"), "dateAdded", today(), "status", "Pending",
                "addressId", p.get("addressId"), "payment", s(pay, "title"), "shipping", s(rate, "title"), "comment", p.get("comment"),
                "total", t[0] - t[1] - t[2] + num(rate, "cost"), "items", items));
        cart.items.clear();
        cart.coupon = cart.voucher = null;
        version++;
        return ok("orderId", id, "message", "Your order #" + id + " has been placed!");
    }

    // ---- addresses ----

    /** A guest's checkout address, kept in the session; the answer is the shipping methods. */
    private JsonObject guestAddress(Session s, Map<String, String> p) {
        String refused = missing(p, "firstname", "lastname", "email", "address_1", "city");
        if (refused != null) return fail(refused);
        s.address = p;
        return shippingMethods(null, null);
    }

    private JsonObject saveAddress(JsonObject c, Map<String, String> p) {
        String id = p.get("addressId");
        JsonObject a = id == null || id.isEmpty() ? null : owned("addresses", id, s(c, "id"));
        if (id != null && !id.isEmpty() && a == null) return fail("Address not found.");
        String refused = missing(p, "firstname", "lastname", "address_1", "city");
        if (refused != null) return fail(refused);
        if (a == null) {
            a = obj("id", String.valueOf(nextId++), "customerId", s(c, "id"), "country", "United Kingdom", "zone", "");
            db.getAsJsonArray("addresses").add(a);
            if (s(c, "defaultAddressId") == null) c.addProperty("defaultAddressId", s(a, "id"));
        }
        String[][] fields = {{"firstname", "firstname"}, {"lastname", "lastname"}, {"email", "email"}, {"telephone", "telephone"},
                {"fax", "fax"}, {"company", "company"}, {"address_1", "address1"}, {"address_2", "address2"}, {"city", "city"},
                {"postcode", "postcode"}};
        for (String[] f : fields) a.addProperty(f[1], p.getOrDefault(f[0], "").trim());
        version++;
        return addressInfo(a, "Your address has been saved.");
    }

    private static JsonObject addressInfo(JsonObject a, String message) {
        JsonObject info = obj("addressId", s(a, "id"), "error", 0, "message", message);
        for (String k : new String[]{"firstname", "lastname", "email", "telephone", "fax", "company", "address1", "address2", "city", "postcode"})
            info.addProperty(k, s(a, k) == null ? "" : s(a, k));
        return info;
    }

    private static String addressText(JsonObject a) {
        StringBuilder b = new StringBuilder(s(a, "firstname") + " " + s(a, "lastname"));
        for (String k : new String[]{"company", "address1", "address2", "city", "postcode", "zone", "country"})
            if (s(a, k) != null && !s(a, k).isEmpty()) b.append(", ").append(s(a, k));
        return b.toString();
    }

    // ---- helpers ----

    private JsonObject homeProduct(JsonObject pr, JsonObject c) {
        return obj("productId", s(pr, "id"), "name", s(pr, "name"), "image", image(s(pr, "image")), "price", money(num(pr, "price")),
                "special", pr.has("special") ? money(num(pr, "special")) : null, "rating", num(pr, "rating").intValue(),
                "isWishlisted", wishlisted(c, s(pr, "id")));
    }

    private static boolean wishlisted(JsonObject c, String productId) {
        if (c != null) for (JsonElement e : c.getAsJsonArray("wishlist")) if (s(e.getAsJsonObject(), "productId").equals(productId)) return true;
        return false;
    }

    private static int count(Cart cart) {
        int n = 0;
        for (int q : cart.items.values()) n += q;
        return n;
    }

    private static double effective(JsonObject pr) { return num(pr, pr.has("special") ? "special" : "price"); }

    private String price(JsonObject pr) { return money(effective(pr)); }

    private String money(double v) { return (v < 0 ? "-" : "") + s(db, "currency") + String.format(Locale.US, "%.2f", Math.abs(v)); }

    private String image(String name) { return name == null ? null : base() + "/image/" + name + ".png"; }

    private static String today() { return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()); }

    private static int parse(String v, int dflt) {
        try { return v == null || v.isEmpty() ? dflt : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    /** The page'th slice (1-based) of limit rows; a missing or bad page is 1, a missing limit is 10. */
    private static <T> List<T> page(List<T> all, String page, String limit) {
        int l = Math.max(1, parse(limit, 10)), from = (Math.max(1, parse(page, 1)) - 1) * l;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + l));
    }

    /** Rows of a table whose key equals the value (every row when key is null). */
    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || (value != null && value.equals(s(o, key)))) rows.add(o);
        }
        return rows;
    }

    private JsonObject find(String table, String id) {
        List<JsonObject> rows = where(table, "id", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject owned(String table, String id, String customerId) {
        JsonObject o = find(table, id);
        return o != null && customerId.equals(s(o, "customerId")) ? o : null;
    }

    private void remove(String table, JsonObject row) {
        JsonArray rows = db.getAsJsonArray(table);
        for (int i = 0; i < rows.size(); i++) if (rows.get(i) == row) { rows.remove(i); return; }
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    private static Double num(JsonObject o, String k) { return o == null || !o.has(k) ? 0.0 : o.get(k).getAsDouble(); }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement ? (JsonElement) i : GSON.toJsonTree(i));
        return a;
    }

    /** A successful answer: error 0, status 0, plus the given fields. */
    private static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("error", 0);
        o.addProperty("status", 0);
        return o;
    }

    /** A refused request: error 1, status 1 and the reason. */
    private static JsonObject fail(String message) { return obj("error", 1, "status", 1, "message", message); }

    /** An answer with nothing to list (not an error): only the message. */
    private static JsonObject nothingListed(String message) { return obj("error", 0, "status", 0, "message", message); }
}
