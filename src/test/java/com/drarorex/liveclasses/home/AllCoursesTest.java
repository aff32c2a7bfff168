/*
 * Checks the all-courses feed: the section order the backend sets, the lectures grouped per course
 * under upcoming and recently completed, a lecture's start time and the course banners with their
 * subscribe buttons. It also checks backing off after a failed request, subscribing after login
 * and what tapping a lecture opens. The screen is 2400dp tall so more rows are bound as child
 * views that banner and find can reach. Opening home, waiting for the feed and finding views come
 * from HomeTest.
 */
package com.drarorex.liveclasses.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.StandIn;
import com.drarorex.liveclasses.domain.base.model.RequestStatus;
import com.drarorex.liveclasses.auth.login.ui.LoginActivity;
import com.drarorex.liveclasses.domain.home.model.LiveClassModel;
import com.drarorex.liveclasses.domain.home.model.SubHeaderLiveClassModel;
import com.drarorex.liveclasses.home.adapter.Data;
import com.drarorex.liveclasses.home.adapter.SectionType;
import com.drarorex.liveclasses.home.learn.ui.AllCoursesFragment;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The all-courses feed: its sections in the backend's order, subscribing from a banner and opening lectures. */
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
public class AllCoursesTest extends HomeTest {

    /** Course name → titles of the section's lectures, as grouped under its sub-headers. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<String>> byCourse(Data<Object> section) {
        // Each child of the section is a sub-header, and the first child under it holds the
        // lecture list. Only that first child is read, and a repeated course title overwrites the
        // earlier one.
        Map<String, List<String>> out = new HashMap<>();
        for (Data<Object> sub : section.getChilds()) {
            List<String> titles = new ArrayList<>();
            for (LiveClassModel l : (List<LiveClassModel>) sub.getChilds().get(0).getData()) titles.add(l.getTitle());
            out.put(((SubHeaderLiveClassModel) sub.getData()).getTitle(), titles);
        }
        return out;
    }

    @Test
    public void feedShowsItsSectionsInTheBackendsSequence() {
        openHome();
        assertTrue(waitFor(this::feedLoaded, 20000));
        List<Data<Object>> all = sections();
        // the stand-in's section_sequence: recommended 2, upcoming 3, courses 4, completed 5
        assertEquals(SectionType.RecommendedLecture, all.get(0).getType());
        assertEquals(List.of("UpComing Lectures", "Courses", "Recently Completed"),
                List.of(all.get(1).getData(), all.get(2).getData(), all.get(3).getData()));

        ViewPager recommended = view(R.id.recomended_view_pager);
        // Three lectures fill the recommended pager.
        assertEquals(3, recommended.getAdapter().getCount());
        assertTrue(view(R.id.indicator_today_live_classes).isShown());

        assertEquals(Map.of("Physics Class 11", List.of("Newton's Second Law", "Motion in a Circle", "Kinematics Revision"),
                "Mathematics Class 12", List.of("Limits from First Principles"), "Biology for NEET", List.of("Cell Division")),
                byCourse(all.get(1)));
        // Newton's Second Law, seeded to start 120 minutes after the backend, shows within the next 2 hours
        View newton = find(home.getWindow().getDecorView(), "Newton's Second Law");
        while (!(newton.getParent() instanceof RecyclerView)) newton = (View) newton.getParent();
        // Climbs parents until the row that is a direct child of the RecyclerView, then reads its
        // start-time text.
        String startsAt = ((TextView) newton.findViewById(R.id.durationTv)).getText().toString();
        SimpleDateFormat shownAs = new SimpleDateFormat("dd MMM hh:mm aa", Locale.ENGLISH);
        Set<String> nextTwoHours = new HashSet<>();
        // Formats every minute from now to now plus 7,200,000 ms (120 minutes), 121 strings in
        // all, so the shown time matches whatever second the lecture was seeded at.
        for (long now = System.currentTimeMillis(), t = now; t <= now + 7_200_000; t += 60_000) nextTwoHours.add(shownAs.format(new Date(t)));
        assertTrue(startsAt, nextTwoHours.contains(startsAt));
        assertEquals(Map.of("Physics Class 11", List.of("Relative Velocity", "Motion in a Straight Line", "Specific Heat"),
                "Mathematics Class 12", List.of("Derivatives of Products"), "Biology for NEET", List.of("Cell Organelles")),
                byCourse(all.get(3)));
        // banners: the courses the backend marks so, each a row with its subscribe button
        assertEquals(2, all.get(2).getChilds().size());
        // Both marked courses show their subscribe control.
        assertTrue(banner("Physics Class 11").findViewById(R.id.subscribe_layout).isShown());
        assertTrue(banner("Mathematics Class 12").findViewById(R.id.subscribe_layout).isShown());
    }

    /** The banner row of the course. */
    private View banner(String course) {
        RecyclerView feed = view(R.id.courseRv);
        // Searches only the bound rows; an unbound banner ends in the AssertionError below.
        for (int i = 0; i < feed.getChildCount(); i++) {
            TextView title = feed.getChildAt(i).findViewById(R.id.courseTitleTv);
            if (title != null && course.contentEquals(title.getText())) return feed.getChildAt(i);
        }
        throw new AssertionError("no banner for " + course);
    }

    private String subscribeText() {
        return ((TextView) banner("Mathematics Class 12").findViewById(R.id.joinNowTv)).getText().toString();
    }

    private void subscribe() {
        settle(600); // one tap per 500 ms
        banner("Mathematics Class 12").findViewById(R.id.subscribe_layout).performClick();
    }

    @Test
    public void aFailedSectionIsNotRequestedAgainAtOnce() {
        openHome();
        assertTrue(waitFor(this::feedLoaded, 20000));
        // A one-slot array so the observer lambda can count the failures.
        int[] failures = {0};
        ((AllCoursesFragment) learnScreen()).getViewModel().observeRecomendedLecturesRequestState()
                .observeForever(status -> { if (status == RequestStatus.FAILED) failures[0]++; });
        // Makes the backend fail requests; the finally block restores it so later tests see a
        // working backend.
        StandIn.admin("fail", "{}");
        try {
            view(R.id.requestFailureLayout).findViewById(R.id.retryBTv).performClick();
            settle(3000);
        } finally {
            StandIn.admin("recover", "{}");
        }
        // The retry yields at least one failure within 3 s, and more than two would mean the
        // section was requested again at once.
        assertTrue("failures: " + failures[0], failures[0] >= 1 && failures[0] <= 2);
    }

    @Test
    public void subscribeAsksForLoginThenSubscribesAndConfirms() {
        openHome();
        assertTrue(waitFor(this::feedLoaded, 20000));
        subscribe();
        settle(300);
        // Logged out, the tap opens login with the subscribe message as its title.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(app.getString(R.string.login_to_subscribe_message), login.getStringExtra("title"));

        logIn("9876543210", "asha1234");
        assertTrue(waitFor(this::feedLoaded, 20000));
        if (subscribeText().equals("Subscribed")) { // left so by an earlier run: the same button unsubscribes
            subscribe();
            assertTrue(waitFor(() -> subscribeText().equals("Subscribe"), 10000));
        }
        subscribe();
        assertTrue(waitFor(() -> subscribeText().equals("Subscribed"), 10000));
        // The confirmation dialog must carry the subscribe text and a "Got it" button.
        String dialog = dialogTexts(learnScreen(), "CommonDialogFragment");
        assertTrue(dialog, dialog.contains(app.getString(R.string.subscribe)) && dialog.contains("Got it"));
        subscribe(); // and off again
        assertTrue(waitFor(() -> subscribeText().equals("Subscribe"), 10000));
    }

    @Test
    public void lectureTapsOpenThePlayerAndAnUpcomingOneWithoutTrailerSaysSo() {
        openHome();
        assertTrue(waitFor(this::feedLoaded, 20000));
        assertTrue(learnScreen() instanceof AllCoursesFragment);
        tapItem("Newton's Second Law"); // upcoming, with a trailer
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerVideoChatActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the whole lecture model, here id 1002.
        assertEquals(1002, ((LiveClassModel) player.getSerializableExtra("lecture")).getId());

        tapItem("Limits from First Principles"); // upcoming, no trailer yet
        // A toast and no activity: the tap is refused.
        assertEquals(app.getString(R.string.trailer_coming_soon), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        tapItem("Matrix Operations"); // the recommended pager's first page, live
        player = shadowOf(home).getNextStartedActivity();
        // The live recommended lecture is 1006.
        assertEquals(1006, ((LiveClassModel) player.getSerializableExtra("lecture")).getId());
    }
}
