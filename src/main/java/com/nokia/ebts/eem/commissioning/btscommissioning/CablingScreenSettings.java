package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class stores the information related to the selection and de-selection
 * of the option Tx, Rx and All. 
 *
 */
public class CablingScreenSettings
{
    /**
     * By default only Tx is selected. The three flags are independent, and setting one never
     * clears the others, so any exclusivity between the options is up to the caller.
     */
    private boolean isTxFlagSelected = true;
    private boolean isRxMainFlagSelected = false;
    private boolean isAllFlagSelected = false;

    /**
     * @return true if the user has selected the All option
     */
    public boolean isAllFlagSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isAllFlagSelected;
    }

    /**
     * @param isAllFlagSelected : Set to true,
     * i.e. user has selected All option 
     */
    public void setAllFlagSelected(final boolean isAllFlagSelected) {
        // Stores the value as given; selecting All here does not change the Tx or Rx-Main flags.
        EMLogger.logMethodEntry();
        this.isAllFlagSelected = isAllFlagSelected;
        EMLogger.logMethodExit();
    }

    /**
     * @return true if the user has selected the Rx-Main option
     */
    public boolean isRxMainFlagSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isRxMainFlagSelected;
    }

    /**
     * @param isRxMainFlagSelected : Set to true
     * i.e. user has selected Rx-Main option
     */
    public void setRxMainFlagSelected(final boolean isRxMainFlagSelected) {
        EMLogger.logMethodEntry();
        this.isRxMainFlagSelected = isRxMainFlagSelected;
        EMLogger.logMethodExit();
    }

    /**
     * @return true if the user has selected the TX option
     */
    public boolean isTxFlagSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isTxFlagSelected;
    }

    /**
     * @param isTxFlagSelected  : Set to true
     * i.e. user has selected TX option
     */
    public void setTxFlagSelected(final boolean isTxFlagSelected) {
        EMLogger.logMethodEntry();
        this.isTxFlagSelected = isTxFlagSelected;
        EMLogger.logMethodExit();
    }

}
