package com.melnolix.wusthelper.CountDown;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.melnolix.wusthelper.AppTestSupport;
import com.melnolix.wusthelper.AppWidget.CountDownWidgetProvider;
import com.melnolix.wusthelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountDownWidgetTest extends AppTestSupport {
    @Test
    public void probe() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CountDownWidgetProvider.class, R.layout.widget_count_down_layout);
        CountDownWidgetProvider.sendREFESHBoradcast(app);
        shadowOf(Looper.getMainLooper()).idle();
        View view = widgets.getViewFor(id);
        ListView list = view.findViewById(R.id.lv_countdown_widget);
        System.out.println("ADAPTER " + list.getAdapter() + " empty " + list.getEmptyView());
        System.out.println("BROADCASTS " + shadowOf(app).getBroadcastIntents());
        System.out.println("SERVICE " + shadowOf(app).getNextStartedService());
    }
}
