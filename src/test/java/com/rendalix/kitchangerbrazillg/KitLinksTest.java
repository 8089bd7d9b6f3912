/*
 * Robolectric tests that walk the leagues list, one league's clubs list and one club's kit screen.
 * They check the rows shown, the intent and extras that a row click starts, the image, link and
 * copy button for each kit, and what a copy does to the clipboard, the toast and the copy counter.
 * The helpers start each screen from an intent that carries a "position" or "ClubName" extra.
 * Before rows are read, a list is forced through a layout pass.
 */
package com.rendalix.kitchangerbrazillg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KitLinksTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void leaguesShowTheEightNamesAndOpenTheClickedLeague() {
        Activity leagues = Robolectric.buildActivity(LeaguesRecyclerView.class).setup().get();
        // A RecyclerView creates no row views until it is measured and laid out, so without this
        // the list would have no children to read.
        RecyclerView list = laidOut(leagues);

        assertEquals(Arrays.asList("LA LIGA", "PREMIER\nLEAGUE", "SERIE A", "BUNDES\nLEAGUE",
                "OTHERS", "CAF", "CSF", "BRASILEIRAO"), texts(list, R.id.leagues_name));

        // The third row is clicked, so the started intent must carry position 2, the index of
        // "SERIE A" above.
        list.getChildAt(2).performClick();
        Intent started = shadowOf(leagues).getNextStartedActivity();
        assertEquals(ClubsRecyclerView.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("position", -1));
    }

    @Test
    public void clubsOfTheFirstLeagueAreItsTwoClubsAndOpenTheClickedClub() {
        Activity clubs = clubs(0);
        RecyclerView list = laidOut(clubs);

        List<String> names = texts(list, R.id.club_name);
        // Compared as sets, so the order in which the two clubs are listed is not checked.
        assertEquals(new HashSet<>(Arrays.asList("barcelona", "madrid")), new HashSet<>(names));

        list.getChildAt(1).performClick();
        Intent started = shadowOf(clubs).getNextStartedActivity();
        assertEquals(DisplayActivity.class.getName(), started.getComponent().getClassName());
        // The extra must equal the text of the row that was clicked, the second one read above.
        assertEquals(names.get(1), started.getStringExtra("ClubName"));
    }

    @Test
    public void everyLeagueListsClubsThatHaveKitLinks() {
        for (int position = 0; position < LeagueNameList.Names.length; position++) {
            RecyclerView list = clubs(position).findViewById(R.id.my_recycler_view);
            ClubRVAdapter adapter = (ClubRVAdapter) list.getAdapter();

            // The league name is the failure message, so a failing run says which league had no
            // clubs.
            assertFalse(LeagueNameList.Names[position], adapter.ClubList.isEmpty());
            for (Club club : adapter.ClubList) {
                // getIdentifier returns 0 when no array resource has that name, so every club
                // needs an array named exactly after it.
                assertNotEquals(club.name, 0,
                        app.getResources().getIdentifier(club.name, "array", app.getPackageName()));
            }
        }
    }

    @Test
    public void kitsShowAnImageTheLinkAndACopyButtonForEachEntry() {
        LinearLayout container = display("barcelona").get().findViewById(R.id.displaying_container);
        String[] kits = app.getResources().getStringArray(R.array.barcelona);

        // Each link adds three children in order: image, link text, copy button. For example, 4
        // links give 12 children, and the k-th entry starts at index 3k.
        assertEquals(3 * kits.length, container.getChildCount());
        for (int i = 0; i < kits.length; i++) {
            assertTrue(container.getChildAt(3 * i) instanceof ImageView);
            assertEquals(kits[i], ((EditText) container.getChildAt(3 * i + 1)).getText().toString());
            assertEquals("COPY", ((Button) container.getChildAt(3 * i + 2)).getText().toString());
        }
        // The logo is the small image, the kits the large ones.
        assertEquals(200, container.getChildAt(0).getLayoutParams().width);
        // Child 3 is the image of the second entry, so only the first image is the small one.
        assertEquals(400, container.getChildAt(3).getLayoutParams().width);
    }

    @Test
    public void copyPutsTheLinkOnTheClipboardAndTheSecondCopyShowsTheAd() {
        ActivityController<DisplayActivity> screen = display("boca");
        DisplayActivity display = screen.get();
        LinearLayout container = display.findViewById(R.id.displaying_container);
        String[] kits = app.getResources().getStringArray(R.array.boca);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        // Child 2 is the copy button of the first entry; child 5, clicked below, is that of the
        // second.
        container.getChildAt(2).performClick();
        assertEquals(kits[0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("LINK COPIED!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, display.copyCount);

        container.getChildAt(5).performClick();
        assertEquals(kits[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The counter starts again only once the rewarded ad was shown.
        assertEquals(0, display.copyCount);

        // Leaving the screen releases the shared rewarded ad, which would otherwise keep it.
        screen.destroy();
        // MobileAds hands out one shared instance, so this is the same ad the screen used, and it
        // must no longer report loaded after destroy.
        assertFalse(MobileAds.getRewardedVideoAdInstance(app).isLoaded());
    }

    private Activity clubs(int position) {
        Intent intent = new Intent(app, ClubsRecyclerView.class).putExtra("position", position);
        return Robolectric.buildActivity(ClubsRecyclerView.class, intent).setup().get();
    }

    private ActivityController<DisplayActivity> display(String clubName) {
        // On a phone the host creates Picasso's provider from the manifest; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(app, DisplayActivity.class).putExtra("ClubName", clubName);
        return Robolectric.buildActivity(DisplayActivity.class, intent).setup();
    }

    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // The exact 1080 by 10000 size is tall enough that all rows are bound. A shorter list
        // would create only the visible rows, and texts would miss the rest.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    /**
     * Reads the given text view from each child in child order, which is the on-screen order after
     * layout.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
