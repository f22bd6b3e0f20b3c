/*
 * Binds item_suggest_question, a CardView root holding a single TextView tvQuestion. bind finds
 * tvQuestion under the given view and wraps both, throwing with the ID's name when it is absent.
 * inflate creates the layout from XML and passes its root to bind.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltaro.reka.R;

public final class ItemSuggestQuestionBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * A plain android.widget.TextView, unlike the CustomFontTextView fields of the other item
     * bindings in this package.
     */
    @NonNull
    public final TextView tvQuestion;

    public ItemSuggestQuestionBinding(@NonNull CardView rootView, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.tvQuestion = tvQuestion;
    }

    @NonNull
    public static ItemSuggestQuestionBinding bind(@NonNull View view) {
        int id = R.id.tvQuestion;
        TextView tvQuestion = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvQuestion != null) {
            // The root is cast to the androidx CardView after the lookup, so the layout root must
            // be that class or a subclass, or ClassCastException follows.
            return new ItemSuggestQuestionBinding((CardView) view, tvQuestion);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSuggestQuestionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSuggestQuestionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind gets the CardView root; addView below performs
        // any attachment and throws if viewGroup is null.
        View root = layoutInflater.inflate(R.layout.item_suggest_question, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
