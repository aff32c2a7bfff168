/*
 * Exercises the socket repository from the app's DI graph against a live socket.io backend. Each
 * test connects, either as a guest through SocketConnectUseCase or after logIn, then calls repo
 * methods that return Singles and blocks on them with a timeout. Subscriptions to the repo's event
 * streams collect what the backend pushes. setUp records every state the GetSocketStateUseCase
 * stream emits, and state() reads the newest, so waits on connection progress poll that list while
 * waitFor drives the main looper. Events from other users are triggered through StandIn.admin and
 * then awaited in the collecting lists.
 */
package com.drarorex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.drarorex.data.service.CacheService;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.domain.home.model.ChapterLecturesListModel;
import com.drarorex.liveclasses.domain.home.model.CourseChaptersListModel;
import com.drarorex.liveclasses.domain.home.model.CourseSubscriptionModel;
import com.drarorex.liveclasses.domain.home.model.CourseWiseLiveClassListModel;
import com.drarorex.liveclasses.domain.home.model.LectureType;
import com.drarorex.liveclasses.domain.home.model.LiveClassModel;
import com.drarorex.liveclasses.domain.live.model.ChatMessageModel;
import com.drarorex.liveclasses.domain.live.model.ChoicesReport;
import com.drarorex.liveclasses.domain.live.model.LeaderBoaardDataModel;
import com.drarorex.liveclasses.domain.live.model.LeaderBoardUserModel;
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel;
import com.drarorex.liveclasses.domain.repo.SocketRepo;
import com.drarorex.liveclasses.domain.socketio.ISocket;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.SocketConnectUseCase;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

/** SocketRepoImpl as the app's DI joins it (SocketService proxy, SocketManager, SocketClient, SocketAuthenticator) against the stand-in's socket.io. */
public class SocketRepoTest extends AppTest {
    /**
     * Fetched again from its DI provider before each test.
     */
    private SocketRepo repo;
    /**
     * Every socket state seen since setUp, in arrival order. It is a CopyOnWriteArrayList because
     * the state stream may deliver on another thread while waitFor iterates the list.
     */
    private final List<ISocket.SocketState> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        repo = fromDi("socketRepoImplProvider");
        // This subscription must exist before any connect so that EVENT_CONNECT is not missed;
        // connected() and the reconnect checks only ever look at the list it fills.
        this.<GetSocketStateUseCase>fromDi("getSocketStateUseCaseProvider").execute().subscribe(states::add);
    }

    /**
     * Returns null before the stream has emitted; callers compare with ==, so null simply fails
     * their condition.
     */
    private ISocket.SocketState state() {
        return states.isEmpty() ? null : states.get(states.size() - 1);
    }

    /** Connects as the app does on start (SocketConnectUseCase) and waits for EVENT_CONNECT. */
    private void connect(boolean invalidate) {
        // blockingAwait only waits for the connect call to complete; the socket's EVENT_CONNECT
        // arrives later, which is why connected() waits for it.
        this.<SocketConnectUseCase>fromDi("socketConnectUseCaseProvider").execute(invalidate).blockingAwait();
        connected();
    }

    private void connected() {
        // The failure message lists every state seen, for example an auth error before a
        // disconnect.
        assertTrue("state " + states, waitFor(() -> state() == ISocket.SocketState.EVENT_CONNECT, 15000));
    }

    private static <T> T get(Single<T> call) {
        // If the call neither succeeds nor fails within 10 s, blockingGet throws a
        // TimeoutException and the test fails.
        return call.timeout(10, TimeUnit.SECONDS).blockingGet();
    }

    /** The message of the error that the call fails with (the ack's error, or the manager's own). */
    private static String error(Single<?> call) {
        // ignoreElement drops the success value, so blockingGet on the Completable returns the
        // error as a value instead of throwing it. A success yields null, which the next assertion
        // rejects; a timeout comes back here as its TimeoutException.
        Throwable e = call.timeout(10, TimeUnit.SECONDS).ignoreElement().blockingGet();
        assertNotNull("the call succeeded", e);
        return e.getMessage();
    }

    private static Map<String, Object> map(Object... kv) {
        // Builds an emit payload from alternating key and value arguments, e.g. map("lecture_id",
        // 1001, "body", "hi") gives {lecture_id=1001, body=hi}. An odd count throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Integer> ids(Object... kv) {
        // Same pairing as map, typed for the repo methods that take Map<String, Integer>; each
        // value must be an Integer.
        Map<String, Integer> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (Integer) kv[i + 1]);
        return m;
    }

    /** The first item received over the socket that matches, waited for. */
    private static <T> T await(List<T> received, Predicate<T> match) {
        // Polls for up to 10 s. The stream may walk the list while the socket thread appends,
        // which CopyOnWriteArrayList allows. On timeout the message shows everything received.
        assertTrue("received " + received, waitFor(() -> received.stream().anyMatch(match), 10000));
        // Searches again rather than keeping the hit, so the result is the earliest match in
        // arrival order.
        return received.stream().filter(match).findFirst().get();
    }

    private static List<String> titles(List<LiveClassModel> lectures) {
        List<String> t = new ArrayList<>();
        // Lets assertions check membership by title without depending on the order of lectures.
        for (LiveClassModel l : lectures) t.add(l.getTitle());
        return t;
    }

    @Test
    public void guestConnectsWithJwtAndReadsLectureLists() {
        // A guest connection must leave a JWT in the cache before any list is read.
        connect(false);
        assertNotNull(this.<CacheService>fromDi("cacheServiceProvider").getJwtToken());

        // chapter Kinematics pages by 4 (page 0 or 1 is the first, as the app asks for them)
        CourseChaptersListModel page0 = get(repo.fetchCourseChapters(ids("course_id", 1, "chapter_id", 111, "page", 0)));
        assertEquals("Kinematics", page0.getChapterTitle());
        assertEquals(Integer.valueOf(5), page0.getTotalCount());
        assertEquals(4, page0.getCourseChaptersList().size());
        // Page 2 holds the fifth lecture alone, 5 - 4 = 1, so pages hold 4 and page 0 addresses
        // the first page.
        assertEquals(1, get(repo.fetchCourseChapters(ids("course_id", 1, "chapter_id", 111, "page", 2))).getCourseChaptersList().size());

        LiveClassModel live = get(repo.fetchCurrentlyLiveLectures(ids("course_id", 2))).getLecturesList().get(0);
        assertEquals("Matrix Operations", live.getTitle());
        assertEquals(LectureType.LIVE, live.getLectureType());
        // The device locale is saved and restored in finally so that the Turkish default cannot
        // leak into later tests in the same JVM.
        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR")); // its upper case of "live" has a dotted I
        try {
            // The same lecture must still map to LIVE under this locale, which holds only if the
            // lecture type is matched without the default locale's case rules.
            assertEquals(LectureType.LIVE, get(repo.fetchCurrentlyLiveLectures(ids("course_id", 2))).getLecturesList().get(0).getLectureType());
        } finally {
            Locale.setDefault(device);
        }
        assertNotNull(live.getStreamUrl());
        assertEquals(2, get(repo.fetchRecommendedLecture()).getSequenceNo());

        List<ChapterLecturesListModel> upcoming = get(repo.fetchSubjectUpcomingLectures(ids("course_id", 1, "subject_id", 11)));
        assertEquals("UPCOMING MECHANICS LECTURES", upcoming.get(0).getName());
        assertTrue(titles(upcoming.get(0).getLecturesList()).contains("Newton's Second Law"));

        // aggregate_by course and chapter
        CourseWiseLiveClassListModel completed = get(repo.fetchRecentlyCompletedLiveLectures());
        assertEquals(5, completed.getSequenceNo());
        // getMapList groups the completed lectures by course title.
        assertTrue(titles(completed.getMapList().get("Physics Class 11")).contains("Specific Heat"));
        assertTrue(titles(completed.getMapList().get("Mathematics Class 12")).contains("Derivatives of Products"));
        List<ChapterLecturesListModel> chapters = get(repo.fetchSubjectChapters(ids("course_id", 1, "subject_id", 11)));
        // Index 0 is a header entry, so chapters start at index 1; Kinematics lists all 5 of its
        // lectures here, unlike the paged fetch of 4.
        assertEquals("CHAPTER WISE LECTURES", chapters.get(0).getName());
        assertEquals("Kinematics", chapters.get(1).getName());
        assertEquals(5, chapters.get(1).getLecturesList().size());
        assertEquals("Laws of Motion", chapters.get(2).getName());

        assertEquals(2, get(repo.fetchAllCourses(true)).getCourse().size());
        // a guest's token may read but not subscribe
        assertEquals("login required", error(repo.subscribeCourse(3)));
    }

    @Test
    public void memberSubscribesJoinsChatsAndReacts() {
        logIn("9988776655", "meera1234");
        // The test does not call connect itself; connected() waits for the connection that follows
        // the login event.
        connected();
        CourseSubscriptionModel once = get(repo.subscribeCourse(3));
        CourseSubscriptionModel twice = get(repo.subscribeCourse(3));
        // Subscribing twice toggles, so whatever the starting state, the second call reverses the
        // first and the test passes on reruns against the same backend.
        assertNotEquals(once.isSubscribed(), twice.isSubscribed());
        // The count moves by one in the direction of the toggle: e.g. 7 while unsubscribed then
        // subscribed gives 8, and 7 while subscribed then unsubscribed gives 6.
        assertEquals(once.getSubscriptionsCount() + (twice.isSubscribed() ? 1 : -1), twice.getSubscriptionsCount());

        List<ChatMessageModel> messages = new CopyOnWriteArrayList<>();
        List<ChatMessageModel> messageReactions = new CopyOnWriteArrayList<>();
        List<String> lectureReactions = new CopyOnWriteArrayList<>();
        // The collectors are subscribed before joining the room so that no push sent after the
        // join is missed.
        repo.onMessageReceived().subscribe(messages::add);
        repo.onMessageReactionReceived().subscribe(messageReactions::add);
        repo.onLectureReactionReceived().subscribe(lectureReactions::add);
        LiveClassModel lecture = get(repo.joinChatRoom(1001));
        assertEquals("Projectile Motion", lecture.getTitle());

        // nanoTime makes the texts unique per run, so await matches this run's reply and not one
        // left in the room by an earlier run.
        String nonce = String.valueOf(System.nanoTime());
        ChatMessageModel mine = get(repo.postMessage(map("lecture_id", 1001, "body", "Is g 9.8 here? " + nonce)));
        assertEquals("Meera Iyer", mine.getName());
        // the post's ack carries an ack id, which the app confirms by emitting `ack`
        assertTrue(waitFor(() -> StandIn.admin("state", null).get("unconfirmed_acks").getAsInt() == 0, 5000));
        // Posts a message as user 104 through the admin API; it arrives through onMessageReceived
        // with the sender's name filled in.
        StandIn.admin("message", "{\"lecture_id\":1001,\"user\":\"104\",\"body\":\"Yes it is " + nonce + "\"}");
        assertEquals("Sam Carter", await(messages, m -> m.getMessage().equals("Yes it is " + nonce)).getName());
        List<ChatMessageModel> history = get(repo.fetchChatList(map("lecture_id", 1001))).getList();
        // The backend's reply was stored right after this user's post, so it carries the next id
        // and is the last entry of the history.
        assertEquals(mine.getMessageId() + 1, history.get(history.size() - 1).getMessageId());

        // reactionStatus true means this user's like on their own message was recorded.
        assertTrue(get(repo.postMessageReaction(map("message_id", mine.getMessageId(), "reaction_type", "like"))).getReactionStatus());
        StandIn.admin("message-reaction", "{\"message_id\":" + mine.getMessageId() + ",\"user\":\"104\",\"reaction_type\":\"like\"}");
        // Filters on user 104 so the push caused by the admin call is picked, not an echo of this
        // user's own like.
        ChatMessageModel liked = await(messageReactions, r -> Integer.valueOf(104).equals(r.getUserReactionType().getReactionFromUserId()));
        assertEquals(mine.getMessageId(), liked.getMessageId());
        // Two likes: this user's first, then user 104's.
        assertEquals(2, liked.getLikes());

        // The count is read first so the +1 check holds whatever earlier runs left.
        int before = get(repo.fetchLectureReactions(map("lecture_id", 1001))).getReactions().getTH();
        assertEquals(before + 1, (int) get(repo.postLectureReaction(map("lecture_id", 1001, "reaction_type", "TH"))).getReactions().getTH());
        StandIn.admin("lecture-reaction", "{\"lecture_id\":1001,\"user\":\"104\",\"reaction_type\":\"LO\"}");
        // Lecture reaction pushes carry only the reaction type string.
        await(lectureReactions, "LO"::equals);
    }

    @Test
    public void answerGetsReportAndLeaderboard() {
        logIn("9876543210", "asha1234");
        connected();
        List<QuestionPollResModel> updates = new CopyOnWriteArrayList<>();
        List<LeaderBoaardDataModel> boards = new CopyOnWriteArrayList<>();
        repo.onQuestionsOrPollsFetch().subscribe(updates::add);
        repo.onLeaderBoardStatusFetch().subscribe(boards::add);
        get(repo.joinChatRoom(1001));

        StandIn.admin("question/activate", "{\"lecture_question_id\":5002}");
        // The activation push must show remaining time above zero before the answer is sent.
        assertTrue(await(updates, q -> Integer.valueOf(5002).equals(q.getLectureQuestionId())).getRemainingTime() > 0);
        // selected_choice_ids goes as a JSONArray, the form the socket payload takes; the next
        // assertion requires choice 4 to be judged correct.
        QuestionPollResModel answered = get(repo.submitQuestionResponse(map("lecture_question_id", 5002, "selected_choice_ids", new JSONArray().put(4))));
        assertTrue(answered.isCorrect());
        assertEquals(4, (int) answered.getSelectedChoiceIds().get(0));

        StandIn.admin("question/end", "{\"lecture_question_id\":5002}");
        // Boolean.TRUE.equals accepts a null isCompleted on other updates without throwing, and
        // matches only the end push of this question.
        await(updates, q -> Integer.valueOf(5002).equals(q.getLectureQuestionId()) && Boolean.TRUE.equals(q.isCompleted()));
        QuestionPollResModel report = get(repo.getQuestionsOrPollData(map("lecture_question_id", 5002, "fetch_report", true)));
        // With one attempt, the choice it picked holds 100 percent, and the report lists it first.
        assertEquals(Integer.valueOf(1), report.getReport().getTotalAttempts());
        ChoicesReport first = report.getReport().getChoicesReport().get(0);
        assertTrue(first.isUserSelected());
        assertEquals(100.0, first.getPercentage(), 0);

        StandIn.admin("leaderboard", "{\"lecture_id\":1001,\"status\":1}");
        // Any board push is accepted because only one is triggered here; its visibility must be
        // the sent status of 1.
        assertEquals(Integer.valueOf(1), await(boards, b -> true).getLeaderBoardVisibility());
        LeaderBoardUserModel asha = null;
        // The user list order is not relied on; the last entry named Asha Verma is kept.
        for (LeaderBoardUserModel u : get(repo.getLeaderBoardDetails(map("lecture_id", 1001))).getUsersList()) {
            if ("Asha Verma".equals(u.getUserName())) asha = u;
        }
        assertNotNull(asha);
        // At least 1, since this run's correct answer scored; earlier runs may add more.
        assertTrue(asha.getUserScore() >= 1);
    }

    @Test
    public void expiredJwtIsRefreshedOnReconnect() {
        connect(false);
        CacheService cache = fromDi("cacheServiceProvider");
        String old = cache.getJwtToken();
        // Expires the JWT on the backend's side, so the cached token no longer passes
        // authentication.
        StandIn.admin("expire", "{\"user\":\"0\",\"what\":\"jwt\"}");
        // Cleared so that the checks below see only the states of this reconnect.
        states.clear();
        // The call completes before the socket's events arrive, so the states are waited for
        // below.
        this.<SocketConnectUseCase>fromDi("socketConnectUseCaseProvider").execute(true).blockingAwait();
        // the stand-in accepts the connection, then sends the error; the new JWT connects after it
        assertTrue("state " + states, waitFor(() -> states.contains(ISocket.SocketState.EVENT_AUTH_ERROR)
                && state() == ISocket.SocketState.EVENT_CONNECT, 15000));
        // The refresh replaced the cached JWT.
        assertNotEquals(old, cache.getJwtToken());
        // A read after the refresh shows the new JWT is accepted.
        assertEquals(2, get(repo.fetchAllCourses(true)).getCourse().size());
    }

    @Test
    public void emitWhileDisconnectedQueuesOnlyWhenForced() {
        connect(false);
        // disconnect completes before the state event arrives, hence the wait.
        repo.disconnect().blockingAwait();
        assertTrue(waitFor(() -> state() == ISocket.SocketState.EVENT_DISCONNECT, 5000));
        // A non-forced emit fails at once instead of queueing.
        assertEquals("Socket is not Connected", error(repo.fetchRecommendedLecture()));
        // fetchCourseChapters is forced: queued, the socket connects again and sends it
        assertEquals(4, get(repo.fetchCourseChapters(ids("course_id", 1, "chapter_id", 111, "page", 0))).getCourseChaptersList().size());
        // The list was not cleared after the disconnect, so the newest state alone shows that the
        // queued emit brought the socket back to EVENT_CONNECT.
        assertFalse(states.isEmpty());
        assertEquals(ISocket.SocketState.EVENT_CONNECT, state());
    }
}
