/*
 * Inflates the act_protocol_auth layout and keeps its RelativeLayout root with four child views,
 * an ImageView and three CustomFontTextViews, in final fields. inflate runs into bind, which looks
 * up each child in a fixed order and passes them to the constructor, and getRoot hands the root
 * back. bind fails with a NullPointerException naming the first child it could not find.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

/**
 * 协议授权界面
 */
public final class ActProtocolAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final CustomFontTextView tvAgreement;

    @NonNull
    public final CustomFontTextView tvAgreen;

    @NonNull
    public final CustomFontTextView tvRefuse;

    public ActProtocolAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReturn,
                                  @NonNull CustomFontTextView tvAgreement,
                                  @NonNull CustomFontTextView tvAgreen,
                                  @NonNull CustomFontTextView tvRefuse) {
        this.rootView = rootView;
        this.ivReturn = ivReturn;
        this.tvAgreement = tvAgreement;
        this.tvAgreen = tvAgreen;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActProtocolAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout_ attributes are not turned into layout
        // parameters, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActProtocolAuthBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the new root, not the parent;
        // attaching happens afterwards through addView, only when asked.
        View root = inflater.inflate(R.layout.act_protocol_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActProtocolAuthBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        missingId:
        {
            // Lookups run ivReturn, tvAgreement, tvAgreen, tvRefuse; if tvAgreen and tvRefuse were
            // both absent, id would stop at tvAgreen and only it would be reported.
            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.tvAgreement;
            CustomFontTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tvAgreen;
            CustomFontTextView tvAgreen = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreen == null) {
                break missingId;
            }

            id = R.id.tvRefuse;
            CustomFontTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, which is what makes the constructor's
            // NonNull arguments hold.
            return new ActProtocolAuthBinding((RelativeLayout) rootView, ivReturn, tvAgreement,
                    tvAgreen, tvRefuse);
        }
        // Only a break reaches this point, so id is always the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
