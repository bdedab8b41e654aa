/*
 * Carries a linked-account response: a status code plus a student's id, name, sex, email, phone,
 * college and major. LibraryPassword and Signature are typed as Object, so any value, including
 * null, fits and callers must cast before use. The bean does no validation, so an empty or missing
 * field simply stays null.
 */
package com.melnolix.wusthelper.Bean;

public class WeixinConnectBean {

    /**
     * code : 200
     * College : 计算机科学与技术学院
     * Major : 计算机科学与技术
     * LibraryPassword : null
     * Signature : null
     */

    private int code;
    private String StudentID;
    private String StuName;
    private String Sex;
    private String Email;
    private String Phone;
    private String College;
    private String Major;
    /**
     * Object rather than String, so a null, a string or a nested value all fit without a type
     * error at assignment.
     */
    private Object LibraryPassword;
    private Object Signature;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getCollege() {
        return College;
    }

    public void setCollege(String College) {
        this.College = College;
    }

    public String getMajor() {
        return Major;
    }

    public void setMajor(String Major) {
        this.Major = Major;
    }

    public Object getLibraryPassword() {
        return LibraryPassword;
    }

    public void setLibraryPassword(Object LibraryPassword) {
        this.LibraryPassword = LibraryPassword;
    }

    public Object getSignature() {
        return Signature;
    }

    public void setSignature(Object Signature) {
        this.Signature = Signature;
    }
}
