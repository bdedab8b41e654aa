/*
 * Pairs a term's stored code with its display label; both are set once in the constructor and only
 * read after that, so an instance never changes.
 */
package com.melnolix.wusthelper.Grade;

/**
 * A term as stored with the grades (trueTerm, such as "2019-2020-1") and as the screens show it
 * (showTerm, such as "大一上学期").
 */
public class TermKV {
    private String trueTerm;
    private String showTerm;

    public TermKV(String trueTerm, String showTerm) {
        this.trueTerm = trueTerm;
        this.showTerm = showTerm;
    }

    public String getTrueTerm() {
        return trueTerm;
    }

    public String getShowTerm() {
        return showTerm;
    }
}
