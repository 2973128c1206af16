package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

/**
 * One mode and one relay flag for the whole application, since both are static. PIURadioButtonUI
 * reads the mode only when it first builds its panel.
 */
public class PIURadioButtonUIHelper {

   /**
    * Null until set. PIURadioButtonUI then shows no mode text.
    */
   private static ModeType piuModetype = null;
   private static boolean relayModeStatus = false;
   
   public static ModeType getPiuModetype() {
        return piuModetype;
    }
   public static void setPiuModetype(ModeType modetype) {
        PIURadioButtonUIHelper.piuModetype = modetype;
    }
   /**
    * true: piu in relay mode
    * false: piu in normal mode
    */
   public static boolean isRelayModeStatus() {
    return relayModeStatus;
}
    /**
     * @param relayStatus
     * set a status of piu in relay mode/normal mode
     */
    public static void setRelayModeStatus(boolean relayStatus) {
        PIURadioButtonUIHelper.relayModeStatus = relayStatus;
    }
    
}
