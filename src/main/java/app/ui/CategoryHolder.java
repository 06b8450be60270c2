package app.ui;

import com.dalmefen.staticwall.pink.activity.MainCategory;

/**
 * Holds one MainCategory; the reference is fixed at construction.
 */
public final class CategoryHolder {

    public final MainCategory category;

    public CategoryHolder(MainCategory category) {
        this.category = category;
    }
}
