/*
 * Stands in for the operator's backend that the app's API layer (de.tortanix.api and the endpoint
 * classes of each data/api package) talks to: the api/v2.0 + api/v3.0 REST service, the external
 * loyalty campaign service (api-ext/v1.0), the business client card service (bcc/v1) and the phone
 * verification service (verify/v2). Not the operator's code: a small working replacement that keeps
 * its state in memory and reads its content from stubs/backend/data.json.
 *
 * This file: the HTTP server on 127.0.0.1, routing, and the protocol checks of every call (API key,
 * signed Bearer header with the device secret, registered device, app version, RSA-encrypted
 * bodies, Profiling header), answering errors as the app maps them ({"code": CodeDto, "errors": []}).
 *
 * Start: java -cp <classes>:<gson.jar> backend.Backend [port]   (or -Dbackend.port=N; default 8099)
 * Tests: Backend b = Backend.start(0); ... b.url() ... b.close();
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Backend implements AutoCloseable {

    public static final int DEFAULT_PORT = 8099;

    /** The response codes of de.tortanix.api.dto.CodeDto, as sent on the wire. */
    static final class Code {
        static final String SUCCESS = "000000", VALIDATION_FAILED = "000001", ERROR = "000002",
                ALREADY_SUCCESS = "000010", INVALID_CODE = "000020", CODE_EXPIRED = "000021",
                CODE_ALREADY_USED = "000022", INVALID_OTP = "000023", NOT_FOUND = "000024",
                ALREADY_EXISTS = "000025", UPDATE_AVAILABLE = "000110", REGISTRATION_PENDING = "000201",
                USERNAME_EXISTS = "000202", EMAIL_EXISTS = "000203", MOBILE_EXISTS = "000204",
                INVALID_CREDENTIALS = "000210", TOO_MANY_DEVICES = "000211",
                SECURITY_ANSWER_REQUIRED = "000220", INVALID_SECURITY_ANSWER = "000221",
                INSUFFICIENT_PASSWORD_LENGTH = "000222", CONFIRMED_MOBILE_REQUIRED = "000224",
                CARD_NOT_FOUND = "000302", PIN_REQUIRED = "000304", INVALID_PIN = "000305",
                CARD_HOLDER_REQUIRED = "000306", AMOUNT_OVERFLOW = "000307", INSUFFICIENT_FUNDS = "000308",
                PAYMENT_METHOD_EXISTS = "000401", MAX_PAYMENT_METHODS = "000402", ADDRESS_UNKNOWN = "000404",
                HOUSE_NUMBER_UNKNOWN = "000405", BANK_ACCOUNT_NOT_PLAUSIBLE = "000406",
                INVALID_REFRESH_TOKEN = "999800", BAD_REQUEST = "999900", AUTHORIZATION_FAILED = "999901",
                ACCESS_TOKEN_EXPIRED = "999903", FORBIDDEN = "999904", RESET_REQUIRED = "999905",
                UPDATE_REQUIRED = "999906";
    }

    /** A refused call: HTTP status plus the body the app reads as ApiErrorResponseDto. */
    static final class ApiException extends RuntimeException {
        final int status;
        final String code;
        final JsonElement body;

        ApiException(int status, String code, String message) {
            this(status, code, message, null);
        }

        ApiException(int status, String code, String message, JsonElement body) {
            super(message);
            this.status = status;
            this.code = code;
            this.body = body;
        }
    }

    static ApiException fail(int status, String code, String message) {
        return new ApiException(status, code, message);
    }

    /** Who may call a route: no check, API key (no device yet), a registered app, a logged-in customer. */
    enum Access { OPEN, KEY, APP, USER }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    record Route(String method, Pattern pattern, Access access, boolean encrypted, Handler handler) {
    }

    /** A raw answer (public key as XML or PEM); JSON answers are returned as JsonElement. */
    record Raw(int status, String contentType, byte[] body) {
    }

    /** One call as the server saw it, kept with its Profiling header (session id and attempt reference). */
    public record Logged(String time, String method, String path, String profilingSession,
                         String profilingAttempt, String customerId, int status, String code) {
    }

    /** A message the backend "sent" (e-mail, SMS, call, letter) with the code it carries. */
    public record Message(String time, String channel, String to, String subject, String code) {
    }

    /** The request context handed to the handlers. */
    final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final byte[] body;
        String[] params = new String[0];
        String profilingSession;
        String profilingAttempt;
        Accounts.Device device;
        Accounts.Session session;
        JsonElement json = JsonNull.INSTANCE;

        Call(String method, String path, String rawQuery, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = i < 0 ? pair : pair.substring(0, i);
                    String v = i < 0 ? "" : pair.substring(i + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String param(int i) {
            return params[i];
        }

        JsonObject obj() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        Accounts.Customer customer() {
            if (session == null) throw fail(401, Code.AUTHORIZATION_FAILED, "An access token is required.");
            Accounts.Customer customer = accounts.customers.get(session.customerId);
            if (customer == null) throw fail(401, Code.RESET_REQUIRED, "The customer no longer exists.");
            return customer;
        }

        Accounts.Customer customerOrNull() {
            return session == null ? null : accounts.customers.get(session.customerId);
        }
    }

    // ---- state ----------------------------------------------------------------------------------

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    final JsonObject data;
    final KeyPair keyPair;
    final Accounts accounts;
    final Wallet wallet;
    final Content content;
    private final List<Route> routes = new ArrayList<>();
    private final List<Logged> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Message> outbox = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Long> nonces = new HashMap<>();
    private HttpServer server;

    Backend(JsonObject data) throws Exception {
        this.data = data;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        this.keyPair = generator.generateKeyPair();
        this.accounts = new Accounts(this);
        this.content = new Content(this);
        this.wallet = new Wallet(this);
        route("GET", "api/v2\\.0/public-key/(xml|pem)", Access.KEY, false, this::publicKey);
        accounts.routes();
        wallet.routes();
        content.routes();
    }

    void route(String method, String regex, Access access, boolean encrypted, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex), access, encrypted, handler));
    }

    // ---- start / stop ---------------------------------------------------------------------------

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port) with the shipped data file. */
    public static Backend start(int port) {
        try {
            String file = System.getProperty("backend.data");
            Path path = file != null ? Path.of(file) : findDataFile();
            JsonObject data = JsonParser.parseString(Files.readString(path)).getAsJsonObject();
            Backend backend = new Backend(data);
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            backend.server.createContext("/", backend::exchange);
            backend.server.setExecutor(Executors.newFixedThreadPool(8, r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            backend.server.start();
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException("Backend stand-in failed to start: " + e, e);
        }
    }

    private static Path findDataFile() {
        Path dir = Path.of("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/backend/data.json");
            if (Files.isRegularFile(candidate)) return candidate;
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/backend/data.json not found (set -Dbackend.data=...)");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for cfg_api_url: scheme, host and port, no trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The calls received so far, each with its Profiling header. */
    public List<Logged> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The messages sent so far (activation codes, OTPs, ...). */
    public List<Message> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    /** The code of the newest message sent to this address or number, or null. */
    public String lastCode(String to) {
        synchronized (outbox) {
            for (int i = outbox.size() - 1; i >= 0; i--) {
                if (outbox.get(i).to().equalsIgnoreCase(to)) return outbox.get(i).code();
            }
        }
        return null;
    }

    /** Creates an activated account that can log in at once. */
    public void createCustomer(String email, String password) {
        accounts.createActive(email, password);
    }

    /** Creates an account as sign-up leaves it: not active yet, its activation code mailed. */
    public void createPendingCustomer(String email, String password) {
        accounts.createPending(email, password);
    }

    /** Lets every code issued so far expire (activation, password, e-mail, mobile). */
    public void expireCodes() {
        accounts.expireCodes();
    }

    /** Gives the customer a security question (the first of the settings) with this answer. */
    public void setSecurityQuestion(String email, String answer) {
        accounts.setSecurityQuestion(email, answer);
    }

    /** Requires a security question and its answer at every sign-up from now on. */
    public void requireSecurityQuestion() {
        accounts.requireSecurityQuestion();
    }

    /** Registers other devices for the customer until the device limit is reached. */
    public void fillDevices(String email) {
        accounts.fillDevices(email);
    }

    /** Books a purchase of this amount, paid by direct debit, to the customer: the app sees it once it syncs. */
    public void purchase(String email, double amount) {
        wallet.purchase(accounts.byLogin(email), amount);
    }

    /** Puts the data file's card with this number into the customer's wallet: the app sees it once it syncs. */
    public void giveCard(String email, String number) {
        wallet.giveCard(accounts.byLogin(email), number);
    }

    /** Publishes new terms under this id: every customer has new terms to accept. */
    public void publishTerms(String id) {
        data.getAsJsonObject("terms").addProperty("id", id);
    }

    /** Lifetimes of the tokens issued from now on, in seconds (tests shorten them to see a refresh). */
    public void tokenLifetimes(long accessSeconds, long refreshSeconds) {
        accounts.accessSeconds = accessSeconds;
        accounts.refreshSeconds = refreshSeconds;
    }

    /** Refuses every call of an app below this version code with UPDATE_REQUIRED (999906). */
    public void requireVersion(int minVersionCode) {
        data.getAsJsonObject("version").addProperty("min_version_code", minVersionCode);
    }

    /** Releases this version code as a mandatory update: the version query names it to older apps. */
    public void releaseMandatoryUpdate(int versionCode) {
        data.getAsJsonObject("version").addProperty("version_code", versionCode);
        data.getAsJsonObject("version").addProperty("mandatory_update", true);
    }

    void send(String channel, String to, String subject, String code) {
        Message message = new Message(LocalDateTime.now().format(LOCAL), channel, to, subject, code);
        outbox.add(message);
        System.out.println("[backend] " + channel + " to " + to + ": " + subject + " " + code);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        Backend backend = start(port);
        System.out.println("[backend] stand-in listening on " + backend.url());
        Thread.currentThread().join();
    }

    // ---- one exchange ---------------------------------------------------------------------------

    private void exchange(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        Call call = new Call(exchange.getRequestMethod().toUpperCase(Locale.ROOT), path,
                exchange.getRequestURI().getRawQuery(), body);
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        readProfiling(call);

        int status;
        String code;
        String contentType = "application/json; charset=utf-8";
        byte[] answer;
        try {
            Object result = dispatch(call);
            if (result instanceof Raw raw) {
                status = raw.status();
                contentType = raw.contentType();
                answer = raw.body();
                code = Code.SUCCESS;
            } else {
                JsonElement json = (JsonElement) result;
                status = 200;
                code = json.isJsonObject() && json.getAsJsonObject().has("code")
                        && json.getAsJsonObject().get("code").isJsonPrimitive()
                        ? json.getAsJsonObject().get("code").getAsString() : Code.SUCCESS;
                // data.json names its images at {backend}, the address this server answers on.
                answer = GSON.toJson(json).replace("{backend}", url()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiException e) {
            status = e.status;
            code = e.code;
            JsonObject error = e.body != null && e.body.isJsonObject() ? e.body.getAsJsonObject() : new JsonObject();
            if (e.code != null && !error.has("code") && !error.has("status")) {
                error.addProperty("code", e.code);
                JsonArray errors = new JsonArray();
                errors.add(e.getMessage());
                error.add("errors", errors);
            }
            answer = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            code = Code.ERROR;
            answer = GSON.toJson(error(Code.ERROR, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        Accounts.Customer customer = call.customerOrNull();
        requests.add(new Logged(LocalDateTime.now().format(LOCAL), call.method, call.path, call.profilingSession,
                call.profilingAttempt, customer == null ? null : customer.id, status, code));
        synchronized (requests) {
            if (requests.size() > 1000) requests.remove(0);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The Profiling header is "sessionId" or "sessionId:attemptReference". */
    private static void readProfiling(Call call) {
        String value = call.header("Profiling");
        if (value == null || value.isBlank()) return;
        int i = value.indexOf(':');
        call.profilingSession = i < 0 ? value : value.substring(0, i);
        call.profilingAttempt = i < 0 ? null : value.substring(i + 1);
    }

    private Object dispatch(Call call) throws Exception {
        Route found = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(call.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(call.method)) continue;
            found = route;
            call.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) call.params[i] = m.group(i + 1);
            break;
        }
        if (found == null) {
            throw pathKnown ? fail(405, Code.BAD_REQUEST, "Method " + call.method + " not allowed on " + call.path)
                    : fail(404, Code.NOT_FOUND, "No such endpoint: " + call.path);
        }
        if (found.access() != Access.OPEN) checkAccess(call, found.access());
        if (found.encrypted()) {
            call.json = decryptBody(call);
        } else if (call.body.length > 0) {
            String type = String.valueOf(call.header("Content-Type"));
            if (type.contains("json")) call.json = parse(call.text());
        }
        Object result = found.handler().handle(call);
        return result == null ? ok() : result;
    }

    // ---- protocol checks ------------------------------------------------------------------------

    private void checkAccess(Call call, Access access) {
        String app = call.header("App");
        if (app != null) {
            Matcher m = Pattern.compile("version=\"(\\d+)\"").matcher(app);
            int min = data.getAsJsonObject("version").get("min_version_code").getAsInt();
            if (m.find() && Integer.parseInt(m.group(1)) < min) {
                throw fail(403, Code.UPDATE_REQUIRED, "This app version is no longer supported.");
            }
        }
        String subscription = call.header("Ocp-Apim-Subscription-Key");
        if (subscription != null && !subscription.equals(str(data, "subscription_key"))) {
            throw fail(401, Code.AUTHORIZATION_FAILED, "Invalid subscription key.");
        }
        String authorization = call.header("Authorization");
        if (authorization == null) throw fail(401, Code.AUTHORIZATION_FAILED, "Authorization header missing.");
        if (authorization.startsWith("ApiKey ")) {
            if (!MessageDigest.isEqual(authorization.substring(7).getBytes(StandardCharsets.UTF_8),
                    str(data, "api_key").getBytes(StandardCharsets.UTF_8))) {
                throw fail(401, Code.AUTHORIZATION_FAILED, "Invalid API key.");
            }
        } else if (authorization.startsWith("Bearer ")) {
            call.session = verifyBearer(authorization.substring(7));
        } else {
            throw fail(401, Code.AUTHORIZATION_FAILED, "Unknown authorization scheme.");
        }
        if (access == Access.USER && call.session == null) {
            throw fail(401, Code.AUTHORIZATION_FAILED, "An access token is required.");
        }
        if (access == Access.APP || access == Access.USER) {
            call.device = accounts.deviceOf(call.header("Device"));
            if (call.device == null) throw fail(401, Code.RESET_REQUIRED, "Unknown device registration.");
            if (call.session != null && !call.session.registrationId.equals(call.device.id)) {
                throw fail(401, Code.AUTHORIZATION_FAILED, "The access token belongs to another device.");
            }
            call.device.lastActive = LocalDateTime.now();
        } else {
            call.device = accounts.deviceOf(call.header("Device"));
        }
    }

    /**
     * Checks the signed header of AccessTokenHeader: HMAC-SHA256, keyed with the device secret sent
     * at login, over the sorted pairs "key\r\nvalue" of nonce, signature_method, timestamp and token,
     * followed by "\r\n" + nonce + "\r\n" + timestamp.
     */
    private Accounts.Session verifyBearer(String value) {
        Map<String, String> fields = pairs(value, true);
        String nonce = fields.get("nonce");
        String timestamp = fields.get("timestamp");
        String token = fields.get("token");
        String signature = fields.get("signature");
        String method = fields.get("signature_method");
        if (nonce == null || timestamp == null || token == null || signature == null || !"HS256".equals(method)) {
            throw fail(401, Code.AUTHORIZATION_FAILED, "Malformed Bearer header.");
        }
        Accounts.Session session = accounts.sessionByAccess(token);
        if (session == null) throw fail(401, Code.RESET_REQUIRED, "Unknown access token.");
        if (LocalDateTime.now().isAfter(session.accessExpires)) {
            throw fail(401, Code.ACCESS_TOKEN_EXPIRED, "The access token has expired.");
        }
        long seconds;
        try {
            seconds = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw fail(401, Code.AUTHORIZATION_FAILED, "Malformed timestamp.");
        }
        long now = System.currentTimeMillis() / 1000;
        if (Math.abs(now - seconds) > 900) throw fail(401, Code.AUTHORIZATION_FAILED, "Timestamp out of range.");
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("nonce", nonce);
        signed.put("timestamp", timestamp);
        signed.put("token", token);
        signed.put("signature_method", method);
        StringBuilder text = new StringBuilder();
        signed.forEach((k, v) -> text.append(k).append("\r\n").append(v));
        text.append("\r\n").append(nonce).append("\r\n").append(timestamp);
        byte[] expected = hmac(session.secret, text.toString());
        byte[] given;
        try {
            given = Base64.getDecoder().decode(signature);
        } catch (IllegalArgumentException e) {
            throw fail(401, Code.AUTHORIZATION_FAILED, "Malformed signature.");
        }
        if (!MessageDigest.isEqual(expected, given)) throw fail(401, Code.AUTHORIZATION_FAILED, "Bad signature.");
        synchronized (nonces) {
            nonces.values().removeIf(t -> t < now - 1800);
            if (nonces.putIfAbsent(nonce, seconds) != null) {
                throw fail(401, Code.AUTHORIZATION_FAILED, "Nonce already used.");
            }
        }
        return session;
    }

    static byte[] hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parses key="value",key="value" (the Device and Bearer headers); percent-decodes if asked. */
    static Map<String, String> pairs(String value, boolean percentDecode) {
        Map<String, String> result = new LinkedHashMap<>();
        if (value == null) return result;
        Matcher m = Pattern.compile("([A-Za-z_]+)=\"([^\"]*)\"").matcher(value);
        while (m.find()) result.put(m.group(1), percentDecode ? percentDecode(m.group(2)) : m.group(2));
        return result;
    }

    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    // ---- encryption -----------------------------------------------------------------------------

    private Object publicKey(Call call) {
        RSAPublicKey key = (RSAPublicKey) keyPair.getPublic();
        if (call.param(0).equals("xml")) {
            String xml = "<RSAKeyValue>\n  <Modulus>" + unsigned(key.getModulus()) + "</Modulus>\n  <Exponent>"
                    + unsigned(key.getPublicExponent()) + "</Exponent>\n</RSAKeyValue>";
            return new Raw(200, "application/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(key.getEncoded())
                + "\n-----END PUBLIC KEY-----\n";
        return new Raw(200, "application/x-pem-file", pem.getBytes(StandardCharsets.US_ASCII));
    }

    private static String unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) bytes = java.util.Arrays.copyOfRange(bytes, 1, bytes.length);
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * The body of EncryptionEndpoint's calls: {"content": Base64(RSA/ECB/PKCS1 blocks)} whose blocks,
     * each one key length long, decrypt to the UTF-8 JSON of the request.
     */
    private JsonElement decryptBody(Call call) {
        JsonElement outer = call.body.length == 0 ? JsonNull.INSTANCE : parse(call.text());
        String content = outer.isJsonObject() ? str(outer.getAsJsonObject(), "content") : null;
        if (content == null || content.isEmpty()) throw fail(400, Code.BAD_REQUEST, "Encrypted content missing.");
        try {
            byte[] cipherText = Base64.getDecoder().decode(content);
            int block = (((RSAPrivateKey) keyPair.getPrivate()).getModulus().bitLength() + 7) / 8;
            if (cipherText.length == 0 || cipherText.length % block != 0) throw new IllegalArgumentException("length");
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < cipherText.length; i += block) {
                cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
                plain.writeBytes(cipher.doFinal(cipherText, i, block));
            }
            return JsonParser.parseString(plain.toString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw fail(400, Code.BAD_REQUEST, "The content could not be decrypted with the server key.");
        }
    }

    // ---- JSON helpers ---------------------------------------------------------------------------

    static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (Exception e) {
            throw fail(400, Code.BAD_REQUEST, "The body is no valid JSON.");
        }
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", Code.SUCCESS);
        return o;
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        return o;
    }

    /** The first present, non-null string of the given keys. */
    static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static String required(JsonObject o, String key) {
        String value = str(o, key);
        if (value == null || value.isBlank()) throw fail(400, Code.VALIDATION_FAILED, "Field " + key + " is required.");
        return value;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(LOCAL);
    }

    static String nowOffset() {
        return OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** A ListResponseDto: {"code", "data": [...], "paging": {...}} after the page and per_page query. */
    static JsonObject page(Call call, List<JsonObject> items) {
        long perPage = Math.max(1, parseLong(call.query.get("per_page"), Integer.MAX_VALUE));
        long page = Math.max(1, parseLong(call.query.get("page"), 1));
        long from = Math.min(items.size(), (page - 1) * perPage);
        long to = Math.min(items.size(), from + perPage);
        JsonObject paging = new JsonObject();
        paging.addProperty("total_count", items.size());
        paging.addProperty("current_page", page);
        paging.addProperty("per_page", Math.min(perPage, Integer.MAX_VALUE));
        paging.addProperty("total_pages", items.isEmpty() ? 0 : (items.size() + perPage - 1) / perPage);
        JsonObject o = ok("data", array(items.subList((int) from, (int) to)));
        o.add("paging", paging);
        return o;
    }

    static long parseLong(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
