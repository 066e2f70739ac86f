/*
 * A callback that receives a MediaPlayer and an int code; interface c takes it through one of its
 * a() setters.
 */
package com.startapp.android.publish.video.b;

import android.media.MediaPlayer;

public abstract interface c$c {
    public abstract void a(MediaPlayer player, int code);
}
