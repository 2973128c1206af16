/*
 * Combines the signal type already filled in a slot with a newly requested type and returns the
 * resulting type through a fixed chain of checks. classify tests pure condition pairs and
 * condition-over-cross-connect pairs. Each unmatched pair goes to classifyMaskedBiDirectional,
 * then to classifyCrossConnSignal, and finally to classifyCrossConnActiveSignals. The first
 * matching branch wins, so the order of checks decides the result, and no state is kept between
 * calls.
 */
package com.nokia.ebts.eem.transmission.commonallocations;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;

public class signalClassifier implements SignalClassifierInterface
{
	/**
	 * Second stage, reached only for pairs classify did not match. A filled CONDITION or
	 * CONDITION_ON_CONDITION gives way to a requested combined condition type, and a filled
	 * combined type is kept when plain CONDITION arrives.
	 */
	private SignalType classifyMaskedBiDirectional(SignalType filledSignal, SignalType requestedSign)
	{
		EMLogger.logMethodEntry();
		//Classify condition on MaskedBidirectional
		if(( (filledSignal == SignalType.CONDITION) && (requestedSign == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) ) 
						|| ( (filledSignal == SignalType.CONDITION) && (requestedSign == SignalType.CONDITION_ON_UNI_DIRECTIONAL)) )
        {
			EMLogger.logMethodExit();
			return requestedSign;
        }
            
        else if ( ( (filledSignal == SignalType.CONDITION_ON_CONDITION) && (requestedSign == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) ) 
        			|| ( (filledSignal == SignalType.CONDITION_ON_CONDITION) && (requestedSign == SignalType.CONDITION_ON_UNI_DIRECTIONAL) ) )
        {
        	EMLogger.logMethodExit();
            return requestedSign;
        }
        else if ( (filledSignal == SignalType.CONDITION_ON_CONDITION) && (requestedSign == SignalType.MASKED_XC) )
        {
            // A condition on condition over a masked cross-connect takes the combined masked form,
            // matching the CONDITION plus MASKED_XC rule in classify.
            return SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
        }
        else if ( (filledSignal == SignalType.CONDITION_ON_CONDITION) && (requestedSign == SignalType.UNI_DIRECTIONAL_XC) )
        {
            return SignalType.CONDITION_ON_UNI_DIRECTIONAL;
        }
        else if ( (requestedSign == SignalType.CONDITION) &&( (filledSignal == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) ||
                                     (filledSignal == SignalType.CONDITION_ON_UNI_DIRECTIONAL)) )
        {
        	EMLogger.logMethodExit();
            return filledSignal;
        }
        else{
        	EMLogger.logMethodExit();
        	// Any pair not matched here, for example TCH over FREE, continues to the cross-connect
        	// stage.
        	return classifyCrossConnSignal(filledSignal, requestedSign);
        }
	}
	
	/**
	 * Third stage: keeps a filled combined condition type against a CONDITION_ON_CONDITION
	 * request, merges OMUSIG or TRXSIG with TCH in either order, and decides whether a signalling
	 * or traffic request may replace what is filled.
	 */
	private SignalType classifyCrossConnSignal(SignalType filledSignal, SignalType requestedSign){
		EMLogger.logMethodEntry();
		if( ((requestedSign == SignalType.CONDITION_ON_CONDITION) && (filledSignal == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL) ) || ( (requestedSign == SignalType.CONDITION_ON_CONDITION) && (filledSignal == SignalType.CONDITION_ON_UNI_DIRECTIONAL)) )
        {
	        EMLogger.logMethodExit();
        	return filledSignal;
        }
        else if( ((requestedSign  == SignalType.OMUSIG) && (filledSignal  == SignalType.TCH)) || ( (filledSignal  == SignalType.OMUSIG) && (requestedSign  == SignalType.TCH)) )
        {
            // Filled TCH with requested OMUSIG, or the reverse, both give OMUSIG_ON_TCH. This
            // check runs before the set test below, so TCH is merged rather than simply kept.
            return SignalType.OMUSIG_ON_TCH;
        }
        else if( ((requestedSign  == SignalType.TRXSIG) && (filledSignal == SignalType.TCH))|| ((filledSignal  == SignalType.TRXSIG) && (requestedSign == SignalType.TCH)) )
        {
                return SignalType.TRXSIG_ON_TCH;
        }
        else if(requestedSign == SignalType.OMUSIG || requestedSign == SignalType.TRXSIG || 
                        requestedSign == SignalType.EDAP  ||  requestedSign == SignalType.TCH || 
                        requestedSign == SignalType.PROTECTED_TRAFFIC)
        {
                //For these signals a free or protected traffic existing sign is classified further.
                
                if(SignalType.FREE == filledSignal)
                {
            	// Only a FREE or PROTECTED_TRAFFIC slot is open to these requests. The last stage
            	// then returns the requested type, since none of them is CONDITION, MCB_LCB or
            	// Q1EOC, so FREE with TCH gives TCH, while BI_DIRECTIONAL_XC with TCH keeps
            	// BI_DIRECTIONAL_XC.
            	EMLogger.logMethodExit();
                        return classifyCrossConnActiveSignals(filledSignal, requestedSign);
                }
                            
                if(filledSignal == SignalType.PROTECTED_TRAFFIC)
                {
            		EMLogger.logMethodExit();
                        return classifyCrossConnActiveSignals(filledSignal, requestedSign);
                }

                //Otherwise the existing sign is kept.
                return filledSignal;
        }
        else{
    		// Other requests, such as CONDITION, MCB_LCB or Q1EOC, go straight to the last stage;
    		// FREE with CONDITION ends there as CONDITION.
    		EMLogger.logMethodExit();
        	return classifyCrossConnActiveSignals(filledSignal, requestedSign);
        }
	}
	
	/**
	 * Last stage: a bidirectional, PB2, masked or unidirectional cross-connect keeps its type when
	 * MCB_LCB or Q1EOC is requested, and a bidirectional or PB2 one also absorbs CONDITION; every
	 * other pair yields the requested type.
	 */
	private SignalType classifyCrossConnActiveSignals(SignalType filledSignal, SignalType requestedSign)
	{
		if ((requestedSign == SignalType.CONDITION) && ((filledSignal == SignalType.BI_DIRECTIONAL_XC) || (filledSignal == SignalType.PB2_XC)) )
		{
		    return filledSignal;
		}
		else if( 	((filledSignal == SignalType.BI_DIRECTIONAL_XC) && (requestedSign == SignalType.MCB_LCB )) || 
					((filledSignal == SignalType.PB2_XC) && (requestedSign  == SignalType.MCB_LCB)) ||
					((filledSignal == SignalType.MASKED_XC) && (requestedSign  == SignalType.MCB_LCB)) || 
					((filledSignal == SignalType.UNI_DIRECTIONAL_XC) && (requestedSign  == SignalType.MCB_LCB))  )
		{
		    return filledSignal;
		}
		else if( 	((filledSignal == SignalType.BI_DIRECTIONAL_XC) && (requestedSign == SignalType.Q1EOC )) || 
					((filledSignal == SignalType.PB2_XC) && (requestedSign  == SignalType.Q1EOC)) ||
		     		((filledSignal == SignalType.MASKED_XC) && (requestedSign == SignalType.Q1EOC )) || 
		     		((filledSignal == SignalType.UNI_DIRECTIONAL_XC) && (requestedSign  == SignalType.Q1EOC))   )		     		
		{
		    return filledSignal;
		}
		
		EMLogger.logMethodExit();
		return requestedSign;
	}
	
	/**
	 * Parameter order matters because several rules are not symmetric. Any mix of CONDITION and
	 * CONDITION_ON_CONDITION collapses to CONDITION_ON_CONDITION, so stacking conditions never
	 * goes beyond that level.
	 */
	public SignalType classify(SignalType filledSignal, SignalType requestedSign)
	{
		EMLogger.logMethodEntry();
		if( (filledSignal == SignalType.CONDITION) && (requestedSign == SignalType.CONDITION))
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_CONDITION;
		}
		else if( ( filledSignal == SignalType.CONDITION) && (requestedSign == SignalType.CONDITION_ON_CONDITION) )
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_CONDITION;
		}
		else if( (filledSignal == SignalType.CONDITION_ON_CONDITION) && (requestedSign == SignalType.CONDITION) )
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_CONDITION;
		}
		else if( (filledSignal == SignalType.CONDITION_ON_CONDITION) && (requestedSign == SignalType.CONDITION_ON_CONDITION) )
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_CONDITION;
		}
		else if( (filledSignal == SignalType.CONDITION) && (requestedSign == SignalType.MASKED_XC) )
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
		}
		else if( (filledSignal == SignalType.MASKED_XC) && (requestedSign == SignalType.CONDITION) )
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
		}
		else if( (filledSignal == SignalType.CONDITION) && (requestedSign == SignalType.UNI_DIRECTIONAL_XC) )
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_UNI_DIRECTIONAL;
		}
		else if( (filledSignal == SignalType.UNI_DIRECTIONAL_XC) && (requestedSign == SignalType.CONDITION) )
		{
			EMLogger.logMethodExit();
			return SignalType.CONDITION_ON_UNI_DIRECTIONAL;
		}
		// By here, CONDITION paired with MASKED_XC or UNI_DIRECTIONAL_XC in either order has
		// already produced its combined condition type; everything else is delegated.
		EMLogger.logMethodExit();
		return classifyMaskedBiDirectional(filledSignal, requestedSign);
	}

}
