/*
 * Drives the learn tab's course page inside the home activity under Robolectric. It checks the
 * header, the subscriber count, the live pager, the subject tabs, subscribing, the chapter lists,
 * the paging behind View all, and the empty and offline chapter states. openCourse is the way into
 * every test: it opens home if needed, waits for the feed, picks the course in the popup menu, and
 * waits until the course screen shows a subscriber count. The other helpers read views by id
 * through home, so they see whichever screen home shows at that moment. Expected names, tabs and
 * counts come from the backend's data.
 */
package com.drarorex.liveclasses.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.auth.login.ui.LoginActivity;
import com.drarorex.liveclasses.domain.home.model.LiveClassModel;
import com.drarorex.liveclasses.home.learn.LearnNavEvent;
import com.drarorex.liveclasses.home.learn.adapter.CourseChaptersListAdapter;
import com.drarorex.liveclasses.home.learn.ui.CourseChaptersFragment;
import com.drarorex.liveclasses.home.learn.ui.CourseFragment;
import com.drarorex.liveclasses.home.learn.ui.LearnFragment;
import com.drarorex.liveclasses.home.learn.ui.SubjectChaptersFragment;
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A course's page, its subjects' chapters and a chapter's paged lectures. */
public class CourseTest extends HomeTest {

    private void openCourse(String course) {
        // home stays null until openHome runs, so a test that only logged in gets home opened
        // here; a later call, as after going back, reuses the open activity.
        if (home == null) openHome();
        // The course menu only answers once the feed's four sections have loaded and the menu
        // layout is shown; 20 s covers the first backend fetch.
        assertTrue(waitFor(() -> feedLoaded() && view(R.id.menuCourseLayout).isShown(), 20000));
        // The 600 ms settle puts the click past the menu's 500 ms tap throttle.
        settle(600);
        view(R.id.menuCourseLayout).performClick();
        settle(100);
        // The menu opens as a popup window, so the course row is searched in the latest popup's
        // content rather than in home's window.
        find(shadowOf(app).getLatestPopupWindow().getContentView(), course).performClick();
        // Waiting for a subscriber count as well as the fragment means the course details have
        // arrived before the assertions read them.
        assertTrue(waitFor(() -> learnScreen() instanceof CourseFragment && subscribers() != null, 10000));
    }

    private String subscribers() {
        TextView count = view(R.id.numberOfSubscribersTv);
        // A missing view and an empty text both give null, so callers that poll through waitFor
        // keep waiting until a count is shown.
        return count == null || count.getText().length() == 0 ? null : count.getText().toString();
    }

    private String subscribeText() {
        return ((TextView) view(R.id.subscribeTv)).getText().toString();
    }

    private List<String> tabs() {
        TabLayout tabs = view(R.id.subjectTabs);
        List<String> out = new ArrayList<>();
        // String.valueOf turns a tab without text into the string "null" instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    @Test
    public void coursePageShowsHeaderSubscribersLivePagerAndSubjectTabs() {
        openCourse("Physics Class 11");
        assertEquals("Physics Class 11", ((TextView) view(R.id.courseNameTv)).getText().toString());
        // The expected count is read from the same view model the screen uses, so the test follows
        // whatever the backend reports; a count of 42 must show as "42 Subscribers".
        int count = ViewModelProviders.of(home).get(LearnFragmentViewModel.class).getCourseDetails().getValue().getSubscriptionsCount();
        assertEquals(count + " Subscribers", subscribers());
        assertEquals("Subscribe", subscribeText());
        assertTrue("live pager", waitFor(() -> view(R.id.live_layout_course).isShown(), 5000));
        ViewPager live = view(R.id.recomended_view_pager);
        // This course has one live lecture, so the pager holds exactly one page.
        assertEquals(1, live.getAdapter().getCount());
        assertTrue(showing("Projectile Motion"));
        assertEquals(List.of("Mechanics", "Thermodynamics"), tabs());
        ((TabLayout) view(R.id.subjectTabs)).getTabAt(1).select();
        assertTrue(waitFor(() -> showing("Heat and Temperature") && showing("Specific Heat"), 10000));
        // The course screen keeps one SubjectChaptersFragment child per subject tab, so two tabs
        // give two.
        assertEquals("a SubjectChaptersFragment per tab", 2,
                learnScreen().getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SubjectChaptersFragment).count());

        settle(600);
        // Logged out, tapping subscribe starts the login activity instead of subscribing.
        view(R.id.subscribe_layout).performClick();
        settle(300);
        assertEquals("logged out: login first", LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // a course with nothing live
        view(R.id.back_button).performClick();
        // home is already set here, so openCourse reuses it and goes straight to the menu.
        openCourse("Biology for NEET");
        assertEquals(List.of("Botany"), tabs());
        assertEquals("Biology for NEET", ((TextView) view(R.id.courseNameTv)).getText().toString());
        // With no live lecture, the live layout stays hidden.
        assertFalse("no live pager", view(R.id.live_layout_course).isShown());
    }

    private void tapSubscribe() {
        settle(600);
        view(R.id.subscribe_layout).performClick();
    }

    @Test
    public void subscribeOnTheCoursePageTogglesAndConfirms() {
        // Subscribing is only done for a logged-in user, so the test logs in before opening the
        // course.
        logIn("9988776655", "meera1234");
        openCourse("Biology for NEET");
        if (subscribeText().equals("Subscribed")) { // left so by an earlier run
            tapSubscribe();
            assertTrue(waitFor(() -> subscribeText().equals("Subscribe"), 10000));
        }
        // The count text has the form "42 Subscribers"; splitting on the space and taking the
        // first part gives 42.
        int before = Integer.parseInt(subscribers().split(" ")[0]);
        tapSubscribe();
        assertTrue(waitFor(() -> subscribeText().equals("Subscribed"), 10000));
        // Subscribing adds exactly one, so 42 must become "43 Subscribers".
        assertEquals((before + 1) + " Subscribers", subscribers());
        // The confirmation dialog is looked up by its tag among the course screen's child
        // fragments; without one, dialogTexts gives "" and the check below fails with that text as
        // its message.
        String dialog = dialogTexts(learnScreen(), "CommonDialogFragment");
        assertTrue(dialog, dialog.contains(app.getString(R.string.subscribe)) && dialog.contains("Got it"));

        // A second tap unsubscribes and the count returns to its starting value, so the account
        // ends as the test found it.
        tapSubscribe();
        assertTrue(waitFor(() -> subscribeText().equals("Subscribe"), 10000));
        assertEquals(before + " Subscribers", subscribers());
    }

    private View viewAll(String chapter) {
        // The chapter title must be shown first, because find only matches shown views.
        assertTrue(waitFor(() -> find(home.getWindow().getDecorView(), chapter) != null, 10000));
        View row = find(home.getWindow().getDecorView(), chapter);
        while (row.findViewById(R.id.viewAllBtv) == null) row = (View) row.getParent();
        return row.findViewById(R.id.viewAllBtv);
    }

    private RecyclerView lectures() {
        return view(R.id.courseChaptersRv);
    }

    private boolean chapterShows(String count) {
        // Both must hold: the chapter screen is showing and its count text matches exactly, as in
        // "5 Videos".
        return learnScreen() instanceof CourseChaptersFragment && count.contentEquals(((TextView) view(R.id.lectures_count)).getText());
    }

    @Test
    public void subjectListsUpcomingAndChapterLecturesAndViewAllPagesTheChapter() {
        openCourse("Physics Class 11");
        assertTrue(waitFor(() -> showing("UPCOMING MECHANICS LECTURES") && showing("Newton's Second Law")
                && showing("CHAPTER WISE LECTURES") && showing("Kinematics"), 10000));
        // chapters in their order: the second one shows further down
        RecyclerView sections = view(R.id.subjectChaptersRv);
        // Scrolling to the last section lays out the later chapters, which find and showing can
        // only see once they are shown.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> showing("Laws of Motion"), 10000));
        // This chapter has two lectures or fewer, so its View all button is hidden.
        assertFalse("two lectures or fewer: no View all", viewAll("Laws of Motion").isShown());
        viewAll("Kinematics").performClick();
        // Kinematics has five lectures, so the chapter header reads "5 Videos".
        assertTrue(waitFor(() -> chapterShows("5 Videos"), 10000));
        assertEquals("Kinematics", ((TextView) view(R.id.chapter_name)).getText().toString());
        // a page holds 4: the rest comes as the list's end shows, and a page past the last changes nothing
        assertTrue(waitFor(() -> lectures().getAdapter().getItemCount() == 5, 10000));
        // The extra second gives any request for a page past the last time to land; the list must
        // still hold exactly five.
        settle(1000);
        List<String> titles = new ArrayList<>();
        // The titles are read from the adapter's items, which also checks their order across the
        // two pages.
        for (LiveClassModel l : ((CourseChaptersListAdapter) lectures().getAdapter()).getItemsList()) titles.add(l.getTitle());
        assertEquals(List.of("Motion in a Straight Line", "Relative Velocity", "Projectile Motion", "Motion in a Circle",
                "Kinematics Revision"), titles);
        assertTrue(lectures().isShown());
        assertFalse(view(R.id.emptyListLayout).isShown());
    }

    @Test
    public void chapterLecturesShowTheEmptyAndTheErrorState() {
        openCourse("Physics Class 11");
        // a chapter without lectures, opened as View all opens one
        Bundle none = new Bundle();
        // Chapter 199 under course 1 has no lectures in the backend's data; the bundle keys match
        // what View all passes.
        none.putInt("course_id", 1);
        none.putInt("chapter_id", 199);
        ((LearnFragment) tab()).getLearnNavEvents().onNext(new LearnNavEvent(LearnNavEvent.Destination.CHAPTER, none));
        assertTrue(waitFor(() -> learnScreen() instanceof CourseChaptersFragment && view(R.id.emptyListLayout).isShown(), 10000));
        assertTrue(showing("No videos in this chapter yet"));
        assertFalse(lectures().isShown());

        view(R.id.backIv).performClick();
        assertTrue(waitFor(() -> learnScreen() instanceof CourseFragment, 5000));
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the active network info makes the app see no connection; the old value is kept
        // so it can be restored.
        shadowOf(network).setActiveNetworkInfo(null);
        viewAll("Kinematics").performClick();
        assertTrue(waitFor(() -> learnScreen() instanceof CourseChaptersFragment && view(R.id.requestFailureLayout).isShown(), 5000));
        assertTrue(showing(app.getString(R.string.error_no_internet_connection_message)));

        // Putting the network back before retry lets the reload succeed and replace the failure
        // layout with the five lectures.
        shadowOf(network).setActiveNetworkInfo(online);
        view(R.id.retryBTv).performClick();
        assertTrue(waitFor(() -> chapterShows("5 Videos") && !view(R.id.requestFailureLayout).isShown(), 10000));
    }
}
