/*
 * Stands in for the operator backend's wallet services (customers/payment-methods, cards,
 * card-programs/{id}/issue-card, customers/transactions and receipts), the business client card
 * service (bcc/v1/cards/{code}) and the phone verification service (verify/v2/Services/{sid}/...,
 * in the shape of a Verify API: form fields To, Channel, Code). Not the operator's code: a small
 * working replacement keeping wallets, cards and verifications in memory, seeded from
 * stubs/backend/data.json (part of stubs/backend, see Backend.java).
 */
package backend;

import static backend.Backend.Code;
import static backend.Backend.fail;
import static backend.Backend.objects;
import static backend.Backend.ok;
import static backend.Backend.required;
import static backend.Backend.str;

import backend.Backend.Access;
import backend.Backend.ApiException;
import backend.Backend.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Wallet {

    static final class Card {
        String number;
        String programId;
        String pin;
        String scratchCode;
        double balance;
        JsonObject holder;
        String ownerId;
        final List<JsonObject> transactions = new ArrayList<>();
    }

    static final class PaymentMethod {
        String id;
        String customerId;
        String type;
        String code;
        String name;
        String pan;
        String status;
        int order;
        String key;
        JsonObject holder;
        JsonObject address;
        JsonObject sepaInfo;
        JsonObject creditCardInfo;
        String cardNumber;
        String activationCode;
        LocalDateTime activationExpires;
        String profiling;
    }

    static final class Verification {
        String sid;
        String to;
        String channel;
        String code;
        String status = "pending";
        int attempts;
        String created;
        String updated;
    }

    private final Backend backend;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Card> cards = new ConcurrentHashMap<>();
    private final Map<String, List<PaymentMethod>> methods = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> transactions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> receipts = new ConcurrentHashMap<>();
    private final Map<String, String> receiptOwners = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> businessCards = new ConcurrentHashMap<>();
    private final Map<String, Verification> verifications = new ConcurrentHashMap<>();

    Wallet(Backend backend) {
        this.backend = backend;
        for (JsonObject c : objects(backend.data.get("cards"))) {
            Card card = new Card();
            card.number = str(c, "card_number");
            card.programId = str(c, "program_id");
            card.pin = str(c, "pin");
            card.scratchCode = str(c, "scratch_code");
            card.balance = c.get("balance").getAsDouble();
            cards.put(card.number, card);
            for (JsonObject t : objects(c.get("transactions"))) {
                card.transactions.add(0, cardTransaction(card, str(t, "store_id"), t.get("amount").getAsDouble(),
                        str(t, "action"), str(t, "time")));
            }
        }
        for (JsonObject b : objects(backend.data.get("business_cards"))) businessCards.put(str(b, "code"), b.deepCopy());
    }

    void routes() {
        backend.route("GET", "api/v2\\.0/customers/payment-methods", Access.USER, false, this::listMethods);
        backend.route("POST", "api/v2\\.0/customers/payment-methods", Access.USER, true, this::addMethod);
        backend.route("GET", "api/v2\\.0/customers/payment-methods/([^/]+)", Access.USER, false,
                c -> Backend.ok("payment_method", dto(method(c))));
        backend.route("PATCH", "api/v2\\.0/customers/payment-methods/([^/]+)", Access.USER, false, this::updateMethod);
        backend.route("DELETE", "api/v2\\.0/customers/payment-methods/([^/]+)", Access.USER, false, this::deleteMethod);
        backend.route("POST", "api/v2\\.0/customers/payment-methods/([^/]+)/activate", Access.USER, true, this::activateMethod);
        backend.route("GET", "api/v2\\.0/customers/transactions", Access.USER, false,
                c -> Backend.page(c, transactions.getOrDefault(c.customer().id, List.of())));
        backend.route("GET", "api/v2\\.0/customers/receipts/([^/]+)", Access.USER, false, this::receipt);
        backend.route("POST", "api/v2\\.0/card-programs/([^/]+)/issue-card", Access.APP, false, this::issueCard);
        for (String method : new String[] {"GET", "PUT", "PATCH", "POST"}) {
            backend.route(method, "api/v2\\.0/cards/([^/]+)", Access.APP, false, this::card);
        }
        backend.route("GET", "api/v2\\.0/cards/([^/]+)/balance", Access.APP, false, this::balance);
        backend.route("GET", "api/v2\\.0/cards/([^/]+)/transactions", Access.APP, false,
                c -> Backend.page(c, card(c.param(0)).transactions));
        backend.route("GET", "bcc/v1/cards/([^/]+)", Access.OPEN, false, this::businessCard);
        backend.route("POST", "bcc/v1/cards/([^/]+)", Access.OPEN, false, this::completeBusinessCard);
        backend.route("POST", "verify/v2/Services/([^/]+)/Verifications", Access.OPEN, false, this::startVerification);
        backend.route("POST", "verify/v2/Services/([^/]+)/VerificationCheck", Access.OPEN, false, this::checkVerification);
    }

    // ---- customer life cycle --------------------------------------------------------------------

    /** A new customer gets the purchases of the data file as transactions with receipts. */
    void onActivated(Accounts.Customer customer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objects(backend.data.get("purchases"))) {
            JsonObject store = backend.content.store(str(p, "store_id"));
            OffsetDateTime time = OffsetDateTime.now().minusDays(p.get("days_ago").getAsLong()).truncatedTo(ChronoUnit.SECONDS);
            String id = UUID.randomUUID().toString();
            String receiptId = UUID.randomUUID().toString();
            double amount = p.get("amount").getAsDouble();
            JsonObject t = transaction(id, store, receiptId, time, str(p, "type"), null, "SEPA".equals(str(p, "type"))
                    ? "Direct debit" : "Credit card", amount, euro(), null);
            list.add(t);
            receipts.put(receiptId, receiptJson(receiptId, id, store, time, p.getAsJsonArray("lines"), amount));
            receiptOwners.put(receiptId, customer.id);
        }
        transactions.put(customer.id, list);
    }

    /** A purchase of this amount paid by direct debit: the customer's newest transaction. */
    void purchase(Accounts.Customer customer, double amount) {
        JsonObject t = transaction(UUID.randomUUID().toString(), null, null, OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS),
                "SEPA", null, "Direct debit", amount, euro(), null);
        transactions.computeIfAbsent(customer.id, k -> new ArrayList<>()).add(0, t);
    }

    /** The data file's card with this number in the customer's wallet, as when a till hands it over. */
    void giveCard(Accounts.Customer customer, String number) {
        Card card = card(number);
        card.ownerId = customer.id;
        addIssued(customer, card, backend.content.cardProgram(card.programId));
    }

    void onDeleted(Accounts.Customer customer) {
        for (PaymentMethod m : methods.getOrDefault(customer.id, List.of())) {
            if (m.cardNumber != null) card(m.cardNumber).ownerId = null;
        }
        methods.remove(customer.id);
        transactions.remove(customer.id);
        receiptOwners.entrySet().removeIf(e -> e.getValue().equals(customer.id));
    }

    // ---- payment methods ------------------------------------------------------------------------

    private List<PaymentMethod> methodsOf(Accounts.Customer customer) {
        return methods.computeIfAbsent(customer.id, k -> new ArrayList<>());
    }

    private PaymentMethod method(Call call) {
        return methodsOf(call.customer()).stream().filter(m -> m.id.equals(call.param(0))).findFirst()
                .orElseThrow(() -> fail(404, Code.NOT_FOUND, "No such payment method."));
    }

    private JsonObject dto(PaymentMethod m) {
        JsonObject supported = supported(m.code);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.addProperty("name", m.name);
        o.addProperty("pan", m.pan);
        o.addProperty("status", m.status);
        o.addProperty("order", m.order);
        o.add("daily_limit", JsonNull.INSTANCE);
        o.addProperty("type", m.type);
        o.addProperty("payment_method_code", m.code);
        o.add("logo_url", supported == null ? JsonNull.INSTANCE : supported.get("logo_url"));
        o.add("card_holder", m.holder == null ? JsonNull.INSTANCE : m.holder);
        o.add("address", m.address == null ? JsonNull.INSTANCE : m.address);
        o.add("credit_card_info", m.creditCardInfo == null ? JsonNull.INSTANCE : m.creditCardInfo);
        o.add("sepa_info", m.sepaInfo == null ? JsonNull.INSTANCE : m.sepaInfo);
        o.add("card_info", m.cardNumber == null ? JsonNull.INSTANCE : cardJson(card(m.cardNumber)));
        return o;
    }

    private JsonObject walletSettings() {
        return backend.data.getAsJsonObject("wallet_settings");
    }

    private JsonObject supported(String code) {
        return objects(walletSettings().get("supported_payment_methods")).stream()
                .filter(s -> str(s, "payment_method_code").equals(code)).findFirst().orElse(null);
    }

    private Object listMethods(Call call) {
        List<PaymentMethod> list = methodsOf(call.customer());
        JsonObject o = Backend.ok("payment_methods", Backend.array(list.stream().map(this::dto).collect(Collectors.toList())));
        o.add("max_payment_methods", walletSettings().get("max_number_of_payment_methods"));
        return o;
    }

    private Object addMethod(Call call) {
        Accounts.Customer customer = call.customer();
        JsonObject r = call.obj();
        String type = required(r, "type");
        PaymentMethod m = new PaymentMethod();
        m.id = UUID.randomUUID().toString();
        m.customerId = customer.id;
        m.holder = r.has("card_holder") && r.get("card_holder").isJsonObject() ? r.getAsJsonObject("card_holder") : null;
        m.address = r.has("address") && r.get("address").isJsonObject() ? r.getAsJsonObject("address") : null;
        m.profiling = call.profilingSession;
        JsonObject extra = new JsonObject();
        switch (type) {
            case "SEPA" -> addSepa(customer, r, m, extra);
            case "TOKEN" -> addCreditCard(r, m);
            case "CARD" -> addCard(customer, r, m);
            default -> throw fail(400, Code.VALIDATION_FAILED, "Unknown payment method type " + type);
        }
        JsonObject supported = supported(m.code);
        synchronized (customer) {
            List<PaymentMethod> list = methodsOf(customer);
            if (list.stream().anyMatch(o -> o.key.equals(m.key))) {
                throw fail(409, Code.PAYMENT_METHOD_EXISTS, "This payment method was already added.");
            }
            int max = walletSettings().get("max_number_of_payment_methods").getAsInt();
            long sameCode = list.stream().filter(o -> o.code.equals(m.code)).count();
            if (list.size() >= max || (supported != null && supported.has("max_number_of_payment_method")
                    && sameCode >= supported.get("max_number_of_payment_method").getAsInt())) {
                throw fail(400, Code.MAX_PAYMENT_METHODS, "The maximum number of payment methods is reached.");
            }
            if (m.cardNumber != null) {
                Card card = card(m.cardNumber);
                if (card.ownerId != null && !card.ownerId.equals(customer.id)) {
                    throw fail(409, Code.PAYMENT_METHOD_EXISTS, "The card belongs to another customer.");
                }
                card.ownerId = customer.id;
                if (m.holder != null) card.holder = m.holder;
            }
            m.order = list.size() + 1;
            list.add(m);
        }
        JsonObject o = Backend.ok("payment_method", dto(m));
        extra.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private void addSepa(Accounts.Customer customer, JsonObject r, PaymentMethod m, JsonObject extra) {
        String iban = required(r, "iban").replace(" ", "").toUpperCase(Locale.ROOT);
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}") || !ibanChecksumValid(iban)
                || !countryCodes().contains(iban.substring(0, 2))) {
            throw fail(400, Code.BANK_ACCOUNT_NOT_PLAUSIBLE, "The IBAN is not plausible.");
        }
        JsonObject supported = objects(walletSettings().get("supported_payment_methods")).stream()
                .filter(s -> "SEPA".equals(str(s, "type"))).findFirst()
                .orElseThrow(() -> fail(400, Code.VALIDATION_FAILED, "Direct debit is not supported."));
        checkHolder(supported, m);
        m.type = "SEPA";
        m.code = str(supported, "payment_method_code");
        m.key = "SEPA:" + iban;
        String bank = str(r, "name");
        m.name = bank == null || bank.isBlank() ? str(supported, "name") : bank;
        m.pan = iban.substring(0, 4) + "*".repeat(iban.length() - 8) + iban.substring(iban.length() - 4);
        m.status = "ACTIVATION_NEEDED";
        m.sepaInfo = new JsonObject();
        m.sepaInfo.addProperty("mandate_reference", "BELA-" + customer.number + "-" + m.id.substring(0, 8).toUpperCase(Locale.ROOT));
        m.sepaInfo.addProperty("name_of_bank", bank);
        m.activationCode = String.format("%08d", random.nextInt(100_000_000));
        m.activationExpires = LocalDateTime.now().plusDays(14);
        backend.send("letter", customer.email, "Activation code for your direct debit", m.activationCode);
        extra.add("address", m.address);
        extra.addProperty("activation_expires_in", 14L * 24 * 3600 * 1000);
    }

    private void addCreditCard(JsonObject r, PaymentMethod m) {
        String code = required(r, "payment_method_code");
        JsonObject supported = supported(code);
        if (supported == null || !"CREDIT_CARD".equals(str(supported, "type"))) {
            throw fail(400, Code.VALIDATION_FAILED, "Unknown card type " + code);
        }
        checkHolder(supported, m);
        String token = required(r, "token");
        int month = Integer.parseInt(required(r, "expiry_month"));
        int year = Integer.parseInt(required(r, "expiry_year"));
        if (year < 100) year += 2000;
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
            throw fail(400, Code.VALIDATION_FAILED, "The card has expired.");
        }
        m.type = "CREDIT_CARD";
        m.code = code;
        m.key = "TOKEN:" + token;
        m.name = str(r, "name") == null ? str(supported, "name") : str(r, "name");
        m.pan = required(r, "bin_range") + "******" + required(r, "end_digits");
        m.status = "ACTIVE";
        m.creditCardInfo = new JsonObject();
        m.creditCardInfo.addProperty("payment_method_type_code", code);
        m.creditCardInfo.addProperty("brand", code);
        m.creditCardInfo.addProperty("holder", (str(m.holder, "first_name") + " " + str(m.holder, "last_name")).trim());
        m.creditCardInfo.addProperty("expiration_month", month);
        m.creditCardInfo.addProperty("expiration_year", year);
    }

    private void addCard(Accounts.Customer customer, JsonObject r, PaymentMethod m) {
        Card card = card(required(r, "card_number").replace(" ", ""));
        checkPin(card, str(r, "pin"), str(r, "scratch_code"));
        JsonObject program = backend.content.cardProgram(card.programId);
        JsonObject supported = supported(str(program, "code"));
        if (supported == null) throw fail(400, Code.VALIDATION_FAILED, "This card can not be used for payment.");
        if (m.holder == null && supported.has("card_holder")
                && supported.getAsJsonObject("card_holder").get("required").getAsBoolean()) {
            throw fail(400, Code.CARD_HOLDER_REQUIRED, "A card holder is required.");
        }
        m.type = str(program, "type");
        m.code = str(program, "code");
        m.key = "CARD:" + card.number;
        m.name = str(program, "name");
        m.pan = mask(card.number);
        m.status = "ACTIVE";
        m.cardNumber = card.number;
    }

    private void checkHolder(JsonObject supported, PaymentMethod m) {
        JsonObject req = supported.getAsJsonObject("card_holder");
        if (req == null || !req.get("required").getAsBoolean()) return;
        if (m.holder == null || str(m.holder, "first_name") == null || str(m.holder, "last_name") == null) {
            throw fail(400, Code.CARD_HOLDER_REQUIRED, "A card holder is required.");
        }
        if (req.get("date_of_birth_required").getAsBoolean()) {
            String birth = str(m.holder, "date_of_birth");
            if (birth == null) throw fail(400, "000408", "The date of birth is required.");
            int min = req.has("minimum_customer_age") ? req.get("minimum_customer_age").getAsInt() : 0;
            if (java.time.Period.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now()).getYears() < min) {
                throw fail(400, Code.VALIDATION_FAILED, "The card holder is too young.");
            }
        }
        if (req.get("address_required").getAsBoolean()) {
            if (m.address == null || str(m.address, "street_name") == null || str(m.address, "postal_code") == null
                    || str(m.address, "city_name") == null) {
                throw fail(400, Code.ADDRESS_UNKNOWN, "The address is incomplete.");
            }
            if (str(m.address, "street_number") == null) throw fail(400, Code.HOUSE_NUMBER_UNKNOWN, "The house number is missing.");
            if (str(m.address, "country_code") != null) {
                m.address.addProperty("country_code", str(m.address, "country_code").toUpperCase(Locale.ROOT));
            }
        }
    }

    private List<String> countryCodes() {
        List<String> list = new ArrayList<>();
        walletSettings().getAsJsonArray("country_codes").forEach(e -> list.add(e.getAsString()));
        return list;
    }

    static boolean ibanChecksumValid(String iban) {
        String moved = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char c : moved.toCharArray()) digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private Object activateMethod(Call call) {
        PaymentMethod m = method(call);
        JsonObject r = call.obj();
        if (r.has("id") && !m.id.equals(str(r, "id"))) throw fail(400, Code.VALIDATION_FAILED, "The id does not match.");
        if ("ACTIVE".equals(m.status)) {
            JsonObject o = Backend.ok("payment_method", dto(m));
            o.addProperty("code", Code.ALREADY_SUCCESS);
            return o;
        }
        if (!"ACTIVATION_NEEDED".equals(m.status)) throw fail(400, Code.VALIDATION_FAILED, "Nothing to activate.");
        if (!m.activationCode.equals(required(r, "activation_code").trim())) {
            throw fail(400, Code.INVALID_CODE, "Wrong activation code.");
        }
        if (LocalDateTime.now().isAfter(m.activationExpires)) throw fail(400, Code.CODE_EXPIRED, "The activation code expired.");
        m.status = "ACTIVE";
        return Backend.ok("payment_method", dto(m));
    }

    private Object updateMethod(Call call) {
        PaymentMethod m = method(call);
        JsonObject r = call.obj();
        String id = str(r, "payment_method_id", "id");
        if (id != null && !id.equals(m.id)) throw fail(400, Code.VALIDATION_FAILED, "The id does not match.");
        if (r.has("name") && !r.get("name").isJsonNull()) {
            String name = r.get("name").getAsString().trim();
            if (name.isEmpty() || name.length() > 40) throw fail(400, Code.VALIDATION_FAILED, "Invalid name.");
            m.name = name;
            if (m.sepaInfo != null) m.sepaInfo.addProperty("name_of_bank", name);
        }
        if (r.has("order") && !r.get("order").isJsonNull()) m.order = r.get("order").getAsInt();
        return Backend.ok("payment_method", dto(m));
    }

    private Object deleteMethod(Call call) {
        PaymentMethod m = method(call);
        Accounts.Customer customer = call.customer();
        synchronized (customer) {
            List<PaymentMethod> list = methodsOf(customer);
            list.remove(m);
            for (int i = 0; i < list.size(); i++) list.get(i).order = i + 1;
        }
        if (m.cardNumber != null) card(m.cardNumber).ownerId = null;
        return ok();
    }

    // ---- transactions and receipts --------------------------------------------------------------

    private static JsonObject euro() {
        JsonObject c = new JsonObject();
        c.addProperty("name", "Euro");
        c.addProperty("symbol", "€");
        c.addProperty("iso", "EUR");
        c.addProperty("number_of_decimals", 2);
        return c;
    }

    private JsonObject nameId(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private JsonObject transaction(String id, JsonObject store, String receiptId, OffsetDateTime time, String type,
                                   String pan, String methodName, double amount, JsonObject currency, String action) {
        String merchantId = store == null ? "m1" : str(store, "merchant_id");
        JsonObject merchant = objects(backend.data.get("merchants")).stream()
                .filter(x -> str(x, "id").equals(merchantId)).findFirst().orElseThrow();
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.add("store", store == null ? nameId("app", "Bela app") : nameId(str(store, "id"), str(store, "name")));
        t.add("merchant", nameId(merchantId, str(merchant, "name")));
        t.addProperty("receipt_id", receiptId);
        t.addProperty("status", "Completed");
        t.addProperty("transaction_time", time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        t.addProperty("charge_date", time.toLocalDate().toString());
        t.addProperty("payment_type", type);
        t.addProperty("pan", pan == null ? "" : pan);
        JsonObject method = new JsonObject();
        method.addProperty("name", methodName);
        t.add("payment_method", method);
        t.addProperty("transaction_type", action);
        t.addProperty("amount", amount);
        t.add("currency", currency);
        return t;
    }

    private JsonObject receiptJson(String id, String transactionId, JsonObject store, OffsetDateTime time,
                                   JsonArray lines, double total) {
        JsonArray text = new JsonArray();
        text.add(line(str(store, "name"), true, "CENTER", null));
        for (JsonElement e : lines) {
            JsonArray item = e.getAsJsonArray();
            JsonObject meta = new JsonObject();
            meta.add("name", item.get(0));
            meta.addProperty("currency", "EUR");
            meta.add("price", item.get(1));
            meta.addProperty("item_count", 1);
            text.add(line(String.format(Locale.ROOT, "%-24s %8.2f", item.get(0).getAsString(), item.get(1).getAsDouble()),
                    false, "LEFT", meta));
        }
        text.add(line(String.format(Locale.ROOT, "%-24s %8.2f", "Total EUR", total), true, "LEFT", null));
        JsonObject code = new JsonObject();
        code.addProperty("data", transactionId);
        code.addProperty("type", "QR_CODE");
        code.addProperty("height", 120);
        JsonObject codeLine = new JsonObject();
        codeLine.add("code", code);
        text.add(codeLine);
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("transaction_id", transactionId);
        r.add("parent_id", JsonNull.INSTANCE);
        r.addProperty("creation_date", time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        r.add("text_lines", text);
        r.add("return_receipts", new JsonArray());
        return r;
    }

    private static JsonObject line(String text, boolean bold, String alignment, JsonObject meta) {
        JsonObject l = new JsonObject();
        l.addProperty("text", text);
        JsonObject format = new JsonObject();
        format.addProperty("bold", bold);
        format.addProperty("alignment", alignment);
        l.add("format", format);
        if (meta != null) l.add("data", meta);
        return l;
    }

    private Object receipt(Call call) {
        String id = call.param(0);
        if (!call.customer().id.equals(receiptOwners.get(id))) throw fail(404, Code.NOT_FOUND, "No such receipt.");
        return Backend.ok("receipt", receipts.get(id));
    }

    // ---- cards ----------------------------------------------------------------------------------

    private Card card(String number) {
        Card card = cards.get(number);
        if (card == null) throw fail(404, Code.CARD_NOT_FOUND, "No card with this number.");
        return card;
    }

    private JsonObject cardJson(Card card) {
        JsonObject o = new JsonObject();
        o.addProperty("id", card.number);
        o.addProperty("card_number", card.number);
        o.add("card_program", backend.content.cardProgram(card.programId));
        o.addProperty("balance", card.balance);
        return o;
    }

    private static String mask(String number) {
        return "*".repeat(Math.max(0, number.length() - 4)) + number.substring(Math.max(0, number.length() - 4));
    }

    private void checkPin(Card card, String pin, String scratchCode) {
        if (card.pin == null && card.scratchCode == null) return;
        if (pin == null && scratchCode == null) throw fail(400, Code.PIN_REQUIRED, "The PIN of the card is required.");
        boolean right = (pin != null && pin.equals(card.pin)) || (scratchCode != null && scratchCode.equalsIgnoreCase(card.scratchCode));
        if (!right) throw fail(400, Code.INVALID_PIN, "Wrong PIN.");
    }

    private JsonObject cardTransaction(Card card, String storeId, double amount, String action, String time) {
        JsonObject program = backend.content.cardProgram(card.programId);
        return transaction(UUID.randomUUID().toString(), storeId == null ? null : backend.content.store(storeId), null,
                OffsetDateTime.parse(time), str(program, "type"), mask(card.number), str(program, "name"), amount,
                program.getAsJsonObject("currency"), action);
    }

    private Object issueCard(Call call) {
        JsonObject program = objects(backend.data.get("card_programs")).stream()
                .filter(p -> str(p, "id").equals(call.param(0))).findFirst()
                .orElseThrow(() -> fail(404, Code.NOT_FOUND, "No such card program."));
        if (!program.get("card_issuing_allowed").getAsBoolean()) {
            throw fail(403, Code.FORBIDDEN, "This program issues no cards.");
        }
        Card card = new Card();
        do {
            StringBuilder digits = new StringBuilder(str(program, "card_number_prefix"));
            while (digits.length() < 15) digits.append(random.nextInt(10));
            card.number = digits.append(luhn(digits.toString())).toString();
        } while (cards.containsKey(card.number));
        card.programId = str(program, "id");
        Accounts.Customer customer = call.customerOrNull();
        card.ownerId = customer == null ? null : customer.id;
        cards.put(card.number, card);
        if (customer != null) addIssued(customer, card, program);
        return Backend.ok("card", cardJson(card));
    }

    /** A card issued to a logged-in customer is in their wallet at once (a loyalty campaign joined by its code). */
    private void addIssued(Accounts.Customer customer, Card card, JsonObject program) {
        PaymentMethod m = new PaymentMethod();
        m.id = UUID.randomUUID().toString();
        m.customerId = customer.id;
        m.type = str(program, "type");
        m.code = str(program, "code");
        m.key = "CARD:" + card.number;
        m.name = str(program, "name");
        m.pan = mask(card.number);
        m.status = "ACTIVE";
        m.cardNumber = card.number;
        synchronized (customer) {
            m.order = methodsOf(customer).size() + 1;
            methodsOf(customer).add(m);
        }
    }

    private static int luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 0) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return (10 - sum % 10) % 10;
    }

    private Object balance(Call call) {
        JsonObject o = ok();
        o.addProperty("balance", card(call.param(0)).balance);
        return o;
    }

    /** GET reads the card; a body sets the card holder (SetCardHolder) or moves balance (TransferBalance). */
    private Object card(Call call) {
        Card card = card(call.param(0));
        JsonObject r = call.obj();
        if (r.has("recipient")) return transfer(call, card, r);
        if (r.has("first_name") || r.has("last_name")) {
            if (r.has("card_number") && !card.number.equals(str(r, "card_number"))) {
                throw fail(400, Code.VALIDATION_FAILED, "The card number does not match.");
            }
            checkPin(card, str(r, "pin"), str(r, "scratch_code"));
            JsonObject holder = new JsonObject();
            for (String key : new String[] {"salutation", "first_name", "last_name", "date_of_birth", "nationality",
                    "email", "mobile_number", "phone_number"}) {
                holder.add(key, r.has(key) ? r.get(key) : JsonNull.INSTANCE);
            }
            required(holder, "first_name");
            required(holder, "last_name");
            card.holder = holder;
        }
        return Backend.ok("card", cardJson(card));
    }

    private Object transfer(Call call, Card source, JsonObject r) {
        Accounts.Customer customer = call.customerOrNull();
        if (source.ownerId != null && (customer == null || !source.ownerId.equals(customer.id))) {
            throw fail(403, Code.FORBIDDEN, "The card belongs to another customer.");
        }
        double amount = r.get("amount").getAsDouble();
        if (amount <= 0 || Math.round(amount * 100) != amount * 100) throw fail(400, Code.VALIDATION_FAILED, "Invalid amount.");
        JsonObject recipient = r.getAsJsonObject("recipient");
        String number = str(recipient, "card_number");
        String methodId = str(recipient, "payment_method_id");
        if ((number == null || number.isBlank()) && methodId != null && customer != null) {
            number = methodsOf(customer).stream().filter(m -> m.id.equals(methodId) && m.cardNumber != null)
                    .map(m -> m.cardNumber).findFirst().orElse(null);
        }
        if (number == null) throw fail(404, Code.CARD_NOT_FOUND, "No recipient card.");
        Card target = card(number);
        if (target == source) throw fail(400, Code.VALIDATION_FAILED, "Source and recipient are the same card.");
        JsonObject from = backend.content.cardProgram(source.programId);
        JsonObject to = backend.content.cardProgram(target.programId);
        if (!str(from.getAsJsonObject("currency"), "iso").equals(str(to.getAsJsonObject("currency"), "iso"))) {
            throw fail(400, Code.VALIDATION_FAILED, "The cards hold different currencies.");
        }
        synchronized (cards) {
            if (source.balance < amount) throw fail(400, Code.INSUFFICIENT_FUNDS, "The balance is too low.");
            if (to.has("max_balance") && target.balance + amount > to.get("max_balance").getAsDouble()) {
                throw fail(400, Code.AMOUNT_OVERFLOW, "The recipient card would exceed its maximum balance.");
            }
            source.balance = Math.round((source.balance - amount) * 100) / 100.0;
            target.balance = Math.round((target.balance + amount) * 100) / 100.0;
        }
        String now = Backend.nowOffset();
        JsonObject out = cardTransaction(source, null, amount, "PAY_OUT", now);
        source.transactions.add(0, out);
        target.transactions.add(0, cardTransaction(target, null, amount, "PAY_IN", now));
        if (customer != null) transactions.computeIfAbsent(customer.id, k -> new ArrayList<>()).add(0, out);
        return Backend.ok("card", cardJson(source));
    }

    // ---- business client card and phone verification ------------------------------------------

    private static ApiException bccError(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return new ApiException(status, null, message, o);
    }

    private Object businessCard(Call call) {
        JsonObject card = businessCards.get(call.param(0));
        if (card == null) throw bccError(404, "Unknown code.");
        JsonObject o = new JsonObject();
        o.add("cardNumber", card.get("card_number"));
        o.add("twoFactorSecret", card.get("two_factor_secret"));
        return o;
    }

    /** Completes the card with the holder's name and a mobile number approved by the verification. */
    private Object completeBusinessCard(Call call) {
        JsonObject card = businessCards.get(call.param(0));
        if (card == null) throw bccError(404, "Unknown code.");
        JsonObject r = call.obj();
        String name = str(r, "name");
        String mobile = str(r, "mobilephone");
        if (name == null || name.isBlank()) throw bccError(400, "The name is required.");
        Verification v = mobile == null ? null : verifications.get(mobile);
        if (v == null || !"approved".equals(v.status)) throw bccError(400, "The mobile number is not verified.");
        card.addProperty("holder", name.trim());
        card.addProperty("mobilephone", mobile);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "The card is complete.");
        return o;
    }

    /**
     * The error body carries only code, message and status, without the more_info link that the
     * imitated Verify API adds to its error responses.
     */
    private static ApiException verifyError(int status, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("status", status);
        return new ApiException(status, null, message, o);
    }

    private Map<String, String> form(Call call) {
        Map<String, String> form = new HashMap<>();
        for (String pair : call.text().split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) form.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private void checkService(Call call) {
        if (!call.param(0).equals(str(backend.data, "verify_service_sid"))) {
            throw verifyError(404, 20404, "The requested resource was not found.");
        }
    }

    private JsonObject verificationJson(Verification v) {
        JsonObject o = new JsonObject();
        o.addProperty("sid", v.sid);
        o.addProperty("service_sid", str(backend.data, "verify_service_sid"));
        o.addProperty("account_sid", str(backend.data, "verify_account_sid"));
        o.addProperty("to", v.to);
        o.addProperty("channel", v.channel);
        o.addProperty("status", v.status);
        o.addProperty("valid", "approved".equals(v.status));
        o.addProperty("date_created", v.created);
        o.addProperty("date_updated", v.updated);
        return o;
    }

    private Object startVerification(Call call) {
        checkService(call);
        Map<String, String> form = form(call);
        String to = form.getOrDefault("To", "").replace(" ", "");
        String channel = form.getOrDefault("Channel", "");
        if (!to.matches("\\+[1-9][0-9]{6,14}")) throw verifyError(400, 60200, "Invalid parameter `To`: " + to);
        // Only sms, call and whatsapp are accepted as Channel in this stub; the imitated Verify
        // API also accepts an email channel, which is rejected here with 60200.
        if (!List.of("sms", "call", "whatsapp").contains(channel)) {
            throw verifyError(400, 60200, "Invalid parameter `Channel`: " + channel);
        }
        Verification v = new Verification();
        v.sid = "VE" + UUID.randomUUID().toString().replace("-", "");
        v.to = to;
        v.channel = channel;
        v.code = String.format("%06d", random.nextInt(1_000_000));
        v.created = Backend.nowOffset();
        v.updated = v.created;
        verifications.put(to, v);
        backend.send(channel, to, "Your verification code", v.code);
        String body = Backend.GSON.toJson(verificationJson(v));
        return new Backend.Raw(201, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private Object checkVerification(Call call) {
        checkService(call);
        Map<String, String> form = form(call);
        String to = form.getOrDefault("To", "").replace(" ", "");
        Verification v = verifications.get(to);
        // Pending verifications never expire in this stub, whereas the imitated Verify API lets a
        // code lapse after ten minutes by default.
        if (v == null || !"pending".equals(v.status)) throw verifyError(404, 20404, "The requested resource was not found.");
        v.attempts++;
        if (v.code.equals(form.getOrDefault("Code", "").trim())) {
            v.status = "approved";
        } else if (v.attempts >= 5) {
            v.status = "canceled";
        }
        v.updated = Backend.nowOffset();
        return verificationJson(v);
    }
}
