/*
 * Feeds a list view one row per EventsBean from the list it is given. getCount and getItem read
 * that list directly. getView fills a data-bound row with the event's title, the start date
 * formatted by Helper followed by the description, and the event image.
 */
package com.cytaRo.ui.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.cytaRo.R;
import com.cytaRo.databinding.EventsListItemBinding;
import com.cytaRo.helper.Helper;
import com.cytaRo.models.EventsBean;

import java.util.List;

/** Rows of the events list: the event's banner, title, date and description. */
public class EventsListAdapter extends BaseAdapter {
    private final Context context;
    private final List<EventsBean> events;

    public EventsListAdapter(Context context, List<EventsBean> events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public EventsBean getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are rebound to their existing view instead of being inflated again.
        // Inflating with attachToRoot false leaves it to the list view to add the row.
        EventsListItemBinding row = convertView == null
                ? EventsListItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : EventsListItemBinding.bind(convertView);
        EventsBean event = events.get(position);
        row.txtEventTitle.setText(event.getEventTitle());
        // The date and the description share one text view, with the date on the first line.
        row.txtEventDiscription.setText(Helper.getStringDateInDdMmmYyyyFormat(event.getEventStartDate()) + "\n" + event.getEventDescription());
        // Glide loads the image URL cropped to fill the view. If the load fails, bg_menu_top is
        // shown instead.
        Glide.with(context).load(event.getEventImage()).error(R.drawable.bg_menu_top).centerCrop().into(row.imgViewEvent);
        return row.getRoot();
    }
}
