// Stand-in for the DU SDK's more-games page.
package com.duapps.ad.games;

import android.app.Activity;

public class MoreGamesActivity extends Activity {
}
