// Stand-in for Google's UMP consent SDK com.google.android.ump.FormError. The stand-in's consent
// update and form never fail, so none is made.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
