/*
 * Shows one coupon's details in a dialog. newInstance stores the form and coupon code in static
 * fields and puts the RspCoupon into the fragment arguments. onCreateView inflates the layout and
 * binds its views through ButterKnife, and onViewCreated reads the coupon back to fill in the
 * code, discount, expiry date and a range sentence. Each amount is divided by 10 as an integer and
 * passed through Utils.withSeparator before it is shown, and the back button only dismisses the
 * dialog.
 */
package apk.imany.spadcharter.viewLayer.mDialog.mClass;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mModels.mClass.RspCoupon;
import apk.imany.spadcharter.other.Utils;
import apk.imany.spadcharter.viewLayer.mDialog.mInterface.IDialogCoupon;
import apk.imany.spadcharter.viewLayer.mViewClass.FormView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DialogCoupon extends DialogFragment implements IDialogCoupon {

    private static final String KEY_COUPON_DATA = "KEY_COUPON_DATA";
    private static FormView sFormView;
    /**
     * Static, so every DialogCoupon shows the code from the most recent newInstance call rather
     * than a code of its own.
     */
    private static String mCouponCode;
    private RspCoupon mRspCoupon;

    @BindView(R.id.coupon_code) TextView coupon_code;
    @BindView(R.id.amount_discount) TextView amount_discount;
    @BindView(R.id.expire_date) TextView expire_date;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.back_btn) ImageView back_btn;

    public static DialogCoupon newInstance(FormView formView, RspCoupon couponData, String couponCode) {
        sFormView = formView;
        mCouponCode = couponCode;
        DialogCoupon dialogCoupon = new DialogCoupon();
        Bundle mBundle = new Bundle();
        // The coupon travels in the arguments Bundle, which onViewCreated reads back.
        mBundle.putSerializable(KEY_COUPON_DATA, couponData);
        dialogCoupon.setArguments(mBundle);
        return dialogCoupon;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.dialog_cpupon, container, false);
        // Binding has to happen here, before onViewCreated, because onViewCreated writes into the
        // bound TextViews.
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            mRspCoupon = (RspCoupon) getArguments().getSerializable(KEY_COUPON_DATA);
        }

        coupon_code.setText(mCouponCode);
        // Integer division drops the remainder: a discount of 125005 becomes 12500 before the
        // separator and currency word are added.
        String discount = String.valueOf(mRspCoupon.getDiscountAmount().intValue() / 10);
        discount = Utils.withSeparator(discount) + " " + view.getContext().getResources().getString(R.string.toman) ;
        amount_discount.setText(discount);
        expire_date.setText(mRspCoupon.getExpireDate());

        String txt = "کد تخفیف فوق برای خرید های بین X تومان تا Y تومان قابل استفاده می باشد";
        // Each limit's string form must parse as an int, so a decimal or out-of-range value throws
        // NumberFormatException. The parsed value is then divided by 10, like the discount.
        String min = String.valueOf(Integer.valueOf(mRspCoupon.getInvoiceMinAmount().toString()) / 10);
        String max = String.valueOf(Integer.valueOf(mRspCoupon.getInvoiceMaxAmount().toString()) / 10);
        min = Utils.withSeparator(min);
        max = Utils.withSeparator(max);
        // replace swaps every occurrence, and the only Latin X and Y in the template are the two
        // placeholders.
        txt = txt.replace("X", min);
        txt = txt.replace("Y", max);
        description.setText(txt);

        back_btn.setOnClickListener(view1 -> dismiss());
    }
}
