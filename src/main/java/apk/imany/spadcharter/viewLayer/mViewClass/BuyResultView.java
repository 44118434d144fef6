package apk.imany.spadcharter.viewLayer.mViewClass;

import android.app.Activity;

/**
 * Empty activity. It has no layout or behaviour of its own.
 */
public class BuyResultView extends Activity{
}
