/*
 * Holds four strings, set one by one through setters; nothing in the class reads them back, and no
 * field is checked for null or empty.
 */
package com.melnolix.wusthelper.Bean;

/**
 * A library book the user collected, as LibraryDB keeps it; the url identifies the book.
 */
public class CollectionBookBean {
    private String bookName;
    private String author;
    private String press;
    private String url;

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
