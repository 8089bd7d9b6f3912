/*
 * Checks that the launcher screen's three buttons open the leagues list, about us and privacy
 * policy. The launcher is found through the package manager's launch intent, not by naming its
 * class. After each click, open takes the intent that was started, checks which class it targets
 * and builds that screen from it. Then the screen's content is compared with the expected count or
 * string resource.
 */
package com.rendalix.kitchangerbrazillg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensLeaguesAboutUsAndPrivacyPolicy() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app);
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Activity main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        main.findViewById(R.id.leagues_button).performClick();
        Activity leagues = open(main, LeaguesRecyclerView.class);
        RecyclerView list = leagues.findViewById(R.id.my_recycler_view);
        // One row per league name, so the adapter must hold exactly as many items as
        // LeagueNameList.Names.
        assertEquals(LeagueNameList.Names.length, list.getAdapter().getItemCount());

        main.findViewById(R.id.about_us_button).performClick();
        assertEquals(main.getString(R.string.about_us_text), text(open(main, AboutUs.class)));

        main.findViewById(R.id.privacy_policy_button).performClick();
        assertEquals(main.getString(R.string.privacy_policy_text), text(open(main, PrivacyPolicy.class)));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click must be followed by
     * exactly one open call. Otherwise a later check would see an earlier screen's intent.
     */
    private static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /**
     * Assumes the screen's layout root is a single TextView; any other first child makes the cast
     * throw.
     */
    private static String text(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
