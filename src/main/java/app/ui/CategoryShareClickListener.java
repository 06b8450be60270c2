/*
 * Click listener that builds a plain-text share message and opens the system chooser to send it,
 * with the app name as subject; exceptions are printed, not thrown.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalmefen.staticwall.pink.activity.MainCategory;
import com.dalmefen.staticwall.pink.activity.R;

public final class CategoryShareClickListener implements View.OnClickListener {
  
  public final MainCategory category;
  
  public CategoryShareClickListener(MainCategory mainCategory) {
    category = mainCategory;
  }
  
  @Override
  public final void onClick(View view) {
    try {
      MainCategory mainCategory = category;
      // The message is the app name, a blank line, then the store_url string with the package name
      // appended directly, so store_url must end where the package id belongs.
      String string = AppInfo.appName + "\n\n" + mainCategory.getResources().getString(R.string.store_url) + AppInfo.packageName;
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", AppInfo.appName);
      intent.putExtra("android.intent.extra.TEXT", string);
      mainCategory.startActivity(Intent.createChooser(intent, mainCategory.getResources().getText(R.string.share)));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
