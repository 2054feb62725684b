/*
 * Runs as the multidex application and initialises the runner's native library once at creation.
 */
package com.pellatra.life2048;

import android.support.multidex.MultiDexApplication;

import com.yoyogames.runner.RunnerJNILib;

public class RunnerApplication extends MultiDexApplication
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		RunnerJNILib.Init();
	}

}
