package com.appbrain.internal;

import app.core.ResultCallback;

final class ResultListener implements ResultCallback {

  final SingleAppPopup popup;
  final ViewSet views;
  final PopupLayoutFactory layoutFactory;

  ResultListener(SingleAppPopup popup, ViewSet views,
      PopupLayoutFactory layoutFactory) {
    this.popup = popup;
    this.views = views;
    this.layoutFactory = layoutFactory;
  }

  @Override
  public final void accept(Object obj) {
    // The result must be a ResultData; it goes to SingleAppPopup.displayApp together with the
    // factory's compact flag.
    ResultData data = (ResultData) obj;
    boolean compact = layoutFactory.isCompact();
    
    SingleAppPopup.displayApp(popup, data, views, compact);
  }
}
