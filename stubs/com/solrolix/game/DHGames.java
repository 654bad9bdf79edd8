// Stand-in for the ad and video services: does nothing.
package com.solrolix.game;

import android.app.Activity;

import com.solrolix.game.ad.IAdId;
import com.solrolix.game.ad.video.VideoAdCallback;

public class DHGames {
	public static void init(Activity activity, IAdId adId, VideoAdCallback videoAdCallback) {
	}
}
