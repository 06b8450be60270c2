/*
 * Click listener that passes each click to MainCategory.openInstagram for the held activity,
 * ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

import com.dalmefen.staticwall.pink.activity.MainCategory;

public final class InstagramClickListener implements View.OnClickListener {
  
  public final MainCategory category;
  
  public InstagramClickListener(MainCategory mainCategory) {
    category = mainCategory;
  }
  
  @Override
  public final void onClick(View view) {
    MainCategory.openInstagram(category);
  }
}
