/*
 * Holds one saved library book for a student: id, student id, title, author, creation time, cover
 * image URL, publisher and catalog URL. The nested Student type has no fields, so any student
 * details in a response are dropped.
 */
package com.melnolix.wusthelper.Bean;

public class LibraryCollectionResponseBean {

    /**
     * Id : 1
     * Student : {}
     * BookName : Java开发指南
     * Author : AVN
     * CreateTime : 2017-04-05T09:28:30.48
     * Pulisher : 内部出版社
     * LibraryUrl : http://www.baidu.com
     * IsDeleted : false
     */
    private int Id;
    private String StudentID;
    /**
     * Typed as the empty inner Student class, so it can hold an instance but no values.
     */
    private Student Student;
    private String BookName;
    private String Author;
    /**
     * Kept as the raw text of a timestamp such as 2017-04-05T09:28:30.48; nothing here parses it.
     */
    private String CreateTime;
    private String ImgUrl;
    private String Pulisher;
    private String LibraryUrl;

    public Student getStudent() {
        return Student;
    }

    public void setStudent(Student student) {
        Student = student;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getBookName() {
        return BookName;
    }

    public void setBookName(String bookName) {
        BookName = bookName;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getPulisher() {
        return Pulisher;
    }

    public void setPulisher(String pulisher) {
        Pulisher = pulisher;
    }

    public String getLibraryUrl() {
        return LibraryUrl;
    }

    public void setLibraryUrl(String libraryUrl) {
        LibraryUrl = libraryUrl;
    }

    /**
     * A non-static inner class with no members: creating one needs an enclosing instance, and it
     * carries no data.
     */
    public class Student{

    }
}
