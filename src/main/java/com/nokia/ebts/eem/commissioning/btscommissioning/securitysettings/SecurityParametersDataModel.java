/*
 * Supplies the LUAC managed object that the security settings screen edits, and writes it back.
 * updateLocalDataModel uses what copy() returns from the LUAC object in the SCF model when one is
 * present. Otherwise it builds a default object through the builder. updateSCFDataModel later
 * stores the edited object in both places the SCF model keeps it.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.securitysettings;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

public class SecurityParametersDataModel {

    private LUACmo myLUACModel = null;

    public LUACmo updateLocalDataModel(SCFDataModel mySCFDataModel,
                                       MOClassName myMOClassName,
                                       SecurityParametersUIController.SecurityParametersUIControllerBuilder myBuilder) {

        // All three links must be non-null for the SCF values to be reused; any null link falls
        // back to defaults.
        if (null != mySCFDataModel
                && null != mySCFDataModel.getMyBTScmData()
                && null != mySCFDataModel.getMyBTScmData().getMyLUACmo()) {

            this.myLUACModel = mySCFDataModel.getMyBTScmData().getMyLUACmo().copy();
        } else {
            this.myLUACModel = createLUACModel(myMOClassName, myBuilder);
        }

        return this.myLUACModel;

    }

    private LUACmo createLUACModel(MOClassName myMOClassName,
                                   SecurityParametersUIController.SecurityParametersUIControllerBuilder myBuilder) {

        // Defaults are built only while no object is held. If an earlier call already set
        // myLUACModel, for example by copying from the SCF model, that object is returned
        // unchanged.
        if (this.myLUACModel == null) {
            this.myLUACModel = myBuilder.getLUACMoReference();
            this.myLUACModel.setMyClassAtrb(myMOClassName.getLUAC());
            this.myLUACModel.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            // Default values are 5 failed login attempts, 15 for lockout duration, 5 for the
            // counting period, 0 for password ageing, 1 for login delay and 45 for idle session
            // time.
            this.myLUACModel.setBtsMaxfailedLoginAttempts((byte) 5);
            this.myLUACModel.setBtsAccountLockoutDuration((short) 15);
            this.myLUACModel.setBtsFailedLoginCountingPeriod((short) 5);
            this.myLUACModel.setPwdAgeing((short) 0);
            this.myLUACModel.setBtsSessionLoginDelay((short) 1);
            this.myLUACModel.setEmIdleSessionTime((short) 45);
        }

        return this.myLUACModel;
    }

    public void updateSCFDataModel(SCFDataModel scfModelforUpdation,
                                   LUACmo myLUACModel) {

        // With a null model or null BTS cm data, nothing is written and only an error is logged.
        // Otherwise the object is set both on the BTS cm data and on the model itself.
        if (null != scfModelforUpdation && null != scfModelforUpdation.getMyBTScmData()) {
            scfModelforUpdation.getMyBTScmData().setMyLUACmo(myLUACModel);
            scfModelforUpdation.setLuacMo(myLUACModel);
        } else {
            EMLogger.logError("scfModelforUpdation Received is null");
        }

    }

}
