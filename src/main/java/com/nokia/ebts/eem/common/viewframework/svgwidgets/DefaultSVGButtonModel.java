package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Represents data model used by the SVG Button.
 * 
 * DefaultSVGButtonModel<BR>
 */

public class DefaultSVGButtonModel implements SVGButtonModel
{
    /** String used to identify the action performed by the SVG Button */
    private String actionCommand = "";

    /** Whether the button is pressed or not */
    private boolean pressed = false;
    
    /**
     * Never changes after construction, because setEnabled ignores its argument.
     */
    private boolean enabled = true;
    private boolean rollover = false;
    private boolean selected = false;
    /**
     * Listener for the button
     */

    private SVGEventListener listener = null;

    public DefaultSVGButtonModel()
    {

    }     
    /**
     * @return whether the button is enabled
     */

    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * @return whether the button is selected
     */

    public boolean isSelected()
    {
        return selected;
    }

    /**
     * @return whether the button is pressed
     */

    public boolean isPressed()
    {
        return pressed;
    }

    /**
     * @return whether the rollover state of the button
     */

    public boolean isRollover()
    {
        return rollover;
    }

    /**
     * Does not change the <code>ENABLED</code> property; the button model
     * always stays enabled.
     * @param aFlag ignored
     */

    public void setEnabled(boolean aFlag)
    {
    }

    /**
     * Sets the <code>SELECTED</code> property.
     * @param aFlag <code>true</code> if the button is selected else
     *        returns <code>false</code>
     */

    public void setSelected(boolean aFlag)
    {
        selected = aFlag;
    }

    /**
     * Sets the <code>PRESSED</code> property.
     * @param aFlag <code>true</code> if the button is pressed else
     *        returns <code>false</code>
     */

    public void setPressed(boolean aFlag)
    {
        // State setters send no events; the listener is only stored by this model and never called
        // from it.
        pressed = aFlag;
    }

    /**
     * Sets the <code>ROLLOVER</code> property.
     * @param aFlag <code>true</code> if the mouse cursor is placed over the
     *        button else returns <code>false</code>
     */

    public void setRollover(boolean aFlag)
    {
        rollover = aFlag;
    }

    /**
     * Get the name of the ActionEvent fired by this button model.
     * @return The name of the ActionEvent fired by this button model.
     */

    public String getActionCommand()
    {
        return actionCommand;
    }

    /**
     * Set the name of the ActionEvent for this button model to <code>s</code>.
     * @param s The name of the ActionEvent fired by this button model.
     */

    public void setActionCommand(String s)
    {
        actionCommand = s;
    }

    /**
     * Adds the specified <code>SVGEventListener</code> to this button
     * @param l the <code>SVGEventListener</code> to be notified
     *        when an event occurs
     */

    public void addEventListener(SVGEventListener l)
    {
        // Only one listener is held, so adding another replaces the first. A null listener is
        // logged and ignored, and the current listener is kept.
        if(null == l)
        {
            EMLogger.logError("Listener was found null.");
            return;
        }
        listener = l;    
    }

    /**
     * Removes the specified <code>SVGEventListener</code> from this button
     * @param l the <code>SVGEventListener</code> to be removed
     */

    public void removeEventListener(SVGEventListener l)
    {
        // The listener is cleared only when l equals the one held. In every other case an error is
        // logged and the listener is left as it was.
        if(null != l)
        {
            if(null != listener)
            {

                if(!listener.equals(l))
                {
                    EMLogger.logError("listener to remove was not registered.");
                }
                else
                {
                    listener = null;
                }
            }
            else
            {
                EMLogger.logError("No listener added");
            }
        }
        else
        {
            EMLogger.logError("listener found null");
        }
    }
}
