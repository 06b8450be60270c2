/*
 * Builds an ImageView for a template item, starts loading the item's image URL into it and returns
 * it at once; ImageClickBinder attaches the click listener when the loader calls back.
 */
package com.appbrain.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.core.ImageLoader;

final class ImageTemplate extends AdViewFactory {

  ImageTemplate() {
    super(false);
  }

  @Override
  public final View createView(Context ctx, TemplateItem item) {
    ImageView view = new ImageView(ctx);
    ImageLoader loader = ImageLoader.getInstance();
    ImageClickBinder binder = new ImageClickBinder(view, item);
    loader.loadWithCallback(view, item.imageUrl, binder);
    return view;
  }
}
