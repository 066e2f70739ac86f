package com.startapp.android.publish.video.b;

public abstract interface c {
    public abstract void a();

    public abstract void a(int value);

    public abstract void a(c$a listener);

    public abstract void a(c$b listener);

    public abstract void a(c$c listener);

    public abstract void a(c$d listener);

    public abstract void a(c$e listener);

    public abstract void a(c$f listener);

    public abstract void a(String value);

    public abstract void a(boolean value);

    public abstract void b();

    public abstract void c();

    public abstract void d();

    public abstract int e();

    public abstract int f();

    public abstract boolean g();

    public abstract void h();
}
