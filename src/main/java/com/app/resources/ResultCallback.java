/*
 * Declares seven void callbacks: three pass a message string, four mark start, finish, pause and
 * resume.
 */
package com.app.resources;

/**
 *
 * Result callback
 *
 */
public interface ResultCallback {
    void onSuccess(String msg);

    void onFailure(String error);

    void onWarning(String warning);

    void onStart();

    void onFinish();

    void onPause();

    void onResume();
}
