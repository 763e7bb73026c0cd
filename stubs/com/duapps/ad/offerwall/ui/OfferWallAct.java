// Stand-in for the DU SDK's offer wall page.
package com.duapps.ad.offerwall.ui;

import android.app.Activity;

public class OfferWallAct extends Activity {
}
