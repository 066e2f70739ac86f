package com.startapp.android.publish.video.b;

public abstract interface c$d {
    public abstract void a();
}
