package com.yoyogames.runner;

/**
 * Stand-in for the game runner's native library: there is no engine to set up here.
 */
public class RunnerJNILib {
    public static void Init() {
    }
}
