/*
 * Tests the learn tab's course menu, the coach mark that points at it, the header icon that
 * scrolls the feed back up, and the offline error screen. popup reads the latest popup window that
 * Robolectric recorded, so it gives the coach mark before the menu opens and the menu once it has.
 * openMenu and choose settle after each tap so the menu's throttle and the navigation have run
 * before the checks.
 */
package com.drarorex.liveclasses.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.home.learn.ui.AllCoursesFragment;
import com.drarorex.liveclasses.home.learn.ui.CourseFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The learn tab: the course menu, its coach mark, the header icon and the offline screen. */
public class LearnTest extends HomeTest {

    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    private static List<String> rows(PopupWindow menu) {
        List<String> out = new ArrayList<>();
        ViewGroup list = (ViewGroup) menu.getContentView();
        // Each row's label sits in its textTv, and rows are read in child order, so the list
        // matches the menu's order from top to bottom.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.textTv)).getText().toString());
        return out;
    }

    private PopupWindow openMenu() {
        settle(600); // the menu takes one tap per 500 ms
        view(R.id.menuCourseLayout).performClick();
        settle(100);
        return popup();
    }

    private void choose(PopupWindow menu, String course) {
        ViewGroup list = (ViewGroup) menu.getContentView();
        // rows lists labels in child order, so a label's index is also its row's child index.
        list.getChildAt(rows(menu).indexOf(course)).performClick();
        settle(500);
    }

    @Test
    public void courseMenuListsAllCoursesFirstAndOpensTheChosenCourse() {
        openHome();
        assertTrue(waitFor(() -> showing("Newton's Second Law"), 15000));
        PopupWindow menu = openMenu();
        assertTrue(menu.isShowing());
        // All Courses comes first, ahead of the courses in the backend's order.
        assertEquals(List.of("All Courses", "Physics Class 11", "Mathematics Class 12", "Biology for NEET"), rows(menu));

        choose(menu, "Mathematics Class 12");
        assertFalse(menu.isShowing());
        assertTrue(learnScreen() instanceof CourseFragment);
        assertTrue(waitFor(() -> showing("Mathematics Class 12") && showing("Calculus"), 10000));

        view(R.id.back_button).performClick();
        settle(500);
        // Going back returns to the all-courses screen, and the selected label resets to All
        // Courses.
        assertTrue(learnScreen() instanceof AllCoursesFragment);
        assertEquals("All Courses", ((TextView) view(R.id.selectedCourseTv)).getText().toString());
    }

    @Test
    public void coachMarkShowsUntilTheMenuIsUsedAndIsRemembered() {
        openHome();
        assertTrue("coach mark", waitFor(() -> popup() != null && popup().isShowing(), 10000));
        PopupWindow tip = popup();
        // The coach mark is a popup whose content is a single TextView.
        assertEquals("Tap here to select your course", ((TextView) tip.getContentView()).getText().toString());

        openMenu();
        assertFalse("using the menu closes it", tip.isShowing());
        // Dismissing the menu means that, after home reopens, the latest popup only shows if a new
        // one was opened, such as a repeated coach mark.
        popup().dismiss();

        // The second home must not show the coach mark again, because the menu was already used.
        openHome();
        assertTrue(waitFor(() -> learnScreen() instanceof AllCoursesFragment && feedLoaded(), 15000));
        settle(500);
        assertFalse("not shown again", popup().isShowing());
    }

    @Test
    public void headerIconScrollsTheFeedToTheTop() {
        openHome();
        RecyclerView feed = view(R.id.courseRv);
        assertTrue(waitFor(this::feedLoaded, 15000));
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        settle(300);
        LinearLayoutManager layout = (LinearLayoutManager) feed.getLayoutManager();
        // A first visible position above 0 proves the feed really scrolled before the icon is
        // tapped.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        view(R.id.iconIv).performClick();
        assertTrue(waitFor(() -> layout.findFirstCompletelyVisibleItemPosition() == 0, 3000));
    }

    @Test
    public void offlineShowsTheErrorLayout() {
        // The network is cleared before openHome so the very first requests already see no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openHome();
        View failure = view(R.id.requestFailureLayout);
        assertTrue(failure.isShown());
        assertTrue(texts(home), showing(app.getString(R.string.error_no_internet_connection_message)));
    }
}
