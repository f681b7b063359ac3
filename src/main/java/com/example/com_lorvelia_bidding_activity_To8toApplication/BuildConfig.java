package com.example.com_lorvelia_bidding_activity_To8toApplication;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
