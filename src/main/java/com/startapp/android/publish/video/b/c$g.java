package com.startapp.android.publish.video.b;

public class c$g {
    private c$h a;
    private String b;

    public c$g(c$h type, String message) {
        this.a = type;
        this.b = message;
    }

    public c$h a() {
        return this.a;
    }

    public String b() {
        return this.b;
    }
}
