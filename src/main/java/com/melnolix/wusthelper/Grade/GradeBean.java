/*
 * Both a LitePal entity and Parcelable, so a grade can be stored in the database and also passed
 * inside an Intent or Bundle. All twelve fields go through a Parcel in one fixed order:
 * writeToParcel writes them, and the Parcel constructor reads them back in exactly that order.
 */
package com.melnolix.wusthelper.Grade;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

/**
 * One grade, stored by LitePal: student number and name, term, course name, score, course nature and category, exam nature, hours, credit and grade point.
 */
public class GradeBean extends LitePalSupport implements Parcelable {
    /**
     * Written to the Parcel along with the eleven strings, so a grade that is read back keeps its
     * id.
     */
    private int id;
    private String xh;
    private String xm;
    private String kkxq;
    private String kcmc;
    private String zcj;
    private String kcxzmc;
    private String kclbmc;
    private String ksxzmc;
    private String zxs;
    private String xf;
    private String jd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getKkxq() {
        return kkxq;
    }

    public void setKkxq(String kkxq) {
        this.kkxq = kkxq;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getZcj() {
        return zcj;
    }

    public void setZcj(String zcj) {
        this.zcj = zcj;
    }

    public String getKcxzmc() {
        return kcxzmc;
    }

    public void setKcxzmc(String kcxzmc) {
        this.kcxzmc = kcxzmc;
    }

    public String getKclbmc() {
        return kclbmc;
    }

    public void setKclbmc(String kclbmc) {
        this.kclbmc = kclbmc;
    }

    public String getKsxzmc() {
        return ksxzmc;
    }

    public void setKsxzmc(String ksxzmc) {
        this.ksxzmc = ksxzmc;
    }

    public String getZxs() {
        return zxs;
    }

    public void setZxs(String zxs) {
        this.zxs = zxs;
    }

    public String getXf() {
        return xf;
    }

    public void setXf(String xf) {
        this.xf = xf;
    }

    public String getJd() {
        return jd;
    }

    public void setJd(String jd) {
        this.jd = jd;
    }

    /**
     * The public no-argument constructor is what LitePal uses to build the records it reads.
     */
    public GradeBean() {
    }

    /**
     * Reads in the order writeToParcel wrote; adding, removing or reordering a field in only one
     * of the two methods shifts every later value into the wrong field. Null strings come back as
     * null.
     */
    protected GradeBean(Parcel in) {
        id = in.readInt();
        xh = in.readString();
        xm = in.readString();
        kkxq = in.readString();
        kcmc = in.readString();
        zcj = in.readString();
        kcxzmc = in.readString();
        kclbmc = in.readString();
        ksxzmc = in.readString();
        zxs = in.readString();
        xf = in.readString();
        jd = in.readString();
    }

    /**
     * Parcelable requires this public static CREATOR: createFromParcel hands off to the Parcel
     * constructor, and newArray only allocates.
     */
    public static final Creator<GradeBean> CREATOR = new Creator<GradeBean>() {
        @Override
        public GradeBean createFromParcel(Parcel in) {
            return new GradeBean(in);
        }

        @Override
        public GradeBean[] newArray(int size) {
            return new GradeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first, then the strings in declaration order; this order is the contract
        // with the Parcel constructor above.
        dest.writeInt(id);
        dest.writeString(xh);
        dest.writeString(xm);
        dest.writeString(kkxq);
        dest.writeString(kcmc);
        dest.writeString(zcj);
        dest.writeString(kcxzmc);
        dest.writeString(kclbmc);
        dest.writeString(ksxzmc);
        dest.writeString(zxs);
        dest.writeString(xf);
        dest.writeString(jd);
    }
}
