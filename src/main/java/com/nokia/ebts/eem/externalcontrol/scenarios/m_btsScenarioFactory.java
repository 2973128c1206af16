package com.nokia.ebts.eem.externalcontrol.scenarios;

import com.nokia.ebts.eem.common.btsdata.LogicalObject;

//
// Should know what component it is acting for and what
// functioality to provide
//
public interface m_btsScenarioFactory {
    
    // to get scenario from the scenario factory
    public m_btsObjectControlScenario getObjectControlScenario(
    		m_btsScenarioFactoryImpl.M_BTS_OBJECTCONTROL_SCENARIO_TYPE type,
    		LogicalObject obj);
}
