/*
 * Immutable record of one library notice, built once and read by LibraryNotificationAdapter, which
 * shows title and date and opens the url on a tap.
 */
package com.melnolix.wusthelper.Bean;

/**
 * One notice of the library's notice page: its title, its date (as the page writes it, in
 * brackets) and the address of the notice.
 */
public class LibraryNotificationBean {
    private String title;
    /**
     * Kept as text exactly as given; nothing parses it as a date.
     */
    private String date;
    private String url;

    public LibraryNotificationBean(String title, String date, String url) {
        this.title = title;
        this.date = date;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }
}
