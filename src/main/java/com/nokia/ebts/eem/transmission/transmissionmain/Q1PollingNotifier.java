/*
 * Lets a source add and remove Q1PollingListner callbacks.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

public interface Q1PollingNotifier {
    
    public void registerQ1PollingListner(Q1PollingListner listner);
    
    public void deregisterQ1PollingListner(Q1PollingListner listner);


}
