/*
 * Turns a list of match events into RecyclerView rows, choosing the home or visitor row layout by
 * the team each event belongs to. getItemViewType yields type 1 for "localteam" and 2 for anything
 * else, onCreateViewHolder inflates one layout per type, and onBindViewHolder fills the player
 * name, icon and minute. The list passed to the constructor is stored, not copied, so it is shared
 * with the caller.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.EventViewHolder;

import java.util.ArrayList;

import app.sports.model.ThirdPlayerEvent;

public final class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ThirdPlayerEvent> events;
    public LayoutInflater inflater;

    public EventAdapter(LayoutInflater inflater, ArrayList<ThirdPlayerEvent> rowItems) {
        this.inflater = inflater;
        this.events = rowItems;
        inflater.getContext();
    }

    @Override
    public final int getItemViewType(int position) {
        // The match is exact and case-sensitive: "LocalTeam" or "visitorteam" both give type 2,
        // and a null team makes equals throw.
        return this.events.get(position).getTeam().equals("localteam") ? 1 : 2;
    }

    @Override
    public final int getItemCount() {
        return this.events.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Both layouts are wrapped in EventViewHolder, so onBindViewHolder can cast without
        // checking the view type.
        return (viewType != 2) ? new EventViewHolder(this.inflater.inflate(R.layout.event_team_home_list_item, viewGroup, false)) : new EventViewHolder(this.inflater.inflate(R.layout.event_team_visitor_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ThirdPlayerEvent thirdPlayerEvent = this.events.get(position);
        final EventViewHolder eventViewHolder = (EventViewHolder) viewHolder;
        // The player name is written on every row, whatever the event type.
        eventViewHolder.event_name.setText(thirdPlayerEvent.getPlayer());
        // The event kind is read from getType(). Only "yellowcard", "goal" and "redcard" set the
        // icon and minute text. Any other value clears both, so a recycled row shows nothing stale.
        if (thirdPlayerEvent.getType().equals("yellowcard")) {
            eventViewHolder.event_icon.setImageResource(R.drawable.yellow_rectangle);
            eventViewHolder.sub_event_name.setText(thirdPlayerEvent.getMinute());
        }
        else if (thirdPlayerEvent.getType().equals("goal")) {
            eventViewHolder.event_icon.setImageResource(R.drawable.ic_ball);
            eventViewHolder.sub_event_name.setText(thirdPlayerEvent.getMinute());
        }
        else if (thirdPlayerEvent.getType().equals("redcard")) {
            eventViewHolder.event_icon.setImageResource(R.drawable.red_rectangle);
            eventViewHolder.sub_event_name.setText(thirdPlayerEvent.getMinute());
        }
        else {
            eventViewHolder.event_icon.setImageDrawable(null);
            eventViewHolder.sub_event_name.setText("");
        }
    }
}
