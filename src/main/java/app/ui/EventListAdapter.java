/*
 * Fills a RecyclerView with event rows showing time, name and description. The rows come from
 * either MenuCalendarioActivity.dates (kind 0) or CalendarFragment.eventList (any other kind), and
 * both use the same layout. getItemCount decides whether the list is empty and records that in
 * isEmpty. onBindViewHolder then relies on that flag to show a single placeholder row instead of
 * indexing into the list. Only the fragment's rows get a click listener, and their holder keeps
 * the bound item for it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.support2.CalendarFragment;
import app.support2.ItemViewHolder3;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;
import br.com.dorveto.ligaonline.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EventListAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount writes this flag and onBindViewHolder reads it. True means one placeholder row
     * stands in for a missing or empty list.
     */
    public boolean isEmpty;
    public final Object source;
    public final int kind;

    public EventListAdapter(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final int getItemCount() {
        // A null list and an empty list are treated the same. For example, dates of size 0 gives a
        // count of 1 with isEmpty true, while size 3 gives 3 with isEmpty false.
        switch (this.kind) {
            case 0:
                MenuCalendarioActivity menuCalendarioActivity = (MenuCalendarioActivity) this.source;
                ArrayList arrayList = menuCalendarioActivity.dates;
                if (arrayList == null) {
                    this.isEmpty = true;
                    return 1;
                }
                if (arrayList.size() == 0) {
                    this.isEmpty = true;
                    return 1;
                }
                this.isEmpty = false;
                ArrayList arrayList2 = menuCalendarioActivity.dates;
                Intrinsics.checkNotNull(arrayList2);
                return arrayList2.size();
            default:
                CalendarFragment calendarFragment = (CalendarFragment) this.source;
                ArrayList arrayList3 = calendarFragment.eventList;
                if (arrayList3 == null) {
                    this.isEmpty = true;
                    return 1;
                }
                if (arrayList3.size() == 0) {
                    this.isEmpty = true;
                    return 1;
                }
                this.isEmpty = false;
                ArrayList arrayList4 = calendarFragment.eventList;
                Intrinsics.checkNotNull(arrayList4);
                return arrayList4.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        switch (this.kind) {
            case 0:
                EventViewHolder eventViewHolder = (EventViewHolder) baseViewHolder;
                // The placeholder shows "--:--" as the time and "Sem eventos" as the title,
                // whatever position is passed.
                if (this.isEmpty) {
                    eventViewHolder.timeText.setText("--:--");
                    eventViewHolder.titleText.setText("Sem eventos");
                    eventViewHolder.descriptionText.setText("");
                    return;
                }
                eventViewHolder.titleText.setText("");
                eventViewHolder.descriptionText.setText("");
                ArrayList arrayList = ((MenuCalendarioActivity) this.source).dates;
                Intrinsics.checkNotNull(arrayList);
                // position indexes dates directly, so the list must not change size after
                // getItemCount without the adapter being told.
                ActivityItem activityItem = (ActivityItem) arrayList.get(position);
                eventViewHolder.timeText.setText(activityItem.hora);
                eventViewHolder.titleText.setText(activityItem.nome);
                eventViewHolder.descriptionText.setText(activityItem.descricao);
                return;
            default:
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) baseViewHolder;
                if (this.isEmpty) {
                    itemViewHolder3.titleText.setText("--:--");
                    itemViewHolder3.dateText.setText("Sem eventos");
                    itemViewHolder3.statusText.setText("");
                    // A placeholder row carries no item in boundItem.
                    itemViewHolder3.boundItem = null;
                    return;
                }
                itemViewHolder3.dateText.setText("");
                itemViewHolder3.statusText.setText("");
                itemViewHolder3.boundItem = null;
                ArrayList arrayList2 = ((CalendarFragment) this.source).eventList;
                Intrinsics.checkNotNull(arrayList2);
                // This path uses app.support2.ActivityItem, a different class from the
                // ActivityItem cast in kind 0. Its time, name and description go into titleText,
                // dateText and statusText.
                app.support2.ActivityItem activityItem2 = (app.support2.ActivityItem) arrayList2.get(position);
                itemViewHolder3.titleText.setText(activityItem2.hora);
                itemViewHolder3.dateText.setText(activityItem2.nome);
                itemViewHolder3.statusText.setText(activityItem2.descricao);
                itemViewHolder3.boundItem = activityItem2;
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.remote_listmaker_list_item, viewGroup, false);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, which replace the
                // params of the inflated root.
                inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                EventViewHolder eventViewHolder = new EventViewHolder(inflate);
                eventViewHolder.timeText = (TextView) inflate.findViewById(R.id.listItem_textView);
                eventViewHolder.titleText = (TextView) inflate.findViewById(R.id.eventTitle);
                eventViewHolder.descriptionText = (TextView) inflate.findViewById(R.id.listItem_textView2);
                return eventViewHolder;
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.remote_listmaker_list_item, viewGroup, false);
                inflate2.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                CalendarFragment calendarFragment = (CalendarFragment) this.source;
                ItemViewHolder3 itemViewHolder3 = new ItemViewHolder3(inflate2);
                itemViewHolder3.titleText = (TextView) inflate2.findViewById(R.id.listItem_textView);
                itemViewHolder3.dateText = (TextView) inflate2.findViewById(R.id.eventTitle);
                itemViewHolder3.statusText = (TextView) inflate2.findViewById(R.id.listItem_textView2);
                // ButtonClick with kind 8 receives the holder itself, so a click can reach
                // whichever item was bound to that holder most recently.
                inflate2.setOnClickListener(new ButtonClick(calendarFragment, 8, itemViewHolder3));
                return itemViewHolder3;
        }
    }
}
