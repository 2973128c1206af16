/*
 * Holds the local and remote link-layer status of a link as enums decoded from raw byte codes,
 * plus a maximum OAMPDU size and an error code, and turns each state into a localized caption for
 * display. Each byte setter scans its enum's values() for the constant whose ordinal equals the
 * byte and stores it, or stores null when none matches. Each String getter passes its field to
 * getDisplayableString, which yields the enum's localized caption, or "Unknown" for null. Captions
 * come from TransmissionUtilities.getMessage, keyed by a ResourceBundleType that each constant
 * supplies, and are looked up again on every getter call. Because decoding is by ordinal, the
 * declaration order of each private enum is the byte-code mapping.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;

public class LinkLayerStatusInfoData implements LinkLayerDataInterface
{
    // Local
    private Mode localMode;
    /**
     * All state fields start null, so their getters return "Unknown" until a setter stores a
     * matching code; setDefaultValues does not fill them.
     */
    private Status localStatus;
    private MuxState localMuxState;
    private ParserState localParserState;
    private State localLinkEventState;
    private RemoteLoopbackState localRemoteLbState;
    private UnidirectionalSupportState localUnidirectionalSupportState;

    // Remote
    private Mode remoteMode;
    private Status remoteStatus;
    private MuxState remoteMuxState;
    private ParserState remoteParserState;
    private State remoteLinkEventState;
    private RemoteLoopbackState remoteRemoteLbState;
    private UnidirectionalSupportState remoteUnidirectionalSupportState;
    /**
     * Only the remote side carries these three boolean-like flags, decoded with State_Boolean
     * where FALSE is code 0 and TRUE code 1.
     */
    private State_Boolean remoteNodeCriticalEventState;
    private State_Boolean remoteNodeDyingGaspState;
    private State_Boolean remoteNodeLinkFaultState;  
    
    /**
     * Is 0 on a new instance until setDefaultValues or setMaxOAMPDUsize runs; the setter stores
     * any value without a range check.
     */
    private long maxOAMPDUsize;
    
    /**
     * Starts as OK and keeps its last value whenever setErrorCode receives a code that matches no
     * constant.
     */
    private ErrorCodesEnum errorCode = ErrorCodesEnum.OK;

    @Override
    public boolean isValid()
    {
        // No field is checked, so an instance with null states or any size passes.
        return true;
    }
    
    @Override
    public void setDefaultValues()
    {
        // Only the size is reset here; the state fields and errorCode keep whatever they held.
        maxOAMPDUsize = 64L;
    }
    
    public ErrorCodesEnum getErrorCode()
    {
        return errorCode;
    }
    
    public void setErrorCode(int errorCode)
    {
        // The int is compared with each ErrorCodesEnum ordinal; with no match, for example a
        // negative code, the field is left unchanged rather than set to null, unlike the byte
        // setters.
        for (ErrorCodesEnum info : ErrorCodesEnum.values())
        {
            if (info.ordinal() == errorCode)
            {
                this.errorCode = info;
            }
        }
    }

    public String getLocalMode()
    {
        // Mode.UNKNOWN (code 2) shows its own bundle caption, which is distinct from the literal
        // "Unknown" returned for an unset or unmatched mode.
        return getDisplayableString(localMode);
    }

    public void setLocalMode(byte localMode)
    {
        // Example: code 1 matches ACTIVE; code 3 or any negative byte matches nothing, because
        // ordinals run 0 to 2, so null is stored and getLocalMode reports "Unknown".
        Mode localState = null;
        for (Mode state : Mode.values())
        {
            if (state.ordinal() == localMode)
            {
                localState = state;
                break;
            }
        }
        this.localMode = localState;
    }

    public String getLocalStatus()
    {
        return getDisplayableString(localStatus);
    }

    public void setLocalStatus(byte localStatus)
    {
        // Codes 0 to 3 map to EVALUATING, DISCOVERY_STABLE, UNSATISFIED and UNKNOWN; code 4 stores
        // null.
        Status localState = null;
        for (Status state : Status.values())
        {
            if (state.ordinal() == localStatus)
            {
                localState = state;
                break;
            }
        }
        this.localStatus = localState;
    }

    public String getLocalMuxState()
    {
        return getDisplayableString(localMuxState);
    }

    public void setLocalMuxState(byte localMuxState)
    {
        // Only 0 (ACTION_FORWARD) and 1 (ACTION_DISCARD) match; any other code clears the field.
        MuxState localState = null;
        for (MuxState state : MuxState.values())
        {
            if (state.ordinal() == localMuxState)
            {
                localState = state;
                break;
            }
        }
        this.localMuxState = localState;
    }

    public String getLocalParserState()
    {
        return getDisplayableString(localParserState);
    }

    public void setLocalParserState(byte localParserState)
    {
        // Codes 0, 1 and 2 give ACTION_FORWARD, ACTION_LOOPBACK and ACTION_DISCARD of ParserState,
        // which is a separate enum from MuxState with its own bundle keys.
        ParserState localState = null;
        for (ParserState state : ParserState.values())
        {
            if (state.ordinal() == localParserState)
            {
                localState = state;
                break;
            }
        }
        this.localParserState = localState;
    }

    public String getLocalLinkEventState()
    {
        return getDisplayableString(localLinkEventState);
    }

    public void setLocalLinkEventState(byte localLinkEventState)
    {
        // Code 0 decodes to DISABLED and 1 to ENABLED; anything else clears the field.
        State localState = null;
        for (State state : State.values())
        {
            if (state.ordinal() == localLinkEventState)
            {
                localState = state;
                break;
            }
        }
        this.localLinkEventState = localState;
    }

    public String getLocalRemoteLbState()
    {
        return getDisplayableString(localRemoteLbState);
    }

    public void setLocalRemoteLbState(byte localRemoteLbState)
    {
        // Code 0 is NOT_SUPPORTED and 1 is SUPPORTED; other codes store null.
        RemoteLoopbackState localState = null;
        for (RemoteLoopbackState state : RemoteLoopbackState.values())
        {
            if (state.ordinal() == localRemoteLbState)
            {
                localState = state;
                break;
            }
        }
        this.localRemoteLbState = localState;
    }

    public String getLocalUnidirectionalSupportState()
    {
        return getDisplayableString(localUnidirectionalSupportState);
    }

    public void setLocalUnidirectionalSupportState(byte localUnidirectionalSupportState)
    {
        // Code 0 is NOT_SUPPORTED and 1 is SUPPORTED; other codes store null.
        UnidirectionalSupportState localState = null;
        for (UnidirectionalSupportState state : UnidirectionalSupportState.values())
        {
            if (state.ordinal() == localUnidirectionalSupportState)
            {
                localState = state;
                break;
            }
        }
        this.localUnidirectionalSupportState = localState;
    }

    public String getRemoteMode()
    {
        return getDisplayableString(remoteMode);
    }

    public void setRemoteMode(byte remoteMode)
    {
        // Uses the same ordinal decoding as setLocalMode but writes the remote field; the
        // temporary is named localState here too.
        Mode localState = null;
        for (Mode state : Mode.values())
        {
            if (state.ordinal() == remoteMode)
            {
                localState = state;
                break;
            }
        }
        this.remoteMode = localState;
    }

    public String getRemoteStatus()
    {
        return getDisplayableString(remoteStatus);
    }

    public void setRemoteStatus(byte remoteStatus)
    {
        // Uses the same four-code Status table as the local setter, so 3 gives UNKNOWN and 4 gives
        // null.
        Status localState = null;
        for (Status state : Status.values())
        {
            if (state.ordinal() == remoteStatus)
            {
                localState = state;
                break;
            }
        }
        this.remoteStatus = localState;
    }

    public String getRemoteMuxState()
    {
        return getDisplayableString(remoteMuxState);
    }

    public void setRemoteMuxState(byte remoteMuxState)
    {
        // Uses the same two-code MuxState table as the local setter.
        MuxState localState = null;
        for (MuxState state : MuxState.values())
        {
            if (state.ordinal() == remoteMuxState)
            {
                localState = state;
                break;
            }
        }
        this.remoteMuxState = localState;
    }

    public String getRemoteParserState()
    {
        return getDisplayableString(remoteParserState);
    }

    public void setRemoteParserState(byte remoteParserState)
    {
        // Uses the same three-code ParserState table as the local setter.
        ParserState localState = null;
        for (ParserState state : ParserState.values())
        {
            if (state.ordinal() == remoteParserState)
            {
                localState = state;
                break;
            }
        }
        this.remoteParserState = localState;
    }

    public String getRemoteLinkEventState()
    {
        return getDisplayableString(remoteLinkEventState);
    }

    public void setRemoteLinkEventState(byte remoteLinkEventState)
    {
        // Uses the same DISABLED/ENABLED table as the local link event state.
        State localState = null;
        for (State state : State.values())
        {
            if (state.ordinal() == remoteLinkEventState)
            {
                localState = state;
                break;
            }
        }
        this.remoteLinkEventState = localState;
    }

    public String getRemoteRemoteLbState()
    {
        return getDisplayableString(remoteRemoteLbState);
    }

    public void setRemoteRemoteLbState(byte remoteRemoteLbState)
    {
        // Uses the same two-code RemoteLoopbackState table as the local setter.
        RemoteLoopbackState localState = null;
        for (RemoteLoopbackState state : RemoteLoopbackState.values())
        {
            if (state.ordinal() == remoteRemoteLbState)
            {
                localState = state;
                break;
            }
        }
        this.remoteRemoteLbState = localState;
    }

    public String getRemoteUnidirectionalSupportState()
    {
        return getDisplayableString(remoteUnidirectionalSupportState);
    }

    public void setRemoteUnidirectionalSupportState(byte remoteUnidirectionalSupportState)
    {
        // Uses the same two-code UnidirectionalSupportState table as the local setter.
        UnidirectionalSupportState localState = null;
        for (UnidirectionalSupportState state : UnidirectionalSupportState.values())
        {
            if (state.ordinal() == remoteUnidirectionalSupportState)
            {
                localState = state;
                break;
            }
        }
        this.remoteUnidirectionalSupportState = localState;
    }

    public String getRemoteNodeCriticalEventState()
    {
        return getDisplayableString(remoteNodeCriticalEventState);
    }

    public void setRemoteNodeCriticalEventState(byte remoteNodeCriticalEventState)
    {
        // Example: 0 gives FALSE and 1 gives TRUE; 2 stores null, so the getter shows "Unknown"
        // instead of a true/false caption.
        State_Boolean localState = null;
        for (State_Boolean state : State_Boolean.values())
        {
            if (state.ordinal() == remoteNodeCriticalEventState)
            {
                localState = state;
                break;
            }
        }
        this.remoteNodeCriticalEventState = localState;
    }

    public String getRemoteNodeDyingGaspState()
    {
        return getDisplayableString(remoteNodeDyingGaspState);
    }

    public void setRemoteNodeDyingGaspState(byte remoteNodeDyingGaspState)
    {
        // Uses the same FALSE/TRUE decoding as the critical event flag.
        State_Boolean localState = null;
        for (State_Boolean state : State_Boolean.values())
        {
            if (state.ordinal() == remoteNodeDyingGaspState)
            {
                localState = state;
                break;
            }
        }
        this.remoteNodeDyingGaspState = localState;
    }

    public String getRemoteNodeLinkFaultState()
    {
        return getDisplayableString(remoteNodeLinkFaultState);
    }

    public void setRemoteNodeLinkFaultState(byte remoteNodeLinkFaultState)
    {
        // Uses the same FALSE/TRUE decoding as the critical event flag.
        State_Boolean localState = null;
        for (State_Boolean state : State_Boolean.values())
        {
            if (state.ordinal() == remoteNodeLinkFaultState)
            {
                localState = state;
                break;
            }
        }
        this.remoteNodeLinkFaultState = localState;
    }
    
    public long getMaxOAMPDUsize()
    {		
        // Returns 0 on a new instance unless setDefaultValues or setMaxOAMPDUsize ran first.
        return maxOAMPDUsize;
    }

    public void setMaxOAMPDUsize(long maxOAMPDUsize)
    {
        this.maxOAMPDUsize = maxOAMPDUsize;
    }
    
    private String getUnknownValue()
    {
        // This literal is returned as is, without a resource bundle lookup, unlike the enum
        // captions.
        return "Unknown";
    }


    private String getDisplayableString(Enum<?> enumParam)
    {
        // Every String getter goes through here; for a non-null value the enum's overridden
        // toString returns getCaption(), so the text is the localized message.
        return (enumParam == null) ? getUnknownValue() : enumParam.toString();
    }


    /**
     * The order is the decoding table: PASSIVE 0, ACTIVE 1, UNKNOWN 2. Inserting or reordering
     * constants changes what every stored byte code means.
     */
    private enum Mode
    {
        PASSIVE{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.MODE_PASSIVE;
            }        	
        },
        ACTIVE{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.MODE_ACTIVE;
            }        	
        },
        UNKNOWN{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.MODE_UNKNOWN;
            }        	
        };

        /**
         * Each constant overrides this to name its resource key, and getCaption resolves that key.
         */
        protected abstract ResourceBundleType getBundleKey();
        
        public String getCaption()
        {
            return TransmissionUtilities.getMessage(getBundleKey());
        }
        
        /**
         * Overridden so that getDisplayableString yields the localized caption; name() still gives
         * the constant identifier.
         */
        public String toString(){
        	return getCaption();
        }
        
    }

    /**
     * The decoding order is EVALUATING 0, DISCOVERY_STABLE 1, UNSATISFIED 2, UNKNOWN 3, so the
     * order must stay fixed.
     */
    private enum Status
    {
        EVALUATING{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.STATUS_EVALUATING;
            }        	
        },
        DISCOVERY_STABLE{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.DISCOVERY_STABLE;
            }        	
        },
        UNSATISFIED{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.STATUS_UNSATISFIED;
            }        	
        },
        UNKNOWN{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.STATUS_UNKNOWN;
            }        	
        };

        protected abstract ResourceBundleType getBundleKey();
        
        public String getCaption()
        {
            return TransmissionUtilities.getMessage(getBundleKey());
        }

        public String toString(){
        	return getCaption();
        }
    }

    /**
     * The decoding order is ACTION_FORWARD 0, ACTION_DISCARD 1.
     */
    private enum MuxState
    {
        ACTION_FORWARD{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.MUTEX_STATE_ACTION_FORWARD;
            }        	
        },
        ACTION_DISCARD{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.MUTEX_STATE_ACTION_DISCARD;
            }        	
        };

        protected abstract ResourceBundleType getBundleKey();
        

        public String getCaption()
        {
            return TransmissionUtilities.getMessage(getBundleKey());
        }
        
        public String toString(){
        	return getCaption();
        }

    }


    /**
     * The decoding order is ACTION_FORWARD 0, ACTION_LOOPBACK 1, ACTION_DISCARD 2.
     */
    private enum ParserState {
        ACTION_FORWARD{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.PARSER_STATE_ACTION_FORWARD;
            }        	
        },
        ACTION_LOOPBACK{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.PARSER_STATE_ACTION_LOOPBACK;
            }
        },
        ACTION_DISCARD{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.PARSER_STATE_ACTION_DISCARD;
            }        	        	
        };

        protected abstract ResourceBundleType getBundleKey();

        public String getCaption()
        {
            return TransmissionUtilities.getMessage(getBundleKey());
        }
        
        public String toString(){
        	return getCaption();
        }

    }

    /**
     * The decoding order is FALSE 0, TRUE 1, so swapping them would invert every remote node flag.
     */
    private enum State_Boolean {
        FALSE {
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.STATE_FALSE;
            }
        },
        TRUE {
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.STATE_TRUE;
            }
        };

        protected abstract ResourceBundleType getBundleKey();

        public String getCaption() {
            return TransmissionUtilities.getMessage(getBundleKey());
        }

        public String toString() {
            return getCaption();
        }
    }    
    
    /**
     * The decoding order is DISABLED 0, ENABLED 1.
     */
    private enum State {
        DISABLED {
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.STATE_DISABLED;
            }
        },
        ENABLED{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.STATE_ENABLED;
            }        	
        };

        protected abstract ResourceBundleType getBundleKey();

        public String getCaption() {
            return TransmissionUtilities.getMessage(getBundleKey());
        }

        public String toString() {
            return getCaption();
        }
    }    
    /**
     * The decoding order is NOT_SUPPORTED 0, SUPPORTED 1.
     */
    private enum RemoteLoopbackState
    {
        NOT_SUPPORTED{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.LB_STATE_NOT_SUPPORTED;
            }
        },
        SUPPORTED{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.LB_STATE_SUPPORTED;
            }
        };

        protected abstract ResourceBundleType getBundleKey();


        public String getCaption()
        {
            return TransmissionUtilities.getMessage(getBundleKey());
        }
        
        public String toString() {
            return getCaption();
        }

    }    
    /**
     * The decoding order is NOT_SUPPORTED 0, SUPPORTED 1.
     */
    private enum UnidirectionalSupportState
    {
        NOT_SUPPORTED {
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.LB_STATE_NOT_SUPPORTED;
            }
        },
        SUPPORTED{
            @Override
            protected ResourceBundleType getBundleKey() {
                return ResourceBundleType.LB_STATE_SUPPORTED;
            }
        };

        protected abstract ResourceBundleType getBundleKey();


        public String getCaption()
        {
            return TransmissionUtilities.getMessage(getBundleKey());
        }
        
        public String toString() {
            return getCaption();
        }

    }

}
