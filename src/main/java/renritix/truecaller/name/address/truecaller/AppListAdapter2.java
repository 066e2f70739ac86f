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

class AppListAdapter2 extends ArrayAdapter {
    Context context;
    ArrayList items = new ArrayList();
    final ExitActivity activity;
    int layoutId;

    public AppListAdapter2(ExitActivity exitActivity, Context context, int i, ArrayList arrayList) {
        super(context, i, arrayList);
        this.activity = exitActivity;
        this.layoutId = i;
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutId, viewGroup, false);
            this.activity.dataLoader = new AppViewHolder();
            this.activity.dataLoader.iconView = (ImageView) view.findViewById(R.id.exit_page_appicon);
            this.activity.dataLoader.ratingView = (ImageView) view.findViewById(R.id.exit_page_apprating);
            this.activity.dataLoader.nameView = (TextView) view.findViewById(R.id.exit_page_appname);
            this.activity.dataLoader.layout = (RelativeLayout) view.findViewById(R.id.exit_page_listitem_layout);
            view.setTag(this.activity.dataLoader);
        } else {
            this.activity.dataLoader = (AppViewHolder) view.getTag();
        }
        this.activity.dataLoader.layout.setBackgroundResource(this.activity.blockDrawables[i % this.activity.blockDrawables.length]);
        this.activity.dataLoader.ratingView.setImageResource(this.activity.ratingDrawables[i % this.activity.ratingDrawables.length]);
        AppItem appItem = (AppItem) this.items.get(i);
        this.activity.imageLoader.displayImage(appItem.getIconPath(), this.activity.dataLoader.iconView);
        this.activity.dataLoader.nameView.setText(appItem.getAppName());
        this.activity.dataLoader.nameView.setTextSize(18.0f);
        return view;
    }
}
