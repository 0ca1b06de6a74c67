/*
 * Shows a match's player events as rows on the home or visitor side, each with an icon and a line
 * of detail, plus a native ad slot every few rows. getItemViewType picks the side by comparing
 * each event's team id with the stored teamId. onCreateViewHolder inflates the layout for that
 * side. onBindViewHolder then fills the texts and the ad slot, and picks an icon by event type.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppState;
import app.sports.model.PlayerEvent;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.EventViewHolder;
import com.privilio.fastfootballscoreandtv.data.enums.EventTypeEnum;

import java.util.ArrayList;

public final class EventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PlayerEvent> events;
    public LayoutInflater inflater;
    /**
     * Events of this team get view type 1; it is compared as its decimal string against each
     * event's team id.
     */
    public long teamId;
    public Context context;

    public EventListAdapter(LayoutInflater inflater, ArrayList<PlayerEvent> events, long teamId) {
        this.inflater = inflater;
        this.events = events;
        this.teamId = teamId;
        this.context=inflater.getContext();
    }

    @Override
    public int getItemViewType(int position) {
        PlayerEvent event = events.get(position);
        // The event's team id is a string, so teamId is turned into text first: teamId 85 matches
        // only "85". Matching events get type 1 and all others get type 2.
        if(event.getTeamId().equals(String.valueOf(teamId))) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
               // Type 2 gets the visitor layout, and any other type, in practice 1, gets the home
               // layout. Both layouts use the same holder class, so binding does not need to know
               // the side.
               if(viewType == 2) {
                View view = inflater.inflate(R.layout.event_team_visitor_list_item, parent, false);
                   return new EventViewHolder(view);
               }else{
                   View view = inflater.inflate(R.layout.event_team_home_list_item, parent, false);
                   return new EventViewHolder(view);
               }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerEvent event = events.get(position);
        ((EventViewHolder) holder).event_name.setText(event.getPlayerName());
        // The ad slot appears at each position that is a multiple of the number parsed from
        // AppState.selectedTab, except the first row: with "4" it shows at 4, 8 and 12. That value
        // must parse as a nonzero integer, or the bind throws. Both branches set visibility, so a
        // recycled row never keeps an ad slot it no longer needs.
        if((position % Integer.parseInt(AppState.selectedTab) == 0 && position != 0)){
            ((EventViewHolder) holder).ll_ad.setVisibility(View.VISIBLE);
            AdManager.getInstance(context).loadAdmobNative(((EventViewHolder) holder).google_native, AdManager.admobNative1Id);

        }else{
            ((EventViewHolder) holder).ll_ad.setVisibility(View.GONE);
        }
        // Extra time is appended after the minute: minute 90 with extra 3 gives "90+3". Without
        // extra minutes, only the minute is shown.
        String extraMinute="";
        if (event.getExtraMinute() != null) {
             extraMinute =  "+" + String.valueOf(event.getExtraMinute());
        }
        // Type codes are checked in order. Yellow-red and red both use the red icon. Goal and own
        // goal show a detail line only when a related player name exists and leave it empty
        // otherwise.
        if (event.getType().equals(EventTypeEnum.SUBSTITUTION.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.substitution_icon);
            ((EventViewHolder) holder).sub_event_name.setText(event.getRelatedPlayerName() + " " + event.getMinute()+ extraMinute);
        } else if (event.getType().equals(EventTypeEnum.YELLOW_RED.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.red_rectangle);
            ((EventViewHolder) holder).sub_event_name.setText(event.getMinute() + extraMinute);
        } else if (event.getType().equals(EventTypeEnum.RED_CARD.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.red_rectangle);
            ((EventViewHolder) holder).sub_event_name.setText(event.getMinute() + extraMinute);
        } else if (event.getType().equals(EventTypeEnum.YELLOW_CARD.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.yellow_rectangle);
            ((EventViewHolder) holder).sub_event_name.setText(event.getMinute() + extraMinute);
        } else if (event.getType().equals(EventTypeEnum.PENALTY.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.ic_ball);
            ((EventViewHolder) holder).sub_event_name.setText(context.getString(com.privilio.fastfootballscoreandtv.R.string.pen)+" " + event.getMinute() + extraMinute + "  " + event.getResult());
        } else if (event.getType().equals(EventTypeEnum.GOAL.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.ic_ball);
            String val = "";
            if (event.getRelatedPlayerName() != null) {
                val = event.getRelatedPlayerName() + " " + event.getMinute() + extraMinute + "  " + event.getResult();
            }
            ((EventViewHolder) holder).sub_event_name.setText(val);
        } else if (event.getType().equals(EventTypeEnum.OWN_GOAL.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.ic_ball);
            String val = "";
            if (event.getRelatedPlayerName() != null) {
                val = event.getRelatedPlayerName() + " " + event.getMinute() + extraMinute + "  " + event.getResult();
            }
            ((EventViewHolder) holder).sub_event_name.setText(val);
        } else if (event.getType().equals(EventTypeEnum.MISSED_PENALTY.getCode())) {
            ((EventViewHolder) holder).event_icon.setImageResource(R.drawable.ic_miss_pen);
            ((EventViewHolder) holder).sub_event_name.setText(context.getString(com.privilio.fastfootballscoreandtv.R.string.missed_pen) +" "+ event.getMinute() + extraMinute+ "  " + event.getResult());
        } else {
            // Any other type shows no icon or sub text, not those of the row's previous event.
            ((EventViewHolder) holder).event_icon.setImageDrawable(null);
            ((EventViewHolder) holder).sub_event_name.setText("");
        }
    }
}
