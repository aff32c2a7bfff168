package com.drarorex.liveclasses.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.drarorex.liveclasses.AppTest;
import com.drarorex.liveclasses.R;
import com.drarorex.liveclasses.domain.base.model.RequestStatus;
import com.drarorex.liveclasses.home.adapter.CourseAdapter;
import com.drarorex.liveclasses.home.adapter.Data;
import java.util.List;

/** Home's screens as the app opens them. */
abstract class HomeTest extends AppTest {
    protected HomeActivity home;

    /** From the launcher: the splash hands on to home once its version check is done. */
    protected HomeActivity openHome() {
        launch();
        Activity[] next = new Activity[1];
        if (!waitFor(() -> (next[0] = startNext()) != null, 15000)) throw new AssertionError("no home");
        home = (HomeActivity) next[0];
        settle(300);
        return home;
    }

    /** The screen that the home tab's nav host shows. */
    protected Fragment tab() {
        return home.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen that the learn tab's own nav host shows. */
    protected Fragment learnScreen() {
        return tab().getChildFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected List<Data<Object>> sections() {
        RecyclerView feed = view(R.id.courseRv);
        return ((CourseAdapter) feed.getAdapter()).getList();
    }

    /** The feed's four sections have come from the backend. */
    protected boolean feedLoaded() {
        if (view(R.id.courseRv) == null || sections().size() < 4) return false;
        for (Data<Object> section : sections()) if (section.getRequestStatus() != RequestStatus.SUCCESS) return false;
        return true;
    }

    /** The shown text view with exactly this text under root, or null. */
    protected static TextView find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row or pager page that shows the text. */
    protected void tapItem(String text) {
        View row = find(home.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("not shown: " + text + "\n" + texts(home));
        while (!(row.getParent() instanceof RecyclerView || row.getParent() instanceof ViewPager)) row = (View) row.getParent();
        row.performClick();
        settle(300);
    }

    /** The texts of the dialog that the fragment shows under the tag, or "" without one. */
    protected static String dialogTexts(Fragment host, String tag) {
        Fragment dialog = host.getChildFragmentManager().findFragmentByTag(tag);
        if (dialog == null || dialog.getView() == null) return "";
        StringBuilder out = new StringBuilder();
        collectTexts(dialog.getView(), out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
    }

    protected <T extends View> T view(int id) {
        return home.findViewById(id);
    }

    protected boolean showing(String text) {
        return texts(home).contains(text);
    }
}
