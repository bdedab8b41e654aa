/*
 * Supplies the home-screen widget's list: it loads every saved countdown, renumbers them, drops
 * the finished ones and hands the rest to CountDownWidgetFactory.
 */
package com.melnolix.wusthelper.CountDown;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class CountDownWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        List<CountDown> countDownList = LitePal.findAll(CountDown.class);

        // reset Id just for display!
        for (int i = 0; i < countDownList.size(); i++){
            countDownList.get(i).setId(i);
        }

        // check the state of the countDown
        Iterator<CountDown> iterator = countDownList.iterator();
        while (iterator.hasNext()){
            CountDown countDown = iterator.next();
            if (!CountDownUtils.checkState(countDown.getTargetTime())){
                iterator.remove();// remove if an finished item!
            }
        }
        return new CountDownWidgetFactory(getApplicationContext(),countDownList);
    }
}
