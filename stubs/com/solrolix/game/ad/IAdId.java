// Stand-in for the ad services: the ad unit ids the game gives them.
package com.solrolix.game.ad;

public interface IAdId {
	String getAdmobInterstitialAdId();

	String getInMobiInterstitialAdId();

	String getInmobiVideoAdId();

	String getVungleVideoAdId();

	String getAdmobBannerAdid();
}
