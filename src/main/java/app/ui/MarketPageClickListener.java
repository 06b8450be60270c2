/*
 * Click listener that passes each click to MainCategory.openMarketPage for the held activity,
 * ignoring which view was clicked.
 */
package app.ui;

import android.view.View;

import com.dalmefen.staticwall.pink.activity.MainCategory;

public final class MarketPageClickListener implements View.OnClickListener {
  
  public final MainCategory category;
  
  public MarketPageClickListener(MainCategory mainCategory) {
    category = mainCategory;
  }
  
  @Override
  public final void onClick(View view) {
    MainCategory.openMarketPage(category);
  }
}
