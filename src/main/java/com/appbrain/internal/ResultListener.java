package com.appbrain.internal;

import app.core.ResultCallback;

final class ResultListener implements ResultCallback {

  final SingleAppPopup presenter;
  final ViewSet views;
  final PopupLayoutFactory layoutFactory;

  ResultListener(SingleAppPopup popup, ViewSet views,
      PopupLayoutFactory layoutFactory) {
    this.presenter = popup;
    this.views = views;
    this.layoutFactory = layoutFactory;
  }

  @Override
  public final void accept(Object obj) {
    // The result must be a ResultData; it goes to SingleAppPopup.displayApp together with the
    // factory's compact flag.
    ResultData data = (ResultData) obj;
    boolean compact = layoutFactory.isCompact();
    
    SingleAppPopup.displayApp(presenter, data, views, compact);
  }
}
