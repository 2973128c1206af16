/*
 * Defines fixed password operations (set, modify, modify service account, delete), each pairing a
 * numeric command mode with a button label and an operation string. The texts are read from the
 * resource bundle once, when the class is first loaded, and callers read them back through the
 * three getters.
 */
package com.nokia.ebts.eem.sm.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class BTSPasswordOperationType {

    /**
     * The first bundle message becomes the button text and the second the operation string,
     * matching the constructor's parameter order.
     */
    public static final BTSPasswordOperationType SET_PWD = new BTSPasswordOperationType(7,
    		EMResourceBundle.getMessage(ResourceBundleType.BTS_PASSWORD_SET),
    		EMResourceBundle.getMessage(ResourceBundleType.SET_PASSWORD));
    
    public static final BTSPasswordOperationType MODIFY_PWD = new BTSPasswordOperationType(5,
    		EMResourceBundle.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY),
    		EMResourceBundle.getMessage(ResourceBundleType.MODIFY_PASSWORD));

    /**
     * Uses the same two texts as MODIFY_PWD and differs only in command mode, so callers must tell
     * the two apart by getPasswordOperationCMDMode, not by text.
     */
    public static final BTSPasswordOperationType MODIFY_SERVICE_AC_PWD = new BTSPasswordOperationType(41,
    		EMResourceBundle.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY),
    		EMResourceBundle.getMessage(ResourceBundleType.MODIFY_PASSWORD));

    public static final BTSPasswordOperationType DELETE_PWD = new BTSPasswordOperationType(14,
    		EMResourceBundle.getMessage(ResourceBundleType.BTS_PASSWORD_REMOVE),
    		EMResourceBundle.getMessage(ResourceBundleType.REMOVE_AUTHENTICATION));

    /**
     * The -1 default is always overwritten, since the only constructor sets all three fields.
     */
    private int myCMDMode = -1;
    private String myPwdOpBtnTxt = null;
    private String myPwdOPStr = null;

    public BTSPasswordOperationType(int cmdMode,String pwdOpBtnTxt,String pwdOpStr) {
        this.myCMDMode = cmdMode;
        this.myPwdOpBtnTxt = pwdOpBtnTxt;
        this.myPwdOPStr = pwdOpStr;

    }
    
    public int getPasswordOperationCMDMode() {
    	
    	return this.myCMDMode;
    }
    
    public String getPasswordOperationString() {
    	
    	return this.myPwdOPStr;
    }

    public String getPwdOpBtnTxt() {
        return myPwdOpBtnTxt;
    }
}
