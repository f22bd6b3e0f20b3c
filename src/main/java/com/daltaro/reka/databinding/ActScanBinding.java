/*
 * Inflates the act_scan layout and holds its FrameLayout root and nineteen child views: a CameraX
 * PreviewView, eight ImageViews, a FrameLayout, three LinearLayouts, two RelativeLayouts and four
 * CustomFontTextViews. Either inflate overload leads into bind, which looks up every child by id
 * in a fixed order and passes them positionally to the constructor. bind also works on a view tree
 * inflated elsewhere. An instance exists only if all nineteen were found; otherwise bind throws a
 * NullPointerException naming the first gap.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

/**
 * Meets the ViewBinding getRoot contract with a covariant FrameLayout return, so callers need no
 * cast to reach the root's own type.
 */
public final class ActScanBinding implements ViewBinding {
    /**
     * The root is private; getRoot is its only accessor and returns the same instance on every
     * call.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutGif;

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivGIF;

    @NonNull
    public final ImageView ivJump;

    @NonNull
    public final ImageView ivLoop;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivScanFail;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final LinearLayout llAlbum;

    @NonNull
    public final LinearLayout llAlbumPermission;

    @NonNull
    public final LinearLayout llCameraPermission;

    /**
     * previewView is the CameraX preview widget, but here it is a child like any other, so its
     * lookup goes through the same null check and failure path as the image views.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final RelativeLayout rlOpt;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final CustomFontTextView tvCount;

    @NonNull
    public final CustomFontTextView tvScanTip;

    @NonNull
    public final CustomFontTextView tvTakeTips;

    @NonNull
    public final CustomFontTextView tvTips;

    /**
     * Parameters are positional and many share a type, for example eight ImageViews in a row, so
     * swapping two arguments still compiles yet binds the wrong views; the call at the end of bind
     * is what keeps this order in step with the fields.
     */
    public ActScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayoutGif,
                          @NonNull ImageView ivAlbum, @NonNull ImageView ivContent,
                          @NonNull ImageView ivGIF, @NonNull ImageView ivJump,
                          @NonNull ImageView ivLoop, @NonNull ImageView ivReturn,
                          @NonNull ImageView ivScanFail, @NonNull ImageView ivTakePhoto,
                          @NonNull LinearLayout llAlbum, @NonNull LinearLayout llAlbumPermission,
                          @NonNull LinearLayout llCameraPermission, @NonNull PreviewView previewView,
                          @NonNull RelativeLayout rlOpt, @NonNull RelativeLayout rlTitle,
                          @NonNull CustomFontTextView tvCount, @NonNull CustomFontTextView tvScanTip,
                          @NonNull CustomFontTextView tvTakeTips, @NonNull CustomFontTextView tvTips) {
        this.rootView = rootView;
        this.frameLayoutGif = frameLayoutGif;
        this.ivAlbum = ivAlbum;
        this.ivContent = ivContent;
        this.ivGIF = ivGIF;
        this.ivJump = ivJump;
        this.ivLoop = ivLoop;
        this.ivReturn = ivReturn;
        this.ivScanFail = ivScanFail;
        this.ivTakePhoto = ivTakePhoto;
        this.llAlbum = llAlbum;
        this.llAlbumPermission = llAlbumPermission;
        this.llCameraPermission = llCameraPermission;
        this.previewView = previewView;
        this.rlOpt = rlOpt;
        this.rlTitle = rlTitle;
        this.tvCount = tvCount;
        this.tvScanTip = tvScanTip;
        this.tvTakeTips = tvTakeTips;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the addView step in the three-argument form
        // is never reached from here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The layout is inflated unattached so the returned view is the FrameLayout root rather
        // than the parent; a true attachToParent then needs a non-null parent, since addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.act_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActScanBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        missingId:
        {
            // Lookups go in the order the constructor takes its parameters, nineteen in all; if
            // ivJump were absent, the fifth lookup would break with id set to ivJump, and ivLoop
            // through tvTips would not be searched even if they were absent too.
            id = R.id.frameLayoutGif;
            // The generic result is cast on assignment, so a view with this id whose class is not
            // a FrameLayout raises ClassCastException here instead of giving null.
            FrameLayout frameLayoutGif = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutGif == null) {
                break missingId;
            }

            id = R.id.ivAlbum;
            ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbum == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivGIF;
            ImageView ivGIF = ViewBindings.findChildViewById(rootView, id);
            if (ivGIF == null) {
                break missingId;
            }

            id = R.id.ivJump;
            ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
            if (ivJump == null) {
                break missingId;
            }

            id = R.id.ivLoop;
            ImageView ivLoop = ViewBindings.findChildViewById(rootView, id);
            if (ivLoop == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.ivScanFail;
            ImageView ivScanFail = ViewBindings.findChildViewById(rootView, id);
            if (ivScanFail == null) {
                break missingId;
            }

            id = R.id.ivTakePhoto;
            ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            id = R.id.llAlbum;
            LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
            if (llAlbum == null) {
                break missingId;
            }

            id = R.id.llAlbumPermission;
            LinearLayout llAlbumPermission = ViewBindings.findChildViewById(rootView, id);
            if (llAlbumPermission == null) {
                break missingId;
            }

            id = R.id.llCameraPermission;
            LinearLayout llCameraPermission = ViewBindings.findChildViewById(rootView, id);
            if (llCameraPermission == null) {
                break missingId;
            }

            // Found by id like the rest; nothing in this class starts, binds or configures a
            // camera.
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.rlOpt;
            RelativeLayout rlOpt = ViewBindings.findChildViewById(rootView, id);
            if (rlOpt == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tvCount;
            CustomFontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvScanTip;
            CustomFontTextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
            if (tvScanTip == null) {
                break missingId;
            }

            id = R.id.tvTakeTips;
            CustomFontTextView tvTakeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeTips == null) {
                break missingId;
            }

            id = R.id.tvTips;
            CustomFontTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all nineteen checks passed; the root cast requires the act_scan
            // top element to be a FrameLayout.
            return new ActScanBinding((FrameLayout) rootView, frameLayoutGif, ivAlbum, ivContent,
                    ivGIF, ivJump, ivLoop, ivReturn, ivScanFail, ivTakePhoto, llAlbum,
                    llAlbumPermission, llCameraPermission, previewView, rlOpt, rlTitle, tvCount,
                    tvScanTip, tvTakeTips, tvTips);
        }
        // Only a break reaches here; getResourceName turns id into its package:type/entry name so
        // the message is readable, while the exception thrown is a NullPointerException, not a
        // resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
