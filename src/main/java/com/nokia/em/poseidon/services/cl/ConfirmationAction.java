package com.nokia.em.poseidon.services.cl;

/**
 * One answer a confirmation request offers: its name (sent back as the user's response), button
 * text and mnemonic, and whether it is taken automatically when no user interface is shown.
 */
public class ConfirmationAction
{
    private final String myName;
    private String myText;
    private String myMnemonic;
    private boolean myAutomaticDefault;

    /**
     * @param theName the name of the answer
     */
    public ConfirmationAction(String theName)
    {
        myName = theName;
    }

    /** @return the name of the answer */
    public String getName()
    {
        return myName;
    }

    /** @return the button text */
    public String getText()
    {
        return myText;
    }

    /** @param theText the button text */
    public void setText(String theText)
    {
        myText = theText;
    }

    /** @return the mnemonic */
    public String getMnemonic()
    {
        return myMnemonic;
    }

    /** @param theMnemonic the mnemonic */
    public void setMnemonic(String theMnemonic)
    {
        myMnemonic = theMnemonic;
    }

    /**
     * Marks the answer as the one taken when no user interface is shown.
     */
    public void setAsAutomaticDefault()
    {
        myAutomaticDefault = true;
    }

    /** @return true when the answer is taken when no user interface is shown */
    public boolean isAutomaticDefault()
    {
        return myAutomaticDefault;
    }
}
