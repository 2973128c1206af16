/*
 * Declares a fixed set of constants naming which command response the wizard is waiting for. Each
 * constant carries a distinct int from 1 to 6, and callers compare the constants by identity.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This enum specifies the current command state for which a result is awaited.
 */
public class WizardCommandStateType
{
    private int state;

    /**
     * The constructor is private, so these six constants are the only instances.
     */
    private WizardCommandStateType(int state)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.state = state;
    }

    /**
     * The int codes do not follow declaration order; for example, UPLD_SCF_RES_AWAITED is 3 and
     * DWNLD_SCF_RES_AWAITED is 2.
     */
    public static final WizardCommandStateType UNDO_COMM_RES_AWAITED        =   new WizardCommandStateType(1);
    public static final WizardCommandStateType SCF_LOAD_CMD_RES_AWAITED     =   new WizardCommandStateType(4);
    public static final WizardCommandStateType UPLD_SCF_RES_AWAITED         =   new WizardCommandStateType(3);
    public static final WizardCommandStateType DWNLD_SCF_RES_AWAITED        =   new WizardCommandStateType(2);
    public static final WizardCommandStateType UPLD_REP_RES_AWAITED         =   new WizardCommandStateType(5);
    public static final WizardCommandStateType NO_RES_AWAITED               =   new WizardCommandStateType(6);
}
