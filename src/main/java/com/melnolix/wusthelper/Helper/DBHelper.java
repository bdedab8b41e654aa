/*
 * Clears stored grade data: deletes every GradeBean row through LitePal, and resets the saved
 * credits text to empty and its time to 0 in preferences.
 */
package com.melnolix.wusthelper.Helper;

import com.melnolix.wusthelper.Base.MyApplication;
import com.melnolix.wusthelper.Grade.GradeBean;

import org.litepal.LitePal;

public class DBHelper {
    public static void deleteAllGrade(){
        LitePal.deleteAll(GradeBean.class);
    }

    public static void deleteCredits(){
        SharePreferenceLab.getInstance().setCredits(MyApplication.getContext(),"");
        SharePreferenceLab.getInstance().setCreditsTime(MyApplication.getContext(),0L);
    }

}
