/*
 * Builds a banner or native ad slot framed by up to four optional 2dp borders, and moves that one
 * frame between host containers as Activities come and go. show() builds the layout and calls the
 * subclass's loadAd only when the key is on and ads are not disabled; the subclass then passes its
 * view to setAdView. The Handle attaches the frame to a LinearLayout and keeps a stack of
 * containers. When the top Activity is destroyed, the frame returns to the nearest container still
 * alive and leaves a blank spacer of its old height behind. Every instance sits in a weakly keyed
 * static set, so removeAllAds can strip ads from all of them.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.github.mnopqr.common.R;

import java.util.Collections;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

/**
 * The self-typed parameter lets the with… setters return the subclass type for chaining.
 */
public abstract class BorderedAd<T extends BorderedAd<?>> {

  protected final Activity activity;
  /**
   * Weak keys let instances be collected while staying reachable for removeAllAds.
   */
  private static final Set<BorderedAd<?>> instances = Collections.newSetFromMap(new WeakHashMap<>());

  private final String adKey;
  private final int adHeight;
  private final boolean padded;

  protected View topBorder;
  protected View bottomBorder;
  protected View leftBorder;
  protected View rightBorder;

  // adContainer is the outer container, contentSlot is the inner slot where the ad view goes
  private LinearLayout adContainer;
  private LinearLayout contentSlot;
  /**
   * Containers the frame has been attached to, newest on top. Attaching again from the top entry's
   * context replaces that entry instead of adding a second one.
   */
  private final Stack<LinearLayout> containerStack = new Stack<>();

  // All borders are hidden by default
  private boolean topVisible = false;
  private boolean bottomVisible = false;
  private boolean leftVisible = false;
  private boolean rightVisible = false;
  private boolean compact = false;
  private int borderColor;

  /**
   * @param adKey  The remote config key that decides whether ad will show
   * @param adSize Height of the ad slot, or -1 to fill the remaining height
   */
  protected BorderedAd(Activity activity, String adKey, int adSize, boolean addPadding) {
    instances.add(this);   // On constructor, add this instance to static set for static clear methods.

    this.activity = activity;
    this.adKey = adKey;
    this.adHeight = adSize;
    this.padded = addPadding;

    // Starts from the theme's colorPrimary; a later withBorderColor call replaces it.
    withBorderColor(resolvePrimaryColor(activity));
  }

  /**
   * Must run after buildLayout has created the four border views.
   */
  private void applyBorderColor() {
    topBorder.setBackgroundColor(borderColor);
    bottomBorder.setBackgroundColor(borderColor);
    leftBorder.setBackgroundColor(borderColor);
    rightBorder.setBackgroundColor(borderColor);
  }

  /**
   * Detaches and drops the frame, so a later attachTo hides its container. Then it empties and
   * hides every container used so far, spacers included.
   */
  private void removeAdView() {
    if (adContainer != null) {
      ViewGroup adParent = (ViewGroup) adContainer.getParent();
      if (adParent != null) {
        adParent.removeView(adContainer);
      }
      adContainer = null;
    }

    for (LinearLayout container : containerStack) {
      container.removeAllViews();
      container.setVisibility(View.GONE);
    }
  }

  public static void removeAllAds() {
    for (BorderedAd<?> ad : instances) {
      ad.removeAdView();
    }
  }

  private int resolvePrimaryColor(Context context) {
    TypedValue typedValue = new TypedValue();
    TypedArray attributes = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
    // Falls back to 0 when the attribute is not found.
    int color = attributes.getColor(0, 0);
    attributes.recycle();
    return color;
  }

  /**
   * Border visibility, padding and compact are read here, so withBottomBorder and the like only
   * take effect if called before show().
   */
  private LinearLayout buildLayout(Activity activity) {
    LinearLayout layout = new LinearLayout(activity);
    layout.setOrientation(LinearLayout.VERTICAL);
    int borderWidth = AdEligibility.dpToPx(activity, 2);
    LinearLayout.LayoutParams topBorderParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        borderWidth
    );
    LinearLayout.LayoutParams bottomBorderParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        borderWidth
    );
    LinearLayout.LayoutParams leftRightBorderParams = new LinearLayout.LayoutParams(
        borderWidth,
        ViewGroup.LayoutParams.MATCH_PARENT
    );
    LinearLayout.LayoutParams adParams = createHeightParams(adHeight);
    // Weight 1 with zero width lets the slot fill the row between the side borders.
    LinearLayout.LayoutParams contentSlotParams = new LinearLayout.LayoutParams(0, adHeight, 1.0f);

    if (padded && !compact) {
      int padding = AdEligibility.dpToPx(activity, 5);
      layout.setPadding(padding, padding, padding, padding);
    }

    // If hidden, borders take up no space within the layout.

    // Adding the top border first
    topBorder = new View(activity);
    topBorder.setVisibility(topVisible ? View.VISIBLE : View.GONE);
    layout.addView(topBorder, topBorderParams);

    // Create another wrapper LinearLayout to hold the left border, middle and right borders
    LinearLayout wrapper = new LinearLayout(activity);
    wrapper.setOrientation(LinearLayout.HORIZONTAL);

    // Add the left border of the middle section
    leftBorder = new View(activity);
    leftBorder.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
    wrapper.addView(leftBorder, leftRightBorderParams);

    contentSlot = new LinearLayout(activity);
    contentSlot.setOrientation(LinearLayout.VERTICAL);
    wrapper.addView(contentSlot, contentSlotParams);

    // Add the right border of the middle section
    rightBorder = new View(activity);
    rightBorder.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
    wrapper.addView(rightBorder, leftRightBorderParams);

    // Add the wrapper to the main layout
    layout.addView(wrapper, adParams);

    // Adding the bottom border (shown only if bottomVisible is true)
    bottomBorder = new View(activity);
    bottomBorder.setVisibility(bottomVisible ? View.VISIBLE : View.GONE);
    layout.addView(bottomBorder, bottomBorderParams);

    return layout;
  }

  /**
   * -1 gives zero height with weight 1, so the row takes the leftover vertical space; any other
   * value is a fixed height.
   */
  private LinearLayout.LayoutParams createHeightParams(int height) {
    if (height == -1) {
      return new LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          0,
          1.0f
      );
    }
    return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
  }

  /**
   * A Handle is returned even when nothing is built; its attachTo then hides the container.
   */
  public BorderedAd<T>.Handle show() {
    // Shows only when the remote config flag is on and ads are not disabled
    if (RemoteConfigHelper.getBoolean(activity, adKey) && !AdEligibility.areAdsDisabled()) {
      adContainer = buildLayout(activity);
      loadAd();
    } else if (AdEligibility.areAdsDisabled()) {
      Log.d("MN_BorderedAd", "Banner/Native ad (" + getClass().getSimpleName() + ") not shown. Ads are disabled");
    } else {
      Log.d("MN_BorderedAd", "Banner/Native ad (" + getClass().getSimpleName() + ") not enabled for key: " + adKey);
    }
    return new Handle();
  }

  ///* HIDE AD */
  protected void hide() {
    removeAdView();
  }

  protected abstract void loadAd();

  protected abstract void onAdResumed();

  protected abstract void onAdPaused();

  ///* SHOW AD */
  // View to be placed in the inner content slot
  protected void setAdView(View adView) {
    // An adHeight of -1 equals MATCH_PARENT, so the view fills the slot in that case.
    LinearLayout.LayoutParams adViewParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
    // Clearing first keeps only the latest ad view in the slot.
    contentSlot.removeAllViews();
    contentSlot.addView(adView, adViewParams);
    applyBorderColor();
  }

  public T withBottomBorder() {
    bottomVisible = true;
    return (T) this;
  }

  // Functions for setting border color. Will override the color on initialisation.
  public T withBorderColor(@ColorInt int color) {
    borderColor = color;
    return (T) this;
  }

  /**
   * Each Handle registers its own watcher. Events act only when they concern the Activity whose
   * container is on top of the stack.
   */
  public class Handle implements LifecycleWatcher.LifecycleListener {
    private Handle() {
      new LifecycleWatcher(activity, this);
    }

    public final void attachTo(LinearLayout parent) {
      // No frame was built because the ad is off, so the host container is collapsed.
      if (adContainer == null) {
        parent.setVisibility(View.GONE);
        return;
      }
      if (!containerStack.isEmpty() && containerStack.peek().getContext() == parent.getContext()) {
        containerStack.pop();
      }
      containerStack.add(parent);

      // The spacer stays in the old container, so that layout keeps its height after the frame
      // leaves.
      collapseContainer();
      parent.removeAllViews();
      parent.addView(adContainer);
    }

    private void collapseContainer() {
      if (adContainer == null) {
        return;
      }

      ViewGroup parent = (ViewGroup) adContainer.getParent();
      if (parent != null) {
        parent.removeView(adContainer);

        View empty = new View(parent.getContext());
        // A hidden frame leaves a zero-height spacer; a frame never measured also gives 0.
        int measuredHeight = adContainer.getVisibility() == View.VISIBLE ? adContainer.getMeasuredHeight() : 0;
        parent.addView(empty, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            measuredHeight
        ));
      }
    }

    @Override
    public final void onDestroyed(Activity hostActivity) {
      if (containerStack.isEmpty() || containerStack.peek().getContext() != hostActivity) {
        return;
      }
      // Pops every top container whose context AdEligibility.isFinishing reports as finishing.
      while (!containerStack.isEmpty() && AdEligibility.isFinishing(containerStack.peek().getContext())) {
        containerStack.pop();
      }
      if (!containerStack.isEmpty()) {
        // attachTo pushes this container back. onResumed is then called directly so the ad resumes
        // in the revealed Activity.
        LinearLayout newContainer = containerStack.pop();
        attachTo(newContainer);
        onResumed((Activity) newContainer.getContext());
      } else {
        // No live container remains, so the frame is detached and only a spacer is left.
        collapseContainer();
      }
    }

    @Override
    public final void onResumed(Activity hostActivity) {
      if (containerStack.isEmpty() || containerStack.peek().getContext() != hostActivity) {
        return;
      }
      Log.d("MN_BorderedAd", "In " + hostActivity.getClass().getSimpleName() + ": Ad is resumed: " + adKey);
      onAdResumed();
    }

    @Override
    public final void onPaused(Activity hostActivity) {
      if (containerStack.isEmpty() || containerStack.peek().getContext() != hostActivity) {
        return;
      }
      Log.d("MN_BorderedAd", "In " + hostActivity.getClass().getSimpleName() + ": Ad is paused: " + adKey);
      onAdPaused();
    }
  }
}
