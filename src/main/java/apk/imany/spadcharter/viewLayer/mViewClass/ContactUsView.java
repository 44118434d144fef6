/*
 * Shows a fixed contact screen whose only behaviour is a back button that closes it.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.viewLayer.mViewInterface.IContactUsView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ContactUsView extends Activity implements IContactUsView {

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us_activity);
        // Binding must follow setContentView so that back_btn exists before onClick attaches its
        // listener.
        ButterKnife.bind(this);
        onClick();
    }

    private void onClick() {
        back_btn.setOnClickListener(v -> finish());
    }
}
