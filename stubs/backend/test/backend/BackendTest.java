/*
 * Checks the backend stand-in (stubs/backend) over plain HTTP, signing and encrypting as the app's
 * API layer does; the tests through the app's own ApiClient live beside the app's tests.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class BackendTest {

    private static Backend backend;
    private static final HttpClient http = HttpClient.newHttpClient();
    private static final String KEY = "ApiKey bela-local-api-key";
    private String registration;
    private int status;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.close();
    }

    private JsonObject call(String method, String path, String auth, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.url() + "/" + path))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
                .header("Content-Type", body != null && body.startsWith("=") ? "application/x-www-form-urlencoded" : "application/json; charset=utf-8")
                .header("App", "platform=\"ANDROID\",version=\"60\"")
                .header("Profiling", "0123456789abcdef:attempt-1");
        if (auth != null) request.header("Authorization", auth);
        if (registration != null) request.header("Device", "id=\"a1\",model=\"Pixel\",registration_id=\"" + registration + "\"");
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        status = response.statusCode();
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    /** As EncryptionConverter: JSON, RSA/ECB/PKCS1 in 245-byte chunks, Base64, in {"content": ...}. */
    private String encrypted(String json) throws Exception {
        HttpResponse<String> xml = http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/api/v2.0/public-key/xml"))
                .header("Authorization", KEY).build(), HttpResponse.BodyHandlers.ofString());
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(tag(xml.body(), "Modulus"), tag(xml.body(), "Exponent")));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i <= data.length / 245; i++) {
            out.writeBytes(cipher.doFinal(data, i * 245, Math.min(245, data.length - i * 245)));
        }
        return "{\"code\":\"000000\",\"content\":\"" + Base64.getEncoder().encodeToString(out.toByteArray()) + "\"}";
    }

    private static BigInteger tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]+)</" + name + ">").matcher(xml);
        m.find();
        return new BigInteger(1, Base64.getDecoder().decode(m.group(1)));
    }

    /** As AccessTokenHeader and SignatureBuilder. */
    private static String bearer(byte[] secret, String token) {
        String nonce = UUID.randomUUID().toString();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String text = "nonce\r\n" + nonce + "signature_method\r\nHS256timestamp\r\n" + ts + "token\r\n" + token
                + "\r\n" + nonce + "\r\n" + ts;
        String signature = Base64.getEncoder().encodeToString(Backend.hmac(secret, text));
        return "Bearer nonce=\"" + nonce + "\",timestamp=\"" + ts + "\",token=\"" + token + "\",signature=\""
                + signature.replace("+", "%2B").replace("/", "%2F").replace("=", "%3D") + "\",signature_method=\"HS256\"";
    }

    private void register() throws Exception {
        registration = call("POST", "api/v2.0/access/device", KEY,
                "{\"platform\":\"ANDROID\",\"model\":\"Pixel\",\"os_version\":\"15\",\"device_id\":\"a1\"}").get("id").getAsString();
    }

    private String signUpAndActivate(String email) throws Exception {
        call("POST", "api/v2.0/customers/register", KEY, encrypted("{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\",\"email\":\""
                + email + "\",\"password\":\"secret-123\",\"terms_id\":\"terms-2025-01\"}"));
        assertEquals(200, status);
        call("POST", "api/v2.0/customers/activate", KEY, "{\"code\":\"" + backend.lastCode(email) + "\"}");
        assertEquals(200, status);
        return email;
    }

    @Test
    public void signUpLoginSignedCallsRefreshAndWallet() throws Exception {
        register();
        String email = signUpAndActivate("ada@example.org");
        byte[] secret = new byte[96];
        new java.security.SecureRandom().nextBytes(secret);
        JsonObject token = call("POST", "api/v2.0/customers/login", KEY, encrypted("{\"username\":\"" + email
                + "\",\"password\":\"secret-123\",\"desired_secret\":\"" + Base64.getEncoder().encodeToString(secret) + "\"}"))
                .getAsJsonObject("token");
        String access = token.get("access_token").getAsString();
        assertEquals(email, call("GET", "api/v2.0/customers", bearer(secret, access), null)
                .getAsJsonObject("customer").get("email").getAsString());
        assertEquals("999901", call("GET", "api/v2.0/customers", bearer(new byte[96], access), null).get("code").getAsString());
        assertEquals(401, status);

        JsonObject refreshed = call("POST", "api/v2.0/access/token", KEY, "=" + token.get("refresh_token").getAsString())
                .getAsJsonObject("token");
        assertNotEquals(access, refreshed.get("access_token").getAsString());
        call("GET", "api/v2.0/customers", bearer(secret, access), null);
        assertEquals(401, status);
        String fresh = refreshed.get("access_token").getAsString();

        call("POST", "api/v2.0/customers/payment-methods", bearer(secret, fresh), encrypted("{\"type\":\"CARD\",\"card_number\":"
                + "\"6001000000000015\",\"pin\":\"1234\"}"));
        assertEquals(200, status);
        assertEquals(50.0, call("GET", "api/v2.0/customers/payment-methods", bearer(secret, fresh), null)
                .getAsJsonArray("payment_methods").get(0).getAsJsonObject().getAsJsonObject("card_info").get("balance").getAsDouble(), 0);
        assertEquals("0123456789abcdef", backend.requests().get(backend.requests().size() - 1).profilingSession());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        register();
        signUpAndActivate("bob@example.org");
        JsonObject answer = call("POST", "api/v2.0/customers/login", KEY, encrypted("{\"username\":\"bob@example.org\","
                + "\"password\":\"wrong-one\",\"desired_secret\":\"" + Base64.getEncoder().encodeToString(new byte[32]) + "\"}"));
        assertEquals(401, status);
        assertEquals("000210", answer.get("code").getAsString());
    }

    @Test
    public void unknownDeviceMustReset() throws Exception {
        registration = "not-registered";
        assertEquals("999905", call("GET", "api/v2.0/coupons", KEY, null).get("code").getAsString());
        register();
        assertEquals(2, call("GET", "api/v2.0/coupons", KEY, null).getAsJsonArray("data").size());
    }
}
