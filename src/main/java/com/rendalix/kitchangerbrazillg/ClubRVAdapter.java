/*
 * Binds a list of clubs to rows showing each club's name and logo. Tapping a row opens
 * DisplayActivity with the club's name under the "ClubName" extra. One interstitial ad is
 * requested when the adapter is built. It is shown after the tap starts the next screen, if it has
 * finished loading by then; it is not requested again here.
 */
package com.rendalix.kitchangerbrazillg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class ClubRVAdapter extends RecyclerView.Adapter<ClubRVAdapter.ClubHolder> {

    List<Club> ClubList;

    private Context context;

    private InterstitialAd mInterstitialAd;

    public ClubRVAdapter(List<Club> clubList, Context context) {
        this.ClubList = clubList;
        this.context = context;

        // The ad is created and loaded once per adapter, not per row, so every row's tap checks
        // the same instance.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public ClubHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_row,parent,false);
        return  new ClubHolder(v);

    }

    @Override
    public void onBindViewHolder(ClubHolder holder, int position) {

        Club club = ClubList.get(position);
        holder.club_name.setText(club.name);
        holder.club_logo.setImageResource(club.logo);

        // Copied into a final local so the anonymous listener can read it; each bound row captures
        // its own club's name.
        final String clubName = club.name;
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, DisplayActivity.class);
                Bundle b = new Bundle();
                // DisplayActivity looks up a string array named by this value, so it must be an
                // exact array resource name.
                b.putString("ClubName", clubName);

                intent.putExtras(b);
                view.getContext().startActivity(intent);

                // The activity is started first and the ad shown over it only if loading has
                // finished; otherwise the tap just navigates and logs.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return ClubList.size();
    }

    /**
     * Finds the logo and name views once per inflated row, so binding only sets their content.
     */
    class ClubHolder extends RecyclerView.ViewHolder {

        ImageView club_logo;
        TextView club_name;

        public ClubHolder(View itemView) {
            super(itemView);
            club_logo = itemView.findViewById(R.id.club_logo);
            club_name = itemView.findViewById(R.id.club_name);
        }
    }

}
