/*
 * Click handler that opens the publisher_url string resource with an ACTION_VIEW intent from the
 * GridViewActivity given at construction.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalmefen.staticwall.pink.activity.GridViewActivity;
import com.dalmefen.staticwall.pink.activity.R;

public final class PublisherLinkListener implements View.OnClickListener {

    public final GridViewActivity activity;

    public PublisherLinkListener(GridViewActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
            String publisher_url = activity.getResources().getString(R.string.publisher_url);
            // Only the launch is guarded, so when no app can open the link the exception is
            // printed and nothing else happens.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(publisher_url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
