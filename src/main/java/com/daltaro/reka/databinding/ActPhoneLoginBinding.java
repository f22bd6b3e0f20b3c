/*
 * Inflates the act_phone_login layout and holds typed references to its LinearLayout root and six
 * child views, so callers use fields instead of repeated id lookups. Both inflate overloads lead
 * into bind, which finds each child by id and hands them all to the constructor. bind can also be
 * called alone on a view tree that already exists. The references are final and set once, and an
 * instance exists only when all six children were found.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;

/**
 * 手机号登录
 */
public final class ActPhoneLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final CustomFontTextView tvGetCode;

    @NonNull
    public final CustomFontTextView tvPrivacyPolicy;

    @NonNull
    public final CustomFontTextView tvService;

    public ActPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                @NonNull EditText etPhone, @NonNull ImageView ivReturn,
                                @NonNull CustomFontTextView tvGetCode,
                                @NonNull CustomFontTextView tvPrivacyPolicy,
                                @NonNull CustomFontTextView tvService) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.etPhone = etPhone;
        this.ivReturn = ivReturn;
        this.tvGetCode = tvGetCode;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because with attachToRoot true LayoutInflater returns the
        // parent instead of the new root, and bind would then search the wrong view; the parent
        // still supplies layout parameters. Passing true for attachToParent requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.act_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPhoneLoginBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that was not found
        int id;
        missingId:
        {
            // The id is set before each lookup so that a break leaves it on the first absent view;
            // the views after it are never looked up and only that one is reported.
            id = R.id.checkBox;
            // The generic result is cast to CheckBox on assignment, so a view with this id but
            // another class throws ClassCastException here instead of yielding null.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            CustomFontTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            CustomFontTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvService;
            CustomFontTextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout, which matches
            // getRoot's return type.
            return new ActPhoneLoginBinding((LinearLayout) rootView, checkBox, etPhone, ivReturn,
                    tvGetCode, tvPrivacyPolicy, tvService);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view, for example tvGetCode, rather than giving an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
