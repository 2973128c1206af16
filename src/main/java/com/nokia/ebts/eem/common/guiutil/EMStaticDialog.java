/*
 * Static helpers that show error, warning, information and question dialogs. Each public show
 * method passes a message type to showDialog, which builds a JOptionPane from a headline and a
 * body, wraps it in a JDialog, replaces its buttons with ones backed by ActionWrapper, and shows
 * it. The last dialog and option pane are kept in static fields, so getJDialog and disposeWindows
 * act only on the most recent dialog. Modality comes from a shared flag that setModal sets and
 * that is reset to true when a button whose command matches the OK text is pressed. Components are
 * created through a builder interface whose default is made lazily on first use.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**	
 * It shows the required message dialog based on parameter passed.
 * 
 */
public class EMStaticDialog
{
    /**
     * Most recent dialog; each showDialog call replaces it and disposeWindows nulls it.
     */
    private static JDialog dialog = null;
    private static JOptionPane errorOptionPane = null;
    /**
     * Set by either constructor; getBuilderRef creates the default one on first use.
     */
    private static EMStaticDialogBuilderInterface myBuilder = null;
    /**
     * Applies to the next dialog shown; ActionWrapper resets it to true after OK, so a non-modal
     * setting lasts until then.
     */
    private static  boolean isModal = true;
    /**
     * Its int value becomes the mnemonic key of the default OK button.
     */
    private static final char MNEMONIC_CHAR = ' ';
    
    private static int myTaskId = -1;
    
    
    /**
     * Because the field is static, creating any instance replaces the shared builder with the
     * default one.
     */
    public EMStaticDialog()
    {
    	myBuilder = new EMStaticDialogBuilder();
    }
    
    public static JDialog getJDialog()
    {
    	return dialog;
    }
        
    private EMStaticDialog(EMStaticDialogBuilderInterface inBuilder)
    {
    	myBuilder = inBuilder;
    }
    
    private static EMStaticDialogBuilderInterface getBuilderRef()
    {
    	if(null == myBuilder)
    	{
    		// Constructing an instance is what fills the static builder; the instance itself is
    		// discarded.
    		new EMStaticDialog();
    	}
    	return myBuilder;
    }
    
    /**
     * This method displays error message dialog.
     */
    public static final void showErrorDialog(Component parent,
        String title, String headline, Object message,
        javax.swing.Icon icon)
    {
        showDialog(parent, title, headline, message, icon, null,
            JOptionPane.ERROR_MESSAGE);
    }
    
    public static final void showErrorDialog(Component parent,
            String title, String headline, Object message,
            javax.swing.Icon icon, javax.swing.Action[] actions)
    {
            showDialog(parent, title, headline, message, icon, actions,
                JOptionPane.ERROR_MESSAGE);
    }
   
    /**
     * This method displays warning message dialog.
     */
    public static final void showWarningDialog(Component parent,
            String title, String headline, Object message,
            javax.swing.Icon icon)
    {
            showDialog(parent, title, headline, message, icon, null,
                JOptionPane.WARNING_MESSAGE);
    }
    
    public static final void showWarningDialog(Component parent,
            String title, String headline, Object message,
            javax.swing.Icon icon, javax.swing.Action[] actions)
    {
            showDialog(parent, title, headline, message, icon, actions,
                JOptionPane.WARNING_MESSAGE);
    }

    /**
     * This method displays information message dialog.
     */
    public static void showInformationDialog(Component parent,
        String title, String headline, Object message,
        javax.swing.Icon icon)
    {
        showDialog(parent, title, headline, message, icon, null,
            JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showInformationDialog(Component parent, String title, String headline, Object message,
        Icon icon, Action[] actions)
    {
        showDialog(parent, title, headline, message, icon, actions,JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * This method displays question message dialog.
     */
    public static void showQuestionMessage(Component parent,
        String title, String headline, Object message,
        Icon icon, Action[] actions)
    {
		showDialog(parent, title, headline, message, icon, actions,
            JOptionPane.QUESTION_MESSAGE);
    }

    /**
     * Returns the empty action
     */
    public static Action getEmptyAction(String aShortDescription, char aMnemonic)
    {
    	return new EmptyAction(aShortDescription, aMnemonic);
    }

    private static void showDialog(Component parent,
        String title, String headline, Object message,
        Icon icon, Action[] actions, int msgType)
    {
		Object[] objs = null;
		String detMsg = "";
		// message must not be null, since its class is read. An array is placed after the
		// headline: two elements give objs of length 3, {headline, m0, m1}.
		if (message.getClass().isArray())
		{
			Object[] msgs = (Object[]) message;
			objs = (Object[]) getBuilderRef().getObjectArray(msgs.length + 1);
			objs[0] = headline;
			System.arraycopy(msgs, 0, objs, 1, msgs.length);
		}
		else if(message instanceof String)
		{
			// A String is shown in a label inside a scroll pane without a viewport border, and its
			// text also goes to ConfigUtil for non-question dialogs; other message kinds leave
			// that text empty.
			detMsg = (String) message;
			JScrollPane sp = getBuilderRef().getJScrollPane(getBuilderRef().getJLabel(detMsg));
			sp.setViewportBorder(null);
			objs = (Object[]) getBuilderRef().getObjectArray(2);
			objs[0] = headline;
			objs[1] = sp;
		}
		else
		{
			objs = (Object[]) getBuilderRef().getObjectArray(2);
			objs[0] = headline;
			objs[1] = message;
		}
		
        // DEFAULT_OPTION only sets the starting buttons; setActionWrapper replaces them with ones
        // built from the actions.
        errorOptionPane = getBuilderRef().getJOptionPane(objs, msgType, JOptionPane.DEFAULT_OPTION, icon);

        dialog = errorOptionPane.createDialog(parent, title);
        dialog.setModal(isModal);

        if (actions != null)
        {
            setActionWrapper(actions);
        }
        else
        {
            // Without actions, one no-op action named with the OK text is used, and its button
            // also triggers the OK handling in ActionWrapper.
            actions = new Action[1];
            actions[0] = getEmptyAction(EMResourceBundle.getMessage(ResourceBundleType.OK),MNEMONIC_CHAR);
            setActionWrapper(actions);
        }
        
        // Dialogs wider than the screen are cut to 10 pixels less than the screen width, keeping
        // their height: on a 1280-pixel screen a 1400-pixel dialog becomes 1270 wide.
        int width = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        if(dialog.getWidth() > width)
        {
            dialog.setSize(getBuilderRef().getDimension(width - 10, dialog.getHeight()));
            dialog.invalidate();
        }
        
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        
        // Question dialogs are made visible directly; the other types are handed to
        // ConfigUtil.setDialogVisibility with the title and the string text.
        if(JOptionPane.QUESTION_MESSAGE != msgType)
        {
        	ConfigUtil.setDialogVisibility(dialog, title, detMsg);
        }
        else 
        {
        	dialog.setVisible(true);
        }

    }
    

	/**
	 * Uses the static dialog and option pane, so it must run after showDialog assigns them. The
	 * initial button is the last action whose Default value is true, otherwise the first: for
	 * {Yes, No with Default true}, No is selected initially.
	 */
	private static void setActionWrapper(Action[] actions)
	{
		Action[] wrappers = getBuilderRef().getActionArray(actions.length);
        int defaultActionPos = 0;

        for (int i=0;i<wrappers.length;++i)
        {
            wrappers[i] = getBuilderRef().getActionWrapper(actions[i],dialog);
            if(actions[i].getValue("Default") != null && (Boolean)actions[i].getValue("Default"))
            {
                defaultActionPos = i;
            }
        }

        // The option pane shows other objects than components by their text, so each wrapper is
        // given its button, which runs it.
        JButton[] buttons = new JButton[wrappers.length];
        for (int i = 0; i < wrappers.length; ++i)
        {
            buttons[i] = new JButton(wrappers[i]);
        }
        errorOptionPane.setOptions(buttons);
        errorOptionPane.setInitialValue(buttons[defaultActionPos]);
        errorOptionPane.selectInitialValue();

        // Packed again because the new buttons change the pane's preferred size.
        dialog.pack();
	}

    /**
     * Disposes JDialog object.
     */
    public static synchronized void disposeWindows()
    {
        // The cleanup is queued on the event dispatch thread, so the fields are still set when
        // this method returns.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
	    			if (null != dialog)
	    			{
		    			try 
		    			{
		    			    EMLogger.logInfo("Dispose EMStaticDialog inside");
			    			dialog.setVisible(false);
			    			dialog.dispose();
			    			
			    			if(null != errorOptionPane)
                            {
	    						errorOptionPane.removeAll();
                            }
			    					    			
		    				Container contents = dialog.getContentPane();
		    				if (contents != null)
		    				{
		    					contents.removeAll();
		    				}
			    				    			
		    			} 
		    			catch (Exception dex)
		    			{	
	    					EMLogger.logError("Dispose EMStaticDialog: Null Pointer Exception", dex);
		    			}
		    			// Cleared even when disposal throws, so getJDialog returns null once this
		    			// has run.
		    			errorOptionPane = null;
		    			dialog = null;
	    			}
            }
        });
    }
    /*Modal Dialog Feature*/
    public static void setModal(boolean modal)
    {
    	isModal = modal;
    }
    
    /**
     * Stands in for a caller's action on the option pane's button: every Action method forwards to
     * the wrapped action, and running it also hides the dialog. It also listens to the wrapped
     * action and hides the dialog on an actionPerformed property change.
     */
    protected static class ActionWrapper implements javax.swing.Action,PropertyChangeListener
    {
        private Action myAction;
        private JDialog myDialog;

        public ActionWrapper(Action aAction, JDialog aDialog)
        {
            myAction = aAction;
            myDialog = aDialog;
            myAction.addPropertyChangeListener(this);
        }

        public void addPropertyChangeListener(PropertyChangeListener aListener)
        {
            myAction.addPropertyChangeListener(aListener);
        }

        public Object getValue(String aKey)
        {
            return myAction.getValue(aKey);
        }

        public boolean isEnabled()
        {
            return myAction.isEnabled();
        }

        public void putValue(String aKey, Object aValue)
        {
            myAction.putValue(aKey, aValue);
        }

        public void removePropertyChangeListener(PropertyChangeListener aListener)
        {
            myAction.removePropertyChangeListener(aListener);
        }

        public void setEnabled(boolean aB)
        {
            myAction.setEnabled(aB);
        }

        public void actionPerformed(ActionEvent aE)
        {
            myAction.actionPerformed(aE);

            // A JButton without an explicit command reports its text, so a button labelled with
            // the OK text, such as the default EmptyAction, disposes the dialog and restores
            // modality for the next one.
            String actionCommand = aE.getActionCommand();
            if(null != actionCommand && actionCommand.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.OK)))
            {
            	myDialog.dispose();
            	isModal = true;
            }
            
            // We don't always get a propertyChangeNotification (such
            // as those generated by the OK button of a OptionPane).
            // Make sure it is hidden.
            myDialog.setVisible(false);
        }

        public void propertyChange(PropertyChangeEvent aEvent)
        {
            if ("actionPerformed".equals(aEvent.getPropertyName()))
            {
                myDialog.setVisible(false);
            }
        }
    }

    /**
     * Action with only a name and a mnemonic; its button closes the dialog through ActionWrapper.
     */
    protected static class EmptyAction extends AbstractAction
    {
        public EmptyAction(String aShortDescription,char aMnemonic)
        {
            putValue(Action.NAME, aShortDescription);
            putValue(Action.MNEMONIC_KEY, (int)aMnemonic);
        }

        public void actionPerformed(ActionEvent aE)
        {
            // Do nothing. Will just close the dialog.
        }
    }
    
    
    
    
    /**
     * Default factory; as a non-static inner class it needs an EMStaticDialog instance, which is
     * why getBuilderRef constructs one.
     */
    private class EMStaticDialogBuilder implements EMStaticDialogBuilderInterface
    {
    	public Object[] getObjectArray(int length)
    	{
    		return new Object[length];
    	}
    	
    	public JScrollPane getJScrollPane(JLabel aJLabel)
    	{
    		return new JScrollPane(aJLabel);
    	}
    	
    	public JLabel getJLabel(String aString)
    	{
    		return new JLabel(aString);
    	}
    	
    	public Action[] getActionArray(int length)
    	{
    		return new Action[length];
    	}
    	
    	public ActionWrapper getActionWrapper(Action action, JDialog dialog)
    	{
    		return new ActionWrapper(action, dialog);
    	}
    	
    	public Dimension getDimension(int width, int height)
    	{
    		return new Dimension(width, height);
    	}
    	
    	public JOptionPane getJOptionPane(Object message, int messageType, int optionType, Icon icon)
    	{
    		return new JOptionPane(message, messageType, optionType, icon);
    	}   	
    }

    /**
     * Every component that showDialog and setActionWrapper build comes from these factories, so a
     * builder given to the private constructor can replace them.
     */
    public interface EMStaticDialogBuilderInterface
    {
    	public Object[] getObjectArray(int length);
    	
    	public JScrollPane getJScrollPane(JLabel aJLabel);
    	
    	public JLabel getJLabel(String aString);
    	
    	public Action[] getActionArray(int length);
    	
    	public ActionWrapper getActionWrapper(Action action, JDialog dialog);
    	
    	public Dimension getDimension(int width, int height);
    	
    	public JOptionPane getJOptionPane(Object message, int messageType, int optionType, Icon icon);       
    }

}
