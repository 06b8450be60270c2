package app.ui;

import com.dalmefen.staticwall.pink.activity.MainCategory;

import events.ResultEvent;
import events.ResultListener;

public final class CategoryCallback implements ResultListener {

    public final MainCategory category;
    public CategoryCallback(MainCategory c) {
        category = c;
    }

    /**
     * Any result, whatever its content, refreshes the ads for the bound category.
     */
    @Override
    public final void onResult(ResultEvent cb_state) {
        MainCategory.refreshAds(category);
    }
}
