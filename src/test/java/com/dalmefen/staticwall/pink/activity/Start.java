package com.dalmefen.staticwall.pink.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import adserver.AdServerStandIn;
import app.core.AdDispatcher;
import app.core.AppCore;

/**
 * The README's start command: Robolectric hosts the app. Starts the ad-server stand-in, points the
 * ad SDK's hosts at it, launches the launcher activity Prestitial, runs the main looper until it
 * opens MainCategory, then prints the texts on that screen and writes target/start.png.
 */
public final class Start {
    private Start() {
    }

    public static void main(String[] args) {
        // Prints each failure's stack trace to standard error; the exit status then reports
        // whether the test passed.
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Run by main through JUnit, since Robolectric's environment is set up by its test runner. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            // Android grants the manifest's normal permissions at install time.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
            // The order matters: start() sets the base URL, and AppCore.init sets up the SDK whose
            // settings store pointHosts writes the URL into.
            AdServerStandIn.start();
            AppCore.init(RuntimeEnvironment.getApplication());
            AdServerStandIn.pointHosts(AdDispatcher.getInstance().getSettings().edit());

            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Prestitial prestitial = Robolectric.buildActivity(Prestitial.class, launch).setup().get();
            Intent next = null;
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(prestitial).getNextStartedActivity();
                if (next != null && MainCategory.class.getName().equals(next.getComponent().getClassName())) {
                    break;
                }
                // Activities other than MainCategory, such as the ad screen, are reported and
                // skipped.
                if (next != null) {
                    System.out.println("Prestitial started " + next.getComponent().getClassName());
                }
                // Reset so that a deadline reached while only other activities were started still
                // ends in the error below.
                next = null;
                Thread.sleep(50);
            }
            if (next == null) {
                throw new AssertionError("Prestitial did not open MainCategory");
            }
            // Built from Prestitial's own intent, so MainCategory gets whatever extras it was
            // sent.
            MainCategory category = Robolectric.buildActivity(MainCategory.class, next).setup().get();
            // 20 rounds of idle plus 50 ms sleep, about 1 s, so that images and other posted work
            // land before the capture.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            View root = category.getWindow().getDecorView();
            System.out.println("MainCategory shows:");
            printTexts(root);
            // The bitmap takes the decor view's measured size; with the 360dp xhdpi qualifiers the
            // width is 720 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream fails if the
            // target directory does not exist.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so Android ignores the quality argument of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
            // Reached only when nothing above has thrown.
            AdServerStandIn.stop();
        }

        /**
         * Walks the view tree depth-first in child order and prints each non-empty text indented
         * by two spaces. A view that is not VISIBLE ends the walk of its whole subtree, so texts
         * inside hidden groups are never printed.
         */
        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
