package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * Wizard use this class as data holding class which holds all external global data.
 */
public class WizardContextData
{

    /**
     * Stays null until setfallback_fileName is called.
     */
    private String fallback_fileName = null;
    private FallBackAttemptStateType fallBackAttemptStateType  = null;
    public WizardContextData()
    {
        EMLogger.logMethodEntry();
        // The attempt state starts as FB_ATTEMPT_UNKNOWN rather than null.
        fallBackAttemptStateType = FallBackAttemptStateType.FB_ATTEMPT_UNKNOWN;
        EMLogger.logMethodExit();
    }

    /**
     * @param _fileName the fallback_fileName to set
     */
    public void setfallback_fileName(String _fileName)
    {
        this.fallback_fileName = _fileName;
    }

    /**
     * @return the fallback_fileName
     */
    public String getfallback_fileName()
    {
        return fallback_fileName;
    }

    /**
     * @param _stateType the FB ATTEMPT State type to set
     */
    public void setFallBackAttemptState(FallBackAttemptStateType _stateType)
    {
        // The value is stored unchecked. Passing null replaces the FB_ATTEMPT_UNKNOWN default.
        this.fallBackAttemptStateType = _stateType;
    }

    /**
     * @return the fallBackAttemptStateType
     */
    public FallBackAttemptStateType getFallBackAttemptState()
    {
        return fallBackAttemptStateType;
    }
  
}
