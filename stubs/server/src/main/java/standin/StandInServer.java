// Stand-in backend for the app: REST (JDK HTTP server + Gson) and socket.io (netty-socketio) on 127.0.0.1.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/*
 * The stand-in for the app's backend, which can't be had here. Everything is kept in memory, seeded from the class
 * path resource standin/data.json; one-time codes are printed on the console ("[stand-in SMS] ...").
 *
 * Start: mvn -f stubs/server/pom.xml -q compile exec:java       (or StandInServer.start(restPort, socketPort);
 *        port 0 picks a free port, read back with restPort() / socketPort(); stop() ends it)
 * Settings (system properties, -Dstandin.x=...; args [restPort [socketPort]] win over the ports):
 *   restPort 8089, socketPort 8090, socketUrl (websocket_url handed out; default http://127.0.0.1:<socketPort>),
 *   accessTtl 3600, refreshTtl 2592000, jwtTtl 3600, otpTtl 600 (seconds),
 *   min_version_code, latest_version_code, latest_version (override app_versions' android_drarorex_live).
 * REST: the app's paths (data/service/ApiService.kt) at http://127.0.0.1:<restPort>/, Authorization "OAuth <token>".
 *   Errors: {status:"failure", status_code, message[, data]}; oauth/access_token errors: 400 {error, error_description};
 *   a missing, unknown or expired token: 401. Share links: short_url is
 *   https://www.drarorex.com/lecture?feature_component_id=<share key>&feature=lecture&utm_source=share and
 *   api/v5.1/shared-feature/ resolves that key (or a plain lecture id).
 * Media: GET /media/... answers each image path with a plain placeholder PNG (one colour per path) and has no video.
 * Times are UTC (yyyy-MM-dd'T'HH:mm:ss'Z'), but those that the app shows are India wall-clock digits, which it reads
 * as IST: a lecture's start_time (same pattern) and a chat message's created_on (yyyy-MM-dd'T'HH:mm:ss.SSS).
 * Socket.io: see Sockets. Lecture lists page from page 1 (page 0 is the first page too); a page past the last is an error.
 *
 * Admin API (what a tutor or another user does), JSON body, form or query parameters; `user` is an id or a phone:
 *   GET  /standin/sms[?phone=P]                  last code per phone: {phone, code, verification_id, text, sent_on}
 *   POST /standin/message {lecture_id, user, body}            chat message as that user (broadcast lc:receive-message)
 *   POST /standin/message-reaction {message_id, user, reaction_type like|dislike}   toggle, lc:update-message-reaction
 *   POST /standin/lecture-reaction {lecture_id, user, reaction_type TH|LO|LI|TF|TS}  lc:update-lecture-reaction
 *   POST /standin/question/activate {lecture_question_id}     opens it (lc:question-update with remaining_time);
 *                                                             it completes by itself after available_duration
 *   POST /standin/question/end {lecture_question_id[, hide=true]}  completes it now (hide: status 0, the app hides it)
 *   POST /standin/leaderboard {lecture_id, status 1|0}        publish/hide (lc:leader-board-status-update)
 *   POST /standin/lecture-status {lecture_id, streaming_status live|upcoming|completed}  (lc:lecture-notification)
 *   POST /standin/fail[?status=500]   every REST call but /standin/ answers that status, every socket event fails;
 *                                     POST /standin/recover
 *   POST /standin/app-versions {min_version_code, latest_version_code, latest_version}
 *   POST /standin/expire {user[, what=access|jwt|all]}       expire that user's access tokens and/or socket tokens
 *   GET  /standin/state               FCM registrations, inviter logs, feedback, sessions, unconfirmed acks, versions
 *
 * Seeded users (data.json): 101 Asha Verma 9876543210 password asha1234; 102 Rohan Mehta 9123456780 (no password);
 * 103 Meera Iyer 9988776655 meera1234; 104 Sam Carter 2025550143 (US) carter123. Any other phone signs up as new.
 */
public final class StandInServer {
    final Store store;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "standin-timer"); t.setDaemon(true); return t; });
    final HttpServer http;
    final java.util.concurrent.ExecutorService workers = Executors.newCachedThreadPool();
    final Sockets sockets;
    final int restPort, socketPort;
    final String socketUrl;
    volatile int failStatus;

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.restPort", 8089),
                args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("standin.socketPort", 8090));
        System.out.println("Stand-in backend: REST http://127.0.0.1:" + s.restPort + "/ socket.io " + s.socketUrl);
    }

    public static StandInServer start(int restPort, int socketPort) {
        try {
            return new StandInServer(restPort, socketPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StandInServer(int restPort, int socketPort) throws IOException {
        this.restPort = free(restPort);
        this.socketPort = free(socketPort);
        socketUrl = System.getProperty("standin.socketUrl", "http://127.0.0.1:" + this.socketPort);
        store = new Store("http://127.0.0.1:" + this.restPort + "/media");
        sockets = new Sockets(store, this.socketPort);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), this.restPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(workers);
        http.start();
    }

    public int restPort() { return restPort; }
    public int socketPort() { return socketPort; }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
        sockets.stop();
        timer.shutdownNow();
    }

    static int free(int port) throws IOException {
        if (port != 0) return port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) { return s.getLocalPort(); }
    }

    void handle(HttpExchange x) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> f = params(x);
            if (path.startsWith("media/")) {
                media(x, path);
                return;
            }
            if (path.startsWith("standin/")) out = admin(x.getRequestMethod() + " " + path.substring(8), f);
            else if (failStatus > 0) throw new Store.Fail(failStatus, "The service is failing (stand-in failure mode).");
            else out = api(x.getRequestMethod() + " " + path, x.getRequestHeaders().getFirst("Authorization"), x.getRequestHeaders().getFirst("INCLUDE-HEADER-USER"), f);
        } catch (Store.Fail e) {
            code = e.code;
            out = e.body != null ? e.body : Store.obj("status", "failure", "status_code", e.code, "message", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = Store.obj("status", "failure", "status_code", 400, "message", "Bad request: " + e);
        }
        byte[] b = Store.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    /** Images (avatars, thumbnails, course art, reactions): a plain placeholder, one colour per path; no video. */
    static void media(HttpExchange x, String path) throws IOException {
        if (!path.endsWith(".png") && !path.endsWith(".jpg")) {
            x.sendResponseHeaders(404, -1);
            x.close();
            return;
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 64, 36);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        x.getResponseHeaders().set("Content-Type", "image/png");
        x.sendResponseHeaders(200, png.size());
        x.getResponseBody().write(png.toByteArray());
        x.close();
    }

    /** Query parameters plus the form (or JSON object) body, as strings. */
    static Map<String, String> params(HttpExchange x) throws IOException {
        Map<String, String> m = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = x.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String b = new String(body.toByteArray(), StandardCharsets.UTF_8).trim();
        if (b.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet())
                m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            b = "";
        }
        for (String s : ((x.getRequestURI().getRawQuery() == null ? "" : x.getRequestURI().getRawQuery()) + "&" + b).split("&")) {
            int i = s.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(s.substring(0, i), "UTF-8"), URLDecoder.decode(s.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    JsonObject api(String route, String auth, String includeUser, Map<String, String> f) {
        if (route.startsWith("POST api/v5.0/profile/") && !route.endsWith("/reset-password"))
            return store.updatePassword(store.userFor(auth, true), route.substring(route.lastIndexOf('/') + 1), f);
        switch (route) {
            case "POST api/v5.0/check-phone": return store.checkPhone(f);
            case "GET api/v5.0/app-versions": return store.appVersions();
            case "GET api/v5.0/country-list": return store.countryList();
            case "POST api/v5.0/signup": return store.signup(f, "true".equalsIgnoreCase(includeUser));
            case "POST oauth/access_token": return store.oauth(f);
            case "POST api/v5.0/send-login-otp": return store.sendLoginOtp(f);
            case "POST api/v5.0/otp-login": return store.otpLogin(f);
            case "POST api/v5.0/send-verification-sms": return store.sendVerificationSms(store.userFor(auth, true), f);
            case "POST api/v5.0/verify-sms-code": return store.verifySmsCode(store.userFor(auth, true), f);
            case "POST api/v1.0/push-notification/register-fcm": return store.registerFcm(store.userFor(auth, false), f);
            case "POST api/v5.0/push-notification/unregister-fcm": return store.unregisterFcm(store.userFor(auth, true), f);
            case "POST api/v5.0/profile/reset-password": return store.resetPassword(store.userFor(auth, true), f);
            case "GET api/v1.0/drarorex-live/get-jwt-token": return store.jwt(store.userFor(auth, false), socketUrl);
            case "GET api/v1.0/drarorex-live/user/profile": return store.profile(store.userFor(auth, true));
            case "GET api/v5.1/shared-feature": return store.sharedFeature(store.userFor(auth, false), f.get("feature_component_id"), f.get("feature"));
            case "GET api/v5.1/share": return store.share(store.userFor(auth, false), f);
            case "POST api/v5.0/inviter-invitee": return store.invite(store.userFor(auth, false), f);
            default: throw new Store.Fail(404, "Not found: " + route);
        }
    }

    JsonElement admin(String route, Map<String, String> f) {
        Integer lecture = f.get("lecture_id") == null ? null : Integer.valueOf(f.get("lecture_id"));
        Integer question = f.get("lecture_question_id") == null ? null : Integer.valueOf(f.get("lecture_question_id"));
        switch (route) {
            case "GET sms": return store.sms(f.get("phone"));
            case "POST message": {
                Store.Message m = store.post(store.userRef(f.get("user")).id, lecture, f.get("body"));
                sockets.messagePosted(m);
                return store.messageJson(m, null);
            }
            case "POST message-reaction":
                return sockets.messageReaction(store.reactMessage(store.userRef(f.get("user")).id, Integer.valueOf(f.get("message_id")), f.get("reaction_type")));
            case "POST lecture-reaction": {
                JsonObject e = store.react(store.userRef(f.get("user")).id, lecture == null ? -1 : lecture, f.get("reaction_type"));
                sockets.lectureReaction(e);
                return e;
            }
            case "POST question/activate": {
                Store.Question q = store.activate(question);
                long at = q.activatedAt;
                sockets.questionUpdate(q);
                timer.schedule(() -> {
                    Store.Question done = store.end(q.id, false, at);
                    if (done != null) sockets.questionUpdate(done);
                }, q.duration, TimeUnit.MILLISECONDS);
                return store.questionJson(q, null, false);
            }
            case "POST question/end": {
                Store.Question q = store.end(question, "true".equals(f.get("hide")), 0);
                sockets.questionUpdate(q);
                return store.questionJson(q, null, true);
            }
            case "POST leaderboard": {
                JsonObject b = store.publishBoard(lecture, "0".equals(f.get("status")) ? 0 : 1);
                sockets.leaderboardStatus(b);
                return b;
            }
            case "POST lecture-status": {
                JsonObject e = store.setStatus(lecture, f.get("streaming_status"));
                sockets.streamingStatus(e);
                return e;
            }
            case "POST fail": sockets.failStatus = failStatus = f.get("status") == null ? 500 : Integer.parseInt(f.get("status")); return Store.obj("fail_status", failStatus);
            case "POST recover": sockets.failStatus = failStatus = 0; return Store.obj("fail_status", 0);
            case "POST app-versions":
                for (String k : new String[]{"min_version_code", "latest_version_code", "latest_version"}) if (f.get(k) != null) store.setVersion(k, f.get(k));
                return store.appVersions();
            case "POST expire": return store.expire(store.userRef(f.get("user")), f.get("what"));
            case "GET state": return store.state(sockets.pendingAcks.size());
            default: throw new Store.Fail(404, "Not found: /standin/" + route.substring(route.indexOf(' ') + 1));
        }
    }
}
