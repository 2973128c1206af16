/*
 * Builds EMButton subclasses through two parallel sets of factories and logs each construction.
 * Each constructor passes its arguments unchanged to EMButton and then logs entry and exit. Each
 * numbered factory builds a new button on every call, stores it in the shared static field and
 * returns it. Each getInstance overload forwards to the numbered factory with the same parameters,
 * so both routes return the same object and have the same effect on the field. No factory here
 * switches threads, so the button is built on whichever thread calls it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * EMButton that logs on construction. Numbered factories return the concrete type; the getInstance
 * overloads return EMButton.
 */
public class EMTransmissionNavigationBarButton extends EMButton {
    public EMTransmissionNavigationBarButton(Action action) {
        // Java requires super() to come first, so the entry log is written only after the EMButton
        // part is built.
        super(action);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMTransmissionNavigationBarButton getInstance_2(Action action) {
        EMLogger.logMethodEntry();
        
        // The chained assignment stores the new button in the shared field and returns that same
        // object, so the field always points to the button most recently made by any numbered
        // factory.
        final EMTransmissionNavigationBarButton created = myLastCreatedInstance = new EMTransmissionNavigationBarButton(action);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMTransmissionNavigationBarButton(Icon icon) {
        super(icon);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMTransmissionNavigationBarButton getInstance_3(Icon icon) {
        EMLogger.logMethodEntry();
        
        final EMTransmissionNavigationBarButton created = myLastCreatedInstance = new EMTransmissionNavigationBarButton(icon);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMTransmissionNavigationBarButton(String text, Icon icon) {
        super(text, icon);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMTransmissionNavigationBarButton getInstance_4(String text, Icon icon) {
        EMLogger.logMethodEntry();
        
        final EMTransmissionNavigationBarButton created = myLastCreatedInstance = new EMTransmissionNavigationBarButton(text, icon);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMTransmissionNavigationBarButton(String text) {
        super(text);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMTransmissionNavigationBarButton getInstance_5(String text) {
        EMLogger.logMethodEntry();
        
        final EMTransmissionNavigationBarButton created = myLastCreatedInstance = new EMTransmissionNavigationBarButton(text);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * No explicit super call, so EMButton's no-argument constructor runs first.
     */
    public EMTransmissionNavigationBarButton() {
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMTransmissionNavigationBarButton getInstance_6() {
        EMLogger.logMethodEntry();
        
        final EMTransmissionNavigationBarButton created = myLastCreatedInstance = new EMTransmissionNavigationBarButton();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * These delegate to the numbered factories. Same-parameter methods differing only in return
     * type cannot share the name getInstance, hence the numbered names.
     */
    public static EMButton getInstance() {
        // The caller gets the concrete button typed only as EMButton; code that needs the subclass
        // type calls getInstance_6 directly.
        return EMTransmissionNavigationBarButton.getInstance_6();
    }
    
    /**
     * java.lang.String is the same type as the String parameter of getInstance_5, so this overload
     * matches it exactly.
     */
    public static EMButton getInstance(java.lang.String text) {
        return EMTransmissionNavigationBarButton.getInstance_5(text);
    }
    
    public static EMButton getInstance(java.lang.String text, Icon icon) {
        return EMTransmissionNavigationBarButton.getInstance_4(text, icon);
    }
    
    public static EMButton getInstance(Icon icon) {
        return EMTransmissionNavigationBarButton.getInstance_3(icon);
    }
    
    public static EMButton getInstance(Action action) {
        return EMTransmissionNavigationBarButton.getInstance_2(action);
    }
    
    /**
     * Overwritten by each numbered factory.
     */
    private static EMTransmissionNavigationBarButton	myLastCreatedInstance;
}
