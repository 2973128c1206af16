package com.nokia.em.poseidon.services.ui.notification;

import com.nokia.em.poseidon.services.state.PState;

import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;

/**
 * AppMessage class extends basic AbstractAppMessage adding some
 * more specific stuff used if message is sent to user. The things
 * that are usually defined only for the end user and not for
 * other message consumers.
 *
 *
 */
public class PAppMessage extends PAbstractAppMessage
{
    /**
     * Message level shows what message type user is getting.
     */
    public enum MessageLevel {ERROR, WARNING, INFO, DEBUG, QUESTION}

    /**
     * Message level
     */
    protected MessageLevel myLevel;
    /**
     * Actions that user can perform.
     */
    protected Action[] myActions;
    /**
     * States that we want to exit from this message dialog
     */
    protected List<PState> myCloseDialogInStateChange = new ArrayList<PState>();
    /**
     * Handles registered on that dialog, when treating a CloseDialogInStateChange
     */
    protected WindowListener myWindowListener;

    /**
     * Constructs a new instance of this class with no level, actions or window listener.
     */
    public PAppMessage() {
        // Leaves the level null, unlike the other constructors, which default to ERROR or take a
        // level.
        super();
    }

    /**
     * Create AppMessage with ERROR level
     *
     * @param message message contents
     */
    public PAppMessage(Object message)
    {
        super(message);
        // ERROR is the level whenever none is given.
        myLevel = MessageLevel.ERROR;
    }

    /**
     * Create AppMessage with ERROR level
     *
     * @param title   message title
     * @param message message contents
     */
    public PAppMessage(String title, Object message)
    {
        super(title, message);
        myLevel = MessageLevel.ERROR;
    }

    /**
     * Create AppMessage with ERROR level
     *
     * @param title   message title
     * @param headline message headline
     * @param message message contents
     */
    public PAppMessage(String title, String headline, Object message)
    {
        super(title, headline, message);
        myLevel = MessageLevel.ERROR;
    }

    /**
     * Create AppMessage with specific message level
     *
     * @param title   message title
     * @param message message contents
     * @param level   level of the message
     */
    public PAppMessage(String title, Object message, MessageLevel level)
    {
        super(title, message);
        myLevel = level;
    }

    /**
     * Create AppMessage with specific message level
     *
     * @param title   message title
     * @param headline message headline
     * @param message message contents
     * @param level   level of the message
     */
    public PAppMessage(String title, String headline, Object message, MessageLevel level)
    {
        super(title, headline, message);
        myLevel = level;
    }

    /**
     * Create AppMessage with specific message level
     *
     * @param title   message title
     * @param headline message headline
     * @param message message contents
     * @param level   level of the message
     * @param actions possible actions for message
     */
    public PAppMessage(String title, String headline, Object message, MessageLevel level, Action[] actions)
    {
        super(title, headline, message);
        myLevel = level;
        // The array is kept as passed, so later changes by the caller show in this message. null
        // means no actions.
        myActions = actions;
    }

    /**
     * Set message level
     *
     * @param level message level
     */
    public void setMessageLevel(MessageLevel level)
    {
        myLevel = level;
    }

    /**
     * Get message level
     *
     * @return message level
     */
    public MessageLevel getMessageLevel()
    {
        return myLevel;
    }
    
    /**
     * Add new State which when reached, will close the dialog (in modal case)
     *
     * @param res state that closes the dialog
     */
    public void addCloseDialogInStateChange(PState res) {
        // Duplicates and null are accepted. The list itself is never null, since it is created
        // with the field.
        myCloseDialogInStateChange.add(res);
    }

    /**
     * Current WindowListener registered
     * 
     * @param windowListener window listener to register
     */
    public void setWindowListener(WindowListener windowListener) {
        myWindowListener = windowListener;
    }
    
    /**
     * Returns the current WindowListener
     * @return current window listener
     */
    public WindowListener getWindowListener() {
        return myWindowListener;
    }
    
    /**
     * Get the list of resources that will make dialog close in modal case
     * @return states that close the dialog
     */
    public List<PState> getCloseDialogInStateChanges() {
        // Returns the live list, so changes made through it alter this message.
        return myCloseDialogInStateChange;
    }
    
    /**
     * Set actions that user can perform with message.
     *
     * @param actions new actions for the message
     */
    public void setActions(Action[] actions)
    {
        myActions = actions;
    }

    /**
     * Get actions that user can perform on message.
     *
     * @return available actions to user
     */
    public Action[] getActions()
    {
        // May be null when no actions were set.
        return myActions;
    }

    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Arrays.asList prints the actions element by element, and a null array prints as null.
        // The parent's text follows.
        return "AppMessage{" +
                "myLevel=" + myLevel +
                ", myActions=" + (myActions == null ? null : Arrays.asList(myActions)) +
                "} super msg = "+super.toString();
    }
}
