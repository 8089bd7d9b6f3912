/*
 * Builds the fixed list of eight leagues from three parallel arrays, wraps them in
 * LeaguesRVAdapter and shows them in a vertical list alongside a banner ad. A row's index later
 * selects the club drawables for that league.
 */
package com.rendalix.kitchangerbrazillg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class LeaguesRecyclerView extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leagues_recycler_view);


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Entry i of all three arrays must describe the same league, in the order of
        // LeagueNameList.Names: row 5 shows "CAF" but selects the prefix "africa".
        int[] drawables_bg = {
                R.drawable.liga_bg,
                R.drawable.premierleague_bg,
                R.drawable.seriea_bg,
                R.drawable.bundes_bg,
                R.drawable.others_bg,
                R.drawable.africa_bg,
                R.drawable.csf_bg,
                R.drawable.brasileirao_bg
        };
        int[] drawables_sym = {
                R.drawable.liga_sym,
                R.drawable.premierleague_sym,
                R.drawable.seriea_sym,
                R.drawable.bundes_sym,
                R.drawable.others_sym,
                R.drawable.africa_sym,
                R.drawable.csf_sym,
                R.drawable.brasileirao_sym
        };
        // The \n breaks longer names over two lines in the row's text view.
        String[] leagueNames = {
                "LA LIGA",
                "PREMIER\nLEAGUE",
                "SERIE A",
                "BUNDES\nLEAGUE",
                "OTHERS",
                "CAF",
                "CSF",
                "BRASILEIRAO"
        };

        List<League> LeaguesList = new ArrayList<>();

        // The loop length comes from drawables_bg, so the other two arrays must be at least as
        // long.
        for (int i = 0; i < drawables_bg.length; i++) {

            LeaguesList.add(new League(drawables_bg[i], drawables_sym[i], leagueNames[i]));
        }

        LeaguesRVAdapter adapter = new LeaguesRVAdapter(LeaguesList, this);

        RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
