/*
 * Stand-in for the ad network's remote ad interface: A0 keeps the content callback.
 */
package v2;

import android.os.RemoteException;

public class i0_2 {
    public r callback;

    public void A0(r callback) throws RemoteException {
        this.callback = callback;
    }
}
