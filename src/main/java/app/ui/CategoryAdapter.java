/*
 * List adapter with one row per CategoryData.titles entry, each row taking the thumbnail at the
 * same index. The constructor calls CategoryData.initGrid so the arrays are filled before the
 * first getView. Row images load through a per-adapter ImageLoader.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmefen.staticwall.pink.activity.R;

import data.CategoryData;

public final class CategoryAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    @Override
    public final int getCount() {
        return (CategoryData.titles.length);
    }

    @Override
    public final long getItemId(int position) {
        return (position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        String title = CategoryData.titles[position];
        String thumb = CategoryData.thumbnails[position];
        // Each title acts as a format string with the crop image count as its argument, so a title
        // containing %d shows that count.
        String category = String.format(title, CategoryData.cropImages.length);
        View rowView = inflater.inflate(R.layout.category_layout, parent, false);
        TextView textView = rowView.findViewById(R.id.category_title);
        ImageView image = rowView.findViewById(R.id.category_image);
        textView.setText(category);
        imageLoader.display(image, thumb);
        return (rowView);
    }

    public CategoryAdapter(Context ctx) {
        super (ctx, R.layout.category_layout);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(ctx);
        CategoryData.initGrid(ctx);
    }
}
