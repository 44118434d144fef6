/*
 * Binds UpdateView's widget fields to the views of its layout and sends clicks on the cancel view
 * to cancelDownload. The constructor does every lookup and throws if a required view is missing or
 * has the wrong type, and unbind undoes every assignment.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import apk.imany.spadcharter.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateView_ViewBinding implements Unbinder {

    private UpdateView target;
    private View txtCancelView;

    @UiThread
    public UpdateView_ViewBinding(UpdateView view) {
        // Uses the window's decor view as the root, so the layout must already be set with
        // setContentView before this runs.
        this(view, view.getWindow().getDecorView());
    }

    @UiThread
    public UpdateView_ViewBinding(final UpdateView target, View view) {

        this.target = target;
        target.prg = Utils.findRequiredViewAsType(view, R.id.prg, "field 'prg'"
                , ProgressBar.class);
        target.txt_version_name = Utils.findRequiredViewAsType(view, R.id.txt_version_name
                , "field 'txt_version_name'", TextView.class);
        target.txt_percent = Utils.findRequiredViewAsType(view, R.id.txt_percent, "field 'txt_percent'"
                , TextView.class);
        target.txt_size = Utils.findRequiredViewAsType(view, R.id.txt_size, "field 'txt_size'"
                , TextView.class);
        target.txt_downloaded = Utils.findRequiredViewAsType(view, R.id.txt_downloaded
                , "field 'txt_downloaded'", TextView.class);

        // Kept in a field so that unbind can remove the click listener set below.
        txtCancelView = Utils.findRequiredView(view, R.id.txt_cancel
                , "field 'txt_cancel' and method 'cancelDownload'");
        target.txt_cancel = Utils.castView(txtCancelView, R.id.txt_cancel, "field 'txt_cancel'"
                , TextView.class);
        // The debouncing listener ignores clicks that arrive before an earlier one has been
        // handled, so one tap runs cancelDownload only once.
        txtCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelDownload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        UpdateView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.prg = null;
        target.txt_version_name = null;
        target.txt_percent = null;
        target.txt_size = null;
        target.txt_downloaded = null;

        target.txt_cancel = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        txtCancelView.setOnClickListener(null);
        txtCancelView = null;
    }
}
