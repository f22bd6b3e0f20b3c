/*
 * Binds the act_part1_result layout to a holder of 35 typed child views under a RelativeLayout
 * root. The children are a CircularArcProgressView, a NestedScrollView, several LinearLayout and
 * ImageView widgets, CustomFontTextView groups named tvBmi…, tvBmr… and tvWeight…, and three plain
 * Views. inflate creates the tree and calls bind, which finds each child by id in the same order
 * the constructor takes them. A single missing child makes bind throw NullPointerException with
 * that child's resource name, so callers get either every field filled or no holder at all.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CircularArcProgressView;
import com.brarafen.base.views.CustomFontTextView;

@SuppressWarnings("ALL")
public final class ActPart1ResultBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircularArcProgressView, so callers can reach its own methods from the holder without
   * a cast.
   */
  @NonNull
  public final CircularArcProgressView bmiProgressView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPublicTitleLeft;

  @NonNull
  public final ImageView ivPublicTitleRight;

  /**
   * llAge, llClose, llHight, llMore and llWeight are all LinearLayouts. Each is bound from the id
   * spelled exactly like its field, including llHight.
   */
  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llHight;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Bound from R.id.public_title. The snake-case id becomes this camel-case field.
   */
  @NonNull
  public final CustomFontTextView publicTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomFontTextView tvAge;

  @NonNull
  public final CustomFontTextView tvBmi;

  /**
   * tvBmi1 to tvBmi5 come from five separate lookups with their own ids. They are not held in an
   * array, so code that walks them must name each field.
   */
  @NonNull
  public final CustomFontTextView tvBmi1;

  @NonNull
  public final CustomFontTextView tvBmi2;

  @NonNull
  public final CustomFontTextView tvBmi3;

  @NonNull
  public final CustomFontTextView tvBmi4;

  @NonNull
  public final CustomFontTextView tvBmi5;

  @NonNull
  public final CustomFontTextView tvBmr;

  /**
   * tvBmr1 to tvBmr3, like the tvWeight1 to tvWeight3 fields below, are independent fields filled
   * by separate lookups.
   */
  @NonNull
  public final CustomFontTextView tvBmr1;

  @NonNull
  public final CustomFontTextView tvBmr2;

  @NonNull
  public final CustomFontTextView tvBmr3;

  @NonNull
  public final CustomFontTextView tvCriterionWeight;

  @NonNull
  public final CustomFontTextView tvHeight;

  /**
   * Bound from R.id.tv_public_title_left. ivPublicTitleLeft above comes from
   * R.id.iv_public_title_left; the two share a name stem but are different views of different
   * types.
   */
  @NonNull
  public final CustomFontTextView tvPublicTitleLeft;

  @NonNull
  public final CustomFontTextView tvPublicTitleRight;

  @NonNull
  public final CustomFontTextView tvTxt;

  @NonNull
  public final CustomFontTextView tvWeight;

  @NonNull
  public final CustomFontTextView tvWeight1;

  @NonNull
  public final CustomFontTextView tvWeight2;

  @NonNull
  public final CustomFontTextView tvWeight3;

  /**
   * viewTip1 to viewTip3 are declared as plain View, so any widget carrying these ids satisfies
   * bind. Only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewTip1;

  @NonNull
  public final View viewTip2;

  @NonNull
  public final View viewTip3;

  /**
   * Takes the root and all 35 children by position. Neighbouring parameters of the same type, such
   * as the many CustomFontTextViews, could be swapped without a compile error, so this order must
   * match the argument list in bind.
   */
  public ActPart1ResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularArcProgressView bmiProgressView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPublicTitleLeft, @NonNull ImageView ivPublicTitleRight,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llClose, @NonNull LinearLayout llHight,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llWeight,
      @NonNull NestedScrollView nestedScrollview, @NonNull CustomFontTextView publicTitle,
      @NonNull RelativeLayout rlTitle, @NonNull CustomFontTextView tvAge,
      @NonNull CustomFontTextView tvBmi, @NonNull CustomFontTextView tvBmi1,
      @NonNull CustomFontTextView tvBmi2, @NonNull CustomFontTextView tvBmi3,
      @NonNull CustomFontTextView tvBmi4, @NonNull CustomFontTextView tvBmi5,
      @NonNull CustomFontTextView tvBmr, @NonNull CustomFontTextView tvBmr1,
      @NonNull CustomFontTextView tvBmr2, @NonNull CustomFontTextView tvBmr3,
      @NonNull CustomFontTextView tvCriterionWeight, @NonNull CustomFontTextView tvHeight,
      @NonNull CustomFontTextView tvPublicTitleLeft, @NonNull CustomFontTextView tvPublicTitleRight,
      @NonNull CustomFontTextView tvTxt, @NonNull CustomFontTextView tvWeight,
      @NonNull CustomFontTextView tvWeight1, @NonNull CustomFontTextView tvWeight2,
      @NonNull CustomFontTextView tvWeight3, @NonNull View viewTip1, @NonNull View viewTip2,
      @NonNull View viewTip3) {
    this.rootView = rootView;
    this.bmiProgressView = bmiProgressView;
    this.ivNext = ivNext;
    this.ivPublicTitleLeft = ivPublicTitleLeft;
    this.ivPublicTitleRight = ivPublicTitleRight;
    this.llAge = llAge;
    this.llClose = llClose;
    this.llHight = llHight;
    this.llMore = llMore;
    this.llWeight = llWeight;
    this.nestedScrollview = nestedScrollview;
    this.publicTitle = publicTitle;
    this.rlTitle = rlTitle;
    this.tvAge = tvAge;
    this.tvBmi = tvBmi;
    this.tvBmi1 = tvBmi1;
    this.tvBmi2 = tvBmi2;
    this.tvBmi3 = tvBmi3;
    this.tvBmi4 = tvBmi4;
    this.tvBmi5 = tvBmi5;
    this.tvBmr = tvBmr;
    this.tvBmr1 = tvBmr1;
    this.tvBmr2 = tvBmr2;
    this.tvBmr3 = tvBmr3;
    this.tvCriterionWeight = tvCriterionWeight;
    this.tvHeight = tvHeight;
    this.tvPublicTitleLeft = tvPublicTitleLeft;
    this.tvPublicTitleRight = tvPublicTitleRight;
    this.tvTxt = tvTxt;
    this.tvWeight = tvWeight;
    this.tvWeight1 = tvWeight1;
    this.tvWeight2 = tvWeight2;
    this.tvWeight3 = tvWeight3;
    this.viewTip1 = viewTip1;
    this.viewTip2 = viewTip2;
    this.viewTip3 = viewTip3;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPart1ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPart1ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the act_part1_result root itself. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.act_part1_result, parent, false);
    // A true attachToParent with a null parent fails at addView, since the parent is used without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPart1ResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // bmiProgressView is checked first. When several children are absent, the exception names
      // this one ahead of any later id.
      id = R.id.bmiProgressView;
      // findChildViewById is generic, so the result is cast to CircularArcProgressView on
      // assignment. A view of another type under this id throws ClassCastException rather than
      // reaching the missing-id path.
      CircularArcProgressView bmiProgressView = ViewBindings.findChildViewById(rootView, id);
      if (bmiProgressView == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // This lookup uses the snake-case id iv_public_title_left, unlike most ids here. Renaming
      // the id in the layout means changing this line too.
      id = R.id.iv_public_title_left;
      ImageView ivPublicTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_public_title_right;
      ImageView ivPublicTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicTitleRight == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llHight;
      LinearLayout llHight = ViewBindings.findChildViewById(rootView, id);
      if (llHight == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // The id is public_title, while the field is publicTitle; searching the layout for the field
      // name will not find it.
      id = R.id.public_title;
      CustomFontTextView publicTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAge;
      CustomFontTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBmi;
      CustomFontTextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      // The numbered tvBmi ids are looked up in ascending order, so a gap such as a missing tvBmi3
      // is reported only if tvBmi1 and tvBmi2 were found.
      id = R.id.tvBmi1;
      CustomFontTextView tvBmi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi1 == null) {
        break missingId;
      }

      id = R.id.tvBmi2;
      CustomFontTextView tvBmi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi2 == null) {
        break missingId;
      }

      id = R.id.tvBmi3;
      CustomFontTextView tvBmi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi3 == null) {
        break missingId;
      }

      id = R.id.tvBmi4;
      CustomFontTextView tvBmi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi4 == null) {
        break missingId;
      }

      id = R.id.tvBmi5;
      CustomFontTextView tvBmi5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi5 == null) {
        break missingId;
      }

      id = R.id.tvBmr;
      CustomFontTextView tvBmr = ViewBindings.findChildViewById(rootView, id);
      if (tvBmr == null) {
        break missingId;
      }

      id = R.id.tvBmr1;
      CustomFontTextView tvBmr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmr1 == null) {
        break missingId;
      }

      id = R.id.tvBmr2;
      CustomFontTextView tvBmr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmr2 == null) {
        break missingId;
      }

      id = R.id.tvBmr3;
      CustomFontTextView tvBmr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBmr3 == null) {
        break missingId;
      }

      id = R.id.tvCriterionWeight;
      CustomFontTextView tvCriterionWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCriterionWeight == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      CustomFontTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      // The snake-case title ids come after tvHeight in this sequence, so missing them is reported
      // only once all earlier children are found.
      id = R.id.tv_public_title_left;
      CustomFontTextView tvPublicTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_public_title_right;
      CustomFontTextView tvPublicTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTitleRight == null) {
        break missingId;
      }

      id = R.id.tvTxt;
      CustomFontTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      CustomFontTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeight1;
      CustomFontTextView tvWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight1 == null) {
        break missingId;
      }

      id = R.id.tvWeight2;
      CustomFontTextView tvWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight2 == null) {
        break missingId;
      }

      id = R.id.tvWeight3;
      CustomFontTextView tvWeight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight3 == null) {
        break missingId;
      }

      // The viewTip lookups assign to View, so unlike the typed lookups above they cannot fail on
      // type; only an absent id stops them.
      id = R.id.viewTip1;
      View viewTip1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTip1 == null) {
        break missingId;
      }

      id = R.id.viewTip2;
      View viewTip2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTip2 == null) {
        break missingId;
      }

      id = R.id.viewTip3;
      View viewTip3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTip3 == null) {
        break missingId;
      }

      // All 35 lookups have succeeded by this point, so every argument is non-null. The
      // RelativeLayout cast is the last check and throws ClassCastException if the root has
      // another type.
      return new ActPart1ResultBinding((RelativeLayout) rootView, bmiProgressView, ivNext,
          ivPublicTitleLeft, ivPublicTitleRight, llAge, llClose, llHight, llMore, llWeight,
          nestedScrollview, publicTitle, rlTitle, tvAge, tvBmi, tvBmi1, tvBmi2, tvBmi3, tvBmi4,
          tvBmi5, tvBmr, tvBmr1, tvBmr2, tvBmr3, tvCriterionWeight, tvHeight, tvPublicTitleLeft,
          tvPublicTitleRight, tvTxt, tvWeight, tvWeight1, tvWeight2, tvWeight3, viewTip1, viewTip2,
          viewTip3);
    }
    // id still holds the value set just before the failing lookup. If every view up to tvBmr1 was
    // found but tvBmr2 is absent, the message ends in id/tvBmr2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
