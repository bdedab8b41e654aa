/*
 * Holds one book category for a selectable list: its display name, whether it is currently chosen,
 * and the detail entries shown beneath it.
 */
package com.melnolix.wusthelper.Bean;

import java.util.List;

public class ClassifyBean {

    /**
     * bookClassifyName : 图书分类
     * isChoose : false
     * classifyDetailBeanList : [{"classifyDetailName"：图书检索,"classifyDetailPicture":"url","classifyDetailUrl":"url"}]
     */

    private String bookClassifyName;//类名
    private boolean isChoose;//判断是否被选中
    /**
     * Entries displayed when this category is chosen; may be whatever list the caller passed,
     * including null.
     */
    private List<ClassifyDetailBean> classifyDetailBeanList;

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up here too.
     */
    public ClassifyBean(String bookClassifyName, boolean isChoose, List<ClassifyDetailBean> classifyDetailBeanList) {
        this.bookClassifyName = bookClassifyName;
        this.isChoose = isChoose;
        this.classifyDetailBeanList = classifyDetailBeanList;
    }

    public List<ClassifyDetailBean> getClassifyDetailBeanList() {
        return classifyDetailBeanList;
    }

    public void setClassifyDetailBeanList(List<ClassifyDetailBean> classifyDetailBeanList) {
        this.classifyDetailBeanList = classifyDetailBeanList;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Callers flip this to mark the active category; nothing in the bean keeps only one category
     * chosen at a time.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getBookClassifyName() {
        return bookClassifyName;
    }

    public void setBookClassifyName(String bookClassifyName) {
        this.bookClassifyName = bookClassifyName;
    }
}
