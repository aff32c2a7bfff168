/*
 * Tests the question, poll and leaderboard dialogs of the live player. Each test activates a
 * lecture question on StandIn, waits for the timer icon, opens QuestionsDialogFragment from it and
 * checks the dialog's views; each finally block hides the question again so later tests start with
 * none active. A question shows in a WebView: the test plays the page's side by calling its
 * JavaScript interface through reflection, and reads what the app sends back by decoding the
 * arguments of the javascript: URLs it loads. Polls use native views, and the leaderboard rows are
 * compared with the data that StandIn returns when it is switched on.
 */
package com.drarorex.liveclasses.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.domain.live.model.QuestionPollResModel;
import com.drarorex.liveclasses.domain.repo.SocketRepo;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class LiveQuestionsTest extends LiveTest {

    /**
     * Action names used here are "activate" and "end", sent with the question id.
     */
    static void question(String action, int id) {
        StandIn.admin("question/" + action, "{\"lecture_question_id\":" + id + "}");
    }

    /**
     * Ends the question and also hides it; the tests call this in finally so that no question
     * stays active.
     */
    static void hide(int id) {
        StandIn.admin("question/end", "{\"lecture_question_id\":" + id + ",\"hide\":true}");
    }

    /** The dialog of that class that the player shows, once its view is up. */
    static View dialog(PlayerVideoChatActivity a, String tag) {
        // The dialogs live in the player fragment's child fragment manager, looked up by tag.
        DialogFragment d = (DialogFragment) player(a).getChildFragmentManager().findFragmentByTag(tag);
        // Gives null until the fragment exists and its dialog is showing, so waitFor can poll it.
        return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d.getView() : null;
    }

    /** The timer icon beside the player: questions and polls open from it. */
    static View[] openQuestion(PlayerVideoChatActivity a) {
        // A one-element array lets the lambda store the view it finds; callers read index 0.
        View[] d = new View[1];
        assertTrue("the question arrives: the timer icon shows", waitFor(() -> shown(a, R.id.view_progress_bar), 8000));
        a.findViewById(R.id.view_progress_bar).performClick();
        // The assignment inside the condition keeps the dialog view that ended the wait.
        assertTrue("the question opens", waitFor(() -> (d[0] = dialog(a, "QuestionsDialogFragment")) != null, 5000));
        return d;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void pollCountsDownTakesTheAnswerAndShowsTheReportAtZero() {
        logIn("9876543210", "asha1234");
        PlayerVideoChatActivity a = openLecture(1006);
        try {
            // Question 5005 is a poll.
            question("activate", 5005);
            View d = openQuestion(a)[0];
            assertEquals("Poll", text(d, R.id.question_header));
            assertEquals("Have you multiplied matrices before?", text(d, R.id.poll_question));
            // For a poll, the question scroll view stays gone and the poll views are used.
            assertEquals(View.GONE, d.findViewById(R.id.nsv_questions).getVisibility());
            RecyclerView choices = d.findViewById(R.id.polls_rv);
            assertTrue(waitFor(() -> choices.getChildCount() == 2, 3000));
            // Choice labels carry a letter prefix, "A .   " for the first.
            assertEquals("A .   Yes", text(choices.getChildAt(0), R.id.poll_option));
            choices.getChildAt(0).performClick();
            // the timer counts down
            assertTrue(waitFor(() -> text(d, R.id.txt_timer).startsWith("00:0"), 3000));
            String first = text(d, R.id.txt_timer);
            // Zero-padded "mm:ss" strings sort like the times they show, so "00:07" comes before
            // "00:08" and a smaller string means the timer went down.
            assertTrue(waitFor(() -> text(d, R.id.txt_timer).compareTo(first) < 0, 3000));
            // at zero: the report, the user's choice with its percentage from the stand-in
            assertTrue(waitFor(() -> "Time's Up!".equals(text(d, R.id.txt_timer)), 12000));
            assertTrue(waitFor(() -> choices.getChildAt(0).findViewById(R.id.progressBar_polls_selected).isShown(), 5000));
            // The chosen row's bar shows 100 and the other row's bar shows 0, as the report from
            // StandIn gives them.
            assertEquals(100, ((ProgressBar) choices.getChildAt(0).findViewById(R.id.progressBar_polls_selected)).getProgress());
            assertTrue(choices.getChildAt(1).findViewById(R.id.progressBar_polls_un_selected).isShown());
            assertEquals(0, ((ProgressBar) choices.getChildAt(1).findViewById(R.id.progressBar_polls_un_selected)).getProgress());
        } finally {
            hide(5005);
        }
    }

    @Test
    public void questionNeedsLoginThenOpensInTheWebPageAndPostsTheChoice() throws Exception {
        PlayerVideoChatActivity a = openLecture(1001);
        try {
            question("activate", 5002);
            // The user is logged out, so tapping the icon starts the login screen instead of
            // opening the dialog.
            assertTrue(waitFor(() -> shown(a, R.id.view_progress_bar), 8000));
            a.findViewById(R.id.view_progress_bar).performClick();
            settle(600);
            Intent login = loginStarted(a);
            assertNotNull("logged out: the login screen", login);
            logInFrom(a, login);

            View d = openQuestion(a)[0];
            // Question 5002 is headed by its number.
            assertEquals("Que. 2", text(d, R.id.question_header));
            // For a question, the poll views are gone and the WebView is used.
            assertEquals(View.GONE, d.findViewById(R.id.polls_group).getVisibility());
            ShadowWebView page = shadowOf((WebView) d.findViewById(R.id.wv_question));
            assertEquals("file:///android_asset/question.html", page.getLastLoadedUrl());
            // the page, as it runs: MathJax is ready, then the user ticks choice A (id 4)
            Object js = page.getJavascriptInterface("jsObject");
            // The page's ready signal; the app answers by loading displayQuestion with the
            // question as its first argument.
            call(js, "mathjax_done");
            assertTrue(waitFor(() -> page.getLastLoadedUrl().startsWith("javascript:displayQuestion('"), 3000));
            assertTrue(decoded(page.getLastLoadedUrl(), 0).contains("At the top of its path"));
            // Calls onChoiceChange with the arguments that the page would pass when choice id 4 is
            // ticked.
            call(js, "onChoiceChange", 0, 4, true);
            // ViewModelProvider with the same activity gives back the activity's existing view
            // model, so this reads the screen's own data.
            PlayerVideoChatViewModel vm = new ViewModelProvider(a).get(PlayerVideoChatViewModel.class);
            assertTrue("the stand-in took the answer", waitFor(() -> {
                QuestionPollResModel q = vm.getQuestionsPollData().getValue();
                return q != null && q.getSelectedChoiceIds() != null && q.getSelectedChoiceIds().contains(4);
            }, 5000));

            // the question ends: the page is handed the report and the user's choice
            question("end", 5002);
            assertTrue(waitFor(() -> page.getLastLoadedUrl().startsWith("javascript:showCorrectChoice('"), 5000));
            // The report's first argument lists the choice at 100 percent.
            assertTrue(decoded(page.getLastLoadedUrl(), 0).contains("\"percentage\":100.0"));
            // The second argument is the user's selected ids.
            assertEquals("[4]", decoded(page.getLastLoadedUrl(), 1));
        } finally {
            hide(5002);
        }
    }

    @Test
    public void leaderboardShowsRanksNamesPointsAndTheOwnRow() {
        logIn("9876543210", "asha1234");
        PlayerVideoChatActivity a = openLecture(1001);
        try {
            question("activate", 5002);
            Map<String, Object> answer = new HashMap<>();
            answer.put("lecture_question_id", 5002);
            answer.put("selected_choice_ids", new JSONArray().put(4));
            // The answer is sent through the app's own SocketRepo rather than the UI; blockingGet
            // waits for the reply so the leaderboard includes it.
            this.<SocketRepo>fromDi("socketRepoImplProvider").submitQuestionResponse(answer).blockingGet();

            // Status 1 switches the leaderboard on for lecture 1001. The returned data holds the
            // rows the dialog must show, and the dialog opens without any tap.
            JsonArray board = StandIn.admin("leaderboard", "{\"lecture_id\":1001,\"status\":1}").getAsJsonArray("data");
            View[] d = new View[1];
            assertTrue(waitFor(() -> (d[0] = dialog(a, "LeaderBoardDialogFragment")) != null, 8000));
            RecyclerView rows = d[0].findViewById(R.id.leader_board_rv);
            assertTrue(waitFor(() -> rows.getChildCount() == board.size(), 3000));
            boolean own = false;
            for (int i = 0; i < board.size(); i++) {
                JsonObject entry = board.get(i).getAsJsonObject();
                // Reading rows by index assumes that every entry is laid out in board order.
                View row = rows.getChildAt(i);
                String name = entry.getAsJsonObject("user_profile").get("name").getAsString();
                assertEquals(name, text(row, R.id.txt_user_name));
                // A score of 10, for example, shows as "10 pts".
                assertEquals(entry.get("score").getAsInt() + " pts", text(row, R.id.txt_points));
                // the first has the crown, the others their rank
                assertEquals(i == 0 ? "" : entry.get("rank").getAsString(), text(row, R.id.circularTextView));
                boolean self = name.equals("Asha Verma");
                own |= self;
                // Only the logged-in user's row has the grey_light background; every other row is
                // white.
                assertEquals(ContextCompat.getColor(a, self ? R.color.grey_light : R.color.white),
                        ((ColorDrawable) row.findViewById(R.id.layout_parent).getBackground()).getColor());
            }
            assertTrue("the user's own row", own);
        } finally {
            // Status 0 switches the leaderboard off again so other tests don't see it.
            StandIn.admin("leaderboard", "{\"lecture_id\":1001,\"status\":0}");
            hide(5002);
        }
    }

    /**
     * Invokes the first declared method with that name, whatever its parameter types, and passes
     * the arguments boxed. setAccessible allows methods that are not public; a method that throws
     * reaches the caller wrapped in InvocationTargetException.
     */
    static void call(Object js, String name, Object... args) throws Exception {
        for (Method m : js.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                m.invoke(js, args);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** The n-th argument of a javascript: URL, decoded as the page does: base64 (of base64) of JSON. */
    static String decoded(String url, int n) {
        // Splitting on single quotes puts argument n at index 1 + 2n. For example,
        // "javascript:f('A','B')" splits into "javascript:f(", "A", ",", "B", ")", so argument 1
        // is "B".
        String text = url.split("'")[1 + 2 * n];
        // Decodes at most three times and stops as soon as the text starts like JSON, so base64 of
        // base64 of JSON takes two rounds.
        for (int i = 0; i < 3 && !text.startsWith("{") && !text.startsWith("["); i++)
            text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
        return text;
    }
}
