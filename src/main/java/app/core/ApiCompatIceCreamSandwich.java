/*
 * Marks the API 14 level in the ApiCompat chain; it inherits all its behaviour from
 * ApiCompatHoneycombMr2 unchanged.
 */
package app.core;

import android.annotation.TargetApi;

@TargetApi(14)
public class ApiCompatIceCreamSandwich extends ApiCompatHoneycombMr2 {

}
