package app.parcel;

/**
 * Its class loader reads StateHolder's nested state.
 */
public class ListLayout {
}
