/*
 * Maps each scenario type to the constructor of its scenario class and returns a new instance per
 * request.
 */
package com.nokia.ebts.eem.externalcontrol.scenarios;

import com.nokia.ebts.eem.common.btsdata.LogicalObject;

/**
 * The class implements the scenario factory, which creates the object control scenario instance for a given scenario type.
 *
 */
public class m_btsScenarioFactoryImpl implements m_btsScenarioFactory
{


    /**
     * Each constant overrides getInstance, so adding a scenario type means adding a constant with
     * its own body; every call builds a new scenario, whose constructor registers it with the
     * controllers.
     */
    public static enum M_BTS_OBJECTCONTROL_SCENARIO_TYPE
    {
        BLOCKSCENARIO() {
            @Override
            protected m_btsObjectControlScenario getInstance(final LogicalObject logicalObject)
            {
                return new BlockScenarioImpl(logicalObject);
            }
        },
        UNBLOCKSCENARIO() {
            @Override
            protected m_btsObjectControlScenario getInstance(final LogicalObject logicalObject)
            {
                return new UnblockScenarioImpl(logicalObject);
            }
        };

        protected abstract m_btsObjectControlScenario getInstance(final LogicalObject object);
    }

    public m_btsObjectControlScenario getObjectControlScenario(final M_BTS_OBJECTCONTROL_SCENARIO_TYPE type, final LogicalObject logicalObject)
    {
        // A null type throws NullPointerException here, since the call is made on it.
        return type.getInstance(logicalObject);
    }
}
