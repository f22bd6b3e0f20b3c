package com.brarafen.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 九宫格数字键盘：1-9、小数点、0 和删除键
 */
public class NineNumericKeyboardView extends LinearLayout {
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "删除"};

    private CallBack callBack;

    public NineNumericKeyboardView(Context context) {
        this(context, null);
    }

    public NineNumericKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F3F3F3"));
        int gap = DimenUtils.INSTANCE.dp2px(context, 6);
        setPadding(gap, gap, gap, gap);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 3; column++) {
                int index = row * 3 + column;
                LayoutParams params = new LayoutParams(0, DimenUtils.INSTANCE.dp2px(context, 48), 1f);
                params.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
                line.addView(createKey(KEYS[index], index == KEYS.length - 1), params);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView createKey(final String key, final boolean isDelete) {
        TextView tv = new TextView(getContext());
        tv.setText(key);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setTextSize(isDelete ? 16 : 22);
        // 按下时变灰
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#DDDDDD")));
        bg.addState(new int[]{}, new ColorDrawable(isDelete ? Color.parseColor("#E6E6E6") : Color.WHITE));
        tv.setBackground(bg);
        tv.setOnClickListener(v -> {
            if (callBack == null) {
                return;
            }
            if (isDelete) {
                callBack.deleteNum();
            } else {
                callBack.clickNum(key);
            }
        });
        return tv;
    }

    public void setOnCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 按键回调
     */
    public interface CallBack {
        void clickNum(String num);

        void deleteNum();
    }
}
