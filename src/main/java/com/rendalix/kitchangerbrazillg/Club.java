/*
 * Holds one club's display name and drawable logo id for a list row.
 */
package com.rendalix.kitchangerbrazillg;

public class Club {

    String name;
    int logo;

    public Club(String name, int logo) {

        this.name = name;
        this.logo = logo;
    }
}
