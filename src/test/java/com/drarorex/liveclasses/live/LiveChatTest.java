/*
 * Exercises the live player's chat panel against the StandIn server. Tests seed messages and
 * reactions through StandIn.admin, open lecture 1001 or 1006, tap the chat icon, and then poll the
 * chat RecyclerView with waitFor until the expected rows appear. RUN is appended to every seeded
 * or typed body, so row lookups match only this run's messages. Login-gated actions are checked in
 * two steps: the first tap must start the login screen, then logInFrom returns RESULT_OK and the
 * same tap must succeed. Server-side totals are read before and after each action to check that
 * exactly one change was counted.
 */
package com.drarorex.liveclasses.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class LiveChatTest extends LiveTest {
    /** This run's mark on its messages, so that earlier runs' messages in the stand-in don't count. */
    static final String RUN = Long.toString(System.currentTimeMillis() % 1000000);

    /**
     * Posts a message as the given user id into lecture 1001 and returns the id that StandIn gives
     * it; the upvote test uses this id to react to that exact message. The body is spliced into
     * the JSON as it is, so it must contain no quotes or backslashes.
     */
    static int say(int user, String body) {
        return StandIn.admin("message", "{\"lecture_id\":1001,\"user\":" + user + ",\"body\":\"" + body + "\"}").get("id").getAsInt();
    }

    /**
     * Adds one reaction of that type from user 104 and returns the reaction_count that StandIn
     * reports afterwards, so each call raises the count itself.
     */
    static int reaction(String type) {
        return StandIn.admin("lecture-reaction", "{\"lecture_id\":1001,\"user\":104,\"reaction_type\":\"" + type + "\"}")
                .get("reaction_count").getAsInt();
    }

    /** The chat row that shows the message, once it is laid out. */
    static View row(PlayerVideoChatActivity a, String body) {
        // Only rows that are currently laid out are searched, so a message scrolled out of view
        // gives null; callers wrap this in waitFor.
        RecyclerView chat = a.findViewById(R.id.chatRv);
        for (int i = 0; i < chat.getChildCount(); i++) {
            // Rows without a message view are skipped by the null check.
            TextView message = chat.getChildAt(i).findViewById(R.id.message);
            if (message != null && body.contentEquals(message.getText())) return chat.getChildAt(i);
        }
        return null;
    }

    @Test
    public void historyPagesUpwardAndOthersMessagesArrive() {
        // 21 notes are one more than the 20 that the first page holds (asserted below), so Note 1
        // only comes with the older page.
        for (int i = 1; i <= 21; i++) say(103, "Note " + i + " of " + RUN);
        PlayerVideoChatActivity a = openLecture(1001);
        openChat(a);
        RecyclerView chat = a.findViewById(R.id.chatRv);
        // the newest page, newest last
        assertTrue(waitFor(() -> row(a, "Note 21 of " + RUN) != null, 5000));
        assertEquals(20, chat.getAdapter().getItemCount());
        assertEquals("Meera Iyer", ((TextView) row(a, "Note 21 of " + RUN).findViewById(R.id.name)).getText().toString());
        // Twelve-hour time with a marker, for example "07:45 PM".
        assertTrue(((TextView) row(a, "Note 21 of " + RUN).findViewById(R.id.time)).getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        assertFalse(texts(a).contains("Note 1 of " + RUN));
        // scrolled to the top: the page before it
        settle(300);
        // Reaching the top of the list makes the chat load the page before, so the item count
        // grows past 20.
        chat.scrollToPosition(0);
        assertTrue(waitFor(() -> chat.getAdapter().getItemCount() > 20, 5000));
        // the older page sits above the first one
        chat.scrollToPosition(chat.getAdapter().getItemCount() - 21);
        assertTrue(waitFor(() -> row(a, "Note 1 of " + RUN) != null, 5000));

        // A message from another user must appear without any action in the app, because StandIn
        // pushes it to the open chat.
        say(104, "A new question from Sam " + RUN);
        assertTrue(waitFor(() -> row(a, "A new question from Sam " + RUN) != null, 5000));
    }

    @Test
    public void askDoubtNeedsLoginThenPostsAndShows() {
        PlayerVideoChatActivity a = openLecture(1001);
        openChat(a);
        TextView ask = a.findViewById(R.id.askDoubtBTv);
        assertEquals("Login to ask doubt", ask.getText().toString());
        ask.performClick();
        settle(300);
        Intent login = loginStarted(a);
        assertNotNull("logged out: the login screen", login);

        logInFrom(a, login);
        assertEquals("Ask your doubt", ask.getText().toString());
        // The server's message total before posting; the last assertion checks that exactly one
        // was added.
        int messages = state("messages");
        ask.performClick();
        assertTrue(waitFor(() -> shown(a, R.id.askDoubtETv), 3000));
        ((EditText) a.findViewById(R.id.askDoubtETv)).setText("Is g the same at the poles? " + RUN);
        a.findViewById(R.id.sendBIv).performClick();
        assertTrue(waitFor(() -> row(a, "Is g the same at the poles? " + RUN) != null, 5000));
        assertEquals("Asha Verma", ((TextView) row(a, "Is g the same at the poles? " + RUN).findViewById(R.id.name)).getText().toString());
        // posted now: it shows the device's current time
        String at = ((TextView) row(a, "Is g the same at the poles? " + RUN).findViewById(R.id.time)).getText().toString();
        // Locale.ENGLISH keeps the AM/PM marker in English whatever the default locale is.
        SimpleDateFormat clock = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        // The minute before is also accepted in case posting and checking fall on either side of a
        // minute boundary, for example "10:59 AM" against "11:00 AM".
        assertTrue(at, at.equals(clock.format(new Date(now))) || at.equals(clock.format(new Date(now - 60_000))));
        assertEquals(messages + 1, state("messages"));
    }

    @Test
    public void upvoteNeedsLoginThenTheCountFollowsTheBroadcast() {
        // The id is kept so that the later reaction from another user targets this message.
        int id = say(103, "Upvote this " + RUN);
        PlayerVideoChatActivity a = openLecture(1001);
        openChat(a);
        assertTrue(waitFor(() -> row(a, "Upvote this " + RUN) != null, 5000));
        row(a, "Upvote this " + RUN).findViewById(R.id.upvoteLayout).performClick();
        settle(300);
        Intent login = loginStarted(a);
        assertNotNull("logged out: the login screen", login);
        // The login screen carries the upvote prompt as its "title" extra.
        assertEquals(a.getString(R.string.message_login_to_upvote), login.getStringExtra("title"));

        logInFrom(a, login);
        // The same row is tapped again; now that the user is logged in, the upvote is posted.
        row(a, "Upvote this " + RUN).findViewById(R.id.upvoteLayout).performClick();
        assertTrue(waitFor(() -> "1".contentEquals(((TextView) row(a, "Upvote this " + RUN).findViewById(R.id.numberOfUpvotesTv)).getText()), 5000));
        // another user's upvote: the count from the stand-in's broadcast
        StandIn.admin("message-reaction", "{\"message_id\":" + id + ",\"user\":104,\"reaction_type\":\"like\"}");
        assertTrue(waitFor(() -> "2".contentEquals(((TextView) row(a, "Upvote this " + RUN).findViewById(R.id.numberOfUpvotesTv)).getText()), 5000));
    }

    @Test
    public void emojiBarPostsTheReactionAndOthersReactionsAnimate() {
        // The user logs in before the lecture opens, so the emoji tap posts straight away without
        // a login screen.
        logIn("9876543210", "asha1234");
        // This call itself adds one TH reaction. The later check of before + 2 counts the tap plus
        // the second reaction call.
        int before = reaction("TH");
        PlayerVideoChatActivity a = openLecture(1001);
        openChat(a);
        RecyclerView emojis = a.findViewById(R.id.emojiRv);
        assertTrue("the stand-in's five reactions", waitFor(() -> emojis.getChildCount() == 5, 5000));
        ViewGroup floating = a.findViewById(R.id.reaction_animations);
        // Views already in the overlay before any tap; at the end the count must fall back to this
        // number.
        int shown = floating.getChildCount();
        AtomicInteger animated = new AtomicInteger();
        // Each animation adds one view to the overlay, so counting added children counts
        // animations.
        floating.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { animated.incrementAndGet(); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        emojis.getChildAt(0).findViewById(R.id.emojiIv).performClick();
        // The tap's own animation is added at once, before any reply from the server.
        assertEquals(1, animated.get());
        // the stand-in's echo of it to the room animates too
        assertTrue(waitFor(() -> animated.get() == 2, 5000));
        // another user's reaction animates; the stand-in counted the tap (TH)
        assertEquals(before + 2, reaction("TH"));
        // The third animation comes from the reaction call above, made as user 104.
        assertTrue(waitFor(() -> animated.get() == 3, 5000));
        // each animation's view goes once it has played
        assertTrue(waitFor(() -> floating.getChildCount() == shown, 5000));
    }

    @Test
    public void emptyChatShowsTheZeroCase() {
        PlayerVideoChatActivity a = openLecture(1006);
        openChat(a);
        assertTrue(waitFor(() -> shown(a, R.id.layout_zero_case), 5000));
        assertEquals("No doubts asked yet", ((TextView) a.findViewById(R.id.layout_zero_case)).getText().toString());
        // When the zero case shows, the message list is hidden.
        assertFalse(shown(a, R.id.chatRv));
    }
}
