/*
 * A stand-in for the farm kiosk app's REST server (/api/v1/...), for tests and tries. The real server
 * cannot be had, so this one answers the app's WebService calls from an in-memory store: it keeps
 * accounts and checks their credentials, stores what is posted and lists it back, and applies the
 * order actions the app asks for. Nothing is canned except the reference data and label texts in
 * seed.json. It knows no business rules beyond what the app's replies need.
 *
 * Every reply is HTTP 200 with JSON: {"status":"SUCCESS"|"FAILURE","message":...}; lists add
 * "count" and "records" (offset/limit query and the searchTerm header apply); details are flat.
 * The caller is known by the "Authorization: Token <auth_token>" header the app sends.
 * Profile pictures posted as base64 "image" are served back at GET /media/<name> (the image_url).
 *
 * In-process:  Main server = Main.start(0, keystorePath, password); server.getPort(); server.stop();
 *              server.markPaid(slug) marks a pending payment (or all of an order's) as paid.
 * Standalone:  java -cp gson.jar:classes -Dstub.keystore=ks.p12 -Dstub.keystore.password=pw \
 *                  org.fenvomex.farmkiosk.stub.Main <port> [keystore] [password]
 * Seed data is read from -Dstub.seed=<file>, else the classpath resource /seed.json, else
 * stubs/server/seed.json under the working directory. One-time codes and the passwords of accounts
 * that others create are written to stdout.
 */
package org.fenvomex.farmkiosk.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Main {

    /** Answered as {"status":"FAILURE","message":...}. */
    static final class Fail extends RuntimeException {
        Fail(String message) { super(message, null, false, false); }
    }

    /** One call: path groups, JSON body, caller (null when anonymous) and list parameters. */
    static final class Req {
        String[] g;
        JsonObject body, me;
        String search;
        int offset, limit;
    }

    interface Handler { JsonObject handle(Req r); }

    /** Turns a posted form into a record's stored fields (also used for updates). */
    interface Writer { void write(JsonObject rec, Req r); }

    record Route(String method, Pattern path, boolean signedIn, Handler handler) {}

    static final Gson GSON = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    // the app's date pickers write month/day/year without leading zeros
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("M/d/uuuu");

    // Collections of the store. Records keep reply fields as they are sent, internal ones start with "_".
    static final String USER = "user", SEASON = "farmer/season", FPROD = "farmer/product", BPROD = "buyer/product",
            DSERV = "vetdoctor/vetservice", DDIS = "vetdoctor/disease", GROUP = "farmergroup",
            MEMBER = "farmergroup/member", EQUIP = "equipmentprovider/equipment", LAND = "land",
            AGFARMER = "aggregator/farmer", PRODUCE = "aggregator/farmer/produce", COLLECT = "buyer/order/buyerproduce",
            PAY = "payment";
    static final List<String> PAYABLE = List.of("farmer/order", "buyer/order", "equipment/order", "land/order",
            "vetservice/order", PRODUCE);

    /** Role word in paths → the RQUser flag it sets. */
    static final Map<String, String> ROLES = Map.of("farmer", "farmer_registered", "buyer", "buyer_registered",
            "aggregator", "agro_processor_registered", "agronomist", "agronomy_registered",
            "vetdoctor", "vet_doctor_registered", "equipmentprovider", "equipment_provider_registered",
            "extensionworker", "extension_work");
    /** List word in paths → role word. */
    static final Map<String, String> PLURALS = Map.of("farmers", "farmer", "buyers", "buyer",
            "agroprocessors", "aggregator", "agronomists", "agronomist", "vetdoctors", "vetdoctor",
            "equipmentproviders", "equipmentprovider", "extensionworkers", "extensionworker");
    static final String ROLE = "(farmer|buyer|aggregator|agronomist|vetdoctor|equipmentprovider|extensionworker)";
    static final String ORDER = "(farmer|buyer|equipment|land|vetservice)";

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, Writer> writers = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpsServer server;
    private int nextId = 1;

    public static Main start(int port, String keystorePath, String password) throws Exception {
        return new Main(port, keystorePath, password);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String keystore = args.length > 1 ? args[1] : System.getProperty("stub.keystore");
        String password = args.length > 2 ? args[2] : System.getProperty("stub.keystore.password", "changeit");
        if (keystore == null) {
            System.err.println("usage: Main <port> <keystore> [password]  (or -Dstub.keystore=...)");
            System.exit(2);
        }
        Main m = start(port, keystore, password);
        System.out.println("[stub] listening on https://127.0.0.1:" + m.getPort() + "/api/v1/");
    }

    public int getPort() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** For tests only: marks the pending payment with this slug, or every pending payment of the order with this slug, as paid. */
    public synchronized boolean markPaid(String slug) {
        int n = 0;
        for (JsonObject t : all(PAY))
            if ("PENDING".equals(str(t, "transaction_status")) && (slug.equals(str(t, "slug")) || slug.equals(str(t, "order_slug")))) {
                t.addProperty("transaction_status", "SUCCESSFUL");
                n++;
            }
        return n > 0;
    }

    private Main(int port, String keystorePath, String password) throws Exception {
        seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (JsonElement c : seed.getAsJsonArray("farm_products")) {
            JsonObject p = c.getAsJsonObject(), cat = ref("farm_product_categories", num(p, "category_ref"));
            if (cat != null) p.addProperty("category_name", str(cat, "name"));
        }
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            JsonObject f = a.getAsJsonObject(), u = newUser(f, null);
            u.addProperty("username", str(f, "username"));
            u.addProperty("account_status", str(f, "account_status"));
            u.addProperty("_password", str(f, "password"));
            if (f.has("permissions")) u.add("_permissions", f.get("permissions"));
        }
        writers();
        routes();

        char[] pw = password.toCharArray();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(KeyStore.getInstance(new File(keystorePath), pw), pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::exchange);
        server.createContext("/media/", this::picture);
        server.setExecutor(pool);
        server.start();
    }

    private static String readSeed() throws IOException {
        String file = System.getProperty("stub.seed");
        if (file != null) return Files.readString(Path.of(file));
        try (InputStream in = Main.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/server/seed.json"));
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject reply;
        try (InputStream in = ex.getRequestBody()) {
            reply = answer(ex.getRequestMethod(), ex.getRequestURI(), ex.getRequestHeaders(),
                    new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Fail f) {
            reply = fail(f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail("Server error: " + e.getMessage());
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** GET /media/<name>: a picture posted as "image" with a profile, served at the image_url it was given. */
    private void picture(HttpExchange ex) throws IOException {
        byte[] b;
        synchronized (this) {
            b = pictures.get(ex.getRequestURI().getPath().substring(7));
        }
        if (b == null) ex.sendResponseHeaders(404, -1);
        else {
            ex.getResponseHeaders().set("Content-Type", "image/jpeg"); // the app posts its pictures as JPEG
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(b);
            }
        }
        ex.close();
    }

    private synchronized JsonObject answer(String method, URI uri, Headers headers, String text) {
        String path = uri.getRawPath();
        if (!path.startsWith("/api/v1/")) throw new Fail("Unknown address " + path);
        path = path.substring(8).replaceAll("/+$", "");
        Req r = new Req();
        JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
        r.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        r.me = caller(headers.getFirst("Authorization"));
        r.search = headers.getFirst("searchTerm");
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null)
            for (String kv : uri.getRawQuery().split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(kv.substring(0, i), decode(kv.substring(i + 1)));
            }
        r.offset = Math.max(0, toInt(query.get("offset"), 0));
        r.limit = Math.max(0, toInt(query.get("limit"), Integer.MAX_VALUE));
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(method) || !m.matches()) continue;
            if (route.signedIn() && r.me == null) throw new Fail("Please sign in again");
            r.g = new String[m.groupCount() + 1];
            for (int i = 0; i <= m.groupCount(); i++) r.g[i] = m.group(i) == null ? null : decode(m.group(i));
            return route.handler().handle(r);
        }
        throw new Fail("Unknown endpoint " + method + " /api/v1/" + path + "/");
    }

    private JsonObject caller(String authorization) {
        if (authorization == null || !authorization.startsWith("Token ")) return null;
        String token = authorization.substring(6).trim();
        for (JsonObject u : all(USER))
            if (token.equals(str(u, "_token"))) return u;
        return null;
    }

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, Pattern.compile(pattern.replace("{s}", "([^/]+)")), true, h));
    }

    private void open(String method, String pattern, Handler h) {
        routes.add(new Route(method, Pattern.compile(pattern), false, h));
    }

    // ---------------------------------------------------------------- routing table

    private void routes() {
        // accounts and sessions
        open("GET", "languages", r -> with(ok(), "languages", seed.get("languages")));
        open("POST", "login", r -> {
            JsonObject u = findUser(str(r.body, "username"));
            if (u == null || !Objects.equals(str(r.body, "password"), str(u, "_password")))
                throw new Fail("Wrong username or password");
            if (!u.has("_token")) u.addProperty("_token", hex(20));
            return session(u);
        });
        open("POST", "logout", r -> {
            JsonObject u = r.me != null ? r.me : findUser(str(r.body, "username"));
            if (u != null && (r.me != null || Objects.equals(str(r.body, "password"), str(u, "_password")))) u.remove("_token");
            return ok();
        });
        open("POST", "signup", r -> {
            String password = str(r.body, "password");
            if (blank(password)) throw new Fail("A password is required");
            JsonObject u = newUser(r.body, null);
            u.addProperty("_password", password);
            u.addProperty("account_status", "INCOMPLETE");
            u.addProperty("next_page", 1);
            JsonObject o = merge(ok(), userView(u));
            o.addProperty("password", password);
            return o;
        });
        on("POST", "account/update/profile", r -> {
            profile(r.me, r.body);
            return session(r.me);
        });
        on("POST", "account/update/password", r -> {
            r.me.addProperty("_password", newPassword(r.body));
            return ok();
        });
        on("POST", "account/setupwizard", r -> wizard(r.me, r.body));
        open("POST", "account/password/reset", r -> {
            JsonObject u = needUser(str(r.body, "account_identifier"));
            String otp = String.format("%06d", random.nextInt(1_000_000));
            u.addProperty("_otp", otp);
            System.out.println("[stub] one-time code for " + str(u, "username") + ": " + otp);
            return ok();
        });
        open("POST", "account/password/confirm", r -> {
            JsonObject u = needUser(str(r.body, "account_identifier"));
            if (!u.has("_otp") || !str(u, "_otp").equals(str(r.body, "otp_password")))
                throw new Fail("The one-time code is wrong");
            u.addProperty("_password", newPassword(r.body));
            u.remove("_otp");
            return ok();
        });
        on("GET", "account/users", r -> list(r, views(USER, u -> true)));

        // role accounts
        on("POST", ROLE + "/register/existing", r -> {
            needUser(str(r.body, "slug")).addProperty(ROLES.get(r.g[1]), true);
            return ok();
        });
        on("POST", "(?:extensionworker/)?" + ROLE + "/register", r -> {
            JsonObject u = account(r, false);
            u.addProperty(ROLES.get(r.g[1]), true);
            return saved(u);
        });
        on("PUT", ROLE + "/{s}/unregister", r -> {
            needUser(r.g[2]).addProperty(ROLES.get(r.g[1]), false);
            return ok();
        });
        on("PUT", "extensionworker/" + ROLE + "/{s}/update", r -> {
            profile(needUser(r.g[2]), r.body);
            return ok();
        });
        on("GET", "(farmers|buyers|agroprocessors|agronomists|vetdoctors|equipmentproviders|extensionworkers)",
                r -> list(r, views(USER, u -> bool(u, ROLES.get(PLURALS.get(r.g[1]))))));
        on("GET", "extensionworker/(farmers|buyers|agroprocessors|agronomists|vetdoctors|equipmentproviders)",
                r -> list(r, views(USER, u -> bool(u, ROLES.get(PLURALS.get(r.g[1]))) && owns(r.me, u))));
        on("POST", "aggregator/subaccount/register", r -> saved(account(r, true)));
        on("GET", "aggregator/subaccounts", r -> list(r, views(USER, u -> bool(u, "is_sub_account") && owns(r.me, u))));
        on("GET", "aggregator/subaccount/{s}/details", r -> merge(ok(), userView(needUser(r.g[1]))));
        on("PUT", "aggregator/subaccount/{s}/update", r -> {
            JsonObject u = needUser(r.g[1]);
            profile(u, r.body);
            if (r.body.has("permissions")) u.addProperty("aggregator_user_permissions", ids(r.body, "permissions"));
            return ok();
        });
        on("PUT", "aggregator/subaccount/{s}/remove", r -> {
            all(USER).remove(needUser(r.g[1]));
            return ok();
        });

        // products, services and diseases picked from the reference lists
        links("farmer/product", FPROD, "farmer_products", "farmer_items");
        links("buyer/product", BPROD, "buyer_products", "items_bought");
        links("vetdoctor/vetservice", DSERV, "vet_services", "vet_services_offered");
        links("vetdoctor/disease", DDIS, "diseases", "diseases_attended_to");
        on("GET", "farmer/products", r -> list(r, views(FPROD, mine(r))));
        on("GET", "farmer/user/order/farmerproducts", r -> list(r, views(FPROD, mine(r))));
        on("GET", "buyer/products", r -> list(r, views(BPROD, mine(r))));
        on("GET", "buyer/user/order/buyerproducts", r -> list(r, views(BPROD, mine(r))));
        on("GET", "vetdoctor/vetservices", r -> list(r, views(DSERV, mine(r))));
        on("GET", "vetdoctor/diseases", r -> list(r, views(DDIS, mine(r))));
        on("GET", "vetservice/user/order/vetservices", r -> list(r, seedList("vet_services")));

        // seasons, groups, equipment and land
        on("POST", "farmer/season/register", register(SEASON));
        on("PUT", "farmer/season/{s}/update", update(SEASON));
        on("GET", "farmer/seasons", r -> list(r, views(SEASON, mine(r))));
        on("POST", "(?:farmer|extensionworker)/farmergroup/register", register(GROUP));
        on("PUT", "(?:farmer|extensionworker)/farmergroup/{s}/update", update(GROUP));
        on("GET", "(?:farmer|extensionworker)/farmergroup/{s}/details", r -> groupDetails(need(GROUP, r.g[1])));
        on("GET", "extensionworker/farmergroups", r -> list(r, views(GROUP, mine(r))));
        on("GET", "farmer/farmergroups", r -> list(r, views(GROUP, g -> owns(r.me, g) || all(MEMBER).stream()
                .anyMatch(m -> bool(m, "active") && num(m, "_group") == num(g, "id") && num(m, "_user") == num(r.me, "id")))));
        on("GET", "farmer/admin/farmergroups", r -> list(r, views(GROUP, x -> true)));
        on("PUT", "farmer/farmergroup/member/register/{s}", register(MEMBER));
        on("POST", "extensionworker/farmergroup/member/register", register(MEMBER));
        on("PUT", "(?:farmer|extensionworker)/farmergroup/member/{s}/update", update(MEMBER));
        on("PUT", "(?:farmer|extensionworker)/farmergroup/member/{s}/remove", r -> {
            JsonObject m = need(MEMBER, r.g[1]);
            JsonObject reason = ref("exit_reasons", num(r.body, "group_exit_reason"));
            m.addProperty("active", false);
            if (reason != null) {
                m.addProperty("group_exit_reason_id", num(reason, "id"));
                m.addProperty("group_exit_reason_name", str(reason, "name"));
            }
            m.addProperty("given_exit_reason", str(r.body, "group_member_reasons"));
            return ok();
        });
        on("POST", "equipmentprovider/equipment/register", register(EQUIP));
        on("PUT", "equipmentprovider/equipment/{s}/update", update(EQUIP));
        on("GET", "equipmentprovider/equipment/{s}/details", r -> merge(ok(), view(EQUIP, need(EQUIP, r.g[1]))));
        on("GET", "equipmentprovider/equipments", r -> list(r, views(EQUIP, mine(r))));
        on("GET", "equipment/user/order/equipments", r -> list(r, views(EQUIP, x -> true)));
        on("POST", "land/register", register(LAND));
        on("PUT", "land/{s}/update", update(LAND));
        on("GET", "land/registeredland", r -> list(r, views(LAND, mine(r))));
        on("GET", "land/myrentalland", r -> list(r, views(LAND, l -> all("land/order").stream().anyMatch(o -> owns(r.me, o)
                && num(o, "_item") == num(l, "id") && List.of("ACCEPTED", "IN_PROGRESS", "COMPLETED").contains(str(o, "order_status"))))));
        on("GET", "land/(?:user/order/availableland|admin/rentalland)", r -> list(r, views(LAND, x -> true)));

        // aggregators: their farmers and the produce collected from them
        on("POST", "aggregator/farmer/add", r -> {
            JsonObject farmer = needUser(str(r.body, "slug"));
            if (all(AGFARMER).stream().anyMatch(l -> owns(r.me, l) && num(l, "_user") == num(farmer, "id")))
                throw new Fail("This farmer is already registered with you");
            JsonObject link = new JsonObject();
            link.addProperty("_user", num(farmer, "id"));
            return saved(add(AGFARMER, link, r.me));
        });
        on("PUT", "aggregator/farmer/remove", r -> {
            JsonObject farmer = needUser(str(r.body, "slug"));
            if (!all(AGFARMER).removeIf(l -> owns(r.me, l) && num(l, "_user") == num(farmer, "id")))
                throw new Fail("This farmer is not registered with you");
            return ok();
        });
        on("GET", "aggregator/farmers", r -> list(r, views(AGFARMER, mine(r))));
        on("GET", "aggregator/farmer/{s}/details", r -> aggregatorFarmerDetails(need(AGFARMER, r.g[1])));
        on("POST", "aggregator/farmer/produce/register", register(PRODUCE));
        on("PUT", "aggregator/farmer/produce/{s}/update", update(PRODUCE));
        on("GET", "aggregator/farmer/produce/{s}/details", r -> orderDetails(PRODUCE, need(PRODUCE, r.g[1])));
        on("GET", "aggregator/farmer/produces", r -> list(r, views(PRODUCE, mine(r))));
        on("GET", "aggregator/farmer/produces/payments", r -> list(r, views(PAY,
                t -> PRODUCE.equals(str(t, "_order_coll")) && owns(r.me, order(t)))));

        // orders
        on("POST", "buyer/order/buyerproduce/register", register(COLLECT));
        on("PUT", "buyer/order/buyerproduce/{s}/update", update(COLLECT));
        on("POST", ORDER + "/order/register", r -> {
            String coll = r.g[1] + "/order";
            JsonObject rec = new JsonObject();
            writers.get(coll).write(rec, r);
            rec.addProperty("order_status", "PENDING");
            add(coll, rec, r.me);
            number(rec);
            invoice(coll, rec);
            return saved(rec);
        });
        on("PUT", ORDER + "/order/{s}/update", r -> {
            JsonObject rec = need(r.g[1] + "/order", r.g[2]);
            writers.get(r.g[1] + "/order").write(rec, r);
            invoice(r.g[1] + "/order", rec);
            return ok();
        });
        on("PUT", ORDER + "/order/{s}/(accept|cancel|reject|complete)", r -> {
            JsonObject rec = need(r.g[1] + "/order", r.g[2]);
            String by = Map.of("accept", "approved", "cancel", "cancelled", "reject", "rejected", "complete", "completed").get(r.g[3]);
            rec.addProperty("order_status", Map.of("accept", "ACCEPTED", "cancel", "CANCELLED", "reject", "REJECTED",
                    "complete", "COMPLETED").get(r.g[3]));
            rec.addProperty("_" + by + "_by", num(r.me, "id"));
            rec.addProperty(by + "_on", now());
            return ok();
        });
        on("GET", ORDER + "/(user|owner|admin)/orders", r -> list(r, views(r.g[1] + "/order", o -> inScope(r, o))));
        on("GET", ORDER + "/(?:user|owner|admin)/order/{s}/details", r -> orderDetails(r.g[1] + "/order", need(r.g[1] + "/order", r.g[2])));

        // payments: every order carries a pending payment for what is still due (the app pays through
        // it); a collect records the phone number on it, and only a test marks it paid (markPaid)
        on("POST", "payment/push/initiate/confirm", r -> { throw new Fail("Payments are confirmed by the test harness only"); });
        on("POST", "payment/(?:collect|push/initiate)", r -> {
            String slug = str(r.body, "slug");
            JsonObject t = find(PAY, slug);
            if (t != null) invoice(str(t, "_order_coll"), order(t));
            for (int i = 0; t == null && i < PAYABLE.size(); i++) {
                JsonObject o = find(PAYABLE.get(i), slug);
                if (o != null && (t = invoice(PAYABLE.get(i), o)) == null) throw new Fail("Nothing is left to pay on this order");
            }
            if (t == null) throw new Fail("No payment or order matches " + slug);
            if (!"PENDING".equals(str(t, "transaction_status"))) throw new Fail("This payment is already " + str(t, "transaction_status"));
            t.addProperty("contact_number", str(r.body, "phone_number"));
            t.addProperty("phone_number", str(r.body, "phone_number"));
            t.addProperty("transaction_date", now());
            return saved(t);
        });
    }

    /** Keeps one pending payment on an order for the amount still due; returns it (null when nothing is due). */
    private JsonObject invoice(String coll, JsonObject order) {
        if (order == null) return null;
        double due = total(order) - paid(order);
        JsonObject t = all(PAY).stream().filter(x -> "PENDING".equals(str(x, "transaction_status"))
                && coll.equals(str(x, "_order_coll")) && num(x, "_order") == num(order, "id")).findFirst().orElse(null);
        if (due <= 0) {
            all(PAY).remove(t);
            return null;
        }
        if (t == null) {
            t = new JsonObject();
            t.addProperty("_order_coll", coll);
            t.addProperty("_order", num(order, "id"));
            t.addProperty("transaction_status", "PENDING");
            t.addProperty("transaction_type", coll.equals("buyer/order") ? "BUYER_PURCHASE_PAYMENT"
                    : coll.equals("farmer/order") || coll.equals(PRODUCE) ? "FARMER_PRODUCE_PAYMENT" : "RECEIVED_PAYMENT");
            t.addProperty("order_slug", str(order, "slug"));
            add(PAY, t, owner(order));
            t.addProperty("transaction_id", "TX-" + String.format("%06d", num(t, "id")));
            t.addProperty("transaction_date", str(t, "created_on"));
            t.addProperty("narrative", "Payment for " + Objects.toString(str(order, "order_number"), str(order, "slug")));
        }
        t.addProperty("amount", due);
        return t;
    }

    private static JsonObject number(JsonObject order) {
        order.addProperty("order_number", "ORD-" + String.format("%05d", num(order, "id")));
        return order;
    }

    /** Register and remove routes of a list of picks from a reference list; replies carry the ids string. */
    private void links(String path, String coll, String field, String itemsKey) {
        on("POST", path + "/register", r -> {
            for (int id : intList(r.body, field)) link(coll, id, r.me);
            return with(ok(), itemsKey, new JsonPrimitive(items(coll, r.me)));
        });
        on("PUT", path + "/{s}/remove", r -> {
            all(coll).remove(need(coll, r.g[1]));
            return with(ok(), itemsKey, new JsonPrimitive(items(coll, r.me)));
        });
    }

    private Handler register(String coll) {
        return r -> {
            JsonObject rec = new JsonObject();
            writers.get(coll).write(rec, r);
            add(coll, rec, r.me);
            if (coll.equals(PRODUCE)) invoice(coll, number(rec));
            return saved(rec);
        };
    }

    private Handler update(String coll) {
        return r -> {
            JsonObject rec = need(coll, r.g[1]);
            writers.get(coll).write(rec, r);
            if (coll.equals(PRODUCE)) invoice(coll, rec);
            return ok();
        };
    }

    // ---------------------------------------------------------------- form → record

    private void writers() {
        writers.put(SEASON, (rec, r) -> {
            JsonObject product = needRef("farm_products", num(r.body, "farm_product"), "Farm product");
            int land = num(r.body, "land");
            if (land != 0) need(LAND, String.valueOf(land));
            rec.addProperty("_product", num(product, "id"));
            rec.addProperty("_land", land);
            copy(r.body, rec, "season_start_date", "land_size");
            rec.add("quantity_grown", numOf(r.body, "qty_grown"));
            rec.add("expected_harvest_quantity", numOf(r.body, "qty_expected"));
            rec.addProperty("season_item_status", "PENDING");
            rec.addProperty("season_end_date", endDate(str(rec, "season_start_date"), num(product, "period"), str(product, "period_unit")));
        });
        writers.put(GROUP, (rec, r) -> {
            copy(r.body, rec, "name", "direction_to_location");
            rec.addProperty("_district", num(r.body, "district"));
        });
        writers.put(MEMBER, (rec, r) -> {
            JsonObject group = rec.has("_group") ? need(GROUP, str(rec, "_group"))
                    : r.g.length > 1 && r.g[1] != null ? need(GROUP, r.g[1]) : null;
            if (group == null) throw new Fail("Choose a farmer group first");
            JsonObject u = needUser(str(r.body, "group_member_identifier"));
            if (all(MEMBER).stream().anyMatch(m -> m != rec && num(m, "_group") == num(group, "id") && num(m, "_user") == num(u, "id")))
                throw new Fail("This account is already a member of the group");
            rec.addProperty("_group", num(group, "id"));
            rec.addProperty("_user", num(u, "id"));
            rec.addProperty("_responsibility", num(r.body, "member_responsibility"));
            rec.addProperty("permissions", ids(r.body, "permissions"));
            if (!rec.has("active")) rec.addProperty("active", true);
        });
        writers.put(EQUIP, (rec, r) -> {
            copy(r.body, rec, "serial_number", "rental_price", "availability_status", "equipment_location");
            rec.addProperty("equipment_ref", num(r.body, "equipment"));
            rec.addProperty("_district", num(r.body, "district"));
        });
        writers.put(LAND, (rec, r) -> {
            copy(r.body, rec, "land_size", "rental_price_per_month", "rental_price_per_year", "land_owner_name",
                    "owner_phone_number", "direction_to_land", "is_rented_land");
            rec.addProperty("_district", num(r.body, "district"));
        });
        writers.put(PRODUCE, (rec, r) -> {
            JsonObject farmer = needUser(str(r.body, "account_identifier"));
            JsonObject product = needRef("farm_products", num(r.body, "farm_product"), "Farm product");
            rec.addProperty("_user", num(farmer, "id"));
            rec.addProperty("_product", num(product, "id"));
            copy(r.body, rec, "quantity", "selling_price", "date_collected", "delivered_by_name", "delivered_by_contact");
            rec.addProperty("total_amount", dbl(r.body, "quantity") * dbl(r.body, "selling_price"));
            if (!rec.has("order_status")) rec.addProperty("order_status", "PENDING");
        });
        writers.put("farmer/order", (rec, r) -> {
            // an amended order names its product by the farm_product_ref it was sent
            if (!Objects.equals(str(r.body, "farmer_produce_id"), str(rec, "_product"))) {
                JsonObject link = need(FPROD, str(r.body, "farmer_produce_id"));
                rec.addProperty("_item", num(link, "id"));
                rec.addProperty("_product", num(link, "_ref"));
            }
            copy(r.body, rec, "quantity", "selling_price");
            rec.addProperty("total_amount", dbl(r.body, "quantity") * dbl(r.body, "selling_price"));
        });
        writers.put("buyer/order", (rec, r) -> {
            // an amended order names its product by the farm_product_ref it was sent
            if (!Objects.equals(str(r.body, "buyer_product_id"), str(rec, "_product"))) {
                JsonObject link = need(BPROD, str(r.body, "buyer_product_id"));
                rec.addProperty("_item", num(link, "id"));
                rec.addProperty("_product", num(link, "_ref"));
            }
            copy(r.body, rec, "quantity", "cost_per_unit", "date_needed");
            rec.addProperty("total_order_amount", dbl(r.body, "quantity") * dbl(r.body, "cost_per_unit"));
        });
        writers.put("equipment/order", (rec, r) -> {
            // an amended order may leave out the equipment: it keeps the one ordered
            JsonObject eq = rec.has("_item") && !r.body.has("rental_equipment_id") ? need(EQUIP, str(rec, "_item"))
                    : need(EQUIP, str(r.body, "rental_equipment_id"));
            rec.addProperty("_item", num(eq, "id"));
            copy(r.body, rec, "quantity", "date_needed");
            rec.addProperty("cost_per_unit", dbl(eq, "rental_price"));
            rec.addProperty("total_order_amount", dbl(r.body, "quantity") * dbl(eq, "rental_price"));
        });
        writers.put("land/order", (rec, r) -> {
            JsonObject land = need(LAND, str(r.body, "land_id"));
            String units = Objects.toString(str(r.body, "rental_period_units"), "").toUpperCase(Locale.ROOT);
            rec.addProperty("_item", num(land, "id"));
            copy(r.body, rec, "land_size", "rental_period", "rent_from_date");
            if (units.equals("YEARS") || units.equals("MONTHS")) rec.addProperty("rental_type", units);
            double price = dbl(land, units.equals("YEARS") ? "rental_price_per_year" : "rental_price_per_month");
            rec.addProperty("total_order_amount", dbl(r.body, "land_size") * num(r.body, "rental_period") * price);
            rec.addProperty("rent_to_date", endDate(str(rec, "rent_from_date"), num(rec, "rental_period"), str(rec, "rental_type")));
        });
        writers.put("vetservice/order", (rec, r) -> {
            JsonObject service = needRef("vet_services", str(r.body, "vet_service_id"), "Vet service");
            int n = (int) dbl(r.body, "number_of_items");
            rec.addProperty("_item", num(service, "id"));
            copy(r.body, rec, "date_needed", "description");
            rec.addProperty("quantity", n);
            rec.addProperty("total_order_amount", n * dbl(service, "vet_service_charge"));
        });
        writers.put(COLLECT, (rec, r) -> {
            if (!rec.has("_order")) rec.addProperty("_order", num(need("buyer/order", str(r.body, "purchase_order_id")), "id"));
            copy(r.body, rec, "quantity");
            rec.addProperty("transaction_date", str(r.body, "collected_on"));
            rec.addProperty("transaction_status", "SUCCESSFUL");
        });
    }

    // ---------------------------------------------------------------- record → reply

    private JsonObject view(String coll, JsonObject rec) {
        JsonObject o = pub(rec);
        switch (coll) {
            case USER:
                return userView(rec);
            case FPROD: case BPROD: {
                JsonObject p = ref("farm_products", num(rec, "_ref"));
                o.addProperty("product_ref", num(rec, "_ref"));
                copy(p, o, "name", "image_url", "period", "period_unit", "category_ref", "category_name");
                o.addProperty("product_description", str(p, "description"));
                return o;
            }
            case DSERV: case DDIS: {
                JsonObject p = ref(coll.equals(DSERV) ? "vet_services" : "diseases", num(rec, "_ref"));
                copy(p, o, "name", "image_url");
                o.addProperty(coll.equals(DSERV) ? "service_description" : "disease_description", str(p, "description"));
                return o;
            }
            case SEASON: {
                JsonObject p = ref("farm_products", num(rec, "_product")), land = find(LAND, str(rec, "_land"));
                o.add("user_account", userView(owner(rec)));
                product(o, p, "product_ref");
                o.addProperty("period", (int) dbl(p, "period"));
                unit(o, num(p, "units_ref"), "quantity_grown_units", "expected_harvest_units");
                unit(o, num(seed, "land_units_ref"), "land_units");
                if (land != null) {
                    o.addProperty("landRef", num(land, "id"));
                    o.addProperty("land_available_size", dbl(land, "land_size"));
                    o.addProperty("land_district", str(district(num(land, "_district")), "name"));
                }
                return o;
            }
            case GROUP: {
                List<JsonObject> members = all(MEMBER).stream().filter(m -> num(m, "_group") == num(rec, "id")).collect(Collectors.toList());
                district(o, num(rec, "_district"), "district_ref");
                o.addProperty("group_number", "FG-" + String.format("%05d", num(rec, "id")));
                o.addProperty("group_slug", str(rec, "slug"));
                o.addProperty("number_of_members", (int) members.stream().filter(m -> bool(m, "active")).count());
                o.addProperty("group_member_ids", "[" + members.stream().map(m -> String.valueOf(num(m, "_user"))).collect(Collectors.joining(", ")) + "]");
                return o;
            }
            case MEMBER: {
                JsonObject res = ref("responsibilities", num(rec, "_responsibility")), group = find(GROUP, str(rec, "_group"));
                JsonObject u = find(USER, str(rec, "_user"));
                o = merge(person(new JsonObject(), "", u, "image_url", "default_language"), o);
                copy(u, o, "username", "country_code", "zip_code", "number_index");
                if (group != null) o.add("farmer_group", view(GROUP, group));
                o.addProperty("responsibility_id", num(rec, "_responsibility"));
                if (res != null) o.addProperty("responsibility_name", str(res, "name"));
                return o;
            }
            case EQUIP:
                o.add("user_account", userView(owner(rec)));
                district(o, num(rec, "_district"), "district_ref");
                o.remove("district");
                o.addProperty("rental_currency_name", str(seed, "currency"));
                return o;
            case LAND:
                o.add("user_account", userView(owner(rec)));
                district(o, num(rec, "_district"), "district_id");
                o.remove("district");
                o.addProperty("available_size", dbl(rec, "land_size"));
                o.addProperty("land_type", bool(rec, "is_rented_land") ? "RENTED" : "OWNED");
                o.addProperty("land_status", "ACTIVE");
                unit(o, num(seed, "land_units_ref"), "land_units_of_measure", "rental_units_of_measure");
                o.addProperty("rental_currency_name", str(seed, "currency"));
                return o;
            case AGFARMER:
                return merge(person(new JsonObject(), "", find(USER, str(rec, "_user")), "image_url", "default_language"), o);
            case PRODUCE:
                o.add("user_account", userView(find(USER, str(rec, "_user"))));
                product(o, ref("farm_products", num(rec, "_product")), "farm_product_ref");
                o.addProperty("currency_name", str(seed, "currency"));
                return o;
            case COLLECT: {
                JsonObject order = find("buyer/order", str(rec, "_order"));
                JsonObject c = order == null ? new JsonObject() : view("buyer/order", order);
                merge(c, o);
                c.addProperty("amount", dbl(rec, "quantity") * dbl(c, "cost_per_unit"));
                return c;
            }
            case PAY: {
                JsonObject order = order(rec);
                JsonObject t = person(new JsonObject(), "", customer(str(rec, "_order_coll"), order), "image_url", "default_language");
                merge(t, o);
                t.addProperty("total_order_amount", total(order));
                t.addProperty("total_amount_paid", paid(order));
                copy(order, t, "order_status", "order_number");
                return t;
            }
            default:
                return orderView(coll, rec, o);
        }
    }

    /** Orders: the requester, who acted on it, the ordered item and what is paid. */
    private JsonObject orderView(String coll, JsonObject rec, JsonObject o) {
        if (coll.equals("farmer/order")) {
            o.add("user_account", userView(owner(rec)));
            product(o, ref("farm_products", num(rec, "_product")), "farm_product_ref");
            o.addProperty("currency_name", str(seed, "currency"));
            return o;
        }
        person(o, "", owner(rec), "profile_url", "default_language");
        for (String by : List.of("approved", "rejected", "cancelled", "completed"))
            if (rec.has("_" + by + "_by")) person(o, by + "_by_", find(USER, str(rec, "_" + by + "_by")), "profile_url", "language");
        double paid = paid(rec);
        o.addProperty("total_amount_paid", paid);
        if (coll.equals("equipment/order") || coll.equals("land/order")) o.addProperty("total_amount_remaining", total(rec) - paid);
        switch (coll) {
            case "buyer/order": {
                double collected = all(COLLECT).stream().filter(c -> num(c, "_order") == num(rec, "id")).mapToDouble(c -> dbl(c, "quantity")).sum();
                product(o, ref("farm_products", num(rec, "_product")), "farm_product_ref");
                o.addProperty("cost_price_currency_name", str(seed, "currency"));
                o.addProperty("total_qty_collected", collected);
                o.addProperty("total_qty_delivered", collected);
                o.addProperty("total_qty_remaining", dbl(rec, "quantity") - collected);
                break;
            }
            case "equipment/order": {
                JsonObject eq = find(EQUIP, str(rec, "_item"));
                o.addProperty("rental_equipment_ref", num(rec, "_item"));
                if (eq != null) copy(eq, o, "serial_number", "availability_status");
                o.addProperty("rental_currency_name", str(seed, "currency"));
                o.addProperty("cost_price_currency_name", str(seed, "currency"));
                break;
            }
            case "land/order": {
                JsonObject land = find(LAND, str(rec, "_item"));
                if (land != null) {
                    JsonObject l = view(LAND, land);
                    for (Map.Entry<String, JsonElement> e : l.entrySet())
                        if (!e.getKey().equals("district_id") && !e.getKey().equals("district_name") && !e.getKey().equals("id")
                                && !e.getKey().equals("created_on"))
                            o.add("link_" + e.getKey(), e.getValue());
                    o.add("link_district", district(num(land, "_district")));
                }
                unit(o, num(seed, "land_units_ref"), "land_units");
                o.addProperty("rental_currency_name", str(seed, "currency"));
                o.addProperty("completed_payment", total(rec) > 0 && paid >= total(rec));
                break;
            }
            case "vetservice/order": {
                JsonObject s = ref("vet_services", num(rec, "_item"));
                o.addProperty("vet_service_ref", num(rec, "_item"));
                o.addProperty("vet_service_name", str(s, "name"));
                o.addProperty("vet_service_description", str(s, "description"));
                o.addProperty("image_url", str(s, "image_url"));
                if (rec.has("_approved_by")) person(o, "vet_doctor_", find(USER, str(rec, "_approved_by")), "profile_url", "language");
                break;
            }
        }
        return o;
    }

    private JsonObject orderDetails(String coll, JsonObject rec) {
        JsonObject o = merge(ok(), view(coll, rec));
        o.add("payment_transactions", array(views(PAY, t -> coll.equals(str(t, "_order_coll")) && num(t, "_order") == num(rec, "id"))));
        if (coll.equals("buyer/order"))
            o.add("purchase_order_collections", array(views(COLLECT, c -> num(c, "_order") == num(rec, "id"))));
        return o;
    }

    private JsonObject groupDetails(JsonObject group) {
        JsonObject o = merge(ok(), view(GROUP, group));
        o.add("group_members", array(views(MEMBER, m -> num(m, "_group") == num(group, "id"))));
        JsonArray permissions = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("group_member_permissions")) {
            JsonObject q = new JsonObject();
            copy(p.getAsJsonObject(), q, "id", "name");
            permissions.add(q);
        }
        o.add("permissions", permissions);
        o.add("group_responsibilities", seed.get("responsibilities"));
        o.add("group_exit_reasons", seed.get("exit_reasons"));
        return o;
    }

    private JsonObject aggregatorFarmerDetails(JsonObject link) {
        JsonObject o = merge(ok(), view(AGFARMER, link));
        List<JsonObject> produces = all(PRODUCE).stream()
                .filter(p -> num(p, "_owner") == num(link, "_owner") && num(p, "_user") == num(link, "_user")).collect(Collectors.toList());
        o.add("collected_farmer_produces", array(produces.stream().map(p -> view(PRODUCE, p)).collect(Collectors.toList())));
        Map<Integer, List<JsonObject>> byProduct = produces.stream().collect(Collectors.groupingBy(p -> num(p, "_product"), LinkedHashMap::new, Collectors.toList()));
        JsonArray overall = new JsonArray();
        byProduct.forEach((productId, list) -> {
            JsonObject s = new JsonObject();
            s.addProperty("id", productId);
            s.addProperty("slug", str(link, "slug") + "-" + productId);
            s.add("user_account", userView(find(USER, str(link, "_user"))));
            product(s, ref("farm_products", productId), "farm_product_ref");
            double amount = list.stream().mapToDouble(p -> dbl(p, "total_amount")).sum(), paid = list.stream().mapToDouble(this::paid).sum();
            s.addProperty("total_produce", list.stream().mapToDouble(p -> dbl(p, "quantity")).sum());
            s.addProperty("total_amount", amount);
            s.addProperty("total_paid", paid);
            s.addProperty("out_standing_amount", amount - paid);
            all(PAY).stream().filter(t -> PRODUCE.equals(str(t, "_order_coll")) && "SUCCESSFUL".equals(str(t, "transaction_status"))
                    && list.stream().anyMatch(p -> num(p, "id") == num(t, "_order"))).reduce((a, b) -> b).ifPresent(t -> {
                s.addProperty("last_paid_amount", dbl(t, "amount"));
                s.addProperty("last_paid_on", str(t, "transaction_date"));
            });
            s.addProperty("currency_name", str(seed, "currency"));
            overall.add(s);
        });
        o.add("overall_farmer_produces", overall);
        return o;
    }

    /** The product fields shared by seasons, produce and orders. */
    private void product(JsonObject o, JsonObject p, String refKey) {
        if (p == null) return;
        o.addProperty(refKey, num(p, "id"));
        unit(o, num(p, "units_ref"), "units", "lowest_units");
        o.addProperty("product_name", str(p, "name"));
        o.addProperty("product_description", str(p, "description"));
        copy(p, o, "image_url", "period", "period_unit", "category_ref", "category_name");
    }

    /** A unit of seed.json's list, under each name the reply type reads: <prefix>_ref and <prefix>_name. */
    private void unit(JsonObject o, int id, String... prefixes) {
        JsonObject u = ref("units", id);
        if (u != null)
            for (String prefix : prefixes) {
                o.addProperty(prefix + "_ref", id);
                o.addProperty(prefix + "_name", str(u, "name"));
            }
    }

    /** A person's fields, with a prefix and the image/language key names the reply type uses. */
    private static JsonObject person(JsonObject o, String prefix, JsonObject u, String imageKey, String languageKey) {
        if (u == null) return o;
        for (String k : List.of("first_name", "last_name", "email", "gender", "phone_number", "system_identifier",
                "account_status", "preferred_timezone"))
            if (u.has(k)) o.add(prefix + k, u.get(k));
        if (u.has("image_url")) o.add(prefix + imageKey, u.get("image_url"));
        if (u.has("default_language")) o.add(prefix + languageKey, u.get("default_language"));
        return o;
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject userView(JsonObject u) {
        if (u == null) return null;
        JsonObject o = pub(u);
        if (num(u, "_district") != 0) o.add("district", district(num(u, "_district")));
        o.addProperty("farmer_items", items(FPROD, u));
        o.addProperty("items_bought", items(BPROD, u));
        o.addProperty("vet_services_offered", items(DSERV, u));
        o.addProperty("diseases_attended_to", items(DDIS, u));
        o.addProperty("registered_equipments", "[" + all(EQUIP).stream().filter(e -> owns(u, e))
                .map(e -> str(e, "id")).collect(Collectors.joining(", ")) + "]");
        return o;
    }

    /** What login, the wizard and a profile update return: the app wipes its session and stores this. */
    private JsonObject session(JsonObject u) {
        JsonObject o = merge(ok(), userView(u));
        o.addProperty("auth_token", str(u, "_token"));
        o.add("context", seed.get("labels"));
        o.add("permissions", u.has("_permissions") ? u.get("_permissions") : new JsonObject());
        o.add("languages", seed.get("languages"));
        o.add("districts", seed.get("districts"));
        o.add("farm_products", seed.get("farm_products"));
        o.add("diseases", seed.get("diseases"));
        o.add("vet_services", seed.get("vet_services"));
        JsonArray permissions = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("aggregator_permissions")) {
            JsonObject q = new JsonObject();
            copy(p.getAsJsonObject(), q, "id", "name");
            permissions.add(q);
        }
        o.add("aggregator_permissions", permissions);
        return o;
    }

    private JsonObject newUser(JsonObject form, JsonObject creator) {
        JsonObject u = new JsonObject();
        profile(u, form);
        String phone = str(u, "phone_number");
        if (blank(phone)) throw new Fail("A phone number is required");
        add(USER, u, creator);
        u.addProperty("username", phone);
        u.addProperty("number_index", phone);
        u.addProperty("country_code", "UG");
        u.addProperty("zip_code", "256");
        u.addProperty("system_identifier", "FK" + String.format("%06d", num(u, "id")));
        u.addProperty("preferred_timezone", "Africa/Kampala");
        u.addProperty("account_status", "ACTIVE");
        u.addProperty("editable", true);
        if (!u.has("default_language")) u.addProperty("default_language", "ENGLISH");
        return u;
    }

    /** An account made by someone else: the server picks the password and logs it. */
    private JsonObject account(Req r, boolean subAccount) {
        JsonObject u = newUser(r.body, r.me);
        String password = hex(4);
        u.addProperty("_password", password);
        if (subAccount) {
            u.addProperty("is_sub_account", true);
            u.addProperty("agro_processor_registered", true);
            u.addProperty("aggregator_user_permissions", ids(r.body, "permissions"));
        }
        System.out.println("[stub] password for new account " + str(u, "username") + ": " + password);
        return u;
    }

    /** Applies the profile fields of a sign-up/account form; the phone number and email stay unique. */
    private void profile(JsonObject u, JsonObject f) {
        for (String k : List.of("first_name", "last_name", "email", "phone_number", "location")) {
            String v = str(f, k);
            if (v == null) continue;
            v = v.trim();
            if ((k.equals("phone_number") || k.equals("email")) && !v.isEmpty()) {
                JsonObject other = findUser(v);
                if (other != null && other != u) throw new Fail("Another account already uses " + v);
            }
            u.addProperty(k, v);
        }
        String language = str(f, "default_language") != null ? str(f, "default_language") : str(f, "language");
        if (!blank(language)) u.addProperty("default_language", language.trim().toUpperCase(Locale.ROOT));
        String gender = Objects.toString(str(f, "gender"), "").trim().toUpperCase(Locale.ROOT);
        if (gender.equals("MALE") || gender.equals("FEMALE")) u.addProperty("gender", gender);
        for (String k : List.of("longitude", "latitude", "accuracy", "altitude"))
            if (f.has(k) && f.get(k).isJsonPrimitive()) u.add(k, f.get(k));
        if (num(f, "district") != 0) u.addProperty("_district", num(needRef("districts", num(f, "district"), "District"), "id"));
        picture(u, f);
    }

    /** Keeps a posted base64 "image" and gives the account the image_url it is served at. */
    private void picture(JsonObject u, JsonObject f) {
        String image = str(f, "image");
        if (blank(image)) return;
        String name = hex(8);
        try {
            pictures.put(name, Base64.getMimeDecoder().decode(image));
        } catch (IllegalArgumentException e) {
            throw new Fail("The picture could not be read");
        }
        u.addProperty("image_url", "https://127.0.0.1:" + getPort() + "/media/" + name);
    }

    private JsonObject wizard(JsonObject u, JsonObject f) {
        Map<String, String> flags = Map.of("is_registered_company", "organization", "is_buyer", "buyer_registered",
                "is_farmer", "farmer_registered", "is_vet_doctor", "vet_doctor_registered", "is_agronomist", "agronomy_registered");
        flags.forEach((form, flag) -> { if (f.has(form)) u.addProperty(flag, bool(f, form)); });
        Map<String, String> lists = Map.of("farmer_products", FPROD, "buyer_products", BPROD, "vet_services", DSERV, "diseases", DDIS);
        lists.forEach((form, coll) -> {
            if (!f.has(form)) return;
            List<Integer> wanted = intList(f, form);
            all(coll).removeIf(l -> owns(u, l) && !wanted.contains(num(l, "_ref")));
            for (int id : wanted) link(coll, id, u);
        });
        if (num(f, "district") != 0) u.addProperty("_district", num(needRef("districts", num(f, "district"), "District"), "id"));
        picture(u, f);
        if ("INCOMPLETE".equals(str(u, "account_status"))) {
            if (num(u, "next_page") < 4) u.addProperty("next_page", Math.max(1, num(u, "next_page")) + 1);
            else {
                u.addProperty("account_status", "ACTIVE");
                u.addProperty("next_page", 0);
            }
        }
        return session(u);
    }

    private static String newPassword(JsonObject f) {
        String password = str(f, "password");
        if (blank(password)) throw new Fail("A password is required");
        if (!password.equals(str(f, "confirm_password"))) throw new Fail("The passwords do not match");
        return password;
    }

    /** An account by any identifier the app sends: id, slug, username, phone number, number index, email or system id. */
    private JsonObject findUser(String key) {
        if (blank(key)) return null;
        String k = key.trim();
        for (JsonObject u : all(USER))
            for (String f : List.of("id", "slug", "username", "phone_number", "number_index", "email", "system_identifier"))
                if (k.equalsIgnoreCase(Objects.toString(str(u, f), ""))) return u;
        return null;
    }

    private JsonObject needUser(String key) {
        JsonObject u = findUser(key);
        if (u == null) throw new Fail("No account matches " + key);
        return u;
    }

    // ---------------------------------------------------------------- store

    private List<JsonObject> all(String coll) {
        return db.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    private JsonObject add(String coll, JsonObject rec, JsonObject owner) {
        int id = nextId++;
        rec.addProperty("id", id);
        rec.addProperty("slug", coll.substring(coll.lastIndexOf('/') + 1) + "-" + id + "-" + hex(3));
        rec.addProperty("created_on", now());
        if (owner != null) rec.addProperty("_owner", num(owner, "id"));
        all(coll).add(rec);
        return rec;
    }

    private JsonObject find(String coll, String key) {
        if (key == null) return null;
        for (JsonObject rec : all(coll))
            if (key.equals(str(rec, "slug")) || key.equals(str(rec, "id"))) return rec;
        return null;
    }

    private JsonObject need(String coll, String key) {
        JsonObject rec = find(coll, key);
        if (rec == null) throw new Fail("No record matches " + key);
        return rec;
    }

    private void link(String coll, int id, JsonObject owner) {
        String list = Map.of(FPROD, "farm_products", BPROD, "farm_products", DSERV, "vet_services", DDIS, "diseases").get(coll);
        needRef(list, id, "Item " + id);
        if (all(coll).stream().anyMatch(l -> owns(owner, l) && num(l, "_ref") == id)) return;
        JsonObject rec = new JsonObject();
        rec.addProperty("_ref", id);
        add(coll, rec, owner);
    }

    /** The ids a user picked, as the "[3, 7]" string the app reads. */
    private String items(String coll, JsonObject u) {
        return "[" + all(coll).stream().filter(l -> owns(u, l)).map(l -> String.valueOf(num(l, "_ref")))
                .collect(Collectors.joining(", ")) + "]";
    }

    private JsonObject ref(String list, int id) {
        return ref(list, String.valueOf(id));
    }

    private JsonObject ref(String list, String key) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (key != null && (key.equals(str(o, "id")) || key.equals(str(o, "slug")))) return o;
        }
        return null;
    }

    private JsonObject needRef(String list, Object key, String what) {
        JsonObject o = ref(list, String.valueOf(key));
        if (o == null) throw new Fail(what + " not found");
        return o;
    }

    private JsonObject district(int id) {
        JsonObject d = ref("districts", id);
        return d == null ? null : d.deepCopy();
    }

    private void district(JsonObject o, int id, String refKey) {
        JsonObject d = district(id);
        if (d == null) return;
        o.add("district", d);
        o.addProperty(refKey, id);
        o.addProperty("district_name", str(d, "name"));
    }

    private JsonObject owner(JsonObject rec) {
        return find(USER, str(rec, "_owner"));
    }

    private static boolean owns(JsonObject u, JsonObject rec) {
        return u != null && rec != null && rec.has("_owner") && num(rec, "_owner") == num(u, "id");
    }

    private static Predicate<JsonObject> mine(Req r) {
        return rec -> owns(r.me, rec);
    }

    /** user = I ordered it; owner = it is for my equipment, land or a vet service I offer; admin = all. */
    private boolean inScope(Req r, JsonObject order) {
        String kind = r.g[1], scope = r.g[2];
        if (scope.equals("admin")) return true;
        if (scope.equals("user")) return owns(r.me, order);
        if (kind.equals("vetservice"))
            return all(DSERV).stream().anyMatch(l -> owns(r.me, l) && num(l, "_ref") == num(order, "_item"));
        return owns(r.me, find(kind.equals("equipment") ? EQUIP : kind.equals("land") ? LAND : kind.equals("buyer") ? BPROD : FPROD,
                str(order, "_item")));
    }

    private JsonObject order(JsonObject payment) {
        return find(str(payment, "_order_coll"), str(payment, "_order"));
    }

    private JsonObject customer(String coll, JsonObject order) {
        return order == null ? null : find(USER, str(order, PRODUCE.equals(coll) ? "_user" : "_owner"));
    }

    private static double total(JsonObject order) {
        return order == null ? 0 : order.has("total_order_amount") ? dbl(order, "total_order_amount") : dbl(order, "total_amount");
    }

    private double paid(JsonObject order) {
        if (order == null) return 0;
        return all(PAY).stream().filter(t -> "SUCCESSFUL".equals(str(t, "transaction_status")) && num(t, "_order") == num(order, "id"))
                .mapToDouble(t -> dbl(t, "amount")).sum();
    }

    private List<JsonObject> views(String coll, Predicate<JsonObject> filter) {
        return all(coll).stream().filter(filter).map(rec -> view(coll, rec)).collect(Collectors.toList());
    }

    private List<JsonObject> seedList(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) out.add(e.getAsJsonObject());
        return out;
    }

    /** The searchTerm header (case-insensitive, any text field), then records[offset, offset+limit). */
    private static JsonObject list(Req r, List<JsonObject> records) {
        if (!blank(r.search)) {
            String s = r.search.trim().toLowerCase(Locale.ROOT);
            records = records.stream().filter(o -> o.entrySet().stream().anyMatch(e -> e.getValue().isJsonPrimitive()
                    && e.getValue().getAsString().toLowerCase(Locale.ROOT).contains(s))).collect(Collectors.toList());
        }
        int from = Math.min(r.offset, records.size()), to = (int) Math.min((long) from + r.limit, records.size());
        JsonObject o = ok();
        o.addProperty("count", records.size());
        o.add("records", array(records.subList(from, to)));
        return o;
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject ok() { return with(fail("Successful"), "status", new JsonPrimitive("SUCCESS")); }

    /** A write's reply; the new record's slug rides along for tests (the app ignores it). */
    private static JsonObject saved(JsonObject rec) { return with(ok(), "slug", rec.get("slug")); }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAILURE");
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    /** Copies b's members into a (b wins). */
    private static JsonObject merge(JsonObject a, JsonObject b) {
        if (b != null) for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    /** The record without its internal ("_") fields. */
    private static JsonObject pub(JsonObject rec) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : rec.entrySet())
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        if (from == null) return;
        for (String k : keys)
            if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || !o.get(k).isJsonPrimitive() ? null : o.get(k).getAsString();
    }

    private static int num(JsonObject o, String k) { return (int) dbl(o, k); }

    private static double dbl(JsonObject o, String k) {
        try {
            return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonPrimitive numOf(JsonObject o, String k) { return new JsonPrimitive(dbl(o, k)); }

    private static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsBoolean();
    }

    private static List<Integer> intList(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsInt());
        return out;
    }

    private static String ids(JsonObject o, String k) { return intList(o, k).toString(); }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static int toInt(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static String now() { return LocalDateTime.now().format(TIME); }

    /** The start date plus the period in its unit (MONTHS, YEARS, WEEKS...); null when either can't be read. */
    private static String endDate(String start, int period, String unit) {
        try {
            return LocalDate.parse(start, DAY).plus(period, ChronoUnit.valueOf(unit)).format(DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
