/*
 * Holds a listener list plus replaceable source and delegate, made volatile so other threads see
 * replacements; the constructor installs defaults first, then registers a HubListener for this
 * hub.
 */
package app.session;

import e6.e_2;

import java.util.ArrayList;

import l5.r;

import f6.b_2;

public final class EventHub
{
    public final ArrayList listeners;
    public volatile p5.a_2 source;
    public volatile o5.a_2 delegate;
    
    public EventHub(final b_2 provider) {
        final p5.b_2 initialSource = new p5.b_2();
        final e_2 initialDelegate = new e_2(25, 0);
        this.source = initialSource;
        this.listeners = new ArrayList();
        this.delegate = initialDelegate;
        ((r)provider).a(new HubListener(this));
    }
}
