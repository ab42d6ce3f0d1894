/*
 * Adjusts a bottom sheet view's padding and margins from window insets, and posts a font request's
 * result to a callback through a handler. The two Object fields are cast according to role. For
 * the insets listener they hold a GestureInsetsState and a RelativePadding. For dispatchResult
 * they hold a FontRequestCallback and a Handler. The database constructor stores a RoomDatabase
 * with a MapCollectionView. Calling a method on an instance built for another role fails its
 * casts.
 */
package app.resources;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.RoomDatabase;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import layout.GestureInsetsState;
import layout.RelativePadding;

public final class BottomSheetInsetsListener implements OnApplyWindowInsetsListener {
  public final Object handler;
  public final Object target;

  public BottomSheetInsetsListener(Object target, Object handler) {
    this.target = target;
    this.handler = handler;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    GestureInsetsState insetsState = (GestureInsetsState) this.target;
    RelativePadding initialPadding = (RelativePadding) this.handler;

    // Insets are added to the saved padding rather than the current one, so repeated inset passes
    // do not stack.
    int left = initialPadding.start;
    int right = initialPadding.end;
    int bottom = initialPadding.bottom;

    insetsState.getClass();
    Insets systemBarsInsets = windowInsets.getInsets(7);
    Insets imeInsets = windowInsets.getInsets(32);
    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) insetsState.behavior;

    int bottomSheetTop = systemBarsInsets.top;
    bottomSheetBehavior.w = bottomSheetTop;

    boolean isRtl = views.ViewHelper.isLayoutRtl(view);
    int paddingBottom = view.getPaddingBottom();
    int paddingLeft = view.getPaddingLeft();
    int paddingRight = view.getPaddingRight();

    if (bottomSheetBehavior.o) {
      int startPaddingDimen = windowInsets.getSystemWindowInsetBottom();
      bottomSheetBehavior.v = startPaddingDimen;
      paddingBottom = bottom + startPaddingDimen;
    }
    // Start and end swap under RTL. With start 8, end 16 and a left inset of 24, an RTL view gets
    // left padding 24 + 16 = 40.
    if (bottomSheetBehavior.p) {
      paddingLeft = systemBarsInsets.left + (isRtl ? right : left);
    }
    if (bottomSheetBehavior.q) {
      paddingRight = systemBarsInsets.right + (isRtl ? left : right);
    }
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    boolean shouldLayout = false;
    if (bottomSheetBehavior.s && layoutParams.leftMargin != systemBarsInsets.left) {
      layoutParams.leftMargin = systemBarsInsets.left;
      shouldLayout = true;
    }
    if (bottomSheetBehavior.t && layoutParams.rightMargin != systemBarsInsets.right) {
      layoutParams.rightMargin = systemBarsInsets.right;
      shouldLayout = true;
    }
    // Layout params are applied at most once, and only if a margin changed. This branch also
    // carries any left or right edits made above, since they are on the same object.
    if (bottomSheetBehavior.u && layoutParams.topMargin != bottomSheetTop) {
      layoutParams.topMargin = bottomSheetTop;
      view.setLayoutParams(layoutParams);
    } else if (shouldLayout) {
      view.setLayoutParams(layoutParams);
    }

    int paddingTop = view.getPaddingTop();
    // Top padding is kept as it is; only left, right and bottom come from insets.
    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    if (insetsState.handleGestureInsets) {
      bottomSheetBehavior.m = imeInsets.bottom;
    }
    // I() runs only when o or handleGestureInsets is set, which are the cases where v or m was
    // just written.
    if (bottomSheetBehavior.o || insetsState.handleGestureInsets) {
      bottomSheetBehavior.I();
    }
    // The insets are returned as received, not consumed.
    return windowInsets;
  }

  // Posts the font result to the callback on the handler; code 0 means success.
  public final void dispatchResult(fonts.FontResult result) {
    int resultCode = result.resultCode;
    Object target = this.target;
    Object handler = this.handler;
    switch (resultCode) {
      case 0:
        Handler mainHandler = (Handler) handler;
        FontRequestCallback callback = (FontRequestCallback) target;
        // The callback runs later on the handler's thread, not on the caller's.
        mainHandler.post(new fonts.FontResultTask(this, callback, result.typeface, 0));
        break;
      default:
        Handler failureHandler = (Handler) handler;
        FontRequestCallback failureCallback = (FontRequestCallback) target;
        int failureCode = resultCode;
        failureHandler.post(new fonts.FontFailureTask(failureCode, 0, this, failureCallback));
        break;
    }
  }

  public BottomSheetInsetsListener(RoomDatabase database) {
    this.target = database;
    this.handler = new MapCollectionView(this, database, 4);
  }
}
