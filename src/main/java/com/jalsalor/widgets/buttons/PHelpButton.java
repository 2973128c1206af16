package com.jalsalor.widgets.buttons;

import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Window;
import java.text.MessageFormat;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Extension of {@link JButton} to represent an orange-touch help button.
 */
public class PHelpButton extends JButton
{
    // default button name
    private static final String DEFAULT_HELP_BUTTON_NAME = "HelpButton";

    /**
     * Creates the button with no set text or icon.
     */
    public PHelpButton()
    {
        setName(DEFAULT_HELP_BUTTON_NAME);
        putClientProperty("help", Boolean.TRUE);

        // The super constructor already ran updateUI before the name and "help" property existed,
        // so it runs again for the UI delegate to see them.
        updateUI();
    }

    /**
     * Creates a button where properties are taken from the <code>Action</code> supplied.
     * 
     * @param a - the <code>Action</code> used to specify the new button.
     * @see javax.swing.AbstractButton#setAction(Action)
     */
    public PHelpButton(Action a)
    {
        super(a);
        setName(DEFAULT_HELP_BUTTON_NAME);
        putClientProperty("help", Boolean.TRUE);

        updateUI();
    }

    /**
     * Returns the text of the PHelpButton.
     * 
     * @return the text of the PHelpButton.
     * @see javax.swing.AbstractButton#getText()
     */
    @Override
    public String getText()
    {
        // Always empty, so text from a supplied Action is never shown.
        return ""; //$NON-NLS-1$
    }

    /**
     * Invoked when this button is added to a container
     * 
     * @see java.awt.Component#addNotify()
     */
    @Override
    public void addNotify()
    {
        super.addNotify();

        // set the tooltip text based on the title of the enclosing dialog
        Window parentWindow = SwingUtilities.getWindowAncestor(this);
        // Only a JDialog with a non-blank title sets the tooltip, passing the title as the first
        // format argument; otherwise the tooltip stays as it was.
        if (parentWindow instanceof JDialog)
        {
            JDialog parentDialog = (JDialog) parentWindow;
            if (parentDialog.getTitle() != null
                    && parentDialog.getTitle().trim().length() > 0)
            {
                setToolTipText(MessageFormat.format(WidgetResources.getString("HelpButton_TooltipText"), //$NON-NLS-1$
                        parentDialog.getTitle()));
            }
        }
    }
}
