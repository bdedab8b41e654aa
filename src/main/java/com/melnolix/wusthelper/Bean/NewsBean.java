/*
 * Read-only holder of one array; data stays null until a parser fills it.
 */
package com.melnolix.wusthelper.Bean;

/**
 * A page of announcements as the old news API answers it (News.NewsInterface).
 */
public class NewsBean {
    private NewsDataBean[] data;

    public NewsDataBean[] getData() {
        return data;
    }
}
