/*
 * Declares a media playback contract made of overloaded a() setters for listeners, a string and
 * flags, plus no-argument actions and int or boolean queries. Failures are described by class g,
 * which pairs a kind from enum h with a message. Listener e gets that g when an error happens.
 */
package com.startapp.android.publish.video.b;

public abstract interface c {
    public abstract void a();

    public abstract void a(int value);

    public abstract void a(a listener);

    public abstract void a(b listener);

    public abstract void a(c$c listener);

    public abstract void a(d listener);

    public abstract void a(e listener);

    public abstract void a(f listener);

    public abstract void a(String value);

    public abstract void a(boolean value);

    public abstract void b();

    public abstract void c();

    public abstract void d();

    public abstract int e();

    public abstract int f();

    public abstract boolean g();

    public abstract void h();

    public abstract interface a {

    }

    public abstract interface b {

    }

    public abstract interface d {
        public abstract void a();
    }

    public abstract interface e {
        /**
         * The listener receives the error object and returns a boolean to the player that reported
         * it.
         */
        public abstract boolean a(g error);
    }

    public abstract interface f {
        public abstract void a();
    }

    /**
     * Member classes declared in an interface are implicitly static, so a g can be created without
     * any instance of c.
     */
    public class g {
        private h a;
        private String b;

        public g(h type, String message) {
            this.a = type;
            this.b = message;
        }

        public h a() {
            return this.a;
        }

        public String b() {
            return this.b;
        }
    }

    /**
     * These are the four kinds that g.a() can report; each g carries exactly one of them.
     */
    public enum h {
        UNKNOWN,
        SERVER_DIED,
        BUFFERING_TIMEOUT,
        PLAYER_CREATION;

        private h() {
        }
    }
}
