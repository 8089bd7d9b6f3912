/*
 * Builds the club list for one league by scanning every drawable resource field. A field becomes a
 * club when its name starts with the league prefix chosen by the "position" extra and names
 * neither a background nor a symbol image. The text after the first underscore becomes the club
 * name, and the field's value becomes its logo. The resulting clubs feed ClubRVAdapter in a
 * vertical list under a banner ad.
 */
package com.rendalix.kitchangerbrazillg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClubsRecyclerView extends AppCompatActivity {


    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Public static fields of R.drawable, read by reflection; each holds one drawable resource id.
     */
    Field[] fields = R.drawable.class.getFields();
    List<Integer> drawables = new ArrayList<>();
    List<String> names = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clubs_recycler_vew);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        List<Club> ClubsList = new ArrayList<>();

        Bundle b = getIntent().getExtras();
        // position indexes LeagueNameList.Names, so it must lie within 0..7; with no extras
        // bundle, b is null and this call throws.
        int position = b.getInt("position");

        int i = 0;
        for (Field f : fields) {

            try {
                // Prefix match: position 2 gives "seriea", so seriea_x is kept while seriea_bg and
                // seriea_sym are dropped by the next check.
                if (f.getName().startsWith(LeagueNameList.Names[position])) {

                    if (!f.getName().contains("bg")
                            && !f.getName().contains("sym")) {


                        drawables.add(f.getInt(null));

                        String name = f.getName();
                        String[] tokens = name.split("_");

                        // tokens[1] is the text between the first and second underscore, so
                        // seriea_a_b yields "a"; a matching name with no underscore throws here.
                        names.add(tokens[1]);
                    }

                }
            } catch (IllegalAccessException e) {
            }

        }

        // drawables and names grow in step, so index i pairs each logo with its own name.
        while (i < drawables.size()) {

            ClubsList.add(new Club(names.get(i), drawables.get(i)));
            i++;
        }

        ClubRVAdapter adapter = new ClubRVAdapter(ClubsList, this);

        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
