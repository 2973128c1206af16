package com.nokia.ebts.eem.scfhandling.metadata;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;

import java.util.ArrayList;

import org.junit.Test;

/**
 * SCF handling: the RMOD temperature power control rule, on loading and on saving an SCF.
 */
public class TemperaturePowerControlRuleCheckTest {

    /**
     * An RMOD with temperature power control off or absent passes whatever its type and power;
     * with it on, only a 60 W RRH passes.
     */
    @Test
    public void onlyAnRMODWithTemperaturePowerControlOnMustBeA60WattRRH() throws Exception {
        TemperaturePowerControlRuleCheck theRule = new TemperaturePowerControlRuleCheck();

        assertEquals(ResultType.VALRES_SUCCESS, theRule.validate(loadRuleInfo("RM", "40", null)).getValidationResult());
        assertEquals(ResultType.VALRES_SUCCESS, theRule.validate(loadRuleInfo("RM", "40", "NONE")).getValidationResult());
        assertEquals(ResultType.VALRES_SUCCESS,
                theRule.validate(loadRuleInfo("RRH", "60", "NORMAL_CONVECTION")).getValidationResult());
        assertEquals(ResultType.VALRES_FAILURE,
                theRule.validate(loadRuleInfo("RM", "40", "NORMAL_CONVECTION")).getValidationResult());

        RMODmo myRMOD = new RMODmo();
        myRMOD.setMcpaPower(40);
        ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
        myRMODList.add(myRMOD);
        SCFDataModel myModel = new SCFDataModel();
        myModel.setRMODList(myRMODList);
        RuleInfo mySaveRuleInfo = new RuleInfo();
        mySaveRuleInfo.setScfDataModel(myModel);
        assertEquals(ResultType.VALRES_SUCCESS, theRule.validate(mySaveRuleInfo).getValidationResult());
    }

    /**
     * A rule info for loading one RMOD with the given parameters; a null control leaves it out.
     */
    private RuleInfo loadRuleInfo(String theHwType, String theMcpaPower, String theTemperaturePowerControl) {
        RAMLCMData myCMData = new RAMLCMData();
        RAMLManagedObject myRMOD = new RAMLManagedObject("RMOD-1", "RMOD", myCMData);
        myRMOD.setParameter(new RAMLParameter(RMODMoPnameValueEnum.HW_TYPE.toString(), theHwType));
        myRMOD.setParameter(new RAMLParameter(RMODMoPnameValueEnum.MCPA_POWER_PNAME.toString(), theMcpaPower));
        if (theTemperaturePowerControl != null) {
            myRMOD.setParameter(new RAMLParameter(RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString(),
                    theTemperaturePowerControl));
        }
        RuleInfo myRuleInfo = new RuleInfo();
        myRuleInfo.setRamlcmData(myCMData);
        return myRuleInfo;
    }
}
