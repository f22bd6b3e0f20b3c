/*
 * Binds the toast_image_light_layout layout, which has the same shape as the toast_image_layout
 * binding: a LinearLayout root and one CustomFontTextView with ID tv_message. bind fails with a
 * NullPointerException naming tv_message when that child is absent.
 */
package com.brarafen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarafen.base.R;
import com.brarafen.base.views.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastImageLightLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CustomFontTextView tvMessage;

    public ToastImageLightLayoutBinding(LinearLayout rootView, CustomFontTextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    public static ToastImageLightLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ToastImageLightLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Not attached during inflation; only the explicit addView attaches it, and that needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.toast_image_light_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ToastImageLightLayoutBinding bind(View view) {
        int id = R.id.tv_message;
        CustomFontTextView tvMessage = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
        if (tvMessage != null) {
            // The root is cast only once tv_message has been found, so a differently typed root
            // fails here with ClassCastException.
            return new ToastImageLightLayoutBinding((LinearLayout) view, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
