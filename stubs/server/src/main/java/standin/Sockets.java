// Stand-in backend for the app: the socket.io side (netty-socketio, Engine.IO 3 / Socket.IO 2 protocol).
package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.protocol.Packet;
import com.corundumstudio.socketio.protocol.PacketType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Clients connect with the query token=&lt;jwt from get-jwt-token&gt;; a bad or expired one gets an ERROR packet
 * {type:"UnauthorizedError", message} (the client's `error` event) and is disconnected. Each emit is answered by an
 * ack: (error message) on failure, else (null, response), and for lc:message:post (null, response, ackId), which
 * the client confirms by emitting `ack` with that id. Joining a lecture (lc:lecture:get) puts the client in the
 * lecture's room, where messages, reactions, question updates, leaderboard status, streaming status and live
 * counts are broadcast.
 */
final class Sockets {
    interface Handler { JsonElement run(long uid, JsonObject data, SocketIOClient client); }

    final Store store;
    final SocketIOServer io;
    volatile int failStatus;
    final Map<UUID, Long> users = new ConcurrentHashMap<>();
    final Map<UUID, Integer> watching = new ConcurrentHashMap<>();
    final Map<UUID, Set<Long>> tracked = new ConcurrentHashMap<>();
    final Map<String, String> pendingAcks = new ConcurrentHashMap<>();
    final AtomicLong ackIds = new AtomicLong();
    /** What a guest (a socket token fetched while logged out) may not do. */
    static final Set<String> MEMBERS_ONLY = new HashSet<>(Arrays.asList("lc:course:subscribe", "lc:reaction:post",
            "lc:message:post", "lc:message:reaction:post", "lc:question:response:post", "user:feedback"));

    Sockets(Store store, int port) {
        this.store = store;
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.getSocketConfig().setReuseAddress(true);
        io = new SocketIOServer(c);
        io.addConnectListener(this::connected);
        io.addDisconnectListener(this::disconnected);
        on("lc:lecture:get-list", false, (u, d, cl) -> store.lectureList(u, d));
        on("lc:course:get-list", false, (u, d, cl) -> store.courseList(u, d));
        on("lc:course:subscribe", false, (u, d, cl) -> store.subscribe(u, d));
        on("lc:lecture:get", false, this::join);
        on("lc:reaction:get", false, (u, d, cl) -> store.reactions(Store.need(d, "lecture_id")));
        on("lc:reaction:post", false, (u, d, cl) -> {
            lectureReaction(store.react(u, Store.need(d, "lecture_id"), Store.str(d, "reaction_type")));
            return store.reactions(Store.need(d, "lecture_id"));
        });
        on("lc:message:get-list", false, (u, d, cl) -> store.messageList(u, d));
        on("lc:message:post", true, (u, d, cl) -> {
            Store.Message m = store.post(u, Store.num(d, "lecture_id"), Store.str(d, "body"));
            messagePosted(m);
            return store.messageJson(m, u);
        });
        on("lc:message:reaction:post", false, (u, d, cl) -> messageReaction(store.reactMessage(u, Store.num(d, "message_id"), Store.str(d, "reaction_type"))));
        on("lc:lecture:session-tracking", false, this::track);
        on("lc:question:get", false, (u, d, cl) -> store.questionGet(u, d));
        on("lc:question:response:post", false, (u, d, cl) -> store.answer(u, d));
        on("lc:question:leaderboard", false, (u, d, cl) -> store.leaderboard(Store.need(d, "lecture_id")));
        on("lc:lecture:users-currently-live", false, (u, d, cl) -> Store.obj("count", live(store.lecture(Store.need(d, "lecture_id")).id), "lecture_id", Store.need(d, "lecture_id")));
        on("user:feedback", false, (u, d, cl) -> store.feedback(u, d));
        on("health-check", false, (u, d, cl) -> Store.obj("status", "ok", "time", Store.iso(Store.now())));
        io.addEventListener("ack", Object.class, (cl, d, ack) -> pendingAcks.remove(String.valueOf(d)));
        io.start();
    }

    void stop() { io.stop(); }

    static String room(int lectureId) { return "lecture:" + lectureId; }

    void on(String event, boolean confirm, Handler h) {
        io.addEventListener(event, Object.class, (client, data, ack) -> {
            try {
                Long uid = users.get(client.getSessionId());
                if (uid == null) throw new Store.Fail(401, "unauthorized");
                if (uid == Store.GUEST && MEMBERS_ONLY.contains(event)) throw new Store.Fail(403, "login required");
                if (failStatus > 0) throw new Store.Fail(failStatus, "The service is failing (stand-in failure mode).");
                JsonElement d = data == null ? null : Store.GSON.toJsonTree(data);
                Object r = plain(h.run(uid, d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject(), client));
                if (!confirm || !ack.isAckRequested()) ack.sendAckData(null, r);
                else {
                    String id = String.valueOf(ackIds.incrementAndGet());
                    pendingAcks.put(id, event);
                    ack.sendAckData(null, r, id);
                }
            } catch (Store.Fail f) {
                ack.sendAckData(f.getMessage());
            } catch (RuntimeException e) {
                ack.sendAckData("bad request: " + e);
            }
        });
    }

    /** Gson tree to plain maps, lists, longs and doubles, which the server's Jackson writes as they are. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) if (!x.getValue().isJsonNull()) m.put(x.getKey(), plain(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(plain(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal b = p.getAsBigDecimal();
        return b.signum() == 0 || b.stripTrailingZeros().scale() <= 0 ? (Object) b.longValue() : (Object) b.doubleValue();
    }

    void connected(SocketIOClient c) {
        try {
            users.put(c.getSessionId(), store.verifyJwt(c.getHandshakeData().getSingleUrlParam("token")));
        } catch (RuntimeException e) {
            Packet p = new Packet(PacketType.MESSAGE);
            p.setSubType(PacketType.ERROR);
            p.setData(plain(Store.obj("type", "UnauthorizedError", "code", "invalid_token", "message", e instanceof Store.Fail ? e.getMessage() : "jwt malformed")));
            c.send(p);
            c.disconnect();
        }
    }

    void disconnected(SocketIOClient c) {
        users.remove(c.getSessionId());
        Integer lid = watching.remove(c.getSessionId());
        if (lid != null) liveCount(lid);
        Set<Long> open = tracked.remove(c.getSessionId());
        if (open != null) for (long id : open) store.endSession(id);
    }

    JsonElement join(long uid, JsonObject d, SocketIOClient c) {
        JsonObject l = store.lectureGet(uid, d);
        int lid = l.get("id").getAsInt();
        Integer old = watching.put(c.getSessionId(), lid);
        if (old != null && old != lid) {
            c.leaveRoom(room(old));
            liveCount(old);
        }
        c.joinRoom(room(lid));
        liveCount(lid);
        return l;
    }

    /** Session tracking; sessions still open when the socket closes are stopped then. */
    JsonElement track(long uid, JsonObject d, SocketIOClient c) {
        JsonObject s = store.session(uid, d);
        Set<Long> open = tracked.computeIfAbsent(c.getSessionId(), k -> ConcurrentHashMap.newKeySet());
        if (s.get("end_time").isJsonNull()) open.add(s.get("id").getAsLong());
        else open.remove(s.get("id").getAsLong());
        return s;
    }

    /** Distinct users in the lecture's room. */
    int live(int lectureId) {
        Set<Long> u = new HashSet<>();
        for (SocketIOClient c : io.getRoomOperations(room(lectureId)).getClients()) {
            Long id = users.get(c.getSessionId());
            if (id != null) u.add(id);
        }
        return u.size();
    }

    void toRoom(int lectureId, String event, JsonElement data) { io.getRoomOperations(room(lectureId)).sendEvent(event, plain(data)); }
    void liveCount(int lectureId) { toRoom(lectureId, "lc:currently-live-users", Store.obj("count", live(lectureId), "lecture_id", lectureId)); }
    void messagePosted(Store.Message m) { toRoom(m.lecture, "lc:receive-message", store.messageJson(m, null)); }
    JsonObject messageReaction(JsonObject event) { toRoom(event.get("lecture_id").getAsInt(), "lc:update-message-reaction", event); return event; }
    void lectureReaction(JsonObject event) { toRoom(event.get("lecture_id").getAsInt(), "lc:update-lecture-reaction", event); }
    void leaderboardStatus(JsonObject board) { toRoom(board.get("lecture_id").getAsInt(), "lc:leader-board-status-update", board); }
    void streamingStatus(JsonObject event) { toRoom(event.get("lecture_id").getAsInt(), "lc:lecture-notification", event); }

    /** Each client in the room gets the question as its user sees it (own answer, report once completed). */
    void questionUpdate(Store.Question q) {
        for (SocketIOClient c : io.getRoomOperations(room(q.lecture)).getClients())
            c.sendEvent("lc:question-update", plain(store.questionJson(q, users.get(c.getSessionId()), q.completed)));
    }
}
