/*
 * Stands in for the operator backend's access and customer services (api/v2.0/access/*, terms,
 * customers/*, push): device registration, token issue and refresh, sign-up with an activation
 * code the server issues, login with the device secret, devices and the device limit, profile,
 * e-mail, mobile number and one-time passwords, passwords and the security question, terms
 * acceptance, notifications, favourite stores, push registration. Not the operator's code: a small
 * working replacement keeping its state in memory (part of stubs/backend, see Backend.java).
 */
package backend;

import static backend.Backend.Code;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.Backend.required;
import static backend.Backend.str;

import backend.Backend.Access;
import backend.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Accounts {

    /** A device as registered by RegisterDevice; its id is the registration id of the Device header. */
    static final class Device {
        String id;
        String deviceId;
        String platform;
        String os;
        String model;
        String manufacturer;
        LocalDateTime lastActive = LocalDateTime.now();
        String pushId;
        String pushToken;
        String pushPlatform;
        String pushHandle;
        String locale;
    }

    static final class Customer {
        String id;
        String number;
        String username;
        String email;
        String pendingEmail;
        String mobile;
        String pendingMobile;
        boolean mobileConfirmed;
        byte[] salt;
        byte[] passwordHash;
        boolean active;
        String acceptedTermsId;
        String securityQuestionId;
        byte[] securityAnswerHash;
        String signUpProfiling;
        String lastLoginProfiling;
        final JsonObject profile = new JsonObject();
        /** Registration id -> the device's number for this customer. */
        final Map<String, Integer> devices = new LinkedHashMap<>();
        int deviceSequence;
        final List<JsonObject> notifications = new ArrayList<>();
        final List<String> favoriteStores = new ArrayList<>();
        final Map<String, LocalDateTime> verifiedPurposes = new ConcurrentHashMap<>();
    }

    static final class Session {
        String customerId;
        String registrationId;
        byte[] secret;
        String accessToken;
        LocalDateTime accessExpires;
        String refreshToken;
        LocalDateTime refreshExpires;
    }

    /** A code the server issued: activation, password reset, e-mail change, mobile OTP, device list. */
    static final class IssuedCode {
        String value;
        String purpose;
        String customerId;
        String target;
        String registrationId;
        LocalDateTime expires;
        boolean used;
    }

    private static final String[] PROFILE_KEYS = {
        "salutation", "title_id", "first_name", "last_name", "date_of_birth", "phone_number", "street_name",
        "street_number", "address_line_two", "city_name", "postal_code", "state_name", "country_code",
    };

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Device> devices = new ConcurrentHashMap<>();
    final Map<String, Customer> customers = new ConcurrentHashMap<>();
    private final Map<String, Session> byAccess = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefresh = new ConcurrentHashMap<>();
    private final List<IssuedCode> codes = new ArrayList<>();
    private int customerSequence = 100000;
    volatile long accessSeconds = 3600;
    volatile long refreshSeconds = 30L * 24 * 3600;

    Accounts(Backend backend) {
        this.backend = backend;
    }

    void routes() {
        backend.route("POST", "api/v2\\.0/access/device", Access.KEY, false, this::registerDevice);
        backend.route("POST", "api/v2\\.0/access/token", Access.KEY, false, this::refreshToken);
        backend.route("GET", "api/v2\\.0/access/version", Access.APP, false, this::version);
        backend.route("GET", "api/v2\\.0/access/settings", Access.APP, false, this::settings);
        backend.route("GET", "api/v2\\.0/terms", Access.APP, false, c -> terms());
        backend.route("POST", "api/v2\\.0/customers/register", Access.APP, true, this::signUp);
        backend.route("POST", "api/v2\\.0/customers/activate", Access.APP, false, this::activate);
        backend.route("POST", "api/v2\\.0/customers/login", Access.APP, true, this::login);
        backend.route("POST", "api/v2\\.0/customers/logout", Access.USER, false, this::logout);
        backend.route("GET", "api/v2\\.0/customers", Access.USER, false, c -> customerResponse(c.customer(), c.device));
        backend.route("PATCH", "api/v2\\.0/customers", Access.USER, false, this::updateCustomer);
        backend.route("DELETE", "api/v2\\.0/customers", Access.USER, true, this::deleteCustomer);
        backend.route("POST", "api/v2\\.0/customers/password/reset", Access.APP, true, this::resetPassword);
        backend.route("PUT", "api/v2\\.0/customers/password", Access.APP, true, this::password);
        backend.route("PUT", "api/v2\\.0/customers/email", Access.APP, false, this::email);
        backend.route("PUT", "api/v2\\.0/customers/mobile", Access.USER, false, this::mobile);
        backend.route("POST", "api/v2\\.0/customers/otp/request", Access.USER, true, this::requestOtp);
        backend.route("POST", "api/v2\\.0/customers/otp/verify", Access.USER, true, this::verifyOtp);
        backend.route("GET", "api/v2\\.0/customers/notifications", Access.USER, false,
                c -> Backend.page(c, c.customer().notifications));
        backend.route("PATCH", "api/v2\\.0/customers/notifications/([^/]+)", Access.USER, false, this::updateNotification);
        backend.route("PUT", "api/v2\\.0/customers/terms", Access.USER, false, this::acceptTerms);
        backend.route("POST", "api/v2\\.0/customers/stores", Access.USER, false, this::stores);
        backend.route("PUT", "api/v2\\.0/customers/stores", Access.USER, false, this::stores);
        backend.route("DELETE", "api/v2\\.0/customers/stores", Access.USER, false, this::stores);
        backend.route("GET", "api/v2\\.0/customers/devices", Access.APP, false, this::listDevices);
        backend.route("DELETE", "api/v2\\.0/customers/devices/([^/]+)", Access.APP, false, this::deleteDevice);
        backend.route("POST", "api/v2\\.0/push/create", Access.APP, false, this::createPush);
        backend.route("PUT", "api/v2\\.0/push", Access.APP, false, this::setPush);
        backend.route("POST", "api/v2\\.0/push/subscribe", Access.APP, false, this::subscribePush);
    }

    // ---- devices and tokens ---------------------------------------------------------------------

    /** The registered device named by registration_id in the Device header, or null. */
    Device deviceOf(String header) {
        String id = Backend.pairs(header, false).get("registration_id");
        return id == null || id.isEmpty() ? null : devices.get(id);
    }

    private Object registerDevice(Call call) {
        JsonObject r = call.obj();
        Device device = new Device();
        device.id = UUID.randomUUID().toString();
        device.deviceId = required(r, "device_id");
        device.platform = required(r, "platform").toUpperCase(Locale.ROOT);
        if (!Set.of("ANDROID", "IOS").contains(device.platform)) {
            throw fail(400, Code.VALIDATION_FAILED, "Unknown platform " + device.platform);
        }
        device.os = str(r, "os_version");
        device.model = str(r, "model");
        device.manufacturer = str(r, "manufacturer");
        devices.put(device.id, device);
        JsonObject o = ok();
        o.addProperty("id", device.id);
        return o;
    }

    Session sessionByAccess(String token) {
        return byAccess.get(token);
    }

    private Object refreshToken(Call call) {
        String body = call.text();
        String token = body.startsWith("=") ? body.substring(1) : body;
        token = java.net.URLDecoder.decode(token.trim(), StandardCharsets.UTF_8);
        Session session = byRefresh.get(token);
        if (session == null || LocalDateTime.now().isAfter(session.refreshExpires)) {
            throw fail(400, Code.INVALID_REFRESH_TOKEN, "Unknown or expired refresh token.");
        }
        if (call.device != null && !call.device.id.equals(session.registrationId)) {
            throw fail(400, Code.INVALID_REFRESH_TOKEN, "The refresh token belongs to another device.");
        }
        byAccess.remove(session.accessToken);
        byRefresh.remove(session.refreshToken);
        return Backend.ok("token", issueTokens(session));
    }

    private JsonObject issueTokens(Session session) {
        session.accessToken = token();
        session.refreshToken = token();
        session.accessExpires = LocalDateTime.now().plusSeconds(accessSeconds);
        session.refreshExpires = LocalDateTime.now().plusSeconds(refreshSeconds);
        byAccess.put(session.accessToken, session);
        byRefresh.put(session.refreshToken, session);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", session.accessToken);
        t.addProperty("access_token_expires_in", accessSeconds);
        t.addProperty("refresh_token", session.refreshToken);
        t.addProperty("refresh_token_expires_in", refreshSeconds);
        return t;
    }

    private String token() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void endSessions(java.util.function.Predicate<Session> which) {
        byAccess.values().removeIf(which);
        byRefresh.values().removeIf(which);
    }

    // ---- access: version, settings, terms -------------------------------------------------------

    private Object version(Call call) {
        JsonObject version = backend.data.getAsJsonObject("version");
        JsonObject o = ok();
        for (String key : new String[] {"app_name", "package_id", "version_id", "version_number",
                "version_description", "mandatory_update", "release_date"}) {
            o.add(key, version.get(key));
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("version=\"(\\d+)\"")
                .matcher(String.valueOf(call.header("App")));
        // An app below the current release learns of it here, a mandatory one too (mandatory_update).
        if (m.find() && Integer.parseInt(m.group(1)) < version.get("version_code").getAsInt()) {
            o.addProperty("code", Code.UPDATE_AVAILABLE);
        }
        return o;
    }

    /** One answer for both readers of access/settings: the customer settings and the wallet settings. */
    private Object settings(Call call) {
        JsonObject o = ok();
        backend.data.getAsJsonObject("customer_settings").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        backend.data.getAsJsonObject("wallet_settings").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.add("terms", backend.data.getAsJsonObject("terms"));
        return o;
    }

    private JsonObject terms() {
        JsonObject o = ok();
        backend.data.getAsJsonObject("terms").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private String termsId() {
        return str(backend.data.getAsJsonObject("terms"), "id");
    }

    private JsonObject customerSettings() {
        return backend.data.getAsJsonObject("customer_settings");
    }

    // ---- sign-up, activation, login, logout -----------------------------------------------------

    private Object signUp(Call call) {
        JsonObject r = call.obj();
        required(r, "first_name");
        required(r, "last_name");
        String email = required(r, "email").trim();
        String password = required(r, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, Code.VALIDATION_FAILED, "Invalid e-mail.");
        checkPasswordLength(password);
        if (!termsId().equals(str(r, "terms_id"))) {
            throw fail(400, Code.VALIDATION_FAILED, "The current terms must be accepted.");
        }
        String birth = str(r, "date_of_birth");
        if (birth != null) {
            int age = Period.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now()).getYears();
            if (age < customerSettings().get("minimum_customer_age").getAsInt()) {
                throw fail(400, Code.VALIDATION_FAILED, "The customer is too young.");
            }
        }
        String mobile = str(r, "mobile_number");
        String questionId = str(r, "security_question_id");
        String answer = str(r, "security_answer");
        if (customerSettings().get("is_security_question_required").getAsBoolean() && (questionId == null || answer == null)) {
            throw fail(400, Code.VALIDATION_FAILED, "A security question is required.");
        }
        if (questionId != null && securityQuestion(questionId) == null) {
            throw fail(400, Code.VALIDATION_FAILED, "Unknown security question.");
        }
        String username = str(r, "username");
        synchronized (customers) {
            Customer existing = byLogin(email);
            if (existing != null && existing.active) throw fail(409, Code.EMAIL_EXISTS, "The e-mail is already in use.");
            if (existing != null) customers.remove(existing.id);
            if (username != null && byLogin(username) != null) {
                throw fail(409, Code.USERNAME_EXISTS, "The username is already in use.");
            }
            if (mobile != null && customers.values().stream().anyMatch(c -> mobile.equals(c.mobile))) {
                throw fail(409, Code.MOBILE_EXISTS, "The mobile number is already in use.");
            }
            Customer customer = new Customer();
            customer.id = UUID.randomUUID().toString();
            customer.number = String.valueOf(++customerSequence);
            customer.username = username;
            customer.email = email;
            customer.mobile = mobile;
            setPassword(customer, password);
            customer.acceptedTermsId = termsId();
            customer.securityQuestionId = questionId;
            customer.securityAnswerHash = answer == null ? null : hash(customer.salt, normalize(answer));
            customer.signUpProfiling = profiling(call);
            for (String key : PROFILE_KEYS) {
                if (r.has(key)) customer.profile.add(key, r.get(key));
            }
            customers.put(customer.id, customer);
            IssuedCode code = issue("activation", customer, email, digits(8), 24 * 3600);
            backend.send("email", email, "Activate your account", code.value);
            JsonObject o = ok();
            o.addProperty("email", email);
            o.addProperty("code_expires_in", 24L * 3600 * 1000);
            return o;
        }
    }

    private Object activate(Call call) {
        return activate(required(call.obj(), "code"));
    }

    /** An account as sign-up and activation leave it, for tests that begin logged out. */
    void createActive(String email, String password) {
        Customer customer = new Customer();
        customer.id = UUID.randomUUID().toString();
        customer.number = String.valueOf(++customerSequence);
        customer.email = email;
        setPassword(customer, password);
        customer.acceptedTermsId = termsId();
        customer.profile.addProperty("first_name", "Erika");
        customer.profile.addProperty("last_name", "Muster");
        customers.put(customer.id, customer);
        activate(issue("activation", customer, email, digits(8), 3600).value);
    }

    /** An account as sign-up leaves it: not active yet, its activation code mailed. */
    void createPending(String email, String password) {
        Customer customer = new Customer();
        customer.id = UUID.randomUUID().toString();
        customer.number = String.valueOf(++customerSequence);
        customer.email = email;
        setPassword(customer, password);
        customer.acceptedTermsId = termsId();
        customers.put(customer.id, customer);
        backend.send("email", email, "Activate your account", issue("activation", customer, email, digits(8), 3600).value);
    }

    /** Lets every code issued so far expire. */
    void expireCodes() {
        synchronized (codes) {
            codes.forEach(code -> code.expires = LocalDateTime.now().minusSeconds(1));
        }
    }

    /** Gives the customer the first security question of the settings, answered with [answer]. */
    void setSecurityQuestion(String email, String answer) {
        Customer c = byLogin(email);
        c.securityQuestionId = Backend.objects(customerSettings().get("security_questions")).get(0).get("id").getAsString();
        c.securityAnswerHash = hash(c.salt, normalize(answer));
    }

    /** Requires a security question and its answer at every sign-up from now on (the settings tell the app). */
    void requireSecurityQuestion() {
        customerSettings().addProperty("is_security_question_required", true);
    }

    /** Registers other devices for the customer until the device limit is reached. */
    void fillDevices(String email) {
        Customer c = byLogin(email);
        while (c.devices.size() < maxDevices()) {
            Device d = new Device();
            d.id = UUID.randomUUID().toString();
            d.deviceId = "other-" + c.devices.size();
            d.platform = "ANDROID";
            d.model = "Phone " + (c.devices.size() + 1);
            d.manufacturer = "Maker";
            devices.put(d.id, d);
            c.devices.put(d.id, ++c.deviceSequence);
        }
    }

    private Object activate(String value) {
        IssuedCode code = redeem("activation", value, null);
        Customer customer = customers.get(code.customerId);
        customer.active = true;
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject template : Backend.objects(backend.data.get("notifications"))) {
            JsonObject n = new JsonObject();
            n.addProperty("id", UUID.randomUUID().toString());
            n.add("title", template.get("title"));
            n.add("text", template.get("text"));
            n.addProperty("is_read", false);
            n.addProperty("created", now.withNano(0).format(Backend.LOCAL));
            customer.notifications.add(n);
        }
        backend.wallet.onActivated(customer);
        JsonObject o = ok();
        o.addProperty("username", customer.username != null ? customer.username : customer.email);
        return o;
    }

    private Object login(Call call) {
        JsonObject r = call.obj();
        String secretText = str(r, "desired_secret", "secret", "device_secret");
        byte[] secret;
        try {
            secret = Base64.getDecoder().decode(secretText == null ? "" : secretText.trim());
        } catch (IllegalArgumentException e) {
            secret = new byte[0];
        }
        if (secret.length < 16) throw fail(400, Code.VALIDATION_FAILED, "A device secret (Base64) is required.");
        Customer customer;
        String token = str(r, "token");
        if (token != null) {
            IssuedCode code = find("devices", token);
            if (code == null || code.used || LocalDateTime.now().isAfter(code.expires) || !code.registrationId.equals(call.device.id)) {
                throw fail(401, Code.INVALID_CREDENTIALS, "Unknown or expired login token.");
            }
            customer = customers.get(code.customerId);
        } else {
            String login = str(r, "username", "email", "user_name", "login");
            String password = str(r, "password");
            customer = login == null ? null : byLogin(login.trim());
            if (customer == null || password == null || !MessageDigest.isEqual(customer.passwordHash, hash(customer.salt, password))) {
                throw fail(401, Code.INVALID_CREDENTIALS, "Wrong username or password.");
            }
        }
        if (customer == null) throw fail(401, Code.INVALID_CREDENTIALS, "Unknown customer.");
        if (!customer.active) throw fail(403, Code.REGISTRATION_PENDING, "The account is not activated yet.");
        synchronized (customer) {
            if (!customer.devices.containsKey(call.device.id)) {
                if (customer.devices.size() >= maxDevices()) {
                    IssuedCode code = issue("devices", customer, null, token(), 900);
                    code.registrationId = call.device.id;
                    JsonObject t = new JsonObject();
                    t.addProperty("access_token", code.value);
                    t.addProperty("access_token_expires_in", 900);
                    JsonObject o = Backend.error(Code.TOO_MANY_DEVICES, "Too many devices: remove one to log in here.");
                    o.add("token", t);
                    o.addProperty("device_token", code.value);
                    o.addProperty("device_token_expires_in", 900);
                    return o;
                }
                customer.devices.put(call.device.id, ++customer.deviceSequence);
            }
        }
        if (token != null) find("devices", token).used = true;
        endSessions(s -> s.registrationId.equals(call.device.id));
        Session session = new Session();
        session.customerId = customer.id;
        session.registrationId = call.device.id;
        session.secret = secret;
        customer.lastLoginProfiling = profiling(call);
        JsonObject o = Backend.ok("token", issueTokens(session));
        o.add("customer", customerJson(customer, call.device));
        return o;
    }

    private Object logout(Call call) {
        Session session = call.session;
        endSessions(s -> s == session);
        return ok();
    }

    private int maxDevices() {
        return customerSettings().get("max_number_of_devices").getAsInt();
    }

    private static String profiling(Call call) {
        return call.profilingSession == null ? null
                : call.profilingSession + (call.profilingAttempt == null ? "" : ":" + call.profilingAttempt);
    }

    // ---- the customer ---------------------------------------------------------------------------

    JsonObject customerJson(Customer c, Device device) {
        JsonObject o = new JsonObject();
        o.addProperty("customer_id", c.id);
        o.addProperty("sssn", c.number);
        o.addProperty("username", c.username != null ? c.username : c.email);
        for (String key : PROFILE_KEYS) o.add(key, c.profile.has(key) ? c.profile.get(key) : JsonNull.INSTANCE);
        o.addProperty("email", c.email);
        o.addProperty("mobile_number", c.mobile);
        o.addProperty("pending_mobile_number", c.pendingMobile);
        o.addProperty("mobile_number_confirmed", c.mobileConfirmed);
        o.addProperty("device_id", device.id);
        o.addProperty("device_counter", c.devices.getOrDefault(device.id, 0));
        o.addProperty("unread_notifications", c.notifications.stream().filter(n -> !n.get("is_read").getAsBoolean()).count());
        o.addProperty("new_terms_present", !termsId().equals(c.acceptedTermsId));
        o.add("favorite_stores", Backend.GSON.toJsonTree(c.favoriteStores));
        return o;
    }

    private JsonObject customerResponse(Customer c, Device device) {
        return Backend.ok("customer", customerJson(c, device));
    }

    private Object updateCustomer(Call call) {
        Customer c = call.customer();
        JsonObject r = call.obj();
        for (String key : PROFILE_KEYS) {
            if (!r.has(key)) continue;
            JsonElement value = r.get(key);
            if (value.isJsonNull() && (key.equals("first_name") || key.equals("last_name"))) continue;
            if (key.equals("title_id") && !value.isJsonNull() && Backend.objects(customerSettings().get("titles")).stream()
                    .noneMatch(t -> t.get("id").getAsString().equals(value.getAsString()))) {
                throw fail(400, Code.VALIDATION_FAILED, "Unknown title.");
            }
            c.profile.add(key, value);
        }
        return customerResponse(c, call.device);
    }

    private Object deleteCustomer(Call call) {
        Customer c = call.customer();
        checkSecurityAnswer(c, str(call.obj(), "security_answer"), null);
        customers.remove(c.id);
        endSessions(s -> s.customerId.equals(c.id));
        synchronized (codes) {
            codes.removeIf(code -> c.id.equals(code.customerId));
        }
        backend.wallet.onDeleted(c);
        return ok();
    }

    /** Asks for the answer when the customer set a question: 200 with the question, or a refusal. */
    private void checkSecurityAnswer(Customer c, String answer, JsonObject extra) {
        if (c.securityQuestionId == null) return;
        if (answer == null || answer.isBlank()) {
            JsonObject o = Backend.error(Code.SECURITY_ANSWER_REQUIRED, "The security answer is required.");
            o.addProperty("security_question", str(securityQuestion(c.securityQuestionId), "text"));
            if (extra != null) extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            throw new Backend.ApiException(200, Code.SECURITY_ANSWER_REQUIRED, "answer required", o);
        }
        if (!MessageDigest.isEqual(c.securityAnswerHash, hash(c.salt, normalize(answer)))) {
            throw fail(400, Code.INVALID_SECURITY_ANSWER, "Wrong security answer.");
        }
    }

    private JsonObject securityQuestion(String id) {
        return Backend.objects(customerSettings().get("security_questions")).stream()
                .filter(q -> q.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    // ---- passwords ------------------------------------------------------------------------------

    private Object resetPassword(Call call) {
        JsonObject r = call.obj();
        Customer c = byLogin(required(r, "email").trim());
        if (c == null) throw fail(404, Code.NOT_FOUND, "No customer with this e-mail.");
        if (!c.active) throw fail(403, Code.REGISTRATION_PENDING, "The account is not activated yet.");
        JsonObject extra = new JsonObject();
        extra.addProperty("code_expires_in", 0);
        checkSecurityAnswer(c, str(r, "security_answer"), extra);
        IssuedCode code = issue("password", c, c.email, digits(8), 3600);
        backend.send("email", c.email, "Reset your password", code.value);
        JsonObject o = ok();
        o.addProperty("code_expires_in", 3600L * 1000);
        o.add("security_question", JsonNull.INSTANCE);
        return o;
    }

    private Object password(Call call) {
        JsonObject r = call.obj();
        String newPassword = required(r, "new_password");
        if (r.has("code")) {
            IssuedCode code = redeemChecked("password", required(r, "code"), null, () -> checkPasswordLength(newPassword));
            Customer c = customers.get(code.customerId);
            setPassword(c, newPassword);
            endSessions(s -> s.customerId.equals(c.id));
            JsonObject o = ok();
            o.addProperty("username", c.username != null ? c.username : c.email);
            o.addProperty("email", c.email);
            return o;
        }
        Customer c = call.customer();
        if (!MessageDigest.isEqual(c.passwordHash, hash(c.salt, required(r, "current_password")))) {
            throw fail(400, Code.INVALID_CREDENTIALS, "The current password is wrong.");
        }
        checkPasswordLength(newPassword);
        setPassword(c, newPassword);
        endSessions(s -> s.customerId.equals(c.id));
        return ok();
    }

    private void checkPasswordLength(String password) {
        int min = customerSettings().get("password_min_length").getAsInt();
        if (password.length() < min) {
            throw fail(400, Code.INSUFFICIENT_PASSWORD_LENGTH, "The password needs at least " + min + " characters.");
        }
    }

    private void setPassword(Customer c, String password) {
        if (c.salt == null) {
            c.salt = new byte[16];
            random.nextBytes(c.salt);
        }
        c.passwordHash = hash(c.salt, password);
    }

    private static byte[] hash(byte[] salt, String secret) {
        try {
            PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String normalize(String answer) {
        return answer.trim().toLowerCase(Locale.ROOT);
    }

    // ---- e-mail, mobile, one-time passwords -----------------------------------------------------

    private Object email(Call call) {
        JsonObject r = call.obj();
        if (r.has("code")) {
            IssuedCode code = redeem("email", required(r, "code"), null);
            Customer c = customers.get(code.customerId);
            if (byLogin(code.target) != null) throw fail(409, Code.EMAIL_EXISTS, "The e-mail is already in use.");
            String previous = c.email;
            c.email = code.target;
            c.pendingEmail = null;
            endSessions(s -> s.customerId.equals(c.id));
            JsonObject o = ok();
            o.addProperty("current_email", c.email);
            o.addProperty("previous_email", previous);
            return o;
        }
        Customer c = call.customer();
        if (!c.email.equalsIgnoreCase(required(r, "current_email").trim())) {
            throw fail(400, Code.VALIDATION_FAILED, "The current e-mail does not match.");
        }
        String desired = required(r, "desired_email").trim();
        if (!desired.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, Code.VALIDATION_FAILED, "Invalid e-mail.");
        if (byLogin(desired) != null) throw fail(409, Code.EMAIL_EXISTS, "The e-mail is already in use.");
        c.pendingEmail = desired;
        IssuedCode code = issue("email", c, desired, digits(8), 24 * 3600);
        backend.send("email", desired, "Confirm your new e-mail", code.value);
        JsonObject o = ok();
        o.addProperty("current_email", c.email);
        o.addProperty("pending_email", desired);
        o.addProperty("code_expires_in", 24L * 3600 * 1000);
        return o;
    }

    private Object mobile(Call call) {
        Customer c = call.customer();
        JsonObject r = call.obj();
        if (r.has("otp")) {
            IssuedCode code = redeem("mobile", required(r, "otp"), c.id);
            c.mobile = code.target;
            c.pendingMobile = null;
            c.mobileConfirmed = true;
            return ok();
        }
        String number = required(r, "mobile_number").replace(" ", "");
        if (!number.matches("\\+?[0-9]{7,15}")) throw fail(400, Code.VALIDATION_FAILED, "Invalid mobile number.");
        if (customers.values().stream().anyMatch(o -> o != c && number.equals(o.mobile))) {
            throw fail(409, Code.MOBILE_EXISTS, "The mobile number is already in use.");
        }
        c.pendingMobile = number;
        IssuedCode code = issue("mobile", c, number, digits(6), 600);
        backend.send("sms", number, "Your confirmation code", code.value);
        JsonObject o = ok();
        o.addProperty("otp_expires_in", 600L * 1000);
        return o;
    }

    private Object requestOtp(Call call) {
        Customer c = call.customer();
        String purpose = required(call.obj(), "purpose");
        if (c.mobile == null || !c.mobileConfirmed) {
            throw fail(400, Code.CONFIRMED_MOBILE_REQUIRED, "A confirmed mobile number is required.");
        }
        IssuedCode code = issue("otp:" + purpose, c, c.mobile, digits(6), 600);
        backend.send("sms", c.mobile, "Your one-time password", code.value);
        JsonObject o = ok();
        o.addProperty("otp_expires_in", 600L * 1000);
        return o;
    }

    private Object verifyOtp(Call call) {
        Customer c = call.customer();
        JsonObject r = call.obj();
        String purpose = required(r, "purpose");
        IssuedCode code = find("otp:" + purpose, required(r, "otp"));
        if (code == null || !c.id.equals(code.customerId) || code.used) {
            throw fail(400, Code.INVALID_OTP, "Wrong one-time password.");
        }
        if (LocalDateTime.now().isAfter(code.expires)) throw fail(400, Code.CODE_EXPIRED, "The one-time password expired.");
        code.used = true;
        c.verifiedPurposes.put(purpose, LocalDateTime.now());
        return ok();
    }

    // ---- codes ----------------------------------------------------------------------------------

    private IssuedCode issue(String purpose, Customer c, String target, String value, long seconds) {
        IssuedCode code = new IssuedCode();
        code.value = value;
        code.purpose = purpose;
        code.customerId = c.id;
        code.target = target;
        code.expires = LocalDateTime.now().plusSeconds(seconds);
        synchronized (codes) {
            codes.removeIf(old -> old.purpose.equals(purpose) && c.id.equals(old.customerId) && !old.used);
            codes.add(code);
        }
        return code;
    }

    private IssuedCode find(String purpose, String value) {
        synchronized (codes) {
            for (int i = codes.size() - 1; i >= 0; i--) {
                IssuedCode code = codes.get(i);
                if (code.purpose.equals(purpose) && code.value.equalsIgnoreCase(value.trim())) return code;
            }
        }
        return null;
    }

    private IssuedCode redeem(String purpose, String value, String customerId) {
        return redeemChecked(purpose, value, customerId, () -> { });
    }

    /** Refuses an unknown, foreign, used or expired code; runs the check before the code is spent. */
    private IssuedCode redeemChecked(String purpose, String value, String customerId, Runnable check) {
        IssuedCode code = find(purpose, value);
        if (code == null || (customerId != null && !customerId.equals(code.customerId))
                || !customers.containsKey(code.customerId)) {
            throw fail(400, purpose.equals("mobile") ? Code.INVALID_OTP : Code.INVALID_CODE, "Unknown code.");
        }
        if (code.used) throw fail(400, Code.CODE_ALREADY_USED, "The code was already used.");
        if (LocalDateTime.now().isAfter(code.expires)) throw fail(400, Code.CODE_EXPIRED, "The code has expired.");
        check.run();
        code.used = true;
        return code;
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    Customer byLogin(String login) {
        for (Customer c : customers.values()) {
            if (c.email.equalsIgnoreCase(login) || login.equals(c.username)) return c;
        }
        return null;
    }

    // ---- notifications, terms, stores -----------------------------------------------------------

    private Object updateNotification(Call call) {
        Customer c = call.customer();
        JsonObject r = call.obj();
        String id = call.param(0);
        if (r.has("id") && !id.equals(str(r, "id"))) throw fail(400, Code.VALIDATION_FAILED, "The id does not match.");
        JsonObject n = c.notifications.stream().filter(x -> x.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> fail(404, Code.NOT_FOUND, "No such notification."));
        if (!r.has("is_read")) throw fail(400, Code.VALIDATION_FAILED, "Field is_read is required.");
        n.addProperty("is_read", r.get("is_read").getAsBoolean());
        return ok();
    }

    private Object acceptTerms(Call call) {
        Customer c = call.customer();
        String id = required(call.obj(), "id");
        if (!id.equals(termsId())) throw fail(400, Code.VALIDATION_FAILED, "These are not the current terms.");
        c.acceptedTermsId = id;
        return ok();
    }

    private Object stores(Call call) {
        Customer c = call.customer();
        if (!call.json.isJsonArray()) throw fail(400, Code.VALIDATION_FAILED, "A list of store ids is expected.");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : call.json.getAsJsonArray()) {
            String id = e.getAsString();
            if (backend.content.store(id) == null) throw fail(404, Code.NOT_FOUND, "Unknown store " + id);
            ids.add(id);
        }
        synchronized (c) {
            switch (call.method) {
                case "PUT" -> c.favoriteStores.clear();
                case "DELETE" -> c.favoriteStores.removeAll(ids);
                default -> { }
            }
            if (!call.method.equals("DELETE")) ids.stream().filter(id -> !c.favoriteStores.contains(id)).forEach(c.favoriteStores::add);
            return Backend.ok("favorite_stores", Backend.GSON.toJsonTree(c.favoriteStores));
        }
    }

    // ---- devices of a customer ------------------------------------------------------------------

    /** With ?token= (the login token of TOO_MANY_DEVICES) or a logged-in customer. */
    private Customer deviceOwner(Call call) {
        String token = call.query.get("token");
        if (token == null) return call.customer();
        IssuedCode code = find("devices", token);
        if (code == null || code.used || LocalDateTime.now().isAfter(code.expires)) {
            throw fail(401, Code.AUTHORIZATION_FAILED, "Unknown or expired token.");
        }
        return customers.get(code.customerId);
    }

    private Object listDevices(Call call) {
        Customer c = deviceOwner(call);
        JsonArray list = new JsonArray();
        c.devices.forEach((id, counter) -> {
            Device d = devices.get(id);
            if (d == null) return;
            JsonObject o = new JsonObject();
            o.addProperty("id", d.id);
            o.addProperty("device_id", d.deviceId);
            o.addProperty("platform", d.platform);
            o.addProperty("os", d.os == null ? "" : d.os);
            o.addProperty("manufacturer", d.manufacturer);
            o.addProperty("model", d.model == null ? "" : d.model);
            o.addProperty("device_counter", counter);
            o.addProperty("last_active", d.lastActive.withNano(0).format(Backend.LOCAL));
            list.add(o);
        });
        JsonObject o = Backend.ok("devices", list);
        o.addProperty("maximum_number_of_devices", maxDevices());
        o.addProperty("limited_number_of_devices", true);
        return o;
    }

    private Object deleteDevice(Call call) {
        Customer c = deviceOwner(call);
        String id = call.param(0);
        synchronized (c) {
            if (c.devices.remove(id) == null) throw fail(404, Code.NOT_FOUND, "No such device.");
        }
        endSessions(s -> s.registrationId.equals(id) && s.customerId.equals(c.id));
        return ok();
    }

    // ---- push -----------------------------------------------------------------------------------

    private Object createPush(Call call) {
        String token = call.text().trim();
        if (token.isEmpty()) throw fail(400, Code.VALIDATION_FAILED, "The push token is missing.");
        call.device.pushToken = token;
        call.device.pushId = "push-" + HexFormat.of().formatHex(hash(call.device.id.getBytes(StandardCharsets.UTF_8), token), 0, 12);
        JsonObject o = ok();
        o.addProperty("id", call.device.pushId);
        return o;
    }

    private Object setPush(Call call) {
        JsonObject r = call.obj();
        call.device.pushId = required(r, "id");
        call.device.pushPlatform = required(r, "platform");
        return ok();
    }

    private Object subscribePush(Call call) {
        JsonObject r = call.obj();
        call.device.pushId = required(r, "id");
        call.device.pushHandle = required(r, "handle");
        call.device.pushPlatform = required(r, "platform");
        call.device.locale = str(r, "locale");
        JsonObject o = ok();
        o.addProperty("id", call.device.pushId);
        o.addProperty("handle", call.device.pushHandle);
        return o;
    }
}
