/*
 * Grid item click handler that opens ActionActivity with the tapped position as the int extra
 * "position".
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalmefen.staticwall.pink.activity.ActionActivity;
import com.dalmefen.staticwall.pink.activity.GridViewActivity;

public final class GridItemClickListener implements AdapterView.OnItemClickListener { // GridView Click Listener

    public final GridViewActivity activity;
    public GridItemClickListener(GridViewActivity a) {
        activity = a;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
        // The application context only names the target class; the launch itself goes through the
        // activity.
        Intent intent = new Intent(activity.getApplicationContext(), ActionActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
