package com.nokia.em.poseidon.services.cl;

import java.util.ArrayList;
import java.util.List;

/**
 * A question a manager asks the user through the launcher: icon, header, text, optional details,
 * the answers offered and the answer preselected.
 */
public class ConfirmationRequestInfo
{
    /**
     * The icon shown with the question.
     */
    public enum ICON
    {
        /** An error. */
        ERROR,
        /** A warning. */
        WARNING,
        /** An information. */
        INFO
    }

    private final ICON myIcon;
    private final String myHeaderText;
    private String myText;
    private final String myDefaultActionName;
    private String myDetails;
    private final List<ConfirmationAction> myConfirmationActions = new ArrayList<ConfirmationAction>();

    /**
     * Creates a question with no preselected answer.
     * 
     * @param theIcon the icon
     * @param theHeaderText the header
     * @param theText the text (HTML)
     */
    public ConfirmationRequestInfo(ICON theIcon, String theHeaderText, String theText)
    {
        this(theIcon, theHeaderText, theText, null);
    }

    /**
     * @param theIcon the icon
     * @param theHeaderText the header
     * @param theText the text (HTML)
     * @param theDefaultActionName the name of the preselected answer, or null
     */
    public ConfirmationRequestInfo(ICON theIcon, String theHeaderText, String theText, String theDefaultActionName)
    {
        myIcon = theIcon;
        myHeaderText = theHeaderText;
        myText = theText;
        myDefaultActionName = theDefaultActionName;
    }

    /** @return the icon, or null */
    public ICON getIcon()
    {
        return myIcon;
    }

    /** @return the header */
    public String getHeaderText()
    {
        return myHeaderText;
    }

    /** @return the text */
    public String getText()
    {
        return myText;
    }

    /** @param theText the text (HTML) */
    public void setText(String theText)
    {
        myText = theText;
    }

    /** @return the name of the preselected answer, or null */
    public String getDefaultActionName()
    {
        return myDefaultActionName;
    }

    /** @return the details, or null */
    public String getDetails()
    {
        return myDetails;
    }

    /** @param theDetails the details */
    public void setDetails(String theDetails)
    {
        myDetails = theDetails;
    }

    /** @param theAction an answer, added after the others */
    public void addConfirmationAction(ConfirmationAction theAction)
    {
        myConfirmationActions.add(theAction);
    }

    /** @return the answers in the order they were added */
    public List<ConfirmationAction> getConfirmationActions()
    {
        return myConfirmationActions;
    }
}
