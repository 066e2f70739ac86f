/*
 * Abstract base for implementations of interface c. Each overload of a() overwrites one protected
 * field, so a later call replaces the earlier listener or string. Subclasses read whichever value
 * was set last, and any field that was never set stays null.
 */
package com.startapp.android.publish.video.b;

/**
 * Keeps the values passed to the setters of {@link c} for subclasses.
 */
public abstract class a implements c {
    protected String a_3;
    protected c.f b_3;
    protected c.e c_3;
    protected c.d d;
    protected c.b e;
    /**
     * c$c is a top-level interface in this package, not a type nested in c, so it is named
     * directly, without the c. prefix.
     */
    protected c$c f;
    protected c.a g;

    @Override
    public void a(c.a listener) {
        this.g = listener;
    }

    @Override
    public void a(c.b listener) {
        this.e = listener;
    }

    @Override
    public void a(c$c listener) {
        this.f = listener;
    }

    @Override
    public void a(c.d listener) {
        this.d = listener;
    }

    @Override
    public void a(c.e listener) {
        this.c_3 = listener;
    }

    @Override
    public void a(c.f listener) {
        this.b_3 = listener;
    }

    @Override
    public void a(String value) {
        this.a_3 = value;
    }
}
