/*
 * Holds a league's background drawable id, symbol drawable id and display name for one row.
 */
package com.rendalix.kitchangerbrazillg;

public class League {

    int background;
    int sym;
    String name;

    public League(int background, int sym, String name) {

        this.background = background;
        this.sym = sym;
        this.name = name;
    }
}
