package com.nokia.em.poseidon.services.cl;

/**
 * A choice offered to the user with an error message: its button text, mnemonic and the action
 * the choice stands for (e.g. "retryReconnect", "close").
 */
public class UserOption
{
    private final String myOptionText;
    private final String myMnemonic;
    private final String myAction;

    /**
     * @param theOptionText the button text (or its resource key)
     * @param theMnemonic the mnemonic
     * @param theAction the action the choice stands for
     */
    public UserOption(String theOptionText, String theMnemonic, String theAction)
    {
        myOptionText = theOptionText;
        myMnemonic = theMnemonic;
        myAction = theAction;
    }

    /** @return the button text (or its resource key) */
    public String getOptionText()
    {
        return myOptionText;
    }

    /** @return the mnemonic */
    public String getMnemonic()
    {
        return myMnemonic;
    }

    /** @return the action the choice stands for */
    public String getAction()
    {
        return myAction;
    }
}
