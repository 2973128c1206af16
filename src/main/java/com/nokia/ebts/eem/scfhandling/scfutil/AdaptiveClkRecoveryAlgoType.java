/*
 * Models the three adaptive clock recovery algorithm modes, each with a name such as "Mode 2" and
 * an integer code from 1 to 3. Each constant registers itself in two static maps from its
 * constructor, one keyed by code and one by name. The two getAdaptiveClkRecoveryAlgoType overloads
 * use these maps to resolve either form. getAdaptiveClkRecoveryAlgoStrForDisplay turns a mode into
 * its localized label from the resource bundle.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * This class represents the Adaptive Clock Recovery Algorithm mode and also provides
 * methods for performing operations on it.
 *  
 *
 */
public class AdaptiveClkRecoveryAlgoType
{
	/**
	 * Both maps must stay declared above the constants. Static fields initialize in text order and
	 * the constructor puts into them, so moving them below would leave them null when MODE_1 is
	 * built.
	 */
	private static HashMap< Integer, AdaptiveClkRecoveryAlgoType > myMap = new HashMap< Integer, AdaptiveClkRecoveryAlgoType >();
 
	private static HashMap< String, AdaptiveClkRecoveryAlgoType > myMapWithStringKey = new HashMap< String, AdaptiveClkRecoveryAlgoType >();
	
	private static final int MODE_1_CODE = 1;

    private static final int MODE_2_CODE = 2;

    private static final int MODE_3_CODE = 3;
    
    public static final AdaptiveClkRecoveryAlgoType MODE_1 = new AdaptiveClkRecoveryAlgoType( "Mode 1", MODE_1_CODE );

    public static final AdaptiveClkRecoveryAlgoType MODE_2 = new AdaptiveClkRecoveryAlgoType( "Mode 2", MODE_2_CODE );

    public static final AdaptiveClkRecoveryAlgoType MODE_3 = new AdaptiveClkRecoveryAlgoType( "Mode 3", MODE_3_CODE );
    
	private String name = null;
	
	private int code;
	
    /**
     * Private, so MODE_1 to MODE_3 are the only instances and each map ends up with exactly three
     * entries.
     */
    private AdaptiveClkRecoveryAlgoType(String mode, int code) {
        EMLogger.logMethodEntry();
        name = mode;
        this.code = code;
        myMap.put( code, this );
        myMapWithStringKey.put(mode, this);
        EMLogger.logMethodExit();
    }

    public String getAdaptiveClkRecoveryAlgoString() {
        return name;
    }

    public int getAdaptiveClkRecoveryAlgoCode() {
        return code;
    }
    
    /**
     * Example: code 2 returns MODE_2, while code 4 is logged and raises EMException with
     * INVALID_ARGUMENT.
     */
    public static AdaptiveClkRecoveryAlgoType getAdaptiveClkRecoveryAlgoType( int code )
            throws EMException {
        EMLogger.logMethodEntry();
        if ( !myMap.containsKey( Integer.valueOf( code ) ) ) {
            EMLogger.logError( "No ClkRecoveryStateType for passed code = "
                    + code );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT,
                    "No ClkRecoveryStateType for passed code = " + code );
        }
        EMLogger.logMethodExit();
        return (AdaptiveClkRecoveryAlgoType)myMap.get( Integer.valueOf( code ) );
    }
    
    /**
     * Matches the exact, case-sensitive name, so "Mode 3" works but "mode 3" or null throws
     * EMException with INVALID_ARGUMENT.
     */
    public static AdaptiveClkRecoveryAlgoType getAdaptiveClkRecoveryAlgoType( String mode )
            throws EMException {
        EMLogger.logMethodEntry();
        if ( !myMapWithStringKey.containsKey( mode ) ) {
            EMLogger.logError( "No ClkRecoveryStateType for passed code = "
                    + mode );
            EMLogger.logMethodExit();
            throw new EMException( EMErrorCodes.INVALID_ARGUMENT,
                    "No ClkRecoveryStateType for passed mode = " + mode );
        }
        EMLogger.logMethodExit();
        return (AdaptiveClkRecoveryAlgoType)myMapWithStringKey.get( mode );
    }
    
    /**
     * Compares by identity, which works because only the three constants exist; the empty default
     * is returned only for an instance that is none of them.
     */
    public String getAdaptiveClkRecoveryAlgoStrForDisplay(){
    	String adaptiveClkRecoveryAlgoDisplayString = "";
    	if( this == MODE_1 ){
    		adaptiveClkRecoveryAlgoDisplayString = EMResourceBundle.getMessage( ResourceBundleType.MODE_1 );
    	}else if( this == MODE_2){
    		adaptiveClkRecoveryAlgoDisplayString = EMResourceBundle.getMessage( ResourceBundleType.MODE_2 );
    	}else if( this == MODE_3 ){
    		adaptiveClkRecoveryAlgoDisplayString = EMResourceBundle.getMessage( ResourceBundleType.MODE_3 );
    	}
    	return adaptiveClkRecoveryAlgoDisplayString;
    }
}
