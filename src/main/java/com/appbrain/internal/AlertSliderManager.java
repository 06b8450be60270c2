/*
 * Shows a dismissable bar pinned to the bottom of an activity's content frame and removes it
 * again. showSliderDelayed posts a ShowActivityTask to the main thread, waiting 200 ms when the
 * static animating flag is set, and showSlider builds the bar only when no child of the content
 * view already carries the slider tag. Each bar is tracked through a weak reference in the static
 * sliders list, which hideSlider walks to slide out and detach every live bar before setting
 * animating and passing the envelope to ActionHandler.markHandled.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.DisplayScaler;
import app.settings.Envelope;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AlertSliderManager {
  /**
   * Set by hideSlider and cleared by resetAnimating; while it is true the next show is posted 200
   * ms later, the same length as the slide-out.
   */
  static boolean animating;
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Weak references to every bar container added, so a bar that leaves with its activity can still
   * be garbage collected; the list is created on the first show.
   */
  static ArrayList sliders;

  static void resetAnimating() {
    animating = false;
  }

  static void showSliderDelayed(Activity activity, Envelope envelope) {
    boolean isAnimating = animating;
    // The wait gives an outgoing bar's 200 ms slide-out time to finish, e.g. right after
    // hideSlider the next bar is posted 200 ms later; otherwise it is posted at once.
    int delay = isAnimating ? 200 : 0;
    mainHandler.postDelayed(new ShowActivityTask(activity, envelope, isAnimating), delay);
  }

  static void showSlider(final Activity activity, final Envelope envelope, boolean delayed) {
    View content = activity.findViewById(android.R.id.content);
    // Only a FrameLayout content view can take the bottom-gravity layout params used below, so any
    // other view type aborts the show.
    ViewGroup contentView = (content instanceof FrameLayout) ? (FrameLayout) content : null;
    if (contentView == null) {
      return;
    }
    // Matches the tag string set on the container further down; the two strings must stay equal or
    // duplicate bars appear.
    for (int i = 0; i < contentView.getChildCount(); i++) {
      Object tag = contentView.getChildAt(i).getTag();
      if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
        // There is already a slider displayed.
        return;
      }
    }
    final int size = envelope.getSize();
    ColorScheme colorScheme = new ColorScheme();
    // Size 0 gives white text on translucent black, size 1 black text on translucent white; any
    // other value leaves all three colours at 0, fully transparent.
    if (size == 0) {
      colorScheme.textColor = 0xFFFFFFFF;
      colorScheme.backgroundColor = 0xCC000000;
      colorScheme.accentColor = 0xCC444444;
    } else if (size == 1) {
      colorScheme.textColor = 0xFF000000;
      colorScheme.backgroundColor = 0xCCFFFFFF;
      colorScheme.accentColor = 0xCCBBBBBB;
    }
    // 50 dp is both the bar's minimum height and the width of the square close button.
    final int height = DisplayScaler.dpToPxRounded(50);
    Context context = activity;
    TextView textView = new TextView(context);
    textView.setPadding(DisplayScaler.dpToPxRounded(16), DisplayScaler.dpToPxRounded(4),
        DisplayScaler.dpToPxRounded(16), DisplayScaler.dpToPxRounded(4));
    textView.setText(envelope.getName());
    textView.setTextColor(colorScheme.textColor);
    TextView actionView = new TextView(context);
    actionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
    actionView.setTextColor(colorScheme.textColor);
    // The close button is transparent until pressed, when it shows the accent colour.
    StateListDrawable background =
        createSliderBackground(0, colorScheme.accentColor);
    actionView.setBackground(background);
    actionView.setGravity(Gravity.CENTER);
    actionView.setText("\u00D7"); // x-sign
    actionView.setOnClickListener(new AdClickListener(envelope));
    LinearLayout container = new LinearLayout(activity);
    container.setTag("appbrain.internal.AppAlertSliderManager");
    container.setOrientation(LinearLayout.HORIZONTAL);
    StateListDrawable bg = createSliderBackground(
        colorScheme.backgroundColor,
        colorScheme.accentColor);
    container.setBackground(bg);
    container.setBaselineAligned(false);
    container.setGravity(Gravity.CENTER_VERTICAL);
    container.setMinimumHeight(height);
    // Width 0 with weight 1 lets the text take all the width left after the fixed-width close
    // button.
    container.addView(textView,
        new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    container.addView(actionView,
        new LinearLayout.LayoutParams(height, LinearLayout.LayoutParams.MATCH_PARENT));
    // A tap on the bar body is only handled when the envelope has a tag; otherwise only the close
    // button reacts.
    if (envelope.hasTag()) {
      container.setOnClickListener(new SliderClickListener(activity, envelope));
    }
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.BOTTOM;
    contentView.addView(container, lp);

    if (sliders == null) {
      sliders = new ArrayList();
    }
    AlertSliderManager.sliders.add(new WeakReference(container));

    // Slides the bar up from one full bar height below its resting place over 200 ms, with
    // SlideInListener told about the animation.
    if (delayed) {
      TranslateAnimation slide =
          new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
              Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
      slide.setDuration(200);
      slide.setAnimationListener(new SlideInListener());
      container.startAnimation(slide);
    }
  }

  /**
   * The empty state set must come after the pressed one, because StateListDrawable uses the first
   * matching entry and an empty set matches every state.
   */
  private static StateListDrawable createSliderBackground(int bg, int pressedBg) {
    StateListDrawable background = new StateListDrawable();
    background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressedBg));
    background.addState(new int[] {}, new ColorDrawable(bg));
    return background;
  }

  /**
   * Removes all shown sliders, sliding out the visible ones, and notifies the listener.
   */
  static void hideSlider(Envelope envelope, boolean flag) {
    if (sliders != null) {
      for (Object item : sliders) {
        View view = (View) ((WeakReference) item).get();
        if (view != null) {
          // A running slide-in is cancelled first so the slide-out replaces it.
          if (view.getAnimation() != null) {
            view.getAnimation().cancel();
          }
          if (view.getParent() != null) {
            // Only visible bars are given a slide-out, and each attached bar is removed from its
            // parent right after.
            if (view.isShown()) {
              TranslateAnimation slide =
                  new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                      Animation.RELATIVE_TO_SELF, 0.0f,
                      Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
              slide.setDuration(200);
              view.startAnimation(slide);
            }
            ((ViewGroup) view.getParent()).removeView(view);
          }
        }
      }
      // Clearing drops every reference, including those whose views were already collected.
      sliders.clear();
    }
    // Set even when no bar was shown, so the next showSliderDelayed waits 200 ms.
    animating = true;
    ActionHandler.markHandled(envelope, flag);
  }
}
