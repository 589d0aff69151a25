/*
 * Custom title bar: the constructor inflates layout_header into this RelativeLayout, looks up its
 * child views through findView, and applies the XML attributes of R.styleable.HeaderLayout by
 * index. Public setters then change texts, images and visibility after inflation. Each click
 * setter stores the caller's interface in a field and installs a view listener that calls it and
 * then reports the click to the tracking helper.
 */
package com.pelletec.effectscameratakespictures.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelletec.effectscameratakespictures.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 自定义标题栏
 */
public class HeaderLayout extends RelativeLayout {
    /**
     * Inflated header content; every findView lookup searches only inside this view.
     */
    public View rootView;
    public ImageView backButton;
    public TextView headerMiddleText;
    public TextView backText;
    /**
     * backCustomView is the container that receives the right-click listener.
     */
    public LinearLayout backCustomView, headerContainer;
    public ImageView headerRightButton;
    public LeftClickListener leftClickListener;
    public RightClickListener rightClickListener;
    public static final int defaultValue = 0;

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their index in the HeaderLayout styleable: index 6 text goes to
        // backText, 0 to the title, drawable 4 to backButton, drawable 5 to headerRightButton.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout);
        String str = (String) array.getText(6);
        String textTite = (String) array.getText(0);
        Drawable rightIcon = array.getDrawable(4);
        Drawable leftIcon = array.getDrawable(5);
        int background = array.getColor(2, Color.WHITE);
        // Colour defaults when the attribute is absent: backText 0x33333333, title 0xFF4A4A4A,
        // background white.
        int color = array.getColor(7, 0x33333333);
        int textColor = array.getColor(1, 0xFF4A4A4A);
        int resourceId = array.getResourceId(3, -1);
        array.getResourceId(3, -1);
        // All values are read before recycle, since the TypedArray must not be used after it.
        array.recycle();
        // Inflated with attachToRoot false and then added explicitly, so rootView is the header
        // root rather than this layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_header, this, false);
        // 设置头部样式
        addView(rootView);
        headerContainer = (LinearLayout) findView(R.id.header_container);
        backButton = (ImageView) findView(R.id.header_back);
        headerRightButton = (ImageView) findView(R.id.header_right);
        headerMiddleText = (TextView) findView(R.id.header_title);
        backText = (TextView) findView(R.id.header_right_text);
        backCustomView = (LinearLayout) findView(R.id.header_right_layout);

        // The title colour is only applied when a title attribute is present.
        if (textTite != null) {
            headerMiddleText.setText(textTite);
            // 设置标题文字颜色
            headerMiddleText.setTextColor(textColor);
        }
        if (rightIcon != null) {
            backButton.setImageDrawable(rightIcon);
        }
        // With text, backText is shown and gets the optional background from attribute 3; without
        // it, backText is INVISIBLE, keeping its slot in the layout, with padding removed.
        if (str != null) {
            backText.setVisibility(View.VISIBLE);
            backText.setText(str);
            if (resourceId != -1) {
                backText.setBackgroundResource(resourceId);
            }
            backText.setTextColor(color);
        } else {
            backText.setVisibility(View.INVISIBLE);
            backText.setPadding(0, 0, 0, 0);
        }

        // headerRightButton stays INVISIBLE unless drawable attribute 5 is set or setRightImage is
        // called later.
        if (leftIcon != null) {
            headerRightButton.setVisibility(View.VISIBLE);
            headerRightButton.setImageDrawable(leftIcon);
        } else {

            headerRightButton.setVisibility(View.INVISIBLE);
        }
        // Color.WHITE is 0xFFFFFFFF, which is -1 as an int, so the background is only set for a
        // non-white colour; the white default leaves the layout's own background in place.
        if (-1 != background) {
            headerContainer.setBackgroundColor(background);
        }

    }

    /**
     * 绑定点击事件
     *
     * @param l 接口回调
     */
    private void setLeftClick(LeftClickListener l) {
        // The listener is read from the field at click time, so a later assignment to the field
        // changes what a click calls.
        this.leftClickListener = l;
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (leftClickListener != null)
                    leftClickListener.onClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 绑定点击事件
     *
     * @param l 接口回调
     */
    private void setRightClick(RightClickListener l) {
        // Clicks are taken on the backCustomView container rather than on headerRightButton.
        this.rightClickListener = l;
        backCustomView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rightClickListener != null)
                    rightClickListener.onClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 绑定点击事件，标题没有事件
     *
     * @param l 接口回调
     */
    private void setMiddleClick(MiddleClickListener l) {
        // MiddleClickListener declares no method, so a title click is only reported to the
        // tracking helper.
        headerMiddleText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Searches only within rootView, which the constructor sets before any lookup.
     */
    public final View findView(int id) {
        return rootView.findViewById(id);
    }

    // 设置标题文字
    public void setMidText(String text) {
        headerMiddleText.setText(text);
    }

    // 设置右边文字
    public void setRightText(String text) {
        // Null or empty text hides backText with GONE, so its space collapses, unlike the
        // INVISIBLE used by the constructor.
        if (TextUtils.isEmpty(text)) {
            backText.setVisibility(GONE);
        } else {
            backText.setVisibility(VISIBLE);
        }
        backText.setText(text);
    }

    // 左边图片
    public void setLeftImage(int resId) {
        // Replaces the backButton image and makes it visible.
        backButton.setImageDrawable(getResources().getDrawable(resId));
        backButton.setVisibility(VISIBLE);
    }

    // 右边图片
    public void setRightImage(int resId) {
        // Makes headerRightButton visible, undoing the INVISIBLE the constructor sets when
        // attribute 5 is missing.
        headerRightButton.setImageDrawable(getResources().getDrawable(resId));
        headerRightButton.setVisibility(VISIBLE);
    }

    // 左边点击回调
    public void setOnLeftImageViewClickListener(LeftClickListener l) {
        // A null listener still installs a handler; the click is then only reported to the
        // tracking helper.
        this.leftClickListener = l;
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (leftClickListener != null)
                    leftClickListener.onClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // 右边点击回调
    public void setOnRightImageViewClickListener(RightClickListener l) {
        // The right callback fires on the backCustomView container, not on headerRightButton
        // itself.
        this.rightClickListener = l;
        backCustomView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (rightClickListener != null)
                    rightClickListener.onClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * The listener argument is not kept; the handler only reports the click.
     */
    public void setOnMiddleTextViewClickListener(MiddleClickListener l) {
        headerMiddleText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface LeftClickListener {
        void onClick();
    }

    public interface RightClickListener {
        void onClick();
    }

    /**
     * Declares no callback method, so implementations receive nothing.
     */
    public interface MiddleClickListener {
    }
}
