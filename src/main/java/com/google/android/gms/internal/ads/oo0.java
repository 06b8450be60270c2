/*
 * c() builds according to the int a given at construction. 0 makes a no0 from the Set that b
 * returns when read as il2. Any other value makes a t51 from the Context that b returns when read
 * as e90.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public final class oo0 implements bl2 {
    public final int a;
    private final kl2 b;

    @Override // com.google.android.gms.internal.ads.bl2
    public final Object c() {
        int kind = this.a;
        if (kind == 0) {
            Set set = ((il2) this.b).c();
            return new no0(set);
        } else {
            Context context = ((e90) this.b).a();
            return new t51(context);
        }
    }

    public oo0(bl2 bl, int i) {
        this.a = i;
        this.b = bl;
    }
}
