/*
 * Binds League items to rows showing a background, a symbol and a name. Tapping a row opens
 * ClubsRecyclerView with the row's position under the "position" extra. ClubsRecyclerView uses
 * that position as an index into LeagueNameList.Names. So the league list must stay in the same
 * order as that array.
 */
package com.rendalix.kitchangerbrazillg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LeaguesRVAdapter extends RecyclerView.Adapter<LeaguesRVAdapter.LeaguesHolder> {

    List<League> LeagueList;

    private Context context;

    public LeaguesRVAdapter(List<League> LeagueList, Context context) {
        this.LeagueList = LeagueList;
        this.context = context;
    }

    @Override
    public LeaguesHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.leagues_row,parent,false);
        return  new LeaguesHolder(v);

    }

    @Override
    public void onBindViewHolder(LeaguesHolder holder, final int position) {

        League league = LeagueList.get(position);
        holder.League_background.setBackgroundResource(league.background);
        holder.League_name.setText(league.name);
        holder.League_sym.setImageResource(league.sym);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The stored context builds the intent while the tapped view's context starts it;
                // both come from the hosting activity.
                Intent intent = new Intent(context, ClubsRecyclerView.class);
                Bundle b = new Bundle();
                // Read back with getInt("position") to choose the drawable prefix for the club
                // list.
                b.putInt("position", position);

                intent.putExtras(b);
                view.getContext().startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return LeagueList.size();
    }

    /**
     * Looks up the three row views once when the row is inflated, so binding only fills them.
     */
    class LeaguesHolder extends RecyclerView.ViewHolder {

        RelativeLayout League_background;
        ImageView League_sym;
        TextView League_name;

        public LeaguesHolder(View itemView) {
            super(itemView);
            League_background = itemView.findViewById(R.id.leagues_bg);
            League_sym = itemView.findViewById(R.id.leagues_sym);
            League_name = itemView.findViewById(R.id.leagues_name);


        }
    }

}
