// Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView (the showcase hint
// library; not served by the registry). A plain overlay added to the activity's decor view after
// the delay: a dark veil with a ring around the target view (the shape padding wide), the title,
// the content and a dismiss text that removes it. With singleUse(id) it is shown once per id,
// remembered in SharedPreferences across runs. The listener hears when it is shown and dismissed.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

    private static final String PREFS_NAME = "showcase_single_use";

    private final Activity mActivity;
    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mDismiss;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mLocation = new int[2];
    private View mTarget;
    private int mShapePadding;
    private int mDelay;
    private String mSingleUseId;
    private IShowcaseListener mListener;

    public MaterialShowcaseView(Activity activity) {
        super(activity);
        mActivity = activity;
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(0xDD000000);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dp(3));
        mRingPaint.setColor(Color.WHITE);

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) dp(24);
        texts.setPadding(padding, padding, padding, padding);
        mTitle = addText(texts, 22, Color.WHITE);
        mContent = addText(texts, 16, Color.WHITE);
        mDismiss = addText(texts, 18, 0xFFFFC107);
        mDismiss.setPadding(0, padding, 0, 0);
        mDismiss.setOnClickListener(v -> dismiss());
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private TextView addText(LinearLayout parent, int sp, int color) {
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(color);
        text.setGravity(Gravity.CENTER);
        parent.addView(text);
        return text;
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private SharedPreferences prefs() {
        return mActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private boolean alreadyShown() {
        return mSingleUseId != null && prefs().getBoolean(mSingleUseId, false);
    }

    /**
     * The overlay is added at once here, and dismiss removes it at once, with no fade. The
     * library, unlike this stub, fades the showcase in and out by default.
     */
    private void showNow() {
        if (mActivity.isFinishing() || alreadyShown())
            return;
        if (mSingleUseId != null)
            prefs().edit().putBoolean(mSingleUseId, true).apply();
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mListener != null)
            mListener.onShowcaseDisplayed(this);
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null)
            parent.removeView(this);
        if (mListener != null)
            mListener.onShowcaseDismissed(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTarget == null || mTarget.getWidth() == 0)
            return;
        int[] own = new int[2];
        getLocationInWindow(own);
        mTarget.getLocationInWindow(mLocation);
        float cx = mLocation[0] - own[0] + mTarget.getWidth() / 2f;
        float cy = mLocation[1] - own[1] + mTarget.getHeight() / 2f;
        // This stub strokes a white ring on top of the dark veil, so the target stays dimmed under
        // it. The library instead clears the shape out of its mask, so the target shows through
        // uncovered.
        float radius = Math.max(mTarget.getWidth(), mTarget.getHeight()) / 2f + dp(mShapePadding);
        canvas.drawCircle(cx, cy, radius, mRingPaint);
    }

    public static class Builder {
        private final MaterialShowcaseView mView;

        public Builder(Activity activity) {
            mView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            mView.mTarget = target;
            return this;
        }

        public Builder setShapePadding(int padding) {
            mView.mShapePadding = padding;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            mView.mTitle.setText(text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            mView.mDismiss.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mView.mContent.setText(text);
            return this;
        }

        public Builder setDelay(int delayMillis) {
            mView.mDelay = delayMillis;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            mView.mSingleUseId = showcaseId;
            return this;
        }

        public Builder setListener(IShowcaseListener listener) {
            mView.mListener = listener;
            return this;
        }

        /** Shows the showcase after the delay, unless its singleUse id has been shown before. */
        public MaterialShowcaseView show() {
            if (!mView.alreadyShown())
                new Handler(Looper.getMainLooper()).postDelayed(mView::showNow, mView.mDelay);
            return mView;
        }
    }
}
