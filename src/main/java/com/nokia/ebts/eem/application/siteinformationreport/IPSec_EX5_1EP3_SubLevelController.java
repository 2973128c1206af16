/*
 * Reuses the PP1_2 controller's save logic and overrides both template hooks to return the same
 * EP3 template, so EP and ME BTS types load one configuration.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;

public class IPSec_EX5_1EP3_SubLevelController extends IPSec_EX5_1PP1_2_SubLevelController {

    public IPSec_EX5_1EP3_SubLevelController(final String inBtsType) {
        super(inBtsType);
    }

    @Override
    protected SIRConfigUtilType getTemplateEP() {
        return SIRConfigUtilType.IPSEC_EX5_1EP3_PARAMETERS_TEMPLATE;
    }
    
    @Override
    protected SIRConfigUtilType getTemplateME() {
        return SIRConfigUtilType.IPSEC_EX5_1EP3_PARAMETERS_TEMPLATE;
    }

}
