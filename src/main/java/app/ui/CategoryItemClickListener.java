/*
 * Item listener that opens GridViewActivity from the held category screen for any clicked item,
 * whatever its position or id, with a slide-in-right, slide-out-left transition.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalmefen.staticwall.pink.activity.GridViewActivity;
import com.dalmefen.staticwall.pink.activity.MainCategory;
import com.dalmefen.staticwall.pink.activity.R;

public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
  
  public final MainCategory category;
  
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    category.startActivity((new Intent()).setClass(category, GridViewActivity.class));
    // Runs after startActivity so that this transition replaces the default one.
    category.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }
  
  public CategoryItemClickListener(MainCategory category) {
    this.category = category;
  }
}
