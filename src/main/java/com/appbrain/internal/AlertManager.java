/*
 * Tracks alert handlers and open alert popups in static, process-wide state. showAlert records the
 * handler under its service name and opens at most one popup per activity, unless the web-view
 * fragment is already attached. deliverResult later finds the handler by that same key and tells
 * it whether the delivered alert is the one whose sequence matches selectedAlertId.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.graphics.Rect;

import app.settings.Envelope;

import java.util.HashMap;
import java.util.HashSet;

public final class AlertManager {
      public static final int STATE_NONE;
      /**
       * Handlers keyed by serviceName; a new handler with the same name replaces the old one.
       */
      static final HashMap handlers;
      static final HashSet popups;
      /**
       * Set elsewhere and consumed by the next deliverResult that finds a handler.
       */
      static Integer selectedAlertId;

      static {
            STATE_NONE = 0;
            handlers = new HashMap<>();
            popups = new HashSet<>();
      }

      static void deliverResult(Envelope alert, String handlerKey) {
            AlertServiceBase handler = (AlertServiceBase) handlers.get(handlerKey);
            if (handler != null) {
                  Integer selected = AlertManager.selectedAlertId;
                  // The flag is true only if a selection exists and equals the alert's sequence,
                  // e.g. selected 5 with sequence 5 gives true and sequence 6 gives false.
                  handler.onAlert(alert, selected != null && selected.intValue() == alert.getSequence());
                  // The selection is cleared after one delivery, so it cannot mark a later alert;
                  // with no handler it is left in place.
                  AlertManager.selectedAlertId = null;
            }
      }

      static void showAlert(Activity activity, Envelope alert, AlertServiceBase handler) {
            // The handler is registered even when no popup is shown, so deliverResult can still
            // reach it.
            AlertManager.handlers.put(handler.serviceName, handler);
            HashSet openPopups = AlertManager.popups;
            // Only one popup per activity.
            for (AlertPopup popup : (HashSet<AlertPopup>) openPopups) {
                  if (popup.getOwnerActivity() == activity) {
                        return;
                  }
            }
            // A fragment with this tag means the alert is already shown another way, so no popup
            // is added.
            if (activity.getFragmentManager().findFragmentByTag("appbrain.internal.AppAlertWebViewManager") == null) {
                  AlertPopup popup = new AlertPopup(activity, alert);
                  // The popup joins the set before its controller exists, so the check above
                  // blocks a second popup for this activity.
                  openPopups.add(popup);
                  popup.controller = new AlertController(activity, alert, handler, popup);
                  if (popup.contentView != null) {
                        Rect rect = new Rect();
                        // The content is laid out to the window's visible display size before
                        // showing, e.g. a 1080 by 1920 frame gives layout(0, 0, 1080, 1920).
                        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                        popup.contentView.layout(0, 0, rect.width(), rect.height());
                  }
                  AlertPopup.showPopup(popup);
            }
      }
}
