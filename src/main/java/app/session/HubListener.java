/*
 * Keeps a final reference to the EventHub it was created for.
 */
package app.session;

/**
 * The listener an EventHub hands its provider.
 */
public final class HubListener {
    public final EventHub hub;

    public HubListener(EventHub hub) {
        this.hub = hub;
    }
}
