/*
 * Activity that shows the app's version name and closes when the back button is pressed. onCreate
 * binds the views and sets the click handler, then reads versionName and versionCode for this
 * package from the PackageManager.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.viewLayer.mViewInterface.IAboutUsView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AboutUsView extends Activity implements IAboutUsView {

    @BindView(R.id.back_btn) ImageView back_btn;
    @BindView(R.id.text_version) TextView text_version;

    private String v_name;
    private int v_code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
        ButterKnife.bind(this);

        onClick();

        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            v_name = pInfo.versionName;
            v_code = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        text_version.setText("Version " + v_name);
    }

    private void onClick() {
        // finish closes this activity and returns to whichever screen started it.
        back_btn.setOnClickListener(view -> finish());
    }
}
