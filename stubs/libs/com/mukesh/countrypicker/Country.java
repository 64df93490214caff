// Stand-in for the country picker (com.mukesh.countrypicker), not served: the subset this app calls.
package com.mukesh.countrypicker;

public class Country {
    private final int flag;

    public Country(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
