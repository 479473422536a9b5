package com.galtano.monstermatch;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
