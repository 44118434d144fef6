/*
 * Looks up ReportView's back button and report list by resource id, stores them in the activity's
 * fields, and nulls both fields again on unbind. A missing or mistyped view fails at bind time.
 * Calling unbind twice throws because the target reference is already cleared.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportView_ViewBinding implements Unbinder
{
    private ReportView target;

    @UiThread
    public ReportView_ViewBinding(ReportView target)
    {
        // The decor view is the root of the activity's window, so both ids are searched across the
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportView_ViewBinding(ReportView target, View source)
    {
        this.target = target;

        target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageView.class);
        target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rv_report'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ReportView target = this.target;
        // A repeated unbind throws, and the target is released before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back_btn = null;
        target.rv_report = null;
    }
}
