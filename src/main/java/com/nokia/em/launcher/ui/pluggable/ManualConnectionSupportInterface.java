package com.nokia.em.launcher.ui.pluggable;

import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;

/**
 * This is just a helper interface that defines all methods that are used by 
 * the ManualConnectionView class and are expected to be implemented by views
 * that use the ManualConnectionView class.
 * 
 */
public interface ManualConnectionSupportInterface 
{    
    /** Returns the panel containing all input fields */
    public PPanel getInputPanel();
    
    /** Returns the information panel constant to indicate which 
     * additional information it's currently showing (regarding the
     * input fields).
     * 
     * @return An integer value.
     */
    public int informationPanelCurrentlyShows();
    
    /** Returns the action button which executes the SCF File creation */
    public PButton getActionButton();

    /** Returns the resource bundle */
    public ResourceBundle getResourceBundle();

    /** Executes the action associated with the action button. */
    public void launchManagerManually(ConnModel connModel);
}
