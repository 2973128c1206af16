/*
 * GPS unit model reporting normal mode and a fixed string id.
 */
package com.nokia.em.bts.common.hwmodel;

public class GPSModel extends UnitModel{

    public boolean isModeNormal() {
        return true;
    }

    public Object getId() {
        return "-999";
    }

}
