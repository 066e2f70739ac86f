/*
 * Row adapter for the home screen's promo app list, using the view-holder pattern. A new row is
 * inflated and its icon and name views are stored in a LinkViewHolder set as the row's tag. A
 * recycled row gets its holder back from that tag. The current holder is kept in the activity's
 * linkViewHolder field, so that field always points at the row bound last.
 */
package renritix.truecaller.name.address.truecaller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class LinkAdapter extends ArrayAdapter {
    final Magical_HomeActivity activity;
    int layoutId;
    Context context;

    /**
     * Replaced by the list passed to the constructor, so it is the same list the base ArrayAdapter
     * was given.
     */
    ArrayList items = new ArrayList();

    public LinkAdapter(Magical_HomeActivity activity, Context context, int layoutId, ArrayList items) {
        super(context,layoutId,items);
        this.activity = activity;
        this.layoutId = layoutId;
        this.context = context;
        this.items = items;
    }

    public View getView(int position, View view, ViewGroup viewgroup) {
        View rowView = view;
        if (rowView == null) {
            // The cast requires the context given to the constructor to be an Activity.
            rowView = ((Activity)context).getLayoutInflater().inflate(layoutId, viewgroup, false);
            activity.linkViewHolder=new LinkViewHolder();
            activity.linkViewHolder.icon =(ImageView) rowView.findViewById(R.id.bottom_icon);
            activity.linkViewHolder.name=(TextView)rowView.findViewById(R.id.bottom_name);
            rowView.setTag(activity.linkViewHolder);
        } else
            activity.linkViewHolder=(LinkViewHolder)rowView.getTag();
        AppItem appItem=(AppItem)items.get(position);
        // The item at this position supplies the icon path, which the activity's imageLoader loads,
        // and the name. The icon restarts the rotate_indefinitely animation every time the row is
        // bound.
        activity.imageLoader.displayImage(appItem.getIconPath(), activity.linkViewHolder.icon);
        activity.linkViewHolder.name.setText(appItem.getAppName());
        activity.linkViewHolder.icon.startAnimation(AnimationUtils.loadAnimation(activity,R.anim.rotate_indefinitely));
        return rowView;
    }
}
