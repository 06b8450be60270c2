/*
 * Callback that, when called with any result, attaches the item's click listener to the image
 * view.
 */
package com.appbrain.internal;

import android.widget.ImageView;

import app.core.ResultCallback;

final class ImageClickBinder implements ResultCallback {
  final ImageView imageView;
  final TemplateItem item;

  ImageClickBinder(ImageView imageView, TemplateItem item) {
    this.imageView = imageView;
    this.item = item;
  }

  @Override
  public final void accept(Object obj) {
    imageView.setOnClickListener(item.actions.clickListener);
  }
}
