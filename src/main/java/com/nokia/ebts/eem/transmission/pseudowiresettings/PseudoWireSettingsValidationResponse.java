/*
 * Holds the outcome of pseudowire settings validation: one overall pass flag with an error message
 * for a single check, and six per-pseudowire check flags. Each flag array has one slot per
 * pseudowire, indexed by the ID's integer value minus one. The validator starts from a new
 * instance and calls clearPWESettingValidateState to mark every check as passed. It then writes
 * false for the checks a pseudowire fails.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

public class PseudoWireSettingsValidationResponse
{
    private boolean validateStatus;

    private String errorMessage;

    /**
     * Size of every per-pseudowire array. An ID whose integer value is outside 1 to 8 makes the
     * getters and setters throw ArrayIndexOutOfBoundsException.
     */
    private static final int PWE_INTERFACE_COUNT = 8;

    /**
     * A new response reports failure with an empty message until a validator sets the status. Its
     * flag arrays start all false, because Java zero-fills them.
     */
    public PseudoWireSettingsValidationResponse()
    {
        validateStatus = false;
        errorMessage = "";
    }

    public boolean isOperationValid()
    {
        return validateStatus;
    }

    public void setValidataStatus(boolean validateStatus)
    {
        this.validateStatus = validateStatus;
    }

    /**
     * Returns the same flag as isOperationValid.
     */
    public boolean getValidationStatus()
    {
        return validateStatus;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }


    /**
     * In these arrays, true means the check passed and validation writes false on failure. So
     * isLocalPortDuplicate returning true means no duplicate was found.
     */
    private boolean[] localPortDuplicateValidateState = new boolean[PWE_INTERFACE_COUNT];
    private boolean[] remotePortDuplicateValidateState = new boolean[PWE_INTERFACE_COUNT];
    private boolean[] inUseWithoutPayloadValidateState = new boolean[PWE_INTERFACE_COUNT];
    private boolean[] frameSizeCorrectWithPayloadMapState = new boolean[PWE_INTERFACE_COUNT];
    private boolean[] jitterBufferSizeValidateWithFrame = new boolean[PWE_INTERFACE_COUNT];
    private boolean[] correctPayloadMapState = new boolean[PWE_INTERFACE_COUNT];

    public boolean isLocalPortDuplicate(PWIDType myPWID)
    {
        return localPortDuplicateValidateState[myPWID.getInt() - 1];
    }


    public boolean isRemotePortDuplicate(PWIDType myPWID)
    {
        return remotePortDuplicateValidateState[myPWID.getInt() - 1];
    }


    public boolean isInUseCorrectWithPayload(PWIDType myPWID)
    {
        return inUseWithoutPayloadValidateState[myPWID.getInt() - 1];
    }


    public boolean isFrameSizeCorrectWithPayload(PWIDType myPWID)
    {
        return frameSizeCorrectWithPayloadMapState[myPWID.getInt() - 1];
    }

    public boolean isJitterBufferSizeCorrectWithFrame(PWIDType myPWID)
    {
        return jitterBufferSizeValidateWithFrame[myPWID.getInt() - 1];
    }

    public boolean isCorrectPayloadMapState(PWIDType myPWID)
    {
        return correctPayloadMapState[myPWID.getInt() - 1];
    }

    public void setLocalPortDuplicate(PWIDType myPWID, boolean state)
    {
        localPortDuplicateValidateState[myPWID.getInt() - 1] = state;
    }


    public void setRemotePortDuplicate(PWIDType myPWID, boolean state)
    {
        remotePortDuplicateValidateState[myPWID.getInt() - 1] = state;
    }


    public void setInUseCorrectWithPayload(PWIDType myPWID, boolean state)
    {
        inUseWithoutPayloadValidateState[myPWID.getInt() - 1] = state;
    }


    public void setFrameSizeCorrectWithPayload(PWIDType myPWID, boolean state)
    {
        frameSizeCorrectWithPayloadMapState[myPWID.getInt() - 1] = state;
    }

    public void setJitterBufferSizeCorrectWithFrame(PWIDType myPWID, boolean state)
    {
        jitterBufferSizeValidateWithFrame[myPWID.getInt() - 1] = state;
    }

    public void setCorrectPayloadMapState(PWIDType myPWID, boolean state)
    {
        correctPayloadMapState[myPWID.getInt() - 1] = state;
    }


    /**
     * Resets all six checks for all eight pseudowires to passed. Call it before running the
     * checks, so that any slot a check does not write reads as passed.
     */
    public void clearPWESettingValidateState()
    {
        for (int i = 0; i < PWE_INTERFACE_COUNT; i++)
        {
            localPortDuplicateValidateState[i] = true;
            remotePortDuplicateValidateState[i] = true;
            inUseWithoutPayloadValidateState[i] = true;
            frameSizeCorrectWithPayloadMapState[i] = true;
            jitterBufferSizeValidateWithFrame[i] = true;
            correctPayloadMapState[i] = true;
        }
    }

}
