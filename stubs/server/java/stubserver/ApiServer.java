// Stand-in for the travel agency's REST server (the .../api/v2.0/ endpoints of CitynetApi) and for
// its web sites as the app reaches them: the payment page /mobile with the bank behind it, the app
// download, captcha images and printable tickets. It keeps its state in memory, seeded from the JSON
// files under stubs/server/data/, and computes every answer from the request and that state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    private static final String GUEST_USERNAME = "+980000000000", GUEST_PASSWORD = "kaskas";
    private static final String MERCHANT_CODE = "4453621", TERMINAL_CODE = "1578924", BANK_ACTION = "1003";
    private static final String DOWNLOADS = "/wp-content/themes/citynet/downloads/";
    private static final String TICKET_PAGE = "/print/ticket/";
    private static final long HOLD_MILLIS = 20 * 60 * 1000L;
    private static final int PENDING = 0, PAID = 1, ISSUED = 2;
    private static final List<String> PASSENGER_TYPES = Arrays.asList("ADT", "CHD", "INF");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long TOKEN_SECONDS = 3600;
    private static final DateTimeFormatter BANK_STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Whether the bank stand-in behind the payment page pays. False (unpaid) by default and after
     * reset(); only test code sets it.
     */
    public volatile boolean bankPays;

    private final HttpServer server;
    private final ExecutorService executor;
    private final File dataDir;
    private final Jwt jwt = new Jwt();
    private final byte[] bankKey = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private Seed seed;
    private int offeredCode;
    private String offeredName;
    private int lastInvoiceId, lastPassengerId;
    private final Map<String, Invoice> invoices = new LinkedHashMap<>();
    /** captcha id_request -> the code its image shows */
    private final Map<String, String> captchaImages = new HashMap<>();
    /** session subject + "|" + relation id -> the code the next booking of that flight must carry */
    private final Map<String, String> captchaCodes = new HashMap<>();
    /** the code the captcha image issued last shows */
    private String lastCaptchaCode;
    /** bank transactions by tref */
    private final Map<String, Transaction> transactions = new HashMap<>();

    private static final class Passenger {
        String type, title, given_name, sur_name, name_fa, lastname_fa, nationality, homeland,
                national_id, passport_no, birth_date, passport_expire_date;
    }

    private static final class Ticket {
        Passenger p;
        int passengerId, status;
        String eticketno;
        long fare, tax, paid;
    }

    private static final class Invoice {
        int id, userId, status, relId;
        boolean credit;
        String code, date, email, mobile, mobileSession, createdAt, updatedAt, tref, reference, issuedAt;
        long amount, expiresAt, discount;
        Seed.Flight flight;
        LocalDate day;
        List<Passenger> pax = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
    }

    private static final class Transaction {
        String invoiceCode;
        boolean paid;
    }

    /** A session from a token: user null means a guest. */
    private static final class Session {
        final Seed.User user;

        Session(Seed.User user) {
            this.user = user;
        }

        String subject() {
            return user == null ? "guest" : String.valueOf(user.id);
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final Integer code;

        Fail(int status, String message) {
            this(status, null, message);
        }

        Fail(int status, Integer code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Reply {
        int status;
        String type, location;
        byte[] body;
    }

    private ApiServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        random.nextBytes(bankKey);
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    /** args[0] = port, args[1] (optional) = data directory. Runs until killed. */
    public static void main(String[] args) {
        ApiServer s = start(Integer.parseInt(args[0]), args.length > 1 ? new File(args[1]) : defaultDataDir());
        System.out.println("stub server listening on http://127.0.0.1:" + s.port() + "/api/v2.0/");
    }

    /** Starts on the port (0 = a free one) with the data directory of system property stubserver.data, default stubs/server/data. */
    public static ApiServer start(int port) {
        return start(port, defaultDataDir());
    }

    public static ApiServer start(int port, File dataDir) {
        try {
            return new ApiServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static File defaultDataDir() {
        return new File(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Reloads the seed data into fresh state: no invoices, tickets, captchas or payments; the bank unpaid. */
    public synchronized void reset() {
        try {
            seed = Seed.load(dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        offeredCode = seed.version.version_code;
        offeredName = seed.version.version_name;
        bankPays = false;
        lastInvoiceId = 0;
        lastPassengerId = 80000;
        invoices.clear();
        captchaImages.clear();
        captchaCodes.clear();
        lastCaptchaCode = null;
        transactions.clear();
    }

    /** The version mobile/checkversion offers (until reset). */
    public synchronized void setOfferedVersion(int code, String name) {
        offeredCode = code;
        offeredName = name;
    }

    /** The current password of a user named by "+98" + mobile, the bare mobile or the email; null if none. */
    public synchronized String passwordOf(String username) {
        Seed.User u = userByUsername(username);
        return u == null ? null : u.password;
    }

    /** The code the captcha image issued last shows, as a reader of the image would tell; null if none since reset. */
    public synchronized String lastCaptchaCode() {
        return lastCaptchaCode;
    }

    /** The current credit in rials of a user named as in passwordOf; -1 if none. */
    public synchronized long creditOf(String username) {
        Seed.User u = userByUsername(username);
        return u == null ? -1 : u.credit;
    }

    // ---------------------------------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                reply = route(r);
            }
        } catch (Fail f) {
            reply = json(f.status, map("success", false, "error", true, "code", f.code, "message", f.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, map("success", false, "error", true, "message", "server error: " + e));
        }
        if (reply.location != null)
            ex.getResponseHeaders().set("Location", reply.location);
        if (reply.type != null)
            ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.body == null || reply.body.length == 0 || ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            ex.getResponseBody().write(reply.body);
        }
    }

    private final class Req {
        final String method, path, host, body;
        final Map<String, String> query, form;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + port();
            query = decodeForm(ex.getRequestURI().getRawQuery());
            body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            form = type != null && type.contains("application/x-www-form-urlencoded")
                    ? decodeForm(body) : Collections.<String, String>emptyMap();
        }

        boolean is(String m) {
            return method.equals(m);
        }

        String q(String key) {
            return query.get(key);
        }

        JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(body);
                if (e.isJsonObject())
                    return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
            }
            throw new Fail(400, "the body must be a JSON object");
        }
    }

    private Reply route(Req r) {
        String p = r.path;
        if (p.startsWith("/api/v2.0/"))
            return json(200, api(r, p.substring("/api/v2.0/".length())));
        if (!r.is("GET"))
            return text(405, "method not allowed");
        if (p.equals("/mobile"))
            return paymentPage(r);
        if (p.startsWith("/captcha/"))
            return captchaImage(p.substring("/captcha/".length()));
        if (p.startsWith(DOWNLOADS))
            return download(p.substring(DOWNLOADS.length()));
        if (p.startsWith(TICKET_PAGE))
            return ticketPage(p.substring(TICKET_PAGE.length()));
        return text(404, "not found: " + p);
    }

    private Object api(Req r, String p) {
        if (p.equals("authenticate") && r.is("POST"))
            return authenticate(r);
        Session s = session(r);
        switch (r.method + " " + p) {
            case "GET mobile/checkversion":
                return map("success", true, "error", false, "version_code", offeredCode, "version_name", offeredName, "date", now());
            case "GET airportlists":
                return airports(r);
            case "GET core":
                return countries(r);
            case "POST user":
                return signUp(r);
            case "POST forgetpass":
                return forgetPassword(r);
            case "GET userinfo":
                return map("success", true, "error", false, "date", now(), "items", userJson(user(s)));
            case "GET credit":
                return map("success", true, "error", false, "amount", user(s).credit, "date", now());
            case "POST credits/create":
                return createCreditInvoice(r, user(s));
            case "POST mobile/sign":
                return sign(r);
            case "POST getdflightavailability":
                return availability(r);
            case "POST getdflightrules":
                return rules(r);
            case "GET captcha":
                return captcha(r, s);
            case "POST coupons/check":
                return couponJson(validCoupon(r.q("code")));
            case "POST getdflightbankdata":
                return preBook(r, s);
            case "POST dflightchangestatus":
                return changeStatus(r, s);
            case "GET reports/guest/tickets":
                return guestTickets(r);
            case "GET reports/flightsDomestic":
                return report(r, user(s));
            case "GET users/passengers":
                return passengers(user(s));
            default:
                break;
        }
        if (r.is("PUT") && p.startsWith("user/"))
            return changePassword(r, user(s), p.substring("user/".length()));
        if (r.is("PUT") && p.startsWith("ticketrefund/"))
            return refund(r, user(s), p.substring("ticketrefund/".length()));
        throw new Fail(404, "no such endpoint: " + r.method + " " + p);
    }

    // ------------------------------------------------------------------------- sessions and users

    private Object authenticate(Req r) {
        String auth = r.form.get("auth");
        if (auth == null)
            throw new Fail(400, "auth is missing");
        String plain;
        try {
            plain = new String(Base64.getMimeDecoder().decode(auth.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(401, "wrong username or password");
        }
        int bar = plain.lastIndexOf('|');
        String password = bar < 0 ? "" : plain.substring(0, bar), username = plain.substring(bar + 1);
        String subject;
        if (username.equals(GUEST_USERNAME) && password.equals(GUEST_PASSWORD)) {
            subject = "guest";
        } else {
            Seed.User u = bar < 0 ? null : userByUsername(username);
            if (u == null || !u.password.equals(password))
                throw new Fail(401, "wrong username or password");
            subject = String.valueOf(u.id);
        }
        return map("token", jwt.issue(subject, TOKEN_SECONDS));
    }

    private Session session(Req r) {
        String subject = jwt.subject(r.q("token"));
        if (subject == null)
            throw new Fail(401, "the token is missing, invalid or expired");
        if (subject.equals("guest"))
            return new Session(null);
        for (Seed.User u : seed.users)
            if (String.valueOf(u.id).equals(subject))
                return new Session(u);
        throw new Fail(401, "the token names no user");
    }

    private static Seed.User user(Session s) {
        if (s.user == null)
            throw new Fail(401, "this needs a logged-in user");
        return s.user;
    }

    private Seed.User userByUsername(String username) {
        if (username == null)
            return null;
        for (Seed.User u : seed.users)
            if (u.username().equals(username) || u.mobile.equals(username) || u.email.equalsIgnoreCase(username))
                return u;
        return null;
    }

    private static Map<String, Object> userJson(Seed.User u) {
        return map("user_id", u.id, "abb", u.abb, "mobile_code", u.mobile_code, "mobile", u.mobile, "email", u.email,
                "name", u.name, "lastname", u.lastname, "sex", u.sex);
    }

    private Object signUp(Req r) {
        JsonObject o = r.json();
        String name = str(o, "name"), lastname = str(o, "lastname"), email = str(o, "email"), mobile = str(o, "mobile"),
                password = str(o, "password"), code = blank(str(o, "mobile_code")) ? "+98" : str(o, "mobile_code");
        if (blank(name) || blank(lastname) || blank(email) || !email.contains("@") || mobile == null
                || !mobile.matches("[1-9][0-9]{9}") || blank(password))
            throw new Fail(422, "name, lastname, a valid email, a 10-digit mobile and a password are required");
        if (!password.equals(str(o, "password_confirmation")))
            throw new Fail(422, "password and password_confirmation differ");
        int id = 0;
        for (Seed.User u : seed.users) {
            if (u.username().equals(code + mobile))
                throw new Fail(409, "this mobile is already registered");
            if (u.email.equalsIgnoreCase(email))
                throw new Fail(409, "this email is already registered");
            id = Math.max(id, u.id);
        }
        Seed.User u = new Seed.User();
        u.id = id + 1;
        u.name = name;
        u.lastname = lastname;
        u.sex = (int) num(o, "sex");
        u.email = email;
        u.mobile_code = code;
        u.mobile = mobile;
        u.abb = code.equals("+98") ? "IR" : "";
        u.password = password;
        seed.users.add(u);
        return map("success", true, "error", false, "date", now(), "item", userJson(u));
    }

    private Object forgetPassword(Req r) {
        Seed.User u = userByUsername(r.q("username"));
        if (u == null)
            throw new Fail(404, "no user has this mobile");
        u.password = "Np" + digits(6);
        return map("success", true, "error", false, "date", now(), "message", "a new password has been sent to " + u.username());
    }

    private Object changePassword(Req r, Seed.User u, String id) {
        if (!id.equals(String.valueOf(u.id)))
            throw new Fail(403, "a user may change only their own password");
        JsonObject o = r.json();
        String password = str(o, "password"), confirmation = str(o, "password_confirmation");
        if (!u.password.equals(str(o, "old_password")))
            return map("success", false, "error", true, "date", now(), "message", "the old password is wrong");
        if (blank(password) || confirmation != null && !confirmation.equals(password))
            return map("success", false, "error", true, "date", now(), "message", "the new password is empty or its repetition differs");
        u.password = password;
        return map("success", true, "error", false, "date", now(), "message", "the password has been changed");
    }

    // ---------------------------------------------------------------------- lists the app stores

    private Object airports(Req r) {
        if (!"DomesticOutboundCharter".equals(r.q("type")))
            throw new Fail(422, "unknown airport list type");
        String q = r.q("q");
        List<Object> items = new ArrayList<>(), useful = new ArrayList<>();
        for (Seed.Airport a : seed.airports) {
            if (q != null && !(a.abb + " " + a.city_en + " " + a.city_fa + " " + a.en_name + " " + a.fa_name)
                    .toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)))
                continue;
            items.add(airportJson(a));
            if (a.useful)
                useful.add(airportJson(a));
        }
        return map("success", true, "error", false, "items", items, "useful", useful, "date", now());
    }

    private static Map<String, Object> airportJson(Seed.Airport a) {
        return map("abb", a.abb, "city_fa", a.city_fa, "city_en", a.city_en, "fa_name", a.fa_name, "en_name", a.en_name,
                "country_en", a.country_en, "country_fa", a.country_fa);
    }

    private Object countries(Req r) {
        if (!"9".equals(r.q("type")))
            throw new Fail(422, "unknown core list type");
        return map("success", true, "error", false, "item", seed.countries, "date", now());
    }

    // ---------------------------------------------------------------------------------- flights

    private static int relId(Seed.Flight f, LocalDate day) {
        return (int) (day.toEpochDay() * 100 + f.id);
    }

    private Seed.Flight flightOf(String relationId) {
        try {
            int rel = Integer.parseInt(relationId.trim());
            for (Seed.Flight f : seed.flights)
                if (rel > 0 && f.id == rel % 100)
                    return f;
        } catch (RuntimeException ignored) {
        }
        throw new Fail(404, "unknown relation_id");
    }

    private Seed.Airport airport(String abb) {
        for (Seed.Airport a : seed.airports)
            if (a.abb.equals(abb))
                return a;
        throw new IllegalStateException("flight data names an unknown airport " + abb);
    }

    private int seatsLeft(Seed.Flight f, int relId) {
        int taken = 0;
        for (Invoice inv : invoices.values())
            if (!inv.credit && inv.relId == relId && (inv.status != PENDING || System.currentTimeMillis() < inv.expiresAt))
                taken += inv.pax.size();
        return Math.max(0, f.seats - taken);
    }

    private Object availability(Req r) {
        JsonObject o = r.json();
        String from = first(o, "origin"), to = first(o, "destination"), date = first(o, "date");
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            throw new Fail(422, "date must be given as yyyy-MM-dd");
        }
        List<Seed.Flight> found = new ArrayList<>();
        for (Seed.Flight f : seed.flights)
            if (f.origin.equals(from) && f.destination.equals(to) && !day.isBefore(LocalDate.now()))
                found.add(f);
        found.sort(Comparator.comparing(f -> f.dept_time));
        List<Object> departures = new ArrayList<>();
        for (Seed.Flight f : found)
            departures.add(departureJson(f, day, (int) num(o, "adult"), (int) num(o, "child"), (int) num(o, "infant")));
        Map<String, Object> items = new LinkedHashMap<>();
        if (!departures.isEmpty())
            items.put("departure", departures);
        return map("success", true, "error", false, "date", date, "items", items);
    }

    private Map<String, Object> departureJson(Seed.Flight f, LocalDate day, int adt, int chd, int inf) {
        int rel = relId(f, day);
        Seed.Airport from = airport(f.origin), to = airport(f.destination);
        LocalDate arrival = arrivalDay(f, day);
        Map<String, Object> m = map("RecId", rel, "ComId", f.id, "RelId", rel,
                "OriginCityAbb", f.origin, "DestiCityAbb", f.destination,
                "OriginAirportName", from.fa_name, "DestiAirportName", to.fa_name,
                "OriginAirportNameEn", from.en_name, "DestiAirportNameEn", to.en_name,
                "AirlineNameEn", f.airline_en, "AirlineNameFa", f.airline_fa, "AirlineAbb", f.airline_abb,
                "IataCode", f.iata_code, "AirplaneName", f.airplane, "FlightNo", f.flight_no,
                "DeptDate", day.toString(), "DeptDayWeekGregorian", weekDay(day), "DeptTime", f.dept_time,
                "DeptDateJalali", Jalali.date(day), "DeptDayWeekJalali", Jalali.dayAndDate(day),
                "ArrivalDate", arrival.toString(), "ArrivalTime", f.arrival_time, "ArrivalDateJalali", Jalali.date(arrival),
                "ElapsedTime", elapsed(f, day));
        for (String t : PASSENGER_TYPES) {
            String suffix = t.charAt(0) + t.substring(1).toLowerCase(Locale.ROOT);
            m.put("Main" + suffix, fare(f.main, t));
            m.put("Customer" + suffix, fare(f.customer, t));
            m.put("Tax" + suffix, fare(f.tax, t));
        }
        m.putAll(map("QuantityAdt", adt, "QuantityChd", chd, "QuantityInf", inf,
                "FlightType", f.flight_type, "Office", f.office, "SubSystem", f.sub_system,
                "Capacity", seatsLeft(f, rel), "CabinClass", f.cabin_class, "DepDateTime", day + " " + f.dept_time));
        return m;
    }

    private static int fare(Map<String, Integer> fares, String type) {
        Integer v = fares.get(type);
        return v == null ? 0 : v;
    }

    private static LocalDate arrivalDay(Seed.Flight f, LocalDate day) {
        return LocalTime.parse(f.arrival_time).isBefore(LocalTime.parse(f.dept_time)) ? day.plusDays(1) : day;
    }

    private static String elapsed(Seed.Flight f, LocalDate day) {
        long minutes = Duration.between(day.atTime(LocalTime.parse(f.dept_time)),
                arrivalDay(f, day).atTime(LocalTime.parse(f.arrival_time))).toMinutes();
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String weekDay(LocalDate day) {
        String name = day.getDayOfWeek().name();
        return name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT) + " " + day;
    }

    private Object rules(Req r) {
        Seed.Flight f = flightOf(String.valueOf(str(r.json(), "relation_id")));
        Map<String, List<String>> rules = seed.rules.get(f.flight_type);
        Map<String, Object> item = new LinkedHashMap<>();
        for (String t : PASSENGER_TYPES)
            item.put(t, rules != null && rules.get(t) != null ? rules.get(t) : new ArrayList<String>());
        return map("success", true, "error", false, "item", item, "date", now());
    }

    // -------------------------------------------------------------------------- booking and tickets

    private Object captcha(Req r, Session s) {
        String relationId = String.valueOf(r.q("relation_id"));
        flightOf(relationId);
        String id = hex(8), code = digits(5);
        captchaImages.put(id, code);
        lastCaptchaCode = code;
        captchaCodes.put(s.subject() + "|" + relationId.trim(), code);
        return map("success", true, "error", false, "date", now(),
                "item", map("id_request", id, "link_captcha", "http://" + r.host + "/captcha/" + id + ".png"));
    }

    private Reply captchaImage(String name) {
        String code = name.endsWith(".png") ? captchaImages.get(name.substring(0, name.length() - 4)) : null;
        if (code == null)
            return text(404, "no such captcha");
        Reply reply = new Reply();
        reply.status = 200;
        reply.type = "image/png";
        reply.body = Pictures.captchaPng(code);
        return reply;
    }

    private Seed.Coupon validCoupon(String code) {
        for (Seed.Coupon c : seed.coupons) {
            if (c.code.equals(code)) {
                if (LocalDate.parse(c.expire_date).isBefore(LocalDate.now()))
                    throw new Fail(410, "this coupon has expired");
                return c;
            }
        }
        throw new Fail(404, "unknown coupon");
    }

    private Object couponJson(Seed.Coupon c) {
        return map("success", true, "error", false, "date", now(), "code", c.code, "discount_amount", c.discount_amount,
                "expire_date", c.expire_date, "invoice_min_amount", c.invoice_min_amount, "invoice_max_amount", c.invoice_max_amount);
    }

    private Invoice newInvoice(Seed.User u) {
        Invoice inv = new Invoice();
        inv.id = ++lastInvoiceId;
        inv.code = String.valueOf(5000000 + inv.id);
        inv.date = LocalDate.now().toString();
        inv.createdAt = inv.updatedAt = now();
        inv.expiresAt = System.currentTimeMillis() + HOLD_MILLIS;
        inv.mobileSession = hex(16);
        inv.userId = u == null ? 0 : u.id;
        inv.status = PENDING;
        invoices.put(inv.code, inv);
        return inv;
    }

    private Object preBook(Req r, Session s) {
        JsonObject o = r.json();
        String relationId = String.valueOf(str(o, "relation_id")).trim();
        Seed.Flight f = flightOf(relationId);
        int rel = Integer.parseInt(relationId);
        LocalDate day = LocalDate.ofEpochDay(rel / 100);
        if (num(o, "recommendation_id") != rel || num(o, "combination_id") != f.id)
            throw new Fail(422, "recommendation_id and combination_id do not belong to relation_id");
        if (day.isBefore(LocalDate.now()))
            throw new Fail(422, "this flight has left");
        if ("charter724".equals(f.sub_system)) {
            String expected = captchaCodes.remove(s.subject() + "|" + relationId);
            if (expected == null || !expected.equals(str(o, "captcha")))
                throw new Fail(422, -411, "the captcha is wrong (-411)");
        }
        List<String> types = strs(o, "type");
        if (types.isEmpty() || !types.contains("ADT"))
            throw new Fail(422, "a booking needs at least one adult");
        List<Passenger> pax = new ArrayList<>();
        long total = 0;
        for (int i = 0; i < types.size(); i++) {
            Passenger p = new Passenger();
            p.type = types.get(i);
            p.title = at(o, "title", i);
            p.given_name = at(o, "given_name", i);
            p.sur_name = at(o, "sur_name", i);
            p.name_fa = at(o, "name_fa", i);
            p.lastname_fa = at(o, "lastname_fa", i);
            p.nationality = at(o, "nationality", i);
            p.homeland = at(o, "homeland", i);
            p.national_id = at(o, "national_id", i);
            p.passport_no = at(o, "passport_no", i);
            p.birth_date = at(o, "birth_date", i);
            p.passport_expire_date = at(o, "passport_expire_date", i);
            if (!PASSENGER_TYPES.contains(p.type) || blank(p.given_name) || blank(p.sur_name)
                    || blank(p.national_id) || blank(p.birth_date))
                throw new Fail(422, "passenger " + (i + 1) + ": type ADT/CHD/INF, given_name, sur_name, national_id and birth_date are required");
            pax.add(p);
            total += fare(f.customer, p.type) + fare(f.tax, p.type);
        }
        String mobile = str(o, "mobile");
        if (blank(mobile))
            throw new Fail(422, "mobile is required");
        if (seatsLeft(f, rel) < pax.size())
            throw new Fail(409, "not enough seats left on this flight");
        long discount = 0;
        String couponCode = str(o, "coupon_code");
        if (!blank(couponCode)) {
            Seed.Coupon c = validCoupon(couponCode.trim());
            if (total < c.invoice_min_amount || total > c.invoice_max_amount)
                throw new Fail(422, "this coupon does not apply to an invoice of this amount");
            discount = Math.min(c.discount_amount, total);
        }
        Invoice inv = newInvoice(s.user);
        inv.flight = f;
        inv.day = day;
        inv.relId = rel;
        inv.pax = pax;
        inv.discount = discount;
        inv.amount = total - discount;
        inv.email = str(o, "email");
        inv.mobile = mobile;
        Map<String, Object> price = new LinkedHashMap<>();
        String[] quantityKeys = {"quentity_adult", "quentity_child", "quentity_infant"};
        for (int i = 0; i < PASSENGER_TYPES.size(); i++) {
            String t = PASSENGER_TYPES.get(i), suffix = t.toLowerCase(Locale.ROOT);
            price.put("final_" + suffix, fare(f.customer, t));
            price.put("tax_" + suffix, fare(f.tax, t));
            price.put(quantityKeys[i], Collections.frequency(types, t));
        }
        return map("success", true, "error", false, "date", now(), "item", invoiceJson(inv), "price", price);
    }

    private static Map<String, Object> invoiceJson(Invoice inv) {
        return map("id", inv.id, "code", inv.code, "date", inv.date, "status", inv.status, "user_id", inv.userId,
                "amount", (int) inv.amount, "expire_date",
                Instant.ofEpochMilli(inv.expiresAt).atZone(ZoneId.systemDefault()).toLocalDateTime().format(STAMP),
                "tref", inv.tref, "email", inv.email, "mobile", inv.mobile, "created_at", inv.createdAt,
                "updated_at", inv.updatedAt, "mobile_session", inv.mobileSession);
    }

    private Object changeStatus(Req r, Session s) {
        JsonObject o = r.json();
        Invoice inv = invoices.get(str(o, "code"));
        String date = str(o, "date"), tref = str(o, "tref");
        if (inv == null || inv.credit || date != null && !date.equals(inv.date))
            throw new Fail(404, "unknown invoice");
        if (inv.status != ISSUED) {
            if (tref != null) {
                Transaction t = transactions.get(tref);
                if (t == null || !t.invoiceCode.equals(inv.code))
                    throw new Fail(404, "the bank knows no such transaction for this invoice");
                if (!t.paid)
                    throw new Fail(402, "the bank reports this transaction as not paid");
            } else if (inv.status == PAID) {
                tref = inv.tref;
            } else {
                if (s.user == null || s.user.id != inv.userId)
                    throw new Fail(403, "paying by credit needs the buyer to be logged in");
                if (System.currentTimeMillis() > inv.expiresAt)
                    throw new Fail(410, "the invoice has expired");
                if (s.user.credit < inv.amount)
                    throw new Fail(402, "the credit does not cover the invoice");
                s.user.credit -= inv.amount;
            }
            issue(inv, tref);
        }
        List<Object> items = new ArrayList<>();
        for (Ticket t : inv.tickets)
            items.add(map("title", t.p.title, "given_name", t.p.given_name, "sur_name", t.p.sur_name, "type", t.p.type,
                    "passport_no", t.p.passport_no, "nationality", t.p.nationality, "birth_date", t.p.birth_date,
                    "passport_expire_date", t.p.passport_expire_date, "mobile", inv.mobile, "email", inv.email,
                    "eticketno", t.eticketno, "user_id", String.valueOf(inv.userId), "master_id", String.valueOf(inv.id),
                    "reference_id", inv.reference, "homeland", t.p.homeland, "flightNo", inv.flight.flight_no,
                    "originCity", airport(inv.flight.origin).city_fa, "destiCity", airport(inv.flight.destination).city_fa,
                    "nationalId", t.p.national_id, "totalTax", String.valueOf(t.tax), "pure", String.valueOf(t.fare),
                    "original", String.valueOf(t.fare), "airlineNameFa", inv.flight.airline_fa,
                    "linkticket", "http://app.flights.example" + TICKET_PAGE + t.eticketno));
        return map("success", true, "error", false, "date", now(), "items", items);
    }

    private void issue(Invoice inv, String tref) {
        inv.status = ISSUED;
        inv.tref = tref;
        inv.issuedAt = inv.updatedAt = now();
        StringBuilder pnr = new StringBuilder();
        for (int i = 0; i < 6; i++)
            pnr.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        inv.reference = pnr.toString();
        long share = inv.discount / inv.pax.size(), rest = inv.discount - share * inv.pax.size();
        for (Passenger p : inv.pax) {
            Ticket t = new Ticket();
            t.p = p;
            t.passengerId = ++lastPassengerId;
            t.eticketno = String.valueOf(2090000000000L + t.passengerId);
            t.fare = fare(inv.flight.customer, p.type);
            t.tax = fare(inv.flight.tax, p.type);
            t.paid = t.fare - share - (inv.tickets.isEmpty() ? rest : 0);
            inv.tickets.add(t);
        }
    }

    private Object guestTickets(Req r) {
        Invoice inv = invoices.get(String.valueOf(r.q("invoice_code")).trim());
        if (inv == null || inv.credit || inv.status != ISSUED
                || !inv.mobile.replaceAll("[^0-9]", "").equals(String.valueOf(r.q("mobile")).replaceAll("[^0-9]", "")))
            throw new Fail(404, "no tickets for this invoice and mobile");
        Seed.Flight f = inv.flight;
        List<Object> items = new ArrayList<>();
        for (Ticket t : inv.tickets) {
            Map<String, Object> m = map("given_name", t.p.given_name, "sur_name", t.p.sur_name, "national_id", t.p.national_id,
                    "eticketno", t.eticketno, "reference_id", inv.reference, "title", t.p.title, "passenger_type", t.p.type);
            for (String type : PASSENGER_TYPES) {
                m.put("tax_" + type.toLowerCase(Locale.ROOT), String.valueOf(fare(f.tax, type)));
                m.put("final_" + type.toLowerCase(Locale.ROOT), String.valueOf(fare(f.customer, type)));
            }
            m.putAll(map("transaction_date", inv.issuedAt, "airline_name", f.airline_fa, "flight_no", f.flight_no,
                    "dept_city_abb", f.origin, "desti_city_abb", f.destination, "dept_time", f.dept_time,
                    "dept_date", inv.day.toString()));
            items.add(m);
        }
        return map("success", true, "error", false, "date", now(), "items", items);
    }

    private Object report(Req r, Seed.User u) {
        List<Object> rows = new ArrayList<>();
        List<Invoice> own = new ArrayList<>();
        for (Invoice inv : invoices.values())
            if (!inv.credit && inv.userId == u.id && inv.status == ISSUED)
                own.add(0, inv);
        for (Invoice inv : own) {
            Seed.Flight f = inv.flight;
            Seed.Airport from = airport(f.origin), to = airport(f.destination);
            for (Ticket t : inv.tickets) {
                Map<String, Object> m = map("originCity", from.city_fa, "originCityAbb", f.origin, "destiCity", to.city_fa,
                        "destiCityAbb", f.destination, "deptAirportName", from.fa_name, "destiAirportName", to.fa_name,
                        "flightType", f.flight_type, "airplaneName", f.airplane, "deptDate", inv.day.toString(),
                        "deptDateJalali", Jalali.date(inv.day), "arrivalDate", arrivalDay(f, inv.day).toString(),
                        "arrivalDateJalali", Jalali.date(arrivalDay(f, inv.day)), "deptTime", f.dept_time,
                        "arrivalTime", f.arrival_time, "elapsedTime", elapsed(f, inv.day),
                        "deptDayWeekJalali", Jalali.dayAndDate(inv.day), "deptDayWeekGregorian", weekDay(inv.day),
                        "userId", String.valueOf(u.id), "recommendationId", String.valueOf(inv.relId),
                        "combinationId", String.valueOf(f.id), "relationId", String.valueOf(inv.relId),
                        "priceClass", f.cabin_class, "name", u.name, "lastname", u.lastname, "fullName", u.name + " " + u.lastname,
                        "type", t.p.type, "title", t.p.title, "surName", t.p.sur_name, "givenName", t.p.given_name,
                        "email", inv.email, "mobile", inv.mobile, "nationality", t.p.nationality, "homeland", t.p.homeland,
                        "nationalId", t.p.national_id, "birthDate", t.p.birth_date, "passportNo", t.p.passport_no,
                        "passportExpireDate", t.p.passport_expire_date, "invoiceId", String.valueOf(inv.id), "code", inv.code,
                        "date", inv.date, "transactionDate", inv.issuedAt, "tref", inv.tref, "eticketno", t.eticketno,
                        "referenceId", inv.reference, "passengerStatus", t.status, "passengerId", String.valueOf(t.passengerId),
                        "airlineAbb", f.airline_abb, "airlineNameEn", f.airline_en, "airlineNameFa", f.airline_fa,
                        "iataCode", f.iata_code, "flightNo", f.flight_no, "subSystem", f.sub_system,
                        "original", String.valueOf(t.fare), "pure", String.valueOf(t.fare), "final", String.valueOf(t.paid),
                        "totalAmount", String.valueOf(t.paid), "totalTax", String.valueOf(t.tax),
                        "issuanceDate", inv.issuedAt.substring(0, 10), "issuanceTime", inv.issuedAt.substring(11));
                for (String type : PASSENGER_TYPES) {
                    String suffix = type.charAt(0) + type.substring(1).toLowerCase(Locale.ROOT);
                    m.put("customer" + suffix, String.valueOf(fare(f.customer, type)));
                    m.put("quantity" + suffix, String.valueOf(Collections.frequency(typesOf(inv), type)));
                }
                rows.add(m);
            }
        }
        int perPage = 20, last = Math.max(1, (rows.size() + perPage - 1) / perPage), page;
        try {
            page = Math.min(last, Math.max(1, Integer.parseInt(r.q("page"))));
        } catch (RuntimeException e) {
            page = 1;
        }
        String pageUrl = "http://" + r.host + "/api/v2.0/reports/flightsDomestic?page=";
        return map("total", rows.size(), "perPage", String.valueOf(perPage), "currentPage", String.valueOf(page),
                "lastPage", String.valueOf(last), "nextPageUrl", page < last ? pageUrl + (page + 1) : null,
                "prevPageUrl", page > 1 ? pageUrl + (page - 1) : null,
                "items", rows.subList((page - 1) * perPage, Math.min(rows.size(), page * perPage)));
    }

    private static List<String> typesOf(Invoice inv) {
        List<String> types = new ArrayList<>();
        for (Passenger p : inv.pax)
            types.add(p.type);
        return types;
    }

    private Object refund(Req r, Seed.User u, String passengerId) {
        for (Invoice inv : invoices.values()) {
            if (inv.userId != u.id)
                continue;
            for (Ticket t : inv.tickets) {
                if (!String.valueOf(t.passengerId).equals(passengerId))
                    continue;
                if (t.status != 0 || !String.valueOf(t.status).equals(r.form.get("status")))
                    return map("success", false, "error", true, "date", now(), "message", "this ticket cannot be refunded in its present state",
                            "item", map("status", String.valueOf(t.status), "passenger_id", passengerId));
                t.status = 1;
                return map("success", true, "error", false, "date", now(),
                        "item", map("status", String.valueOf(t.status), "passenger_id", passengerId));
            }
        }
        throw new Fail(404, "this user has no such ticket");
    }

    private Object passengers(Seed.User u) {
        Map<String, Passenger> byNationalId = new LinkedHashMap<>();
        for (Invoice inv : invoices.values())
            if (!inv.credit && inv.userId == u.id)
                for (Passenger p : inv.pax)
                    byNationalId.put(p.national_id, p);
        List<Object> result = new ArrayList<>();
        for (Passenger p : byNationalId.values())
            result.add(map("title", p.title, "given_name", p.given_name, "sur_name", p.sur_name, "given_name_fa", p.name_fa,
                    "sur_name_fa", p.lastname_fa, "nationality", p.nationality, "national_id", p.national_id,
                    "birth_date", p.birth_date, "passport_no", p.passport_no, "passport_expire_date", p.passport_expire_date));
        return map("success", true, "error", false, "date", now(), "result", result);
    }

    // ---------------------------------------------------------------------- credit and the bank

    private Object createCreditInvoice(Req r, Seed.User u) {
        long amount;
        try {
            amount = Long.parseLong(String.valueOf(r.q("amount")).trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0 || amount > Integer.MAX_VALUE)
            return map("success", false, "error", true, "date", now(), "message", "amount must be a positive number of rials");
        Invoice inv = newInvoice(u);
        inv.credit = true;
        inv.amount = amount;
        inv.email = blank(r.q("email")) ? u.email : r.q("email");
        inv.mobile = blank(r.q("mobile")) ? u.username() : r.q("mobile");
        return map("success", true, "error", false, "date", now(), "amount", (int) amount,
                "invoice_code", inv.code, "invoice_date", inv.date);
    }

    private void checkPayable(Invoice inv) {
        if (inv.status != PENDING)
            throw new Fail(409, "the invoice is already paid");
        if (System.currentTimeMillis() > inv.expiresAt)
            throw new Fail(410, "the invoice has expired");
    }

    /** The bank's signature over the payment fields (the return address is not among them). */
    private String bankSign(String merchant, String terminal, String invoiceNumber, String invoiceDate, String amount,
                            String action, String timestamp) {
        String fields = "#" + merchant + "#" + terminal + "#" + invoiceNumber + "#" + invoiceDate + "#" + amount + "#"
                + action + "#" + timestamp + "#";
        return Base64.getEncoder().encodeToString(Jwt.hmac(bankKey, fields));
    }

    private Object sign(Req r) {
        JsonObject o = r.json();
        Invoice inv = invoices.get(str(o, "invoice_code"));
        if (inv == null)
            throw new Fail(404, "unknown invoice");
        if (!inv.date.equals(str(o, "invoice_date")) || num(o, "amount") != inv.amount)
            throw new Fail(422, "invoice_date or amount does not match the invoice");
        if (!"Pasargad".equals(str(o, "bank_name")))
            throw new Fail(422, "unknown bank");
        checkPayable(inv);
        String stamp = LocalDateTime.now().format(BANK_STAMP), amount = String.valueOf(inv.amount);
        return map("success", true, "error", false, "date", now(), "item", map("merchant_code", MERCHANT_CODE,
                "terminal_code", TERMINAL_CODE, "invoice_number", inv.code, "invoice_date", inv.date, "timestamp", stamp,
                "sign", bankSign(MERCHANT_CODE, TERMINAL_CODE, inv.code, inv.date, amount, BANK_ACTION, stamp),
                "action", BANK_ACTION, "amount", (int) inv.amount, "mobile_session", inv.mobileSession));
    }

    /** The site's payment page with the bank behind it: checks the signed fields, pays or not, redirects back. */
    private Reply paymentPage(Req r) {
        for (String k : new String[]{"merchantCode", "terminalCode", "invoiceNumber", "invoiceDate", "amount", "action",
                "timeStamp", "sign", "mobile_session"})
            if (blank(r.q(k)))
                return text(400, "payment refused: " + k + " is missing");
        String expected = bankSign(r.q("merchantCode"), r.q("terminalCode"), r.q("invoiceNumber"), r.q("invoiceDate"),
                r.q("amount"), r.q("action"), r.q("timeStamp"));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), r.q("sign").getBytes(StandardCharsets.UTF_8))
                || !MERCHANT_CODE.equals(r.q("merchantCode")) || !TERMINAL_CODE.equals(r.q("terminalCode")))
            return text(400, "payment refused: the sign does not match the payment fields");
        Invoice inv = invoices.get(r.q("invoiceNumber"));
        if (inv == null || !inv.date.equals(r.q("invoiceDate")) || !String.valueOf(inv.amount).equals(r.q("amount"))
                || !inv.mobileSession.equals(r.q("mobile_session")))
            return text(400, "payment refused: the fields do not match an invoice");
        if (inv.status != PENDING || System.currentTimeMillis() > inv.expiresAt)
            return text(400, "payment refused: the invoice is paid or expired");
        String tref;
        do {
            tref = digits(12);
        } while (transactions.containsKey(tref));
        Transaction t = new Transaction();
        t.invoiceCode = inv.code;
        t.paid = bankPays;
        transactions.put(tref, t);
        if (t.paid) {
            inv.status = PAID;
            inv.tref = tref;
            inv.updatedAt = now();
            if (inv.credit)
                for (Seed.User u : seed.users)
                    if (u.id == inv.userId)
                        u.credit += inv.amount;
        }
        String result = "tref=" + tref + "&iN=" + inv.code + "&iD=" + inv.date;
        String back = blank(r.q("redirectAddress")) ? "http://" + r.host + "/return" : r.q("redirectAddress");
        Reply reply = new Reply();
        reply.status = 302;
        reply.location = inv.credit ? back + (back.contains("?") ? "&" : "?") + result
                : "agency://agency.example/return?" + result;
        return reply;
    }

    // ---------------------------------------------------------------------------- site files

    private Reply download(String name) {
        File file = new File(new File(dataDir, "downloads"), name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.startsWith(".") || !file.isFile())
            return text(404, "no such download");
        Reply reply = new Reply();
        reply.status = 200;
        reply.type = "application/vnd.android.package-archive";
        try {
            reply.body = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return reply;
    }

    private Reply ticketPage(String eticketno) {
        for (Invoice inv : invoices.values()) {
            for (Ticket t : inv.tickets) {
                if (!t.eticketno.equals(eticketno))
                    continue;
                Seed.Flight f = inv.flight;
                String[][] rows = {{"Passenger", t.p.title + " " + t.p.given_name + " " + t.p.sur_name + " (" + t.p.type + ")"},
                        {"National id", t.p.national_id}, {"E-ticket", t.eticketno}, {"Reference", inv.reference},
                        {"Flight", f.airline_en + " " + f.flight_no + ", " + f.origin + " - " + f.destination},
                        {"Departure", inv.day + " " + f.dept_time + " (" + Jalali.date(inv.day) + ")"},
                        {"Fare", String.valueOf(t.fare)}, {"Tax", String.valueOf(t.tax)}, {"Paid", String.valueOf(t.paid + t.tax)}};
                StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Ticket ")
                        .append(t.eticketno).append("</title></head><body><h1>Ticket ").append(t.eticketno).append("</h1><table>");
                for (String[] row : rows)
                    html.append("<tr><th>").append(row[0]).append("</th><td>").append(escape(row[1])).append("</td></tr>");
                Reply reply = text(200, html.append("</table></body></html>").toString());
                reply.type = "text/html; charset=utf-8";
                return reply;
            }
        }
        return text(404, "no such ticket");
    }

    // ------------------------------------------------------------------------------- helpers

    private Reply json(int status, Object body) {
        Reply reply = new Reply();
        reply.status = status;
        reply.type = "application/json; charset=utf-8";
        reply.body = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private static Reply text(int status, String body) {
        Reply reply = new Reply();
        reply.status = status;
        reply.type = "text/plain; charset=utf-8";
        reply.body = body.getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(422, key + " must be a whole number");
        }
    }

    private static List<String> strs(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray())
            for (JsonElement x : e.getAsJsonArray())
                list.add(x.isJsonNull() ? null : x.getAsString());
        return list;
    }

    private static String first(JsonObject o, String key) {
        List<String> list = strs(o, key);
        return list.isEmpty() ? null : list.get(0);
    }

    private static String at(JsonObject o, String key, int i) {
        List<String> list = strs(o, key);
        return i < list.size() ? list.get(i) : null;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++)
            b.append((char) ('0' + (i == 0 ? 1 + random.nextInt(9) : random.nextInt(10))));
        return b.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b)
            s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null)
            return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            try {
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                throw new Fail(400, "malformed query or form");
            }
        }
        return m;
    }
}
