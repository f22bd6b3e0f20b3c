/*
 * Binds the act_vip_center layout, exposing its RelativeLayout root and 23 child views as final
 * fields. inflate builds the view tree and always delegates to bind. bind looks the children up in
 * a fixed order and either returns a binding with every field set or throws, naming the first
 * absent view. Nothing is cached or shared between instances; each bind call wraps the views it is
 * given in a new object.
 */
package com.daltaro.reka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daltaro.reka.R;
import com.daltaro.reka.module.self.views.EmptyControlVideo;
import com.brarafen.base.views.CircleImageView;
import com.brarafen.base.views.CircularArcProgressView;
import com.brarafen.base.views.CustomFontTextView;
import com.brarafen.base.views.MyRadioGroup;

public final class ActVipCenterBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, while the child views are public fields read
     * directly by callers.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox checkBoxAliPay;

    @NonNull
    public final CheckBox checkBoxWeChat;

    @NonNull
    public final CircleImageView circleHeader;

    @NonNull
    public final CircularArcProgressView circularArcProgressView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llOpt;

    @NonNull
    public final MyRadioGroup myRadionGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlAliPay;

    @NonNull
    public final RelativeLayout rlWeChat;

    @NonNull
    public final CustomFontTextView tvBuy;

    @NonNull
    public final CustomFontTextView tvDiscountNum;

    @NonNull
    public final CustomFontTextView tvHour;

    @NonNull
    public final CustomFontTextView tvMin;

    @NonNull
    public final CustomFontTextView tvSecend;

    @NonNull
    public final CustomFontTextView tvService;

    @NonNull
    public final CustomFontTextView tvUid;

    @NonNull
    public final CustomFontTextView tvVipStatus;

    @NonNull
    public final EmptyControlVideo videoPlayer;

    @NonNull
    public final ViewPager2 viewPager2;

    public ActVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
            @NonNull CheckBox checkBoxAliPay, @NonNull CheckBox checkBoxWeChat,
            @NonNull CircleImageView circleHeader, @NonNull CircularArcProgressView circularArcProgressView,
            @NonNull ImageView ivClose, @NonNull LinearLayout llChat, @NonNull LinearLayout llDiscount,
            @NonNull LinearLayout llOpt, @NonNull MyRadioGroup myRadionGroup, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWeChat, @NonNull CustomFontTextView tvBuy,
            @NonNull CustomFontTextView tvDiscountNum, @NonNull CustomFontTextView tvHour,
            @NonNull CustomFontTextView tvMin, @NonNull CustomFontTextView tvSecend,
            @NonNull CustomFontTextView tvService, @NonNull CustomFontTextView tvUid,
            @NonNull CustomFontTextView tvVipStatus, @NonNull EmptyControlVideo videoPlayer,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkBoxAliPay = checkBoxAliPay;
        this.checkBoxWeChat = checkBoxWeChat;
        this.circleHeader = circleHeader;
        this.circularArcProgressView = circularArcProgressView;
        this.ivClose = ivClose;
        this.llChat = llChat;
        this.llDiscount = llDiscount;
        this.llOpt = llOpt;
        this.myRadionGroup = myRadionGroup;
        this.recyclerView = recyclerView;
        this.rlAliPay = rlAliPay;
        this.rlWeChat = rlWeChat;
        this.tvBuy = tvBuy;
        this.tvDiscountNum = tvDiscountNum;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvSecend = tvSecend;
        this.tvService = tvService;
        this.tvUid = tvUid;
        this.tvVipStatus = tvVipStatus;
        this.videoPlayer = videoPlayer;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the return value the layout's root rather than parent,
        // which bind needs for its cast. parent still shapes the layout params.
        View root = inflater.inflate(R.layout.act_vip_center, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // parent.
            parent.addView(root);
        }
        // Every lookup happens in bind, so an inflated layout lacking any of the 23 views throws
        // here before the caller gets a binding.
        return bind(root);
    }

    @NonNull
    public static ActVipCenterBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Lookups run in the order below, and the first null breaks out with id naming that view.
        // For example, if tvHour, the 16th of 23, is missing, id stays R.id.tvHour and the last 7
        // lookups never run.
        missingId: {
            id = R.id.checkBox;
            // findChildViewById is generic, so the result is cast to the declared local type on
            // assignment. A view with this id but a different class raises ClassCastException here
            // rather than the missing-view exception.
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkBoxAliPay;
            CheckBox checkBoxAliPay = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAliPay == null) {
                break missingId;
            }

            id = R.id.checkBoxWeChat;
            CheckBox checkBoxWeChat = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxWeChat == null) {
                break missingId;
            }

            id = R.id.circleHeader;
            CircleImageView circleHeader = ViewBindings.findChildViewById(rootView, id);
            if (circleHeader == null) {
                break missingId;
            }

            id = R.id.circularArcProgressView;
            // Searches only below the root; a view with this id that is the root itself would not
            // be found.
            CircularArcProgressView circularArcProgressView = ViewBindings.findChildViewById(rootView, id);
            if (circularArcProgressView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llChat;
            LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
            if (llChat == null) {
                break missingId;
            }

            id = R.id.llDiscount;
            LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
            if (llDiscount == null) {
                break missingId;
            }

            id = R.id.llOpt;
            LinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
            if (llOpt == null) {
                break missingId;
            }

            id = R.id.myRadionGroup;
            MyRadioGroup myRadionGroup = ViewBindings.findChildViewById(rootView, id);
            if (myRadionGroup == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlAliPay;
            RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rlWeChat;
            RelativeLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
            if (rlWeChat == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            CustomFontTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvDiscountNum;
            CustomFontTextView tvDiscountNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountNum == null) {
                break missingId;
            }

            id = R.id.tvHour;
            CustomFontTextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMin;
            CustomFontTextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tvSecend;
            CustomFontTextView tvSecend = ViewBindings.findChildViewById(rootView, id);
            if (tvSecend == null) {
                break missingId;
            }

            id = R.id.tvService;
            CustomFontTextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tvUid;
            CustomFontTextView tvUid = ViewBindings.findChildViewById(rootView, id);
            if (tvUid == null) {
                break missingId;
            }

            id = R.id.tvVipStatus;
            CustomFontTextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvVipStatus == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share the type
            // CustomFontTextView, so swapping two of them would still compile but bind the wrong
            // views to fields.
            return new ActVipCenterBinding((RelativeLayout) rootView, checkBox, checkBoxAliPay, checkBoxWeChat,
                    circleHeader, circularArcProgressView, ivClose, llChat, llDiscount, llOpt, myRadionGroup,
                    recyclerView, rlAliPay, rlWeChat, tvBuy, tvDiscountNum, tvHour, tvMin, tvSecend, tvService,
                    tvUid, tvVipStatus, videoPlayer, viewPager2);
        }
        // getResourceName returns the package:id/name form, so the missing tvHour above yields a
        // message ending in id/tvHour.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch this failure must expect NullPointerException, not a resources or
        // inflation exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
