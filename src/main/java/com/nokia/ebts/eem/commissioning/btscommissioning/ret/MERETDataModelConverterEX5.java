/*
 * Overrides hooks of MERETDataModelConverter so that tilt angle always converts to an empty string
 * in both directions. Base station ID and sector ID are never copied either way.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;

public class MERETDataModelConverterEX5 extends MERETDataModelConverter
{

    /**
     * Tilt angle value used when the BTS MIV is earlier than EX5.1; always empty.
     * 
     */
    private String TiltAngleValue = "";

    /**
     * Hands the local model to the superclass unchanged.
     */
    public MERETDataModelConverterEX5(MERETDataModel localDataModel)
    {
        super(localDataModel);
    }

    @Override
    protected void setTiltAngleToLocalDataModel(RET ret, RETmo retMO)
    {
        EMLogger.logMethodEntry();
        // Any tilt held in retMO is ignored, so the local RET gets the empty value.
        ret.setTiltAngle(TiltAngleValue);
        EMLogger.logMethodExit();
    }

    @Override
    protected void setTiltAngleForSCFDataModel(RET ret, RETmo retMO)
    {
        EMLogger.logMethodEntry();
        // Whatever tilt ret holds is discarded, and the SCF object gets the empty value.
        retMO.setTiltAngle(TiltAngleValue);
        EMLogger.logMethodExit();
    }

    @Override
    protected void setBaseStationIDForSCFDataModel(RET ret, RETmo retMO)
    {
        // The SCF object receives no base station ID from ret.
        EMLogger.logMethodEntry();
        //Do nothing
        EMLogger.logMethodExit();
    }

    @Override
    protected void setSectorIDForSCFDataModel(RET ret, RETmo retMO)
    {
        EMLogger.logMethodEntry();
        //Do nothing
        EMLogger.logMethodExit();
    }

    @Override
    protected void setBaseStationIDToLocalDataModel(RET ret, RETmo retMO)
    {
        // The local RET keeps whatever base station ID it already had.
        EMLogger.logMethodEntry();
        //Do nothing
        EMLogger.logMethodExit();
    }

    @Override
    protected void setSectorIDToLocalDataModel(RET ret, RETmo retMO)
    {
        EMLogger.logMethodEntry();
        //Do nothing
        EMLogger.logMethodExit();
    }
    
   

}
