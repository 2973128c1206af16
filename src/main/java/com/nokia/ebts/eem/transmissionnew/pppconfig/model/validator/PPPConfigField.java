package com.nokia.ebts.eem.transmissionnew.pppconfig.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * The fields of the PPP configuration view that PPPConfigValidator checks; id 0 is the PPP mode.
 */
public class PPPConfigField extends Field {

    /**
     * PPP mode field.
     */
    public static final PPPConfigField PPP_MODE_FIELD = new PPPConfigField("PPP Mode", 0);

    private PPPConfigField(String theName, int theId) {
        super(theName, theId);
    }
}
