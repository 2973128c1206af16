package com.nokia.em.poseidon.services.state;

import java.util.EventObject;

/**
 * A request to change to a state, or the news that it was changed to, sent by a source on behalf
 * of a plug-in.
 */
public class PStateEvent extends EventObject implements Cloneable {

    private static final long serialVersionUID = 1L;

    private final PState myDesiredState;
    private final PPlugin myPPlugin;

    /**
     * @param theSource sender of the event
     * @param thePPlugin plug-in the change is asked for, may be null
     * @param theDesiredState state to change to
     */
    public PStateEvent(Object theSource, PPlugin thePPlugin, PState theDesiredState) {
        super(theSource);
        myPPlugin = thePPlugin;
        myDesiredState = theDesiredState;
    }

    /** @return the state to change to */
    public PState getDesiredState() {
        return myDesiredState;
    }

    /** @return the plug-in the change is asked for */
    public PPlugin getPPlugin() {
        return myPPlugin;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[source=" + getSource() + ", plugin=" + myPPlugin + ", state="
                + myDesiredState + "]";
    }
}
