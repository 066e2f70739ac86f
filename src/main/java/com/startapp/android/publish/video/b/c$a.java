package com.startapp.android.publish.video.b;

public abstract interface c$a {

}
