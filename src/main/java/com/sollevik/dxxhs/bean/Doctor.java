/*
 * Holds three doctor strings that Gson fills by field name; the list screens show name and
 * position.
 */
package com.sollevik.dxxhs.bean;

public class Doctor {

    private String dname;
    private String dimgurl;
    private String dposition;

    public String getDname() {
        return dname;
    }

    public String getDimgurl() {
        return dimgurl;
    }

    public String getDposition() {
        return dposition;
    }
}
