/*
 * Click listener that asks the current ad provider to preload for the held category; any exception
 * is printed and swallowed so it does not escape the click handler.
 */
package app.ui;

import android.view.View;

import ads.AdProviders;

import com.dalmefen.staticwall.pink.activity.MainCategory;

public final class CategoryActionClickListener implements android.view.View.OnClickListener {
  
  public final MainCategory category;
  
  public CategoryActionClickListener(MainCategory mainCategory) {
    category = mainCategory;
  }
  
  @Override
  public final void onClick(View view) {
    try {
      AdProviders.getAdProvider().preload(category);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
