// Stand-in for a Google Mobile Ads internal (not served): its background executor type.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface a32 extends Executor {
}
