/*
 * Inflates the act_scan_detail layout and keeps its RelativeLayout root and eighteen child views
 * in final fields: a FrameLayout, four ImageViews, two LinearLayouts, a NestedScrollView, a
 * RecyclerView, seven CustomFontTextViews and two plain Views. inflate always finishes in bind,
 * which walks the ids in constructor order, stops at the first one it cannot find and throws a
 * NullPointerException naming it. When every lookup succeeds the views go positionally into the
 * constructor, and getRoot later returns that same root.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

/**
 * 饮食
 */
public final class ActScanDetailBinding implements ViewBinding {
    /**
     * Private so that the root is reached only through getRoot, already typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutContent;

    @NonNull
    public final ImageView ivAiCheck;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llKcai;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomFontTextView tvCarbohydrate;

    @NonNull
    public final CustomFontTextView tvFat;

    @NonNull
    public final CustomFontTextView tvHeatRecord;

    @NonNull
    public final CustomFontTextView tvOk;

    @NonNull
    public final CustomFontTextView tvProtein;

    @NonNull
    public final CustomFontTextView tvSuggestion;

    @NonNull
    public final CustomFontTextView tvType;

    /**
     * Typed as plain View, so bind accepts any view class under this id; only its presence is
     * checked, unlike the typed fields, where a class mismatch fails on the cast.
     */
    @NonNull
    public final View viewGuide;

    @NonNull
    public final View viewTip;

    /**
     * Eighteen positional parameters with runs of one type, such as seven CustomFontTextViews in a
     * row, mean a swapped pair still compiles; bind's final call is what keeps this order matched,
     * and it passes only non-null views.
     */
    public ActScanDetailBinding(@NonNull RelativeLayout rootView,
                                @NonNull FrameLayout frameLayoutContent,
                                @NonNull ImageView ivAiCheck, @NonNull ImageView ivClose,
                                @NonNull ImageView ivContent, @NonNull ImageView ivShare,
                                @NonNull LinearLayout llKcai, @NonNull LinearLayout llType,
                                @NonNull NestedScrollView nestedScrollView,
                                @NonNull RecyclerView recyclerView,
                                @NonNull CustomFontTextView tvCarbohydrate,
                                @NonNull CustomFontTextView tvFat,
                                @NonNull CustomFontTextView tvHeatRecord,
                                @NonNull CustomFontTextView tvOk,
                                @NonNull CustomFontTextView tvProtein,
                                @NonNull CustomFontTextView tvSuggestion,
                                @NonNull CustomFontTextView tvType,
                                @NonNull View viewGuide, @NonNull View viewTip) {
        this.rootView = rootView;
        this.frameLayoutContent = frameLayoutContent;
        this.ivAiCheck = ivAiCheck;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.ivShare = ivShare;
        this.llKcai = llKcai;
        this.llType = llType;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.tvCarbohydrate = tvCarbohydrate;
        this.tvFat = tvFat;
        this.tvHeatRecord = tvHeatRecord;
        this.tvOk = tvOk;
        this.tvProtein = tvProtein;
        this.tvSuggestion = tvSuggestion;
        this.tvType = tvType;
        this.viewGuide = viewGuide;
        this.viewTip = viewTip;
    }

    /**
     * Returns the root given to bind, not a copy; every child field refers to a view inside this
     * root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach: the root gets no layout parameters from its XML layout_
        // attributes until something attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActScanDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the new RelativeLayout root; with true,
        // LayoutInflater would return the parent and bind would look for these ids under the wrong
        // view. addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_scan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActScanDetailBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        missingId:
        {
            // Each step stores the id first and breaks on null, so id holds the view that stopped
            // the scan; with viewGuide and viewTip both absent, sixteen lookups pass, the
            // seventeenth breaks with id set to viewGuide, and viewTip is never searched.
            id = R.id.frameLayoutContent;
            FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutContent == null) {
                break missingId;
            }

            id = R.id.ivAiCheck;
            ImageView ivAiCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivAiCheck == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.llKcai;
            LinearLayout llKcai = ViewBindings.findChildViewById(rootView, id);
            if (llKcai == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // R.id.recyclerView is the same id name that act_report uses; the lookup is done on
            // this rootView, so it returns this layout's list.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCarbohydrate;
            CustomFontTextView tvCarbohydrate = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbohydrate == null) {
                break missingId;
            }

            id = R.id.tvFat;
            CustomFontTextView tvFat = ViewBindings.findChildViewById(rootView, id);
            if (tvFat == null) {
                break missingId;
            }

            id = R.id.tvHeatRecord;
            CustomFontTextView tvHeatRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvHeatRecord == null) {
                break missingId;
            }

            id = R.id.tvOk;
            CustomFontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvProtein;
            CustomFontTextView tvProtein = ViewBindings.findChildViewById(rootView, id);
            if (tvProtein == null) {
                break missingId;
            }

            id = R.id.tvSuggestion;
            CustomFontTextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tvType;
            CustomFontTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The target type is View, so the implicit cast cannot fail; only absence of the id
            // can stop the scan at this step.
            id = R.id.viewGuide;
            View viewGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewGuide == null) {
                break missingId;
            }

            id = R.id.viewTip;
            View viewTip = ViewBindings.findChildViewById(rootView, id);
            if (viewTip == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeeded; the cast needs the
            // act_scan_detail top element to be a RelativeLayout.
            return new ActScanDetailBinding((RelativeLayout) rootView, frameLayoutContent, ivAiCheck,
                    ivClose, ivContent, ivShare, llKcai, llType, nestedScrollView, recyclerView,
                    tvCarbohydrate, tvFat, tvHeatRecord, tvOk, tvProtein, tvSuggestion, tvType,
                    viewGuide, viewTip);
        }
        // getResourceName maps id back to its package:type/entry name, so the message carries the
        // view's name, for example tvOk, instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
