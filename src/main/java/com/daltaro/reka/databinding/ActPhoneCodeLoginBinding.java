/*
 * Binds the act_phone_code_login layout, whose LinearLayout root holds an ImageView, the llCode
 * LinearLayout, three CustomFontTextViews and a VerificationCodeView. inflate builds that tree and
 * passes it to bind. bind finds the six children by id in constructor order and returns a holder
 * only when all are present; otherwise it throws NullPointerException with the missing id's
 * resource name.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.verificationcodeview.VerificationCodeView;

@SuppressWarnings("ALL")
public final class ActPhoneCodeLoginBinding implements ViewBinding {
    /**
     * Root handed to bind, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final CustomFontTextView tvGetCode;

    @NonNull
    public final CustomFontTextView tvPhone;

    @NonNull
    public final CustomFontTextView tvTimer;

    /**
     * Typed as VerificationCodeView, so its own methods can be reached from the holder without a
     * cast.
     */
    @NonNull
    public final VerificationCodeView verificationCodeView;

    /**
     * tvGetCode, tvPhone and tvTimer are adjacent CustomFontTextView parameters. The compiler
     * cannot catch them being swapped, so callers must keep this order.
     */
    public ActPhoneCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn,
                                    @NonNull LinearLayout llCode, @NonNull CustomFontTextView tvGetCode, @NonNull CustomFontTextView tvPhone,
                                    @NonNull CustomFontTextView tvTimer,
                                    @NonNull VerificationCodeView verificationCodeView) {
        this.rootView = rootView;
        this.ivReturn = ivReturn;
        this.llCode = llCode;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
        this.tvTimer = tvTimer;
        this.verificationCodeView = verificationCodeView;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root for bind, not the parent; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.act_phone_code_login, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPhoneCodeLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.ivReturn;
            // The result is cast to ImageView on assignment, so a view of another type under
            // R.id.ivReturn throws ClassCastException instead of the missing-id error.
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.llCode;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            CustomFontTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            CustomFontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            CustomFontTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // Checked last, so the exception names verificationCodeView only when every earlier
            // child exists.
            id = R.id.verificationCodeView;
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; a different root type throws
            // ClassCastException even after all six lookups pass.
            return new ActPhoneCodeLoginBinding((LinearLayout) rootView, ivReturn, llCode, tvGetCode,
                    tvPhone, tvTimer, verificationCodeView);
        }
        // id is the one whose lookup returned null. For example, a layout without tvTimer yields a
        // message ending in id/tvTimer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
