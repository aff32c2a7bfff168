// Stand-in backend for the app: the in-memory data and rules (accounts, tokens, courses, live classes).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** All state lives here; every public entry point is synchronized on this object. */
final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A refusal: HTTP status (or socket error) with a message, and optionally the whole body to send. */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject body;
        Fail(int code, String message) { this(code, message, null); }
        Fail(int code, String message, JsonObject body) { super(message); this.code = code; this.body = body; }
    }

    /** The user of a socket token that the app fetched while logged out: it may read, not post. */
    static final long GUEST = 0;

    static final class User { long id; String name, phone, iso, email, photo, salt, hash; boolean verified; long jwtMinSeq; Set<Integer> subs = new HashSet<>(); }
    static final class Token { String value; long user, expires; }
    static final class Otp { int id, tries; String phone, code; Long user; long expires; boolean used; }
    static final class Lecture { JsonObject seed; int id, chapter, views, board; String status; long start, end; Map<String, Integer> reactions = new LinkedHashMap<>(); }
    static final class Question { JsonObject seed; int id, lecture, type, status; long duration, activatedAt; boolean completed; Map<Long, Answer> answers = new LinkedHashMap<>(); }
    static final class Answer { List<Integer> choices; long time; Boolean correct; }
    static final class Message { int id, lecture; long user, created; String body; Set<Long> like = new HashSet<>(), dislike = new HashSet<>(); }
    static final class Session { long id, user, start, end; int lecture; String identifier; }

    final JsonObject data, versions;
    final Map<String, JsonObject> countries = new LinkedHashMap<>(), outbox = new LinkedHashMap<>(), fcm = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Token> access = new HashMap<>(), refresh = new HashMap<>();
    final List<Otp> otps = new ArrayList<>();
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>(), subjects = new HashMap<>(), chapters = new HashMap<>(), tutors = new HashMap<>();
    final Map<Integer, Integer> subjectCourse = new HashMap<>(), chapterSubject = new HashMap<>();
    final Map<Integer, Lecture> lectures = new LinkedHashMap<>();
    final Map<Integer, Question> questions = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<Long, Session> sessions = new HashMap<>();
    final JsonArray invites = new JsonArray(), feedback = new JsonArray();
    final long accessTtl = prop("accessTtl", 3600), refreshTtl = prop("refreshTtl", 30 * 86400), jwtTtl = prop("jwtTtl", 3600), otpTtl = prop("otpTtl", 600);
    final int pageSize, chatPageSize;
    final String media;
    final SecureRandom random = new SecureRandom();
    final byte[] jwtKey = new byte[32];
    long jwtSeq, nextSession = 70000;
    int nextOtp = 3000, nextMessage = 1, nextInvite = 1;

    Store(String media) {
        data = JsonParser.parseReader(new InputStreamReader(Store.class.getResourceAsStream("/standin/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        random.nextBytes(jwtKey);
        pageSize = data.get("page_size").getAsInt();
        chatPageSize = data.get("chat_page_size").getAsInt();
        this.media = media;
        versions = data.getAsJsonObject("app_versions").deepCopy();
        for (String k : new String[]{"min_version_code", "latest_version_code", "latest_version"}) {
            String v = System.getProperty("standin." + k);
            if (v != null) setVersion(k, v);
        }
        for (JsonElement e : data.getAsJsonArray("countries")) countries.put(str(e.getAsJsonObject(), "iso_code"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = newUser(s.get("id").getAsLong(), str(s, "name"), str(s, "phone"), str(s, "country"));
            u.email = str(s, "email");
            u.verified = true;
            if (s.has("password")) setPassword(u, str(s, "password"));
            for (JsonElement c : s.getAsJsonArray("subscriptions")) u.subs.add(c.getAsInt());
        }
        newUser(GUEST, "Guest", null, null);
        for (JsonElement e : data.getAsJsonArray("tutors")) tutors.put(id(e), e.getAsJsonObject());
        for (JsonElement c : data.getAsJsonArray("courses")) {
            courses.put(id(c), c.getAsJsonObject());
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subjects")) {
                subjects.put(id(s), s.getAsJsonObject());
                subjectCourse.put(id(s), id(c));
                for (JsonElement ch : s.getAsJsonObject().getAsJsonArray("chapters")) {
                    chapters.put(id(ch), ch.getAsJsonObject());
                    chapterSubject.put(id(ch), id(s));
                }
            }
        }
        long now = now();
        for (JsonElement e : data.getAsJsonArray("lectures")) {
            JsonObject s = e.getAsJsonObject();
            Lecture l = new Lecture();
            l.seed = s;
            l.id = id(e);
            l.chapter = s.get("chapter").getAsInt();
            l.status = str(s, "status");
            l.views = s.has("views") ? s.get("views").getAsInt() : 0;
            l.start = now + s.get("starts_in_min").getAsLong() * 60000;
            l.end = l.start + s.get("minutes").getAsLong() * 60000;
            for (JsonElement r : data.getAsJsonArray("reactions")) l.reactions.put(str(r.getAsJsonObject(), "tag"), 0);
            lectures.put(l.id, l);
        }
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject s = e.getAsJsonObject();
            Question q = new Question();
            q.seed = s;
            q.id = id(e);
            q.lecture = s.get("lecture").getAsInt();
            q.type = s.get("type").getAsInt();
            q.duration = s.get("duration_sec").getAsLong() * 1000;
            if (s.has("completed")) {
                q.status = 1;
                q.completed = true;
                q.activatedAt = lectures.get(q.lecture).start + 600000;
            }
            questions.put(q.id, q);
        }
        for (JsonElement e : data.getAsJsonArray("answers")) {
            JsonObject s = e.getAsJsonObject();
            Question q = questions.get(s.get("question").getAsInt());
            Answer a = new Answer();
            a.choices = new ArrayList<>();
            for (JsonElement c : s.getAsJsonArray("choices")) a.choices.add(c.getAsInt());
            a.time = s.get("seconds").getAsLong() * 1000;
            a.correct = q.type == 2 ? new HashSet<>(a.choices).equals(rightChoices(q)) : null;
            q.answers.put(s.get("user").getAsLong(), a);
        }
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject s = e.getAsJsonObject();
            Message m = message(s.get("user").getAsLong(), s.get("lecture").getAsInt(), str(s, "body"));
            m.created = now - s.get("minutes_ago").getAsLong() * 60000;
        }
    }

    // ---------------------------------------------------------------- helpers

    static long now() { return System.currentTimeMillis(); }
    static long prop(String key, long def) { return Long.parseLong(System.getProperty("standin." + key, String.valueOf(def))); }
    static int id(JsonElement e) { return e.getAsJsonObject().get("id").getAsInt(); }
    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static boolean flag(JsonObject o, String k) { return o.has(k) && o.get(k).getAsBoolean(); }
    /** A trimmed form field, or null when absent or blank. */
    static String f(Map<String, String> f, String k) { String v = f.get(k); return v == null || v.trim().isEmpty() ? null : v.trim(); }
    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
    static Integer num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return null;
        try { return e.getAsInt(); } catch (NumberFormatException x) { throw new Fail(400, k + " must be a number"); }
    }
    static int need(JsonObject o, String k) { Integer v = num(o, k); if (v == null) throw new Fail(400, k + " is required"); return v; }

    static String iso(long ms) {
        return time(ms, "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
    }

    /** The time in the pattern and zone; those that the app shows are in Asia/Kolkata, which it reads as IST. */
    static String time(long ms, String pattern, String zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone(zone));
        return f.format(new Date(ms));
    }

    /** Builds a JSON object from name/value pairs; values go through Gson, nulls are dropped on output. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
    static JsonArray arr(Object... xs) { JsonArray a = new JsonArray(); for (Object x : xs) a.add(GSON.toJsonTree(x)); return a; }
    /** BaseResponse {data, status_code, message}. */
    static JsonObject br(Object data, String message) { return obj("data", data, "status_code", 200, "message", message); }

    String hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String hex(byte[] bytes) { StringBuilder b = new StringBuilder(); for (byte x : bytes) b.append(String.format("%02x", x)); return b.toString(); }
    static String sha256(String s) {
        try { return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))); } catch (Exception e) { throw new IllegalStateException(e); }
    }
    String secret(int bytes) { byte[] b = new byte[bytes]; random.nextBytes(b); return hex(b); }

    // ---------------------------------------------------------------- users and tokens

    User newUser(long id, String name, String phone, String iso) {
        User u = new User();
        u.id = id;
        u.name = name;
        u.phone = phone;
        u.iso = iso;
        u.photo = media + "/users/" + id + ".png";
        users.put(id, u);
        return u;
    }
    void setPassword(User u, String password) { u.salt = secret(8); u.hash = sha256(u.salt + password); }
    static boolean passwordOk(User u, String password) {
        return u.hash != null && password != null && MessageDigest.isEqual(sha256(u.salt + password).getBytes(StandardCharsets.UTF_8), u.hash.getBytes(StandardCharsets.UTF_8));
    }
    User byPhone(String phone) {
        String d = digits(phone);
        for (User u : users.values()) {
            // the phone alone, or with its country's code in front (the password login's username)
            if (!d.isEmpty() && (d.equals(u.phone) || u.iso != null && countries.containsKey(u.iso)
                    && d.equals(digits(str(countries.get(u.iso), "phone_code")) + u.phone))) return u;
        }
        return null;
    }
    /** A user named by id or by phone (admin calls). */
    synchronized User userRef(String ref) {
        User u = ref == null ? null : byPhone(ref);
        if (u == null && ref != null && ref.matches("\\d{1,9}")) u = users.get(Long.parseLong(ref));
        if (u == null) throw new Fail(404, "No such user: " + ref);
        return u;
    }
    JsonObject country(String iso) {
        JsonObject c = iso == null ? null : countries.get(iso.toUpperCase(Locale.ROOT));
        if (c == null) throw new Fail(400, "Unknown country: " + iso);
        return c;
    }
    Token token(Map<String, Token> into, long user, long ttl) {
        Token t = new Token();
        t.value = secret(20);
        t.user = user;
        t.expires = now() + ttl * 1000;
        into.put(t.value, t);
        return t;
    }
    JsonObject issue(User u) {
        return obj("access_token", token(access, u.id, accessTtl).value, "refresh_token", token(refresh, u.id, refreshTtl).value,
                "expires_in", accessTtl, "token_type", "Bearer", "scope", "read write");
    }
    /** The user of an "OAuth <token>" header; a missing header gives null unless required, a bad one always fails with 401. */
    synchronized Long userFor(String header, boolean required) {
        if (header == null || header.trim().isEmpty() || header.trim().endsWith("null")) {
            if (required) throw new Fail(401, "Authentication credentials were not provided.");
            return null;
        }
        Token t = access.get(header.trim().replaceFirst("^(?i)(OAuth|Bearer)\\s+", ""));
        if (t == null) throw new Fail(401, "Invalid token.");
        if (t.expires <= now()) throw new Fail(401, "Token has expired.");
        return t.user;
    }
    JsonObject userJson(User u) {
        return obj("id", String.valueOf(u.id), "name", u.name, "phone", u.phone, "email", u.email, "klass", null, "is_name_set", u.name != null);
    }

    // ---------------------------------------------------------------- REST: accounts

    synchronized JsonObject checkPhone(Map<String, String> f) {
        String phone = digits(f.get("phone"));
        if (phone.length() < 4) throw new Fail(400, "Enter a valid phone number.");
        String cn = f(f, "country_name");
        if (cn != null && countries.values().stream().noneMatch(c -> cn.equalsIgnoreCase(str(c, "name")))) throw new Fail(400, "Unknown country: " + cn);
        User u = byPhone(phone);
        return obj("data", obj("has_password", u != null && u.hash != null, "has_email", u != null && u.email != null, "is_new_phone", u == null,
                "is_v4", false, "message", u == null ? "This number is not registered yet." : "This number is registered.",
                "status", u == null ? "new" : "registered", "onboarding_required", false, "is_phone_verified", u != null && u.verified),
                "status_code", 200, "message", "ok");
    }

    synchronized JsonObject signup(Map<String, String> f, boolean includeUser) {
        String phone = digits(f.get("phone")), name = f(f, "name");
        if (phone.length() < 4) throw new Fail(400, "Enter a valid phone number.");
        if (name == null) throw new Fail(400, "Enter your name.", obj("status", "failure", "status_code", 400, "message", "Enter your name.", "data", obj("error_code", "NAME_REQUIRED")));
        String iso = str(country(f.get("country_iso_code")), "iso_code");
        if (byPhone(phone) != null) {
            String m = "This phone number is already registered.";
            // EMAIL_ALREADY_REGISTERED is the one error code the app reads as "already registered".
            throw new Fail(400, m, obj("status", "failure", "status_code", 400, "message", m, "data", obj("error_code", "EMAIL_ALREADY_REGISTERED")));
        }
        long id = 101;
        for (long k : users.keySet()) id = Math.max(id, k + 1);
        User u = newUser(id, name, phone, iso);
        JsonObject t = issue(u);
        JsonObject d = obj("user_id", String.valueOf(u.id), "access_token", t.get("access_token"), "refresh_token", t.get("refresh_token"),
                "expires_in", accessTtl, "mode", "phone", "onboarding_required", false, "is_latest_onboarding", true);
        return obj("status", "success", "status_code", 200, "message", "Account created.", "data", d, "header", includeUser ? obj("user", userJson(u)) : null);
    }

    /** POST oauth/access_token: grant_type password or refresh_token; errors as {error, error_description} with 400. */
    synchronized JsonObject oauth(Map<String, String> f) {
        String grant = f(f, "grant_type");
        if ("password".equals(grant)) {
            User u = byPhone(f.get("username"));
            // the username is the country's code without "+" followed by the phone
            if (u != null && !String.valueOf(f.get("username")).trim().equals(digits(str(countries.get(u.iso), "phone_code")) + u.phone)) u = null;
            if (u != null && u.hash == null) throw oauthFail("This account has no password yet. Log in with a one-time code.");
            if (u == null || !passwordOk(u, f.get("password"))) throw oauthFail("Invalid phone number or password.");
            return issue(u);
        }
        if ("refresh_token".equals(grant)) {
            Token r = refresh.get(String.valueOf(f.get("refresh_token")));
            if (r == null || r.expires <= now()) throw oauthFail("The refresh token is invalid or has expired.");
            return issue(users.get(r.user));
        }
        throw oauthFail("Unsupported grant_type: " + grant);
    }
    static Fail oauthFail(String m) { return new Fail(400, m, obj("error", m, "error_description", m)); }

    Otp sendOtp(String phone, Long forUser) {
        for (Otp o : otps) if (o.phone.equals(phone)) o.used = true;
        Otp o = new Otp();
        o.id = ++nextOtp;
        o.phone = phone;
        o.user = forUser;
        o.code = String.format("%06d", random.nextInt(1000000));
        o.expires = now() + otpTtl * 1000;
        otps.add(o);
        String text = "Your one-time code is " + o.code + ". It is valid for " + Math.max(1, otpTtl / 60) + " minutes.";
        outbox.put(phone, obj("phone", phone, "code", o.code, "verification_id", o.id, "text", text, "sent_on", iso(now())));
        System.out.println("[stand-in SMS] to " + phone + ": " + text);
        return o;
    }
    static JsonObject smsSent(Otp o, User u) {
        return obj("data", obj("duplicate_phone", false, "status", "sent", "verification_id", o.id, "message", "A code was sent to " + o.phone + ".",
                "email", u == null ? null : u.email, "is_alternate_paid", false, "callback_num", o.phone), "status_code", 200, "message", "Code sent.");
    }
    Otp useOtp(String phone, String verificationId, String code) {
        int vid;
        try { vid = Integer.parseInt(String.valueOf(verificationId).trim()); } catch (NumberFormatException e) { vid = -1; }
        Otp o = null;
        for (Otp x : otps) if (x.phone.equals(phone) && (vid > 0 ? x.id == vid : !x.used)) o = x;
        if (o == null) throw new Fail(400, "No code was requested for this number.");
        if (o.used) throw new Fail(400, "This code is no longer valid. Request a new one.");
        if (o.expires <= now()) throw new Fail(400, "The code has expired. Request a new one.");
        if (o.tries >= 5) throw new Fail(400, "Too many wrong attempts. Request a new code.");
        if (!o.code.equals(code == null ? null : code.trim())) { o.tries++; throw new Fail(400, "Invalid OTP."); }
        o.used = true;
        return o;
    }

    synchronized JsonObject sendLoginOtp(Map<String, String> f) {
        User u = byPhone(f.get("phone"));
        if (u == null) throw new Fail(404, "No account uses this number. Sign up first.");
        if (f(f, "country_iso_code") != null) country(f.get("country_iso_code"));
        return smsSent(sendOtp(u.phone, null), u);
    }

    synchronized JsonObject otpLogin(Map<String, String> f) {
        User u = byPhone(f.get("username"));
        if (u == null) throw new Fail(404, "No account uses this number. Sign up first.");
        Otp o = useOtp(u.phone, f.get("verification_id"), f.get("otp"));
        if (o.user != null) throw new Fail(400, "This code was sent to verify a number, not to log in.");
        u.verified = true;
        return obj("data", issue(u), "status", "success", "status_code", 200, "message", "Logged in.");
    }

    synchronized JsonObject sendVerificationSms(long uid, Map<String, String> f) {
        String phone = digits(f.get("phone"));
        if (phone.length() < 4) throw new Fail(400, "Enter a valid phone number.");
        if (f(f, "country_iso_code") != null) country(f.get("country_iso_code"));
        User other = byPhone(phone);
        if (other != null && other.id != uid) throw new Fail(400, "This number is used by another account.");
        return smsSent(sendOtp(phone, uid), users.get(uid));
    }

    synchronized JsonObject verifySmsCode(long uid, Map<String, String> f) {
        String vid = f.get("verification_id"), phone = digits(f.get("phone"));
        if (phone.isEmpty()) for (Otp o : otps) if (String.valueOf(o.id).equals(vid)) phone = o.phone;
        Otp o = useOtp(phone, vid, f.get("otp") != null ? f.get("otp") : f.get("code"));
        if (o.user == null || o.user != uid) throw new Fail(400, "This code was not sent to this account.");
        User u = users.get(uid);
        u.phone = o.phone;
        u.verified = true;
        return obj("data", issue(u), "status", "success", "status_code", 200, "message", "Phone number verified.");
    }

    synchronized JsonObject registerFcm(Long uid, Map<String, String> f) {
        String reg = f(f, "registration_id");
        if (reg == null) throw new Fail(400, "registration_id is required.");
        fcm.put(reg, obj("registration_id", reg, "user_id", uid, "app_instance_id", f.get("app_instance_id"), "device_id", f.get("device_id"),
                "os_type", f.get("os_type"), "registered_on", iso(now())));
        return br(obj("registration_id", reg, "active", true), "Registered.");
    }

    synchronized JsonObject unregisterFcm(long uid, Map<String, String> f) {
        String reg = f(f, "registration_id");
        JsonObject r = reg == null ? null : fcm.get(reg);
        if (r == null || (!r.get("user_id").isJsonNull() && r.get("user_id").getAsLong() != uid)) throw new Fail(404, "This device is not registered.");
        fcm.remove(reg);
        return br(obj("registration_id", reg, "active", false), "Unregistered.");
    }

    static String passwordProblem(String p) { return p == null ? "Enter a password." : p.length() < 6 ? "Use at least 6 characters." : null; }

    synchronized JsonObject resetPassword(long uid, Map<String, String> f) {
        String p = f.get("new_password"), problem = passwordProblem(p);
        if (problem != null) throw new Fail(400, problem);
        if (!p.equals(f.get("retype_password"))) throw new Fail(400, "The passwords do not match.");
        setPassword(users.get(uid), p);
        return br(obj("has_usable_password", true), "Password updated.");
    }

    /** change-password needs the current password; set-password only works while the account has none. */
    synchronized JsonObject updatePassword(long uid, String type, Map<String, String> f) {
        User u = users.get(uid);
        boolean change = "change-password".equals(type);
        if (!change && !"set-password".equals(type)) throw new Fail(404, "Not found.");
        String p = f.get("new_password"), ep = null, en = passwordProblem(p), er = null;
        if (change && u.hash == null) ep = "No password is set on this account.";
        else if (change && !passwordOk(u, f.get("password"))) ep = "The current password is wrong.";
        else if (!change && u.hash != null) ep = "A password is already set. Use change password.";
        if (en == null && change && passwordOk(u, p)) en = "The new password must differ from the current one.";
        if (p != null && !p.equals(f.get("retype_password"))) er = "The passwords do not match.";
        if (ep != null || en != null || er != null) {
            String m = "Please correct the errors below.";
            throw new Fail(400, m, obj("data", obj("error_password", ep, "error_new_password", en, "error_retype_password", er), "status_code", 400, "message", m));
        }
        setPassword(u, p);
        return br(new JsonObject(), change ? "Password changed." : "Password set.");
    }

    /** A signed token for the socket: base64url(header).base64url(claims).HMAC-SHA256. */
    synchronized JsonObject jwt(Long uid, String websocketUrl) {
        User u = users.get(uid == null ? GUEST : uid);
        long t = now() / 1000;
        String h = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String c = Base64.getUrlEncoder().withoutPadding().encodeToString(GSON.toJson(obj("user_id", u.id, "name", u.name, "iat", t, "exp", t + jwtTtl, "jti", ++jwtSeq)).getBytes(StandardCharsets.UTF_8));
        return br(obj("token", h + "." + c + "." + hmac(jwtKey, h + "." + c), "admin_session_id", secret(12), "websocket_url", websocketUrl,
                "user_profile_id", String.valueOf(u.id)), "ok");
    }

    /** The user id of a socket token, or a Fail whose message says what is wrong with it. */
    synchronized long verifyJwt(String token) {
        String[] p = token == null ? new String[0] : token.split("\\.");
        if (p.length != 3) throw new Fail(401, "jwt malformed");
        if (!MessageDigest.isEqual(hmac(jwtKey, p[0] + "." + p[1]).getBytes(StandardCharsets.UTF_8), p[2].getBytes(StandardCharsets.UTF_8))) throw new Fail(401, "invalid signature");
        JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        User u = users.get(c.get("user_id").getAsLong());
        if (u == null) throw new Fail(401, "unknown user");
        if (c.get("exp").getAsLong() * 1000 <= now() || c.get("jti").getAsLong() <= u.jwtMinSeq) throw new Fail(401, "jwt expired");
        return u.id;
    }

    synchronized JsonObject profile(long uid) {
        User u = users.get(uid);
        JsonObject c = countries.get(u.iso);
        return br(obj("id", u.id, "photo_url", u.photo, "name", u.name, "phone", u.phone, "email", u.email, "country", c == null ? null : str(c, "name"),
                "country_code", c == null ? null : str(c, "phone_code"), "has_usable_password", u.hash != null), "ok");
    }

    synchronized JsonObject countryList() {
        JsonArray a = new JsonArray();
        for (JsonObject c : countries.values()) a.add(c);
        return br(obj("country_list", a, "country", countries.get(str(data, "default_country"))), "ok");
    }

    synchronized JsonObject appVersions() { return br(versions, "ok"); }

    synchronized void setVersion(String key, String value) {
        JsonObject a = versions.getAsJsonObject("android_drarorex_live");
        if (key.equals("latest_version")) a.addProperty(key, value);
        else a.addProperty(key, Integer.parseInt(value.trim()));
    }

    String shareKey(int lectureId) { return hmac(str(data, "link_secret").getBytes(StandardCharsets.UTF_8), "lecture:" + lectureId).substring(0, 16); }

    synchronized JsonObject share(Long uid, Map<String, String> f) {
        if (f(f, "campaign") != null && !"lecture".equals(f(f, "campaign"))) throw new Fail(400, "Only lectures can be shared.");
        Lecture l = lecture(Integer.parseInt(String.valueOf(f(f, "feature_component_id"))));
        String link = str(data, "share_base") + "?feature_component_id=" + shareKey(l.id) + "&feature=lecture&utm_source=share";
        String medium = f(f, "medium") == null ? "social" : f(f, "medium");
        String longUrl = link + "&utm_medium=" + enc(medium) + "&utm_campaign=lecture" + (uid == null ? "" : "&inviter=" + uid);
        return br(obj("source", f(f, "source") == null ? "android" : f(f, "source"), "long_url", longUrl, "is_shortened", false, "short_url", link,
                "message", "Join me for \"" + str(l.seed, "title") + "\" in live classes:", "profile_id", uid == null ? 0 : uid), "ok");
    }
    static String enc(String s) { try { return URLEncoder.encode(s, "UTF-8"); } catch (Exception e) { throw new IllegalStateException(e); } }

    /** The lecture of a share key (or of a plain lecture id). */
    synchronized JsonObject sharedFeature(Long uid, String key, String feature) {
        if (feature != null && !"lecture".equals(feature)) throw new Fail(400, "Unsupported feature: " + feature);
        for (Lecture l : lectures.values()) if (shareKey(l.id).equals(key) || String.valueOf(l.id).equals(key)) return br(lectureJson(l, uid, false), "ok");
        throw new Fail(404, "This shared link is not valid.");
    }

    synchronized JsonObject invite(Long uid, Map<String, String> f) {
        if (f(f, "inviter") == null) throw new Fail(400, "inviter is required.");
        JsonObject r = obj("id", nextInvite++, "invitee", uid, "inviter", f(f, "inviter"), "medium", f(f, "medium"), "source", f(f, "source"),
                "feature", f(f, "feature"), "feature_component_id", f(f, "feature_component_id"), "device_id", f(f, "device_id"), "created_on", iso(now()));
        invites.add(r);
        return br(obj("id", r.get("id")), "Logged.");
    }

    /** Admin: make a user's access tokens (and/or socket tokens) expire now. */
    synchronized JsonObject expire(User u, String what) {
        int n = 0;
        if (!"jwt".equals(what)) for (Token t : access.values()) if (t.user == u.id && t.expires > now()) { t.expires = now() - 1; n++; }
        if (!"access".equals(what)) u.jwtMinSeq = jwtSeq;
        return obj("user_id", u.id, "expired_access_tokens", n, "jwt_expired", !"access".equals(what));
    }

    synchronized JsonObject sms(String phone) {
        if (phone == null) { JsonObject all = new JsonObject(); for (Map.Entry<String, JsonObject> e : outbox.entrySet()) all.add(e.getKey(), e.getValue()); return all; }
        JsonObject m = outbox.get(digits(phone));
        if (m == null) throw new Fail(404, "No message was sent to " + phone);
        return m;
    }

    // ---------------------------------------------------------------- courses and lectures

    Lecture lecture(Integer id) {
        Lecture l = id == null ? null : lectures.get(id);
        if (l == null) throw new Fail(404, "lecture not found");
        return l;
    }
    int courseOf(Lecture l) { return subjectCourse.get(chapterSubject.get(l.chapter)); }

    JsonObject courseJson(int cid, Long uid) {
        JsonObject c = courses.get(cid);
        JsonArray subs = new JsonArray();
        for (JsonElement s : c.getAsJsonArray("subjects")) subs.add(obj("id", id(s), "name", str(s.getAsJsonObject(), "name")));
        int count = 0;
        for (User u : users.values()) if (u.subs.contains(cid)) count++;
        return obj("id", cid, "name", str(c, "name"), "display_name", str(c, "display_name"), "description", str(c, "description"),
                "image", media + "/courses/" + cid + ".png", "subjects", subs, "subscriptions_count", count, "is_subscribed", uid != null && users.get(uid).subs.contains(cid));
    }

    JsonObject lectureJson(Lecture l, Long uid, boolean withQuestions) {
        JsonObject s = l.seed, tutor = tutors.get(s.get("tutor").getAsInt());
        int sub = chapterSubject.get(l.chapter);
        String m = media + "/lectures/" + l.id;
        boolean done = "completed".equals(l.status), processing = done && flag(s, "processing");
        JsonObject o = obj("id", l.id, "state", obj("value", processing ? "processing" : "ready"),
                "error_message", processing ? "The recording is being processed. Check back soon." : null, "created_on", iso(l.start - 7 * 86400000L),
                "title", str(s, "title"), "description", str(s, "description"), "start_time", time(l.start, "yyyy-MM-dd'T'HH:mm:ss'Z'", "Asia/Kolkata"), "end_time", iso(l.end), "language", "en",
                "view_count", l.views, "streaming_status", l.status, "sequence_number", s.get("sequence").getAsInt(),
                "streaming_urls", "live".equals(l.status) ? arr(obj("priority", 1, "provider", "hls", "url", m + "/live.m3u8"), obj("priority", 2, "provider", "dash", "url", m + "/live.mpd"))
                        : done && !processing ? arr(obj("priority", 1, "provider", "hls", "url", m + "/recording.m3u8")) : new JsonArray(),
                "trailers", flag(s, "trailer") ? arr(obj("priority", 1, "url", m + "/trailer.mp4", "type", "video")) : new JsonArray(),
                "thumbnails", arr(obj("width", 640, "height", 360, "aspect_ratio", 1.78, "url", m + "/thumb-640.jpg"), obj("width", 1280, "height", 720, "aspect_ratio", 1.78, "url", m + "/thumb-1280.jpg")),
                "playback_urls", done && !processing ? arr(obj("priority", 1, "url", m + "/recording.m3u8")) : new JsonArray(),
                "course", courseJson(courseOf(l), uid), "chapter", obj("name", str(chapters.get(l.chapter), "name"), "id", l.chapter),
                "subject", obj("name", str(subjects.get(sub), "name"), "id", sub), "tutor", obj("id", id(tutor), "name", str(tutor, "name"), "photo", media + "/tutors/" + id(tutor) + ".png"));
        if (l.board == 1) o.add("leaderboard", boardData(l.id));
        if (withQuestions) {
            List<Question> qs = new ArrayList<>();
            for (Question q : questions.values()) if (q.lecture == l.id && q.status == 1) qs.add(q);
            qs.sort((a, b) -> Long.compare(b.activatedAt, a.activatedAt));
            JsonArray a = new JsonArray();
            for (Question q : qs) a.add(questionJson(q, uid, q.completed));
            o.add("questions", a);
        }
        return o;
    }

    static int rank(Lecture l) { return "live".equals(l.status) ? 0 : "upcoming".equals(l.status) ? 1 : 2; }

    /** lc:lecture:get-list: filters, then plain pages (from 1; 0 is the first page too; past the last, an error), or groups per course or chapter. */
    synchronized JsonObject lectureList(Long uid, JsonObject d) {
        String status = str(d, "streaming_status"), agg = str(d, "aggregate_by");
        Integer course = num(d, "course_id"), subject = num(d, "subject_id"), chapter = num(d, "chapter_id");
        List<Lecture> ls = new ArrayList<>();
        for (Lecture l : lectures.values()) {
            if (status != null && !("recommended".equals(status) ? flag(l.seed, "recommended") : status.equals(l.status))) continue;
            if ((course != null && course != courseOf(l)) || (subject != null && subject != (int) chapterSubject.get(l.chapter)) || (chapter != null && chapter != l.chapter)) continue;
            ls.add(l);
        }
        if (chapter != null || "chapter".equals(agg)) ls.sort(Comparator.comparingInt((Lecture l) -> l.chapter).thenComparingInt(l -> l.seed.get("sequence").getAsInt()));
        else ls.sort((a, b) -> rank(a) != rank(b) ? rank(a) - rank(b) : (rank(a) == 2 ? Long.compare(b.start, a.start) : Long.compare(a.start, b.start)));
        JsonObject o = new JsonObject();
        JsonObject sections = data.getAsJsonObject("sections");
        if ("home".equals(str(d, "screen_type")) && status != null && sections.has(status)) o.add("section_sequence", sections.get(status));
        if ("course".equals(agg) || "chapter".equals(agg)) {
            Map<Integer, JsonArray> groups = new LinkedHashMap<>();
            for (Lecture l : ls) groups.computeIfAbsent("course".equals(agg) ? courseOf(l) : l.chapter, k -> new JsonArray()).add(lectureJson(l, uid, false));
            JsonArray r = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : groups.entrySet())
                r.add(obj(agg, "course".equals(agg) ? courseJson(e.getKey(), uid) : obj("name", str(chapters.get(e.getKey()), "name"), "id", e.getKey()), "lectures", e.getValue()));
            o.add("results", r);
            return o;
        }
        int page = Math.max(1, num(d, "page") == null ? 1 : num(d, "page")) - 1;
        if (page > 0 && page * pageSize >= ls.size()) throw new Fail(404, "Invalid page.");
        JsonArray r = new JsonArray();
        for (int i = page * pageSize; i < Math.min(ls.size(), (page + 1) * pageSize); i++) r.add(lectureJson(ls.get(i), uid, false));
        o.addProperty("count", ls.size());
        o.addProperty("page_size", pageSize);
        o.add("results", r);
        return o;
    }

    synchronized JsonObject courseList(Long uid, JsonObject d) {
        JsonArray r = new JsonArray();
        for (JsonObject c : courses.values()) if (!"banner".equals(str(d, "type")) || flag(c, "banner")) r.add(courseJson(c.get("id").getAsInt(), uid));
        JsonObject o = obj("results", r);
        if ("home".equals(str(d, "screen_type"))) o.add("section_sequence", data.getAsJsonObject("sections").get("courses"));
        return o;
    }

    /** lc:course:subscribe toggles the user's subscription. */
    synchronized JsonObject subscribe(long uid, JsonObject d) {
        int cid = need(d, "course_id");
        if (!courses.containsKey(cid)) throw new Fail(404, "course not found");
        Set<Integer> subs = users.get(uid).subs;
        if (!subs.remove(cid)) subs.add(cid);
        JsonObject c = courseJson(cid, uid);
        return obj("course_id", cid, "is_subscribed", c.get("is_subscribed"), "subscriptions_count", c.get("subscriptions_count"));
    }

    synchronized JsonObject lectureGet(long uid, JsonObject d) {
        return lectureJson(lecture(need(d, "lecture_id")), uid, d.has("fetch_questions") && d.get("fetch_questions").getAsBoolean());
    }

    synchronized JsonObject reactions(int lectureId) {
        Lecture l = lecture(lectureId);
        JsonArray options = new JsonArray();
        for (JsonElement r : data.getAsJsonArray("reactions")) {
            String tag = str(r.getAsJsonObject(), "tag");
            options.add(obj("tag", tag, "value", str(r.getAsJsonObject(), "value"), "url", media + "/reactions/" + tag + ".png"));
        }
        return obj("options", options, "reactions", GSON.toJsonTree(l.reactions));
    }

    /** Adds one reaction to a lecture; returns the event for the room (lc:update-lecture-reaction). */
    synchronized JsonObject react(long uid, int lectureId, String type) {
        Lecture l = lecture(lectureId);
        String tag = type == null ? "" : type.toUpperCase(Locale.ROOT);
        if (!l.reactions.containsKey(tag)) throw new Fail(400, "unknown reaction_type: " + type);
        l.reactions.merge(tag, 1, Integer::sum);
        return obj("lecture_id", l.id, "reaction_type", tag, "reaction_count", l.reactions.get(tag), "reacted_by_id", uid);
    }

    // ---------------------------------------------------------------- chat

    Message message(long uid, int lectureId, String body) {
        Message m = new Message();
        m.id = nextMessage++;
        m.lecture = lectureId;
        m.user = uid;
        m.body = body;
        m.created = now();
        messages.add(m);
        return m;
    }

    synchronized JsonObject messageJson(Message m, Long uid) {
        User u = users.get(m.user);
        return obj("id", m.id, "lecture_id", m.lecture, "body", m.body, "created_on", time(m.created, "yyyy-MM-dd'T'HH:mm:ss.SSS", "Asia/Kolkata"), "modified_at", iso(m.created),
                "user_profile", obj("id", String.valueOf(u.id), "name", u.name, "photo_url", u.photo),
                "reactions", obj("reactions_count", obj("like", m.like.size(), "dislike", m.dislike.size()),
                        "reacted_by_user", obj("like", uid != null && m.like.contains(uid), "dislike", uid != null && m.dislike.contains(uid))));
    }

    /** lc:message:get-list: newest first, older than last_message_id; count is how many match, page_size the page's limit. */
    synchronized JsonObject messageList(long uid, JsonObject d) {
        int lid = lecture(need(d, "lecture_id")).id;
        Integer last = num(d, "last_message_id");
        List<Message> ms = new ArrayList<>();
        for (Message m : messages) if (m.lecture == lid && (last == null || m.id < last)) ms.add(m);
        ms.sort((a, b) -> b.id - a.id);
        JsonArray r = new JsonArray();
        for (int i = 0; i < Math.min(chatPageSize, ms.size()); i++) r.add(messageJson(ms.get(i), uid));
        return obj("count", ms.size(), "page_size", chatPageSize, "results", r);
    }

    synchronized Message post(long uid, Integer lectureId, String body) {
        Lecture l = lecture(lectureId);
        String b = body == null ? "" : body.trim();
        if (b.isEmpty()) throw new Fail(400, "message body is empty");
        if (b.length() > 1000) throw new Fail(400, "message is too long");
        return message(uid, l.id, b);
    }

    /** Toggles a like/dislike (one of the two per user); the reply and the room event carry reaction_status. */
    synchronized JsonObject reactMessage(long uid, Integer messageId, String type) {
        Message m = null;
        for (Message x : messages) if (messageId != null && x.id == messageId) m = x;
        if (m == null) throw new Fail(404, "message not found");
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (!t.equals("like") && !t.equals("dislike")) throw new Fail(400, "unknown reaction_type: " + type);
        Set<Long> mine = t.equals("like") ? m.like : m.dislike, other = t.equals("like") ? m.dislike : m.like;
        boolean on = !mine.remove(uid);
        if (on) { mine.add(uid); other.remove(uid); }
        JsonObject o = obj("message_id", m.id, "reaction_type", t, "reaction_status", on, "lecture_id", m.lecture, "reaction_count", mine.size(),
                "reacted_by_id", uid, "reactions_count", obj("like", m.like.size(), "dislike", m.dislike.size()));
        return o;
    }

    // ---------------------------------------------------------------- sessions, feedback

    /** action 1 starts a session (counts a view), action 0 stops the session given by session_tracking_id. */
    synchronized JsonObject session(long uid, JsonObject d) {
        Lecture l = lecture(need(d, "lecture_id"));
        int action = need(d, "action");
        Session s;
        if (action == 1) {
            s = new Session();
            s.id = ++nextSession;
            s.identifier = UUID.randomUUID().toString();
            s.user = uid;
            s.lecture = l.id;
            s.start = now();
            sessions.put(s.id, s);
            l.views++;
        } else if (action == 0) {
            Integer id = num(d, "session_tracking_id");
            s = id == null ? null : sessions.get((long) id);
            if (s == null || s.user != uid) throw new Fail(404, "session not found");
            if (s.end == 0) s.end = now();
        } else throw new Fail(400, "unknown action: " + action);
        return obj("id", s.id, "identifier", s.identifier, "lecture_id", s.lecture, "start_time", iso(s.start), "end_time", s.end == 0 ? null : iso(s.end));
    }
    synchronized void endSession(long id) { Session s = sessions.get(id); if (s != null && s.end == 0) s.end = now(); }

    synchronized JsonObject feedback(long uid, JsonObject d) {
        String text = str(d, "feedback");
        if (text == null || text.trim().isEmpty()) throw new Fail(400, "feedback is empty");
        feedback.add(obj("user_id", uid, "feedback", text.trim(), "created_on", iso(now())));
        return obj("message", "Thank you for your feedback!");
    }

    // ---------------------------------------------------------------- questions and leaderboards

    Question question(Integer id) {
        Question q = id == null ? null : questions.get(id);
        if (q == null) throw new Fail(404, "question not found");
        return q;
    }
    static Set<Integer> rightChoices(Question q) {
        Set<Integer> r = new HashSet<>();
        for (JsonElement c : q.seed.getAsJsonObject("question").getAsJsonArray("choices")) if (flag(c.getAsJsonObject(), "right")) r.add(id(c));
        return r;
    }
    static long remaining(Question q) { return q.status == 1 && !q.completed ? Math.max(0, q.activatedAt + q.duration - now()) : 0; }
    static double percent(int n, int total) { return total == 0 ? 0 : Math.round(n * 10000.0 / total) / 100.0; }

    /** A question as one user sees it: right choices and explanation only once answered or completed. */
    synchronized JsonObject questionJson(Question q, Long uid, boolean withReport) {
        Answer a = uid == null ? null : q.answers.get(uid);
        boolean reveal = q.completed || a != null;
        JsonObject qs = q.seed.getAsJsonObject("question");
        JsonArray choices = new JsonArray();
        for (JsonElement e : qs.getAsJsonArray("choices")) {
            JsonObject c = e.getAsJsonObject();
            choices.add(obj("id", id(c), "choice", str(c, "choice"), "image_url", null, "order", str(c, "order"), "is_right_choice", reveal && q.type == 2 ? flag(c, "right") : null));
        }
        JsonObject o = obj("id", q.id, "lecture_id", q.lecture, "sequence_no", q.seed.get("sequence_no").getAsInt(),
                "activated_at", q.activatedAt == 0 ? null : iso(q.activatedAt), "available_duration", q.duration, "remaining_time", remaining(q), "is_completed", q.completed,
                "status", obj("options", obj("0", "Draft", "1", "Active"), "value", q.status),
                "type", obj("options", obj("1", "Poll", "2", "Question"), "value", q.type),
                "question", obj("id", qs.get("id").getAsInt(), "body", str(qs, "body"), "image_url", null, "explanation", reveal ? str(qs, "explanation") : null,
                        "type", obj("options", obj("MC", "Multiple choice", "SC", "Single choice"), "value", str(qs, "type")), "choices", choices));
        if (a != null) o.add("selected_choice_ids", GSON.toJsonTree(a.choices));
        if (a != null) o.add("is_correct", GSON.toJsonTree(a.correct));
        if (a != null) o.addProperty("time_taken", a.time);
        Integer action = a != null ? Integer.valueOf(a.choices.isEmpty() ? 1 : 0) : q.completed ? Integer.valueOf(1) : null;
        if (action != null) o.add("action", obj("options", obj("0", "Attempt", "1", "Skip"), "value", action));
        if (withReport) o.add("report", report(q, uid));
        return o;
    }

    JsonObject report(Question q, Long uid) {
        int total = 0, correct = 0;
        Map<Integer, Integer> counts = new HashMap<>();
        for (Answer a : q.answers.values()) {
            if (a.choices.isEmpty()) continue;
            total++;
            if (Boolean.TRUE.equals(a.correct)) correct++;
            for (int c : a.choices) counts.merge(c, 1, Integer::sum);
        }
        Answer mine = uid == null ? null : q.answers.get(uid);
        JsonArray r = new JsonArray();
        for (JsonElement e : q.seed.getAsJsonObject("question").getAsJsonArray("choices")) {
            JsonObject c = e.getAsJsonObject();
            int n = counts.getOrDefault(id(c), 0);
            r.add(obj("id", id(c), "choice", str(c, "choice"), "image_url", null, "order", str(c, "order"), "is_right_choice", q.type == 2 ? flag(c, "right") : null,
                    "is_user_selected", mine != null && mine.choices.contains(id(c)), "selected_count", n, "percentage", percent(n, total)));
        }
        return obj("choices_report", r, "total_attempts", total, "correct_attempts_count", q.type == 2 ? correct : null,
                "correct_percentage", q.type == 2 ? percent(correct, total) : null);
    }

    synchronized JsonObject questionGet(long uid, JsonObject d) {
        Question q = question(need(d, "lecture_question_id"));
        return questionJson(q, uid, q.completed || (d.has("fetch_report") && d.get("fetch_report").getAsBoolean()));
    }

    /** One answer per user while the question is open; an empty selection is recorded as a skip. */
    synchronized JsonObject answer(long uid, JsonObject d) {
        Question q = question(need(d, "lecture_question_id"));
        if (q.status != 1) throw new Fail(409, "question is not active");
        if (q.completed || remaining(q) == 0) throw new Fail(409, "question is closed");
        if (q.answers.containsKey(uid)) throw new Fail(409, "question already answered");
        Set<Integer> valid = new HashSet<>();
        for (JsonElement c : q.seed.getAsJsonObject("question").getAsJsonArray("choices")) valid.add(id(c));
        List<Integer> sel = new ArrayList<>();
        JsonElement ids = d.get("selected_choice_ids");
        if (ids != null && ids.isJsonArray()) for (JsonElement c : ids.getAsJsonArray()) {
            if (!valid.contains(c.getAsInt())) throw new Fail(400, "choice " + c + " is not part of this question");
            if (!sel.contains(c.getAsInt())) sel.add(c.getAsInt());
        }
        if (sel.size() > 1 && "SC".equals(str(q.seed.getAsJsonObject("question"), "type"))) throw new Fail(400, "select only one choice");
        Answer a = new Answer();
        a.choices = sel;
        a.time = now() - q.activatedAt;
        a.correct = q.type == 2 ? !sel.isEmpty() && new HashSet<>(sel).equals(rightChoices(q)) : null;
        q.answers.put(uid, a);
        return questionJson(q, uid, false);
    }

    /** Admin: opens a question for its available_duration; a new round forgets earlier answers. */
    synchronized Question activate(Integer id) {
        Question q = question(id);
        q.status = 1;
        q.completed = false;
        q.activatedAt = now();
        q.answers.clear();
        return q;
    }

    synchronized Question end(Integer id, boolean hide, long activatedAt) {
        Question q = question(id);
        if (activatedAt != 0 && (q.activatedAt != activatedAt || q.completed)) return null;
        q.completed = true;
        if (hide) q.status = 0;
        return q;
    }

    /** Users who answered the lecture's questions, by correct answers (score) and then by less time taken on them. */
    JsonArray boardData(int lectureId) {
        Map<Long, long[]> score = new HashMap<>();
        for (Question q : questions.values()) {
            if (q.lecture != lectureId || q.type != 2) continue;
            for (Map.Entry<Long, Answer> e : q.answers.entrySet()) {
                long[] s = score.computeIfAbsent(e.getKey(), k -> new long[2]);
                if (Boolean.TRUE.equals(e.getValue().correct)) { s[0]++; s[1] += e.getValue().time; }
            }
        }
        List<Map.Entry<Long, long[]>> es = new ArrayList<>(score.entrySet());
        es.sort((a, b) -> a.getValue()[0] != b.getValue()[0] ? Long.compare(b.getValue()[0], a.getValue()[0])
                : a.getValue()[1] != b.getValue()[1] ? Long.compare(a.getValue()[1], b.getValue()[1]) : Long.compare(a.getKey(), b.getKey()));
        JsonArray r = new JsonArray();
        for (int i = 0; i < Math.min(es.size(), data.get("leaderboard_size").getAsInt()); i++) {
            User u = users.get(es.get(i).getKey());
            String p = u.photo.replace(".png", "");
            r.add(obj("user_profile", obj("id", u.id, "name", u.name, "photo_url", u.photo, "photo_url_sizes", obj("32", p + "-32.png", "64", p + "-64.png", "128", p + "-128.png", "256", p + "-256.png")),
                    "score", es.get(i).getValue()[0], "rank", i + 1));
        }
        return r;
    }

    synchronized JsonObject leaderboard(Integer lectureId) {
        Lecture l = lecture(lectureId);
        return obj("status", l.board, "lecture_id", l.id, "data", boardData(l.id));
    }

    synchronized JsonObject publishBoard(Integer lectureId, int status) {
        lecture(lectureId).board = status == 1 ? 1 : 0;
        return leaderboard(lectureId);
    }

    synchronized JsonObject setStatus(Integer lectureId, String status) {
        Lecture l = lecture(lectureId);
        if (!Arrays.asList("live", "upcoming", "completed").contains(status)) throw new Fail(400, "streaming_status must be live, upcoming or completed");
        l.status = status;
        if (status.equals("live")) l.start = Math.min(l.start, now());
        if (status.equals("completed")) l.end = Math.min(l.end, now());
        return obj("lecture_id", l.id, "streaming_status", status);
    }

    synchronized JsonObject state(int pendingAcks) {
        JsonArray regs = new JsonArray();
        for (JsonObject r : fcm.values()) regs.add(r);
        int open = 0;
        for (Session s : sessions.values()) if (s.end == 0) open++;
        return obj("fcm_registrations", regs, "invites", invites, "feedback", feedback, "sessions", sessions.size(), "open_sessions", open,
                "messages", messages.size(), "unconfirmed_acks", pendingAcks, "app_versions", versions);
    }
}
