package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;

/**
 * This class is responsible to hold the index of an antenna object.<br>
 */
public class AntennaLabel extends EMLabel {

    /** index of the radio antenna object. e.g.: A1, A2, etc.. */
    private int myAntennaIndex;

    /**
     * Returns the index of the antenna object. e.g.: A1, A2, etc..
     * 
     * @return myAntennaIndex
     */
    public int getAntennaIndex() {

        // Returns 0 until setAntennaIndex has been called; no range is enforced.
        return myAntennaIndex;
    }

    /**
     * Sets the index of the antenna object. e.g.: A1, A2, etc..
     * 
     * @param theAntennaIndex
     */
    public void setAntennaIndex(int theAntennaIndex) {
        this.myAntennaIndex = theAntennaIndex;
    }

}
