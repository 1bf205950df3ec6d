/*
 * Binds a list of AdItem entries to grid cells, each showing the app's icon loaded from its URL
 * and the app's name. A row is inflated only when the grid hands in no recycled row. Its child
 * views are looked up once and cached in a ViewHolder stored as the row's tag, so reused rows skip
 * findViewById.
 */
package english.hindi.ketchme.dictionary.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import english.hindi.ketchme.dictionary.R;

import java.util.ArrayList;

public class AdsGridAdapter extends ArrayAdapter<AdItem> {

    Context context;
    ArrayList<AdItem> items = new ArrayList<>();
    private int layoutResId;


    public AdsGridAdapter(Context context, int layoutResourceId, ArrayList<AdItem> gridItems) {
        super(context, layoutResourceId, gridItems);
        this.layoutResId = layoutResourceId;
        this.context = context;
        items = gridItems;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        ViewHolder holder = null;

        if (row == null) {
            // The context must be an Activity because the inflater is taken from it; any other
            // Context makes this cast throw.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.icon = row.findViewById(R.id.appicon);
            holder.name =  row.findViewById(R.id.txt_grid_appname);
            // Being selected is what lets a TextView with marquee ellipsizing scroll a long name.
            holder.name.setSelected(true);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        AdItem item = items.get(position);
        // The shared ImageLoader fetches the icon URL through AppController's queue and caches the
        // bitmap by URL in BitmapLruCache.
        ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        holder.icon.setImageUrl(item.getIcon(), imageLoader);
        holder.name.setText(item.getName());

        return row;
    }

    private class ViewHolder {
        NetworkImageView icon;
        TextView name;
    }
}
