/*
 * Feeds a RecyclerView from a list of library notices. Each row inflates item_library_notification
 * and shows a title and date, and a tap sends the notice's url in an ACTION_VIEW intent. The
 * caller's list is kept, not copied, so later changes to it show only after the adapter is
 * notified.
 */
package com.melnolix.wusthelper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnolix.wusthelper.Bean.LibraryNotificationBean;
import com.melnolix.wusthelper.R;

import java.util.List;

/**
 * Lists the library's notices, one row each with its title and date; tapping a row opens the
 * notice's page in the browser.
 */
public class LibraryNotificationAdapter extends RecyclerView.Adapter<LibraryNotificationAdapter.NotificationViewHolder> {

    /**
     * The caller's list, read on every bind and every count; it must not be null.
     */
    private List<LibraryNotificationBean> mLibraryNotificationBeanList;
    /**
     * Used both to inflate rows and to start the viewing activity.
     */
    private Context mContext;

    public LibraryNotificationAdapter(List<LibraryNotificationBean> libraryNotificationBeanList, Context context) {
        this.mLibraryNotificationBeanList = libraryNotificationBeanList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params resolve.
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_library_notification, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // Final so that the click listener below can capture this row's notice.
        final LibraryNotificationBean bean = mLibraryNotificationBeanList.get(position);
        holder.titleTextView.setText(bean.getTitle());
        holder.dateTextView.setText(bean.getDate());
        // A new listener is set on every bind, so a recycled row opens the notice it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url goes to whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl()));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLibraryNotificationBeanList.size();
    }

    /**
     * Finds the row's two text views once per inflated row, so binding does no lookups.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTextView;
        private TextView dateTextView;

        NotificationViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.tv_library_notification_content);
            dateTextView = itemView.findViewById(R.id.tv_library_notification_date);
        }
    }
}
