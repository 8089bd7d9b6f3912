/*
 * Drawable name prefixes indexed by league row position; their order must match the league arrays
 * in LeaguesRecyclerView.
 */
package com.rendalix.kitchangerbrazillg;

public class LeagueNameList {

    public static String[] Names = {

            "liga",
            "premierleague",
            "seriea",
            "bundes",
            "others",
            "africa",
            "csf",
            "brasileirao"
    };

}
