/*
 * Binds item_student: a LinearLayout root carrying an avatar, edit and delete images, and six text
 * views. inflate creates the layout from XML and passes its root to bind. bind looks up all nine
 * children in a fixed order and only then casts the root and builds the binding. If any child is
 * absent, bind throws with the resource name of the first missing one, so a layout change that
 * drops or renames one of these IDs fails at bind time rather than at later use.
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
import com.brarafen.base.views.CircleImageView;
import com.brarafen.base.views.CustomFontTextView;

public final class ItemStudentBinding implements ViewBinding {

    /**
     * bind casts the view found under R.id.ivAvatar to CircleImageView, so any other widget type
     * there throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * ivDelete and ivEdit are plain ImageViews found under the root by their IDs.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView tvBasalMetabolism;

    @NonNull
    public final CustomFontTextView tvCalorieDiff;

    @NonNull
    public final CustomFontTextView tvCurrentWeight;

    @NonNull
    public final CustomFontTextView tvName;

    @NonNull
    public final CustomFontTextView tvRecordStatus;

    @NonNull
    public final CustomFontTextView tvTargetWeight;

    public ItemStudentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull CustomFontTextView tvBasalMetabolism, @NonNull CustomFontTextView tvCalorieDiff, @NonNull CustomFontTextView tvCurrentWeight, @NonNull CustomFontTextView tvName, @NonNull CustomFontTextView tvRecordStatus, @NonNull CustomFontTextView tvTargetWeight) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvBasalMetabolism = tvBasalMetabolism;
        this.tvCalorieDiff = tvCalorieDiff;
        this.tvCurrentWeight = tvCurrentWeight;
        this.tvName = tvName;
        this.tvRecordStatus = tvRecordStatus;
        this.tvTargetWeight = tvTargetWeight;
    }

    @NonNull
    public static ItemStudentBinding bind(@NonNull View view) {
        // The lookups run ivAvatar, ivDelete, ivEdit, tvBasalMetabolism, tvCalorieDiff,
        // tvCurrentWeight, tvName, tvRecordStatus, tvTargetWeight. id always holds the ID just
        // searched, so if tvName and tvTargetWeight are both absent the message names tvName.
        int id = R.id.ivAvatar;
        CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (ivAvatar != null) {
            id = R.id.ivDelete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivDelete != null) {
                id = R.id.ivEdit;
                ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivEdit != null) {
                    id = R.id.tvBasalMetabolism;
                    CustomFontTextView tvBasalMetabolism = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                    if (tvBasalMetabolism != null) {
                        id = R.id.tvCalorieDiff;
                        CustomFontTextView tvCalorieDiff = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                        if (tvCalorieDiff != null) {
                            id = R.id.tvCurrentWeight;
                            CustomFontTextView tvCurrentWeight = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                            if (tvCurrentWeight != null) {
                                id = R.id.tvName;
                                CustomFontTextView tvName = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                if (tvName != null) {
                                    id = R.id.tvRecordStatus;
                                    CustomFontTextView tvRecordStatus = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvRecordStatus != null) {
                                        id = R.id.tvTargetWeight;
                                        CustomFontTextView tvTargetWeight = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTargetWeight != null) {
                                            // All nine lookups succeeded. The root is cast only
                                            // now, and a root that is not a LinearLayout throws
                                            // ClassCastException.
                                            return new ItemStudentBinding((LinearLayout) view, ivAvatar, ivDelete, ivEdit, tvBasalMetabolism, tvCalorieDiff, tvCurrentWeight, tvName, tvRecordStatus, tvTargetWeight);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup. getResourceName resolves id to its full name, and
        // would itself throw Resources.NotFoundException if the ID were not in the view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemStudentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout_ attributes have no parent to become
        // LayoutParams from, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStudentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is asked not to attach so it returns the item root, which bind needs.
        // Attachment happens by addView, and a true flag with a null viewGroup throws
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_student, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
