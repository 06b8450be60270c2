package ads;

import android.content.Context;

import com.appbrain.internal.a3_2;

final class ShowTask implements Runnable {
    final AdManager owner;
    final Context context;

    ShowTask(AdManager manager, Context context) {
        owner = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        // The cast holds because AdFactory.create always returns an a3_2.
        a3_2 builder = (a3_2) owner.factory.get();
        builder.c(context);
    }
}
