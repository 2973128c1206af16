/*
 * Picks which synchronization optional-parameters dialog to build for the given parent frame and
 * model query, using a fresh MIVCheckUtility check on each call.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.view;

import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

import javax.swing.JFrame;

public class SynchOptionalParametersDialogFactory {
    
    public static SynchOptionalParametersDialog getSynchOptionalParametersDialog(JFrame parent, StateQuery<Synchronization> modelQuery) {
        MIVCheckUtility mivCheck = new MIVCheckUtility();
        
        // Below EX5_1 the base dialog is built; otherwise the EX5_1 subclass, which callers see
        // only as the base type.
        if (mivCheck.isMIVLessThanEX5_1()) {
            return new SynchOptionalParametersDialog(parent, modelQuery);
        } else {
            return new SynchOptionalParametersDialogEX5_1(parent, modelQuery);
        }
    }
}
