package com.nokia.em.poseidon.services.ui.notification;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

/**
 * Abstract AppMessage class. It's purpose is to describe basic
 * information about message sent to user.
 *
 * @see PAppMessage
 */
public abstract class PAbstractAppMessage
{
    /**
     * HIGH makes sendMessage hand the message to the thread pool even when it should wait until
     * shown.
     */
    public enum Priority
    {
        HIGH, NORMAL
    };
    /**
     * Title of the message
     */
    protected String myTitle;
    /**
     * Headline. Usually shown above message text in bold.
     */
    protected String myHeadline;
    /**
     * Whatever message user wishes to send
     */
    protected Object myMessage;
    /**
     * Icon that describes message type (employed by the user)
     */
    protected Icon myIcon;
    /**
     * Whether the message is cacheable (queued)
     */
    protected boolean myCacheable = true;
    /**
     * Whether the message waits until the user has seen the message. If false the task
     * can continue without the user seeing the message. If true the task waits for the message
     * to be associated with the task to be shown.
     */
    protected boolean myWaitUntilShown = true;
    /**
     * Property change listeners
     */
    protected List<PropertyChangeListener> myPropertyChangeListeners;
    /**
     * Is the message already accepted...
     */
    protected boolean myIsAccepted = false;
    
    /**
     * ID of the message (used to check if there can be more than one waiting messages 
     * with the same id)
     */
    protected int myID = -1;

    /**
     * Message priority - High priority messages are immediately sent to the message handlers
     */
    protected Priority myPriority;

    // ========================================== CONSTRUCTORS =========================================== //

    /**
     * Create AbstractAppMessage
     */
    public PAbstractAppMessage()
    {
        // Every other constructor ends up here, so the listener list is never null and priority
        // starts as NORMAL.
        myPropertyChangeListeners = new ArrayList<PropertyChangeListener>();
        myPriority = Priority.NORMAL;
    }

    /**
     * Create AbstractAppMessage
     *
     * @param message message to show
     */
    public PAbstractAppMessage(Object message)
    {
        // Title and headline stay null. equals treats two nulls as matching.
        this(null, null, message);
    }

    /**
     * Create AbstractAppMessage
     *
     * @param title   message title
     * @param message message to show
     */
    public PAbstractAppMessage(String title, Object message)
    {
        this(title, null, message);
    }

    /**
     * Create AbstractAppMessage
     *
     * @param title    message title
     * @param headline headline of the message
     * @param message  message to show
     */
    public PAbstractAppMessage(String title, String headline, Object message)
    {
        this();
        myTitle = title;
        myHeadline = headline;
        myMessage = message;
    }

    /**
     * Set the title of message
     *
     * @param title new title
     */
    public void setTitle(String title)
    {
        myTitle = title;
    }

    /**
     * Get message title
     *
     * @return message title
     */
    public String getTitle()
    {
        return myTitle;
    }

    /**
     * Set message headline
     *
     * @param headline new headline
     */
    public void setHeadline(String headline)
    {
        myHeadline = headline;
    }

    /**
     * Get message headline
     *
     * @return get message headline
     */
    public String getHeadline()
    {
        return myHeadline;
    }

    /**
     * Set message to show to user
     *
     * @param message new message
     */
    public void setMessage(Object message)
    {
        myMessage = message;
    }

    /**
     * Get message that will be shown to user
     *
     * @return message that will be shown to user
     */
    public Object getMessage()
    {
        return myMessage;
    }

    /**
     * Set icon that describes message type
     *
     * @param icon new icon
     */
    public void setIcon(Icon icon)
    {
        myIcon = icon;
    }

    /**
     * Get icon that describes message type.
     *
     * @return icon
     */
    public Icon getIcon()
    {
        return myIcon;
    }

    /**
     * Is cacheable (exists in notification queue if there is no one to process it)
     *
     * @param cacheable true if message should be cached
     */
    public void setCacheable(boolean cacheable)
    {
        // Only matters while processing is disabled: a non-cacheable message is then delivered at
        // once instead of queued.
        myCacheable = cacheable;
    }

    /**
     * Is message cacheable (exists in notification queue if there is no one to process it)
     *
     * @return true if message is cacheable
     */
    public boolean isCacheable()
    {
        return myCacheable;
    }

    /**
     * Whether the task should stop executing until message shown is accepted.
     * This effectively creates Modality and also allows handlers to decide is 
     * modeless handling or not.
     *
     * @param value true if the task should wait until message is shown
     */
    public void setWaitUntilShown(boolean value)
    {
        // false, or HIGH priority, makes sendMessage return before the handlers have run.
        myWaitUntilShown = value;
    }

    /**
     * Should the task wait for the message to be shown
     *
     * @return true if wait until shown
     */
    public boolean shouldWaitUntilShown()
    {
        return myWaitUntilShown;
    }
            
    /**
     * Get message id
     *
     * @return message id
     */
    public int getID()
    {
        // -1 means no id yet. sendMessage then assigns one and writes it back with setID.
        return myID;
    }

    /**
     * Set message Id. There cannot be two messages in queue if they have same id.
     *
     * @param id new id
     */
    public void setID(int id)
    {
        // A message whose id is already queued or on screen is dropped by sendMessage, so reusing
        // an id collapses repeated sends. Ids above 100000 may clash with generated ones.
        myID = id;
    }

    /**
     * Get priority of the message.
     * @return priority
     */
    public Priority getPriority()
    {
        return myPriority;
    }

    /**
     * Set priority of the message.
     *
     * @param priority message priority
     */
    public void setPriority(Priority priority)
    {
        // Read whenever sendMessage chooses between pooled and in-thread delivery, including when
        // a queued message is sent again.
        myPriority = priority;
    }

    // ==================================== DEFAULT OBJECT METHODS ======================================= //

    @Override
    public String toString()
    {
        // Id and priority are not included.
        return "Abstract Message{" +
                "myTitle='" + myTitle + '\'' +
                ", myHeadline='" + myHeadline + '\'' +
                ", myMessage=" + myMessage +
                ", myIcon=" + myIcon +
                ", myCacheable=" + myCacheable +
                ", myPropertyChangeListeners=" + myPropertyChangeListeners +
                ", myIsAccepted=" + myIsAccepted +
                ", myWaitUntilShown=" + myWaitUntilShown +
                '}';
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode()
    {
        // 31 as the multiplier and 1231/1237 for true/false follow the Boolean.hashCode values.
        // Example: the first step with cacheable false gives 31 * 1 + 1237 = 1268.
        final int prime = 31;
        int result = 1;
        result = prime * result + (myCacheable ? 1231 : 1237);
        result = prime * result + ((myHeadline == null) ? 0 : myHeadline.hashCode());
        result = prime * result + ((myMessage == null) ? 0 : myMessage.hashCode());
        result = prime * result + ((myTitle == null) ? 0 : myTitle.hashCode());
        result = prime * result + (myWaitUntilShown ? 1231 : 1237);
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj)
    {
        // Also false for null. Id, priority and the accepted flag take no part, so messages with
        // different ids can still be equal.
        if (!(obj instanceof PAbstractAppMessage))
        {
            return false;
        }
        PAbstractAppMessage other = (PAbstractAppMessage) obj;
        // Each reference field is compared null-safely: two nulls match, one null does not.
        if (myTitle != null)
        {
            if (!myTitle.equals(other.getTitle()))
            {
                return false;
            }
        }
        else if (other.getTitle() != null)
        {
            return false;
        }
        if (myHeadline != null)
        {
            if (!myHeadline.equals(other.getHeadline()))
            {
                return false;
            }
        }
        else if (other.getHeadline() != null)
        {
            return false;
        }
        if (myMessage != null)
        {
            if (!myMessage.equals(other.getMessage()))
            {
                return false;
            }
        }
        else if (other.getMessage() != null)
        {
            return false;
        }
        if (myIcon != null)
        {
            if (!myIcon.equals(other.getIcon()))
            {
                return false;
            }
        }
        else if (other.getIcon() != null)
        {
            return false;
        }
        if (other.isCacheable() != myCacheable)
        {
            return false;
        }
        if (other.shouldWaitUntilShown() != myWaitUntilShown)
        {
            return false;
        }
        return true;
    }
}
