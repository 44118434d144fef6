/*
 * Static helpers shared across screens: digit grouping for prices, fee totals over three
 * passenger-type fees, null-to-empty text, keyboard and dialog dismissal, view and list
 * animations, dialog recoloring, email checks and a Base64 auth builder. The only shared state is
 * the static dialog field, which hideLoadingDialog dismisses and clears.
 */
package apk.imany.spadcharter.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.AnimRes;
import android.support.annotation.ColorRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspDeparture;
import apk.imany.spadcharter.modelLayer.mApi.model.response.RspFlightAvailability;

import java.io.UnsupportedEncodingException;

public class Utils {

    private static Dialog dialog;

    /**
     * Groups digits in threes from the right, writing the leftover leading digits first: "1234567"
     * has length 7 and 7 % 3 = 1, so "1," is written, then "234," and "567,", and the trailing
     * comma is cut to give "1,234,567"; an empty string gives "".
     */
    public static String withSeparator(String price) {
        StringBuilder txt = new StringBuilder();
        int i = 0;
        if (price.length() % 3 > 0) {
            int end = price.length() % 3;
            txt.append(price.substring(0, end));
            txt.append(",");
            i = price.length() % 3;
        }
        // The loop starts at the end of the leftover group, so the remaining length is a multiple
        // of three and every substring(i, i + 3) stays in bounds.
        for (; i < price.length(); i += 3) {
            txt.append(price.substring(i, i + 3));
            txt.append(",");
        }
        if(txt.toString().startsWith(",")) txt = new StringBuilder(txt.substring(1, txt.length()));
        if(txt.toString().endsWith(",")) txt = new StringBuilder(txt.substring(0, txt.length() - 1));
        return txt.toString();
    }

    /**
     * Totals the three fee types, each read with the same isChecked flag, so the sum follows
     * whichever fee variant that flag selects.
     */
    public static long getFilterFee(RspFlightAvailability fee, boolean isChecked) {
        return fee.getFee_adt(isChecked) + (fee.getFee_chd(isChecked)) + (fee.getFee_inf(isChecked));
    }

    /**
     * Formats the total through its decimal string, so a total of 1500000 reads "1,500,000".
     */
    public static String getFee(RspFlightAvailability fee, boolean isChecked) {
        return withSeparator(getFilterFee(fee, isChecked) + "");
    }

    public static long getFilterFee(RspDeparture fee, boolean isChecked) {
        return fee.getFee_adt(isChecked) + fee.getFee_chd(isChecked) + fee.getFee_inf(isChecked);
    }

    public static String getFee(RspDeparture fee, boolean isChecked) {
        return withSeparator(getFilterFee(fee, isChecked) + "");
    }


    /**
     * Pads values below 10 with one zero: 7 becomes "07", while 12 stays "12".
     */
    public static String zerolize(int i) {
        if (i < 10) return "0" + String.valueOf(i);
        return String.valueOf(i);
    }

    public static String escapeNull(String text) {
        return Utils.escapeNull(text, true);
    }

    public static String escapeNull(String text, boolean isFirst) {
        // A literal "null" string counts as missing, so null, "" and "null" all give "" and never
        // get the prefix; "A" gives " - A" when isFirst is set.
        if (text == null || text.isEmpty() || "null".equals(text)) return "";
        if(isFirst) text = " - " + text;
        return text;
    }

    public static void runLayoutAnimation(final RecyclerView recyclerView, @AnimRes int resId) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, resId);
        recyclerView.setLayoutAnimation(controller);
        // Notifying before scheduling makes the items lay out again, and that layout pass is the
        // one the scheduled animation plays on.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();

    }


    public static void hideLoadingDialog() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static void hideKeyboard(Activity context) {
        View view = context.getCurrentFocus();

        // The window token comes from the focused view, so with nothing focused the keyboard is
        // left alone.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressWarnings("unused")
    private static void showSnack(Snackbar snack, View view, @ColorRes int res) {
        View sbView = snack.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(view.getContext(), res));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        textView.setTextColor(Color.WHITE);
        snack.show();
    }


    public static String createAuth(String username, String password) {
        // the second argument comes first in the encoded value
        String text = password + "|" + username;
        byte[] data = null;
        String base64 = null;
        try {
            data = text.getBytes("UTF-8");
            // Base64.DEFAULT puts line breaks into its output, so trim and replace strip them to
            // leave a single-line value.
            base64 = Base64.encodeToString(data, Base64.DEFAULT).trim();
            base64=base64.replace("\n","");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return base64;
    }

    /**
     * Paints the background colorPrimaryDark and the message, title and both buttons white; the
     * views are read from the dialog's window, so the dialog must already be showing.
     */
    public static void negativeDialog(AlertDialog dialog) {
        dialog.getWindow().findViewById(android.R.id.message).getRootView().setBackgroundResource(R.color.colorPrimaryDark);
        TextView message = dialog.getWindow().findViewById(android.R.id.message);
        TextView title = dialog.getWindow().findViewById(R.id.alertTitle);
        TextView button1 = dialog.getWindow().findViewById(android.R.id.button1);
        TextView button2 = dialog.getWindow().findViewById(android.R.id.button2);



        message.setTextColor(Color.WHITE);
        title.setTextColor(Color.WHITE);
        button1.setTextColor(Color.WHITE);
        button2.setTextColor(Color.WHITE);
    }

    public static void animate(View view, boolean show) {
        if(show){
            view.setVisibility(View.VISIBLE);
            // The second setDuration overrides the first, so growing to 1.1 takes 300 ms and the
            // end action then settles back to 1.0 over 100 ms; after a hide, scale and alpha start
            // at 0, so the view grows and fades in from nothing.
            view.animate().alpha(1.0f).setDuration(100).scaleY(1.1f).scaleX(1.1f).setDuration(300)
                    .withEndAction(()-> view.animate().scaleY(1.0f).scaleX(1.0f).setDuration(100));
        } else {
            // GONE is set only in the end action, so the view stays laid out while it shrinks and
            // fades over 200 ms.
            view.animate().scaleY(0.0f).scaleX(0.0f).alpha(0.0f).setDuration(200)
                    .withEndAction(()-> view.setVisibility(View.GONE));
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
