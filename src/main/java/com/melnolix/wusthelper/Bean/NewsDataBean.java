/*
 * Holds one news or message item: server fields such as title, author, body, department, category,
 * read count, creation time and detail URL. Two extra fields, backgroundIndex and isDateVisible,
 * are set by the app for display. Type tells message and news apart, and toString gives a log form
 * that leaves out the body.
 */
package com.melnolix.wusthelper.Bean;

/***
 * Type 用于判断是否为消息还是新闻
 * */
public class NewsDataBean {

    /**
     * Id : 1
     * Title : 开封一茶叶批发市场发生坍塌
     * Author : hahaha
     * Content : ZMIzD9BY
     * DepartmentName :
     * CategoryName : 综合新闻
     * ReadTimes : 337
     * CreateTime : 2017-05-03T15:21:20
     * DetailUrl : http://www.nic.gov.cn/.
     */

    private int Id;
    private String Title;
    private String Author;
    private String Content;
    private String DepartmentName;
    private String CategoryName;
    /**
     * The read count is kept as text, so arithmetic or sorting on it needs parsing first.
     */
    private String ReadTimes;
    /**
     * Raw timestamp text such as 2017-05-03T15:21:20, with no parsing done here.
     */
    private String CreateTime;
    private String DetailUrl;
    /**
     * Not part of the server fields; the app sets it and reads it back when drawing the item.
     */
    private int backgroundIndex;//用于记录背景图片
    private boolean isDateVisible;//用于消息的时间显示与隐藏
    /**
     * Plain int with no fixed set of values declared here; its meaning depends on the code that
     * reads it.
     */
    private int Type;

    public boolean isDateVisible() {
        return isDateVisible;
    }

    public void setDateVisible(boolean dateVisible) {
        isDateVisible = dateVisible;
    }

    public int getBackgroundIndex() {
        return backgroundIndex;
    }

    public void setBackgroundIndex(int backgroundIndex) {
        this.backgroundIndex = backgroundIndex;
    }

    public int getId() {
        return Id;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the field
     * instead of the parameter.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getReadTimes() {
        return ReadTimes;
    }

    public void setReadTimes(String ReadTimes) {
        this.ReadTimes = ReadTimes;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public void setDetailUrl(String DetailUrl) {
        this.DetailUrl = DetailUrl;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * The body is replaced by a fixed marker, so output stays short whatever its length. For
     * example, Content prints as Content='---' whether the body is empty or long.
     */
    @Override
    public String toString() {
        return "NewsDataBean{" +
                "Id=" + Id +
                ", Title='" + Title + '\'' +
                ", Author='" + Author + '\'' +
                ", Content='---" + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", CategoryName='" + CategoryName + '\'' +
                ", ReadTimes='" + ReadTimes + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", DetailUrl='" + DetailUrl + '\'' +
                ", backgroundIndex=" + backgroundIndex +
                ", isDateVisible=" + isDateVisible +
                ", Type=" + Type +
                '}';
    }
}
