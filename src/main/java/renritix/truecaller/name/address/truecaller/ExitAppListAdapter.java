/*
 * Builds the rows of the exit page's promoted app list: icon, name, rating image and a background.
 * View lookups are cached in an AppViewHolder, kept as the row's tag and also written to the
 * activity's shared viewHolder field, which every getView call overwrites. Icons load through the
 * activity's imageLoader from each item's icon path. Backgrounds and ratings cycle through the
 * activity's drawable arrays by position.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

class ExitAppListAdapter extends ArrayAdapter {
    Context context;
    /**
     * The constructor replaces this list with the one passed in, so the initial empty list is
     * never used.
     */
    ArrayList items = new ArrayList();
    final ExitActivity activity;
    int layoutId;

    public ExitAppListAdapter(ExitActivity exitActivity, Context context, int layoutId, ArrayList items) {
        super(context, layoutId, items);
        this.activity = exitActivity;
        this.layoutId = layoutId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The context must be an Activity, or this cast throws.
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, viewGroup, false);
            this.activity.viewHolder = new AppViewHolder();
            this.activity.viewHolder.iconView = (ImageView) view.findViewById(R.id.exit_page_appicon);
            this.activity.viewHolder.ratingView = (ImageView) view.findViewById(R.id.exit_page_apprating);
            this.activity.viewHolder.nameView = (TextView) view.findViewById(R.id.exit_page_appname);
            this.activity.viewHolder.layout = (RelativeLayout) view.findViewById(R.id.exit_page_listitem_layout);
            view.setTag(this.activity.viewHolder);
        } else {
            this.activity.viewHolder = (AppViewHolder) view.getTag();
        }
        // The modulo cycles each array by position: with four background drawables, row 5 uses
        // index 1. Both arrays must be non-empty, or the modulo divides by zero.
        this.activity.viewHolder.layout.setBackgroundResource(this.activity.blockDrawables[position % this.activity.blockDrawables.length]);
        this.activity.viewHolder.ratingView.setImageResource(this.activity.ratingDrawables[position % this.activity.ratingDrawables.length]);
        AppItem appItem = (AppItem) this.items.get(position);
        this.activity.imageLoader.displayImage(appItem.getIconPath(), this.activity.viewHolder.iconView);
        this.activity.viewHolder.nameView.setText(appItem.getAppName());
        this.activity.viewHolder.nameView.setTextSize(18.0f);
        return view;
    }
}
