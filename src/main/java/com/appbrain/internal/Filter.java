/*
 * Predicate that decides whether a given UserEvent is accepted.
 */
package com.appbrain.internal;

import app.settings.UserEvent;

public interface Filter {
    boolean accepts(UserEvent event);
}
