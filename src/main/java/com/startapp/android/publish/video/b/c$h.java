package com.startapp.android.publish.video.b;

public enum c$h {
    UNKNOWN,
    SERVER_DIED,
    BUFFERING_TIMEOUT,
    PLAYER_CREATION;

    private c$h() {
    }
}
