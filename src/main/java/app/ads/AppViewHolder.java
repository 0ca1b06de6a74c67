/*
 * Holds the icon and name views of one app row in a RecyclerView list, looked up once when the
 * holder is created so binding can reuse them.
 */
package app.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView name;

    public AppViewHolder(View view) {
        super(view);
        // The casts assume the row layout has an ImageView and a TextView under these ids; a
        // missing id leaves the field null.
        this.icon = (ImageView) view.findViewById(R.id.appicon);
        this.name = (TextView) view.findViewById(R.id.appname);
        RelativeLayout relativeLayout = view.findViewById(R.id.rel_cardList);
        LinearLayout linearLayout = view.findViewById(R.id.ll_adl);
    }
}
