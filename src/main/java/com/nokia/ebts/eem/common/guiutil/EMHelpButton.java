/*
 * Help button whose getInstance factories always construct it on the event dispatch thread, and
 * whose updateUI drops the F1 binding that would fire it from anywhere in the focused window. Both
 * factories store the new button in a shared static field. A call made off the event dispatch
 * thread returns its own local result, while a call made on it returns the field.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMHelpButtonEDT;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * 
 * EM Help Button class
 * Overrides updateUI to remove the F1 key binding of the focused window
 * 
 */
public class EMHelpButton extends EMHelpButtonEDT
{
    /**
     * Written by every getInstance call; returned by it on the event dispatch thread.
     */
    private static EMHelpButton myLastCreatedInstance;
    
	@Override
	public void updateUI() {
	        super.updateUI();
	        // Removing the binding after super.updateUI means any F1 binding the look and feel
	        // installs is dropped again on each UI update.
	        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).remove(KeyStroke.getKeyStroke("F1"));
	    }

	public EMHelpButton(Action action) {
			super(action);
	}
	
	/**
	 * Builds the button on the event dispatch thread. If invokeAndWait fails, the stacks of all
	 * live threads are logged in one entry, and the failure is rethrown.
	 */
	public static EMHelpButton getInstance(final Action action)
	{
		if(SwingUtilities.isEventDispatchThread())
		{
			myLastCreatedInstance = new EMHelpButton(action);		
		}
		else
		{
			// One-element array because the anonymous Runnable can only capture effectively final
			// locals; reading it back avoids returning a button that another call stored in the
			// static field meanwhile.
			final EMHelpButton[] created = new EMHelpButton[1];
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					created[0] = new EMHelpButton(action);
					myLastCreatedInstance = created[0];
				}
			};
			try 
			{
				SwingUtilities.invokeAndWait(doRun);
				return created[0];
			} 
			catch (Exception ex) {
				EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMHelpButton( final Action param0)", ex);

                // The stacks of every live thread are gathered into one string, so the state of
                // the event dispatch thread after the failure is logged next to the error.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();                
                Iterator iterator = Thread.getAllStackTraces( ).keySet( ).iterator( );
                StringBuilder stackTrace = new StringBuilder();
				// cycle through all Threads
				while(iterator.hasNext( ))
				{
					Thread key = (Thread) iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i = 0; i < stElement.length; i++)
					{
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" +stackTrace.toString());
				// The failure is wrapped by EMButton.creationFailure and thrown, so no button is
				// returned.
				throw EMButton.creationFailure(ex);
			}
		}
		return myLastCreatedInstance;
	}
	public EMHelpButton() {

			super();
	}
	
	/**
	 * Same pattern as getInstance(Action), for a button without an action.
	 */
	public static EMHelpButton getInstance()
	{
		if(SwingUtilities.isEventDispatchThread())
		{
			myLastCreatedInstance = new EMHelpButton();		
		}
		else
		{
			final EMHelpButton[] created = new EMHelpButton[1];
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					created[0] = new EMHelpButton();
					myLastCreatedInstance = created[0];
				}
			};
			try 
			{
				SwingUtilities.invokeAndWait(doRun);
				return created[0];
			} 
			catch (Exception ex) {
				EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMHelpButton()", ex);

                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();                
                Iterator iterator = Thread.getAllStackTraces( ).keySet( ).iterator( );
                StringBuilder stackTrace = new StringBuilder();
				// cycle through all Threads
				while(iterator.hasNext( ))
				{
					Thread key = (Thread) iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i = 0; i < stElement.length; i++)
					{
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n" +stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		return myLastCreatedInstance;
	}

}
