/*
 * Grid adapter with one cell per CategoryData.gridImages entry. The constructor calls
 * CategoryData.initGrid so the array is filled before the grid asks for counts. Rows are recycled
 * through an ItemViewHolder tag, and each cell's image loads through a per-adapter
 * ThumbnailLoader. The cell height comes from a table keyed on the exact value of
 * AppInfo.screenHeight.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmefen.staticwall.pink.activity.R;

import data.CategoryData;

public final class ThumbnailAdapter extends BaseAdapter { // Thumbnail adapter

    private LayoutInflater inflater;
    private ThumbnailLoader loader;

    @Override
    public final int getCount() { return (CategoryData.gridImages.length); }

    @Override
    public final Object getItem(int position) {
        return (CategoryData.gridImages[position]);
    }

    @Override
    public final long getItemId(int position) {
        return (0);
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        View rowView;
        int width;
        int height;
        // A null convertView means a new row: inflate it, find its ImageView once and keep it in
        // the tag; a recycled row reuses both.
        if (convertView == null) {
            holder = new ItemViewHolder();
            rowView = inflater.inflate(R.layout.grid_item, null);
            holder.imageView = rowView.findViewById(R.id.image);
            rowView.setTag(holder);
        } else {
            holder = (ItemViewHolder)convertView.getTag();
            rowView = convertView;
        }
        loader.display(holder.imageView, CategoryData.gridImages[position]);
        // Only exact pixel heights match: 1280 gives 230, 1776 and 1920 give 320, and an unlisted
        // height such as 2340 falls to 200. 0, the value before the screen height is set, gives
        // 120.
        switch (AppInfo.screenHeight) { // thumbnail size by screen height
            case 0:
                width = 120;
                height = 120;
                break;
            case 1280:
                width = 230;
                height = 230;
                break;
            case 1920:
            case 1776:
                width = 320;
                height = 320;
                break;
            case 1232:
                width = 198;
                height = 198;
                break;
            case 1205:
                width = 195;
                height = 195;
                break;
            case 1184:
                width = 190;
                height = 190;
                break;
            case 1024:
                width = 185;
                height = 185;
                break;
            case 960:
            case 976:
                width = 180;
                height = 180;
                break;
            case 888:
                width = 165;
                height = 165;
                break;
            case 854:
                width = 160;
                height = 160;
                break;
            case 800:
                width = 140;
                height = 140;
                break;
            case 764:
                width = 135;
                height = 135;
                break;
            case 752:
                width = 132;
                height = 132;
                break;
            case 728:
                width = 128;
                height = 128;
                break;
            case 480:
                width = 100;
                height = 100;
                break;
            case 400:
                width = 90;
                height = 90;
                break;
            case 320:
                width = 80;
                height = 80;
                break;
            case 240:
                width = 60;
                height = 60;
                break;
            default:
                width = 200;
                height = 200;
        }
        Point p = new Point();
        p.x = width;
        p.y = height;
        // Only the height goes into the ImageView's layout params; its width stays as the layout
        // sets it.
        holder.imageView.getLayoutParams().height = p.y;
        return (rowView);
    }

    public ThumbnailAdapter(Context ctx) {
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        loader = new ThumbnailLoader(ctx);
        CategoryData.initGrid(ctx);
    }
}
