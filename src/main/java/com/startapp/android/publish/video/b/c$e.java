package com.startapp.android.publish.video.b;

public abstract interface c$e {
    public abstract boolean a(c$g error);
}
