/*
 * Looks up each of ProfileView's eight bound views by resource id and stores it in the matching
 * field, then clears those fields again on unbind. The first constructor searches the activity's
 * whole window. The second accepts any root view. Each lookup fails immediately if the view is
 * missing or has the wrong type.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfileView_ViewBinding implements Unbinder
{
    private ProfileView target;

    @UiThread
    public ProfileView_ViewBinding(ProfileView target)
    {
        // The window's decor view is the top of the activity's view tree, so every id in the
        // content layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileView_ViewBinding(ProfileView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view cannot be cast, and the
        // quoted field description is used in that error message.
        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.txt_acc_credit = Utils.findRequiredViewAsType(source, R.id.txt_acc_credit, "field 'txt_acc_credit'", TextView.class);
        target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
        target.txt_mobile = Utils.findRequiredViewAsType(source, R.id.txt_mobile, "field 'txt_mobile'", TextView.class);
        target.txt_sex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txt_sex'", TextView.class);
        target.txt_profile = Utils.findRequiredViewAsType(source, R.id.txt_profile, "field 'txt_profile'", TextView.class);
        target.btn_change_pass = Utils.findRequiredViewAsType(source, R.id.btn_change_pass, "field 'btn_change_pass'", Button.class);
        target.btn_inc_credit = Utils.findRequiredViewAsType(source, R.id.btn_inc_credit, "field 'btn_inc_credit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ProfileView target = this.target;
        // A second unbind throws instead of passing silently, and the target reference is dropped
        // before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views held by the activity.
        target.back_btn = null;
        target.txt_acc_credit = null;
        target.txt_email = null;
        target.txt_mobile = null;
        target.txt_sex = null;
        target.txt_profile = null;
        target.btn_change_pass = null;
        target.btn_inc_credit = null;
    }
}
