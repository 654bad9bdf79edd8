// Stand-in for the video ad service: its callbacks to the game.
package com.solrolix.game.ad.video;

public interface VideoAdCallback {
	void adLoaded();

	void watchComplete(int statusCode);
}
