/*
 * Activity for a rules screen with a close button and two buttons that each open a fixed web page
 * in the device browser through an ACTION_VIEW intent. ButterKnife fills the three view fields in
 * onCreate, and only then are the click listeners attached.
 */
package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import apk.imany.spadcharter.R;
import apk.imany.spadcharter.viewLayer.mViewInterface.IRuleView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RuleView extends Activity implements IRuleView {
    @BindView(R.id.btn_close)
    ImageView btn_close;
    @BindView(R.id.btn_sys_rule)
    Button btn_sys_rule;
    @BindView(R.id.btn_charter_rule)
    Button btn_charter_rule;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rule_activity);
        // Binding has to follow setContentView so the ids resolve in the inflated layout. It has
        // to come before onClick(), which dereferences the bound fields.
        ButterKnife.bind(this);
        onClick();
    }


    /**
     * Close finishes the activity. Each rule button hands a fixed address to whatever app handles
     * ACTION_VIEW, so this activity stays on the back stack beneath the browser.
     */
    private void onClick() {
        btn_close.setOnClickListener(view -> finish());
        btn_sys_rule.setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("http://charter-blog.example/Blog-2740-%D8%AC%D8%B1%DB%8C%D9%85%D9%87-%D8%A7%D8%B3%D8%AA%D8%B1%D8%AF%D8%A7%D8%AF-%D8%A8%D9%84%DB%8C%D8%B7-%D9%87%D8%A7%DB%8C-%D8%B3%DB%8C%D8%B3%D8%AA%D9%85%DB%8C.html"));
            startActivity(browserIntent);
        });
        btn_charter_rule.setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("http://charter-blog.example/Blog-2739-%D9%82%D9%88%D8%A7%D9%86%DB%8C%D9%86-%D8%AE%D8%B1%DB%8C%D8%AF-%D9%BE%D8%B1%D9%88%D8%A7%D8%B2-%D9%87%D8%A7%DB%8C-%DA%86%D8%A7%D8%B1%D8%AA%D8%B1%DB%8C.html"));
            startActivity(browserIntent);
        });
    }
}
