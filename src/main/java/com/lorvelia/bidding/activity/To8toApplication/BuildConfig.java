package com.lorvelia.bidding.activity.To8toApplication;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
