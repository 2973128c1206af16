package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.List;

/**
 * This interface provides the controllers for a mode of operation
 * 
 */
public interface TRSModeInterface {

    /**
     * getControllerList
     * @param state is current state
     * @param targetContextType
     * @return list of controller handling context type
     */
    List<ControllerInterface> getControllerList(final EMState state, final ContextType targetContextType);

    /**
     * isControllerListEmpty
     * @PreCondition:  Controller list is not null
     * @return boolean
     */
    boolean isControllerListEmpty();
}
