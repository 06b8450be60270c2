/*
 * Abstract alert hook: subclasses decide whether an envelope's alert is shown and are told the
 * outcome through onAlert.
 */
package com.appbrain.internal;

import app.settings.Envelope;

public abstract class AlertServiceBase {
  final String serviceName;

  protected AlertServiceBase() {
    serviceName = "AppAlertService";
  }

  protected abstract boolean shouldShowAlert(Envelope resp);

  protected abstract void onAlert(Envelope resp, boolean shown);
}
