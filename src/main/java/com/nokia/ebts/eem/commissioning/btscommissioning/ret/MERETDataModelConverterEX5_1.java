/*
 * Fills in the converter hooks: base station and sector IDs are copied as they are, and the tilt
 * angle is scaled between the SCF integer value and the decimal the local model holds.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;

public class MERETDataModelConverterEX5_1 extends MERETDataModelConverter {
  public MERETDataModelConverterEX5_1(MERETDataModel localDataModel) {
    super(localDataModel);
  }

  @Override
  protected void setTiltAngleToLocalDataModel(RET ret, RETmo retMO) {
    EMLogger.logMethodEntry();

    try {
      String tiltAngleStr = retMO.getTiltAngle();

      // The SCF value is in tenths, so "25" becomes "2.5"; a non-integer value is logged and
      // leaves the RET's tilt unchanged.
      int angleInt = Integer.parseInt(tiltAngleStr);

      String angle = String.valueOf((float) angleInt / 10f);

      ret.setTiltAngle(angle);

    } catch (NumberFormatException e) {
      EMLogger.logError("Exception while parsing tiltAngle - " + retMO.getTiltAngle() + ", " + e.toString(), e);
    }

    EMLogger.logMethodExit();

  }

  @Override
  protected void setTiltAngleForSCFDataModel(RET ret, RETmo retMO) {
    EMLogger.logMethodEntry();
    String tiltAngleStr = ret.getTiltAngle();
    // An empty tilt leaves the RETmo value untouched.
    if (!tiltAngleStr.isEmpty()) {
      float angle = Float.parseFloat(tiltAngleStr);

      // Multiplies by ten and truncates toward zero, so "2.57" becomes "25" and "-2.57" becomes
      // "-25".
      String tiltAngleValue = String.valueOf((int) (angle * 10));

      retMO.setTiltAngle(tiltAngleValue);
    }

    EMLogger.logMethodExit();
  }

  @Override
  protected void setBaseStationIDForSCFDataModel(RET ret, RETmo retMO) {
    EMLogger.logMethodEntry();
    retMO.setBaseStationID(ret.getBaseStationID());
    EMLogger.logMethodExit();
  }

  @Override
  protected void setBaseStationIDToLocalDataModel(RET ret, RETmo retMO) {
    EMLogger.logMethodEntry();
    ret.setBaseStationID(retMO.getBaseStationID());
    EMLogger.logMethodExit();
  }

  @Override
  protected void setSectorIDForSCFDataModel(RET ret, RETmo retMO) {
    EMLogger.logMethodEntry();
    retMO.setSectorID(ret.getSectorID());
    EMLogger.logMethodExit();
  }

  @Override
  protected void setSectorIDToLocalDataModel(RET ret, RETmo retMO) {
    EMLogger.logMethodEntry();
    ret.setSectorID(retMO.getSectorID());
    EMLogger.logMethodExit();
  }
}
