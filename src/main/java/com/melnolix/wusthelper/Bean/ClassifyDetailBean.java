/*
 * Describes one entry under a category: a label, an icon already held as a Drawable rather than as
 * a URL, and the URL opened when the entry is picked.
 */
package com.melnolix.wusthelper.Bean;

import android.graphics.drawable.Drawable;

public class ClassifyDetailBean {
    /**
     * classifyDetailName : 图书检索
     * classifyDetailPicture : url
     * classifyDetailUrl : url
     */
    private String classifyDetailName;
    /**
     * Holds an in-memory Drawable, so this bean cannot be filled directly from JSON text the way
     * the string fields can.
     */
    private Drawable classifyDetailPicture;
    /**
     * Target address for the entry, kept as plain text; nothing here checks its format.
     */
    private String classifyDetailUrl;

    public ClassifyDetailBean(String classifyDetailName, Drawable classifyDetailPicture, String classifyDetailUrl) {
        this.classifyDetailName = classifyDetailName;
        this.classifyDetailPicture = classifyDetailPicture;
        this.classifyDetailUrl = classifyDetailUrl;
    }

    public Drawable getClassifyDetailPicture() {
        return classifyDetailPicture;
    }

    public void setClassifyDetailPicture(Drawable classifyDetailPicture) {
        this.classifyDetailPicture = classifyDetailPicture;
    }

    public String getClassifyDetailName() {
        return classifyDetailName;
    }

    public void setClassifyDetailName(String classifyDetailName) {
        this.classifyDetailName = classifyDetailName;
    }

    public String getClassifyDetailUrl() {
        return classifyDetailUrl;
    }

    public void setClassifyDetailUrl(String classifyDetailUrl) {
        this.classifyDetailUrl = classifyDetailUrl;
    }
}
