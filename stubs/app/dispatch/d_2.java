package app.dispatch;

/** Stand-in for the Crashlytics report queue (crash-report upload): the transport it sends with. */
public class d_2 {
    public final y5.f_2<b9.b0_2> h;

    public d_2(y5.f_2<b9.b0_2> h) {
        this.h = h;
    }
}
