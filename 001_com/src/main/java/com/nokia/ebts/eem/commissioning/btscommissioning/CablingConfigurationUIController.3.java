package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.AntennaCablingRenderer;
import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.ReceiverConnectionRenderer;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.ECxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ERxACardinality;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.HashMap;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * Controller of the cabling configuration UI. Among other things it checks the
 * receiver and antenna cabling tables and sets the rendering state of their cells.
 */
public class CablingConfigurationUIController extends MouseAdapter implements WizardUIControllerInterface,
FocusListener, TableModelListener,FileLoadNotificationInterface,ChangeListener, CablingServicesInterface,
KeyListener,CommissioningEventInterface{

	private AntennaCablingRenderer myAntennaCablingRenderer = null;
	private ReceiverConnectionRenderer myECxAConnectionRenderer = null;
	/* CablingConfigurationUI Instance */
	private CablingConfigurationUI cablingConfigurationUI = null;
	/**
	 * Keys are combiner unit names already in the tables. Only whether get returns non-null is
	 * used, and size is compared with the maximum cardinality.
	 */
	private HashMap ecxaAlreadyPresentInTbl = new HashMap<>();
	private HashMap erxaAlreadyPresentInTbl = new HashMap<>();
	private ECxACardinality ecxaCardinality=null;
	private ERxACardinality erxaCardinality=null;
	private String antennaCablingError;
	/**
	 * These flags are fields, not locals, so they carry over between rows and between the four
	 * receiver checks. Once a check marks a cell mandatory, the else branches stop later checks
	 * resetting that column to plain.
	 */
	private boolean destCombinerAlreadyMarked = false;
	private boolean destCombinerPortAlreadyMarked = false;
	private boolean srcCombinerPortAlreadyMarked = false;
	private String recieverCablingError;


	/**
	 * @param row
	 * @param srcUnitCombiner
	 * @param srcCombinerPort
	 * @param destUnitCombiner
	 * @param destCombinerPort
	 */
	private void checkValidateReceiverFromCombinerPort(
			int row, String srcUnitCombiner, String srcCombinerPort, String destUnitCombiner, String destCombinerPort) {
		EMLogger.logMethodEntry();

		// A filled source port requires the source unit, destination unit and destination port.
		// Each blank one becomes mandatory, and the port cell itself is reset to plain.
		if((srcCombinerPort!=null) && (srcCombinerPort != "") && (srcCombinerPort != " ")){
			if((srcUnitCombiner == null) || (srcUnitCombiner == "") || (srcUnitCombiner == " ")){
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((destUnitCombiner == null) || (destUnitCombiner == "") || (destUnitCombiner == " ")){
				destCombinerAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((destCombinerPort == null) || (destCombinerPort == "") || (destCombinerPort == " ")){
				destCombinerPortAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}else if (!srcCombinerPortAlreadyMarked){
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * @param row
	 * @param srcUnitCombiner
	 * @param srcCombinerPort
	 * @param destUnitCombiner
	 * @param destCombinerPort
	 */
	private void checkValidateReceiverToCombinerPort(
			int row, String srcUnitCombiner, String srcCombinerPort, String destUnitCombiner, String destCombinerPort) {
		EMLogger.logMethodEntry();

		// This mirrors the source-port check. A filled destination port makes the other three
		// cells mandatory when they are blank.
		if(( destCombinerPort!=null) &&  (destCombinerPort != "") && (destCombinerPort != " ")){
			if((destUnitCombiner == null) || (destUnitCombiner == "") || (destUnitCombiner == " " )){
				destCombinerAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((srcUnitCombiner == null) || (srcUnitCombiner == "") || (srcUnitCombiner == " ")){
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			if((srcCombinerPort == null) || (srcCombinerPort == "") || (srcCombinerPort == " ")){
				srcCombinerPortAlreadyMarked = true;
				myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}else if (!destCombinerPortAlreadyMarked){
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}
	/**
	 * @param row
	 * @param srcUnitCombiner
	 * @param srcCombinerPort
	 * @param destUnitCombiner
	 * @param destCombinerPort
	 */
	private void checkValidateReceiverFromCombiner(int row,
			String srcUnitCombiner, String srcCombinerPort,
			String destUnitCombiner, String destCombinerPort) {
		EMLogger.logMethodEntry();

		boolean alreadyPresentInERxATbl=false;
		boolean alreadyPresentInECxATbl=false;
		boolean alreadyPresentTblSizeISMax=false;
		boolean combinerAlreadyMarked=false;
		
		// The ERxA map is searched first. The ECxA map is searched only when the ERxA map has no
		// such key, so at most one of the two flags ends up true.
		if((destUnitCombiner!=null) &&  (destUnitCombiner != "") && (destUnitCombiner != " ")){
			
			for(int i=0;i<erxaAlreadyPresentInTbl.size();i++){
				if(erxaAlreadyPresentInTbl.get(destUnitCombiner)!=null){
					alreadyPresentInERxATbl=true;
					break;
				}
			}
			 if(!(alreadyPresentInERxATbl)){
					for(int i=0;i<ecxaAlreadyPresentInTbl.size();i++){
						if(ecxaAlreadyPresentInTbl.get(destUnitCombiner)!=null){
							alreadyPresentInECxATbl=true;
							break;
						}
					}
					}
			 // The combiner name must have at least four characters, or substring throws. The
			 // limit applies only to a name new to both maps. For example, with an ECxA maximum of
			 // 2 and two ECxA keys already held, a third ECxA name is flagged while either held
			 // name passes.
			 if((destUnitCombiner.substring(0, 4).equals(CablingConstants.ECXA_NAME)) && !(alreadyPresentInECxATbl) &&
					 (ecxaAlreadyPresentInTbl.size()==ecxaCardinality.getECxAMaximumCardinality())){
				 alreadyPresentTblSizeISMax=true;
				 recieverCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ECXA_MORE_THAN_MAX)); 
			 }
			 else if((destUnitCombiner.substring(0, 4).equals(CablingConstants.ERXA_NAME)) && !(alreadyPresentInERxATbl) &&
					 (erxaAlreadyPresentInTbl.size()==erxaCardinality.getERxAMaximumCardinality())){
				 alreadyPresentTblSizeISMax=true;
				 recieverCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ERXA_MORE_THAN_MAX)); 
			 }
			// On a limit breach only the destination unit cell turns to error. The other three
			// cells keep whatever rendering they had, because the mandatory checks in the else
			// branch are skipped.
			if(!alreadyPresentInECxATbl && !alreadyPresentInERxATbl && alreadyPresentTblSizeISMax)
				{
					combinerAlreadyMarked=true;
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
							CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
				}else{

					if((destCombinerPort==null) || (destCombinerPort == "") || (destCombinerPort == " ")){
						destCombinerPortAlreadyMarked = true;
						myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3,
								CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
					}
					if((srcUnitCombiner == null) || (srcUnitCombiner == "") || (srcUnitCombiner == " ")){
						myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0,
								CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
					}
					if((srcCombinerPort == null) || (srcCombinerPort == "") || (srcCombinerPort == " ")){
						srcCombinerPortAlreadyMarked = true;
						myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1,
								CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
					}
					myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
							CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
			}
		}else if (!destCombinerAlreadyMarked){
			myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}
  /**
   * @param row
   * @param srcUnitCombiner
   * @param srcCombinerPort
   * @param destUnitCombiner
   * @param destCombinerPort
   */
  private void checkValidateReceiverToCombiner(int row, String srcUnitCombiner, String srcCombinerPort, String destUnitCombiner, String destCombinerPort) {
    EMLogger.logMethodEntry();

    boolean alreadyPresentInERxATbl = false;
    boolean alreadyPresentInECxATbl = false;
    boolean alreadyPresentTblSizeISMax = false;
    boolean combinerAlreadyMarked = false;

    // The source unit is validated like the destination unit in checkValidateReceiverFromCombiner,
    // but an error or plain mark goes to column 0.
    if ((srcUnitCombiner != null) && (srcUnitCombiner != "") && (srcUnitCombiner != " ")) {

      for (int i = 0; i < erxaAlreadyPresentInTbl.size(); i++) {
        if (erxaAlreadyPresentInTbl.get(srcUnitCombiner) != null) {
          alreadyPresentInERxATbl = true;
          break;
        }
      }
      if (!(alreadyPresentInERxATbl)) {
        for (int i = 0; i < ecxaAlreadyPresentInTbl.size(); i++) {
          if (ecxaAlreadyPresentInTbl.get(srcUnitCombiner) != null) {
            alreadyPresentInECxATbl = true;
            break;
          }
        }
      }
      // The same four-character precondition and new-name limit rule apply to the source unit.
      if ((srcUnitCombiner.substring(0, 4).equals(CablingConstants.ECXA_NAME)) && !(alreadyPresentInECxATbl) && (ecxaAlreadyPresentInTbl.size() == ecxaCardinality.getECxAMaximumCardinality())) {
        alreadyPresentTblSizeISMax = true;
        recieverCablingError = CommissioningUtil.getFromResourceBundle((ResourceBundleType.ECXA_MORE_THAN_MAX));
      } else if ((srcUnitCombiner.substring(0, 4).equals(CablingConstants.ERXA_NAME)) && !(alreadyPresentInERxATbl) && (erxaAlreadyPresentInTbl.size() == erxaCardinality.getERxAMaximumCardinality())) {
        alreadyPresentTblSizeISMax = true;
        recieverCablingError = CommissioningUtil.getFromResourceBundle((ResourceBundleType.ERXA_MORE_THAN_MAX));
      }
      if (!alreadyPresentInECxATbl && !alreadyPresentInERxATbl && alreadyPresentTblSizeISMax) {
        combinerAlreadyMarked = true;
        myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0, CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
      } else {
        if ((srcCombinerPort == null) || (srcCombinerPort == "") || (srcCombinerPort == " ")) {
          srcCombinerPortAlreadyMarked = true;
          myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 1, CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
        }

        if ((destUnitCombiner == null) || (destUnitCombiner == "") || (destUnitCombiner == " ")) {
          destCombinerAlreadyMarked = true;
          myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 2, CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
        }
        if ((destCombinerPort == null) || (destCombinerPort == "") || (destCombinerPort == " ")) {
          destCombinerPortAlreadyMarked = true;
          myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 3, CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
        }
        myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0, CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
      }
    } else {
      // No flag is consulted here, so a blank source unit cell is always reset to plain.
      myECxAConnectionRenderer.setEcxAConnectionCablingRenderingInfo(row, 0, CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
    }
    EMLogger.logMethodExit();
  }
	/**
	 * @param row
	 */
	private void validateAntennaCablingTbl(int row) {
		EMLogger.logMethodEntry();
		String combiner = "";
		// Column 0 holds a CombinerWarningMapping. An empty cell leaves combiner as "", which
		// takes the blank branch below.
		if (cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 0) != null) {
		  combiner = ((CombinerWarningMapping)(cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 0))).getCombinerName();
		}
		String combinerPort = (String) cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 1);
		String antennaID = (String) cablingConfigurationUI.getAntennaCablingTblModel().getValueAt(row, 2);
		boolean combinerPortAlreadyMarked = false;
		boolean antennaIDAlreadyMarked = false;
		boolean combinerAlreadyMarked = false;


		boolean alreadyPresentInERxATbl=false;
		boolean alreadyPresentInECxATbl=false;
		boolean alreadyPresentTblSizeISMax=false;
		if((combiner!=null) && (combiner != "") && (combiner != " ")){
			for(int i=0;i<erxaAlreadyPresentInTbl.size();i++){
				if(erxaAlreadyPresentInTbl.get(combiner)!=null){
					alreadyPresentInERxATbl=true;
					break;
				}
			}
			 if(!(alreadyPresentInERxATbl)){
					for(int i=0;i<ecxaAlreadyPresentInTbl.size();i++){
						if(ecxaAlreadyPresentInTbl.get(combiner)!=null){
							alreadyPresentInECxATbl=true;
							break;
						}
					}
					}
			 // The same limit rule as in the receiver table applies, but the message goes to
			 // antennaCablingError.
			 if((combiner.substring(0, 4).equals(CablingConstants.ECXA_NAME) && !(alreadyPresentInECxATbl) &&
			 (ecxaAlreadyPresentInTbl.size()==ecxaCardinality.getECxAMaximumCardinality()))){
				 alreadyPresentTblSizeISMax=true;
				 antennaCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ECXA_MORE_THAN_MAX)); 

			 }
			 else if((combiner.substring(0, 4).equals(CablingConstants.ERXA_NAME)) && !(alreadyPresentInERxATbl) &&
					 (erxaAlreadyPresentInTbl.size()==erxaCardinality.getERxAMaximumCardinality())){
				 alreadyPresentTblSizeISMax=true;
				 antennaCablingError =	CommissioningUtil.getFromResourceBundle((ResourceBundleType.ERXA_MORE_THAN_MAX)); 
			 }
			if(!alreadyPresentInECxATbl && !alreadyPresentInERxATbl && alreadyPresentTblSizeISMax)
				{
					// combinerAlreadyMarked must be set before the later steps run. They read it
					// so that a combiner error suppresses mandatory marks on the port and antenna
					// cells.
					combinerAlreadyMarked=true;
					myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
							CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
				}else{
			// With a valid combiner, a blank port or antenna ID becomes mandatory. The antenna
			// check here ignores combinerAlreadyMarked, which is false on this path anyway.
			combinerPortAlreadyMarked = setAntennaCablingRenderingInfoForCombinerPort(
					row, combinerPort, combinerPortAlreadyMarked);
			antennaIDAlreadyMarked = setAntennaCablingRenderingInfoForAntennaID(
					row, antennaID, antennaIDAlreadyMarked);
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());

			}
		}else{
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		// A filled combiner port requires the combiner and antenna ID. Both are skipped when the
		// combiner already shows an error.
		if((combinerPort!=null) && (combinerPort != "") && (combinerPort != " ")){
			setAntennaCablingRenderingInfoForCombiner(row, combiner,combinerAlreadyMarked);
			antennaIDAlreadyMarked = setAntennaCablingRenderingInfoForAntennaID(
					row, antennaID, combinerAlreadyMarked, antennaIDAlreadyMarked);
		}
		// This reset runs before the antenna-ID step below. A blank port is marked mandatory again
		// there when an antenna ID is present and the combiner has no error.
		if(!combinerPortAlreadyMarked){
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 1,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		// A filled antenna ID requires the combiner and combiner port, under the same error rule.
		if((antennaID!=null) && (antennaID != "") && (antennaID != " ")){
			setAntennaCablingRenderingInfoForCombinerPortWhenCombinerNotMarked(
					row, combinerPort, combinerAlreadyMarked);
			setAntennaCablingRenderingInfoForCombiner(row, combiner, combinerAlreadyMarked);
		}
		// antennaIDAlreadyMarked is set either in the combiner branch or in the port branch above.
		// Only when neither marked it is the antenna cell reset to plain.
		if(!antennaIDAlreadyMarked){
			myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 2,
					CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		EMLogger.logMethodExit();
	}
	/**
	 * @param row
	 * @param combiner
	 * @param combinerAlreadyMarked
	 */
	private void setAntennaCablingRenderingInfoForCombiner(int row,
			String combiner, boolean combinerAlreadyMarked) {
	  // The cell is marked mandatory only when it is blank and carries no error. An error mark
	  // must not be overwritten.
	  if (!combinerAlreadyMarked && ((combiner == null) || (combiner == "") || (combiner == " "))) {
	    myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 0,
	        CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
	  } 
	}
	/**
	 * @param row
	 * @param combinerPort
	 * @param combinerAlreadyMarked
	 */
	private void setAntennaCablingRenderingInfoForCombinerPortWhenCombinerNotMarked(
			int row, String combinerPort, boolean combinerAlreadyMarked) {
		if(!combinerAlreadyMarked){
		if((combinerPort==null) || (combinerPort == "") || (combinerPort == " ")){
					myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 1,
							CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
				}
		}
	}
	/**
	 * @param row
	 * @param combinerPort
	 * @param combinerPortAlreadyMarked
	 * @return whether the combiner port cell is marked
	 */
	private boolean setAntennaCablingRenderingInfoForCombinerPort(int row,
			String combinerPort, boolean combinerPortAlreadyMarked) {
		
			// The flag passed in is returned unchanged when the port is filled. It can only turn
			// from false to true.
			if((combinerPort==null) || (combinerPort == "") || (combinerPort == " ")){
				combinerPortAlreadyMarked = true;
				myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 1,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
		
		return combinerPortAlreadyMarked;
	}
	/**
	 * @param row
	 * @param antennaID
	 * @param combinerAlreadyMarked
	 * @param antennaIDAlreadyMarked
	 * @return whether the antenna ID cell is marked
	 */
	private boolean setAntennaCablingRenderingInfoForAntennaID(int row,
			String antennaID, boolean combinerAlreadyMarked, boolean antennaIDAlreadyMarked) {
		// When the combiner is in error, the antenna cell is left as it is and the flag is
		// returned unchanged.
		if(!combinerAlreadyMarked){
			if((antennaID==null) || (antennaID == "") || (antennaID == " ")){
				antennaIDAlreadyMarked = true;
				myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
		}
		return antennaIDAlreadyMarked;
	}
	/**
	 * This is the same as the overload above without the combiner-error guard. It is used only
	 * when the combiner is known to be filled and within its limit.
	 */
	private boolean setAntennaCablingRenderingInfoForAntennaID(int row,
			String antennaID,  boolean antennaIDAlreadyMarked) {
			if((antennaID==null) || (antennaID == "") || (antennaID == " ")){
				antennaIDAlreadyMarked = true;
				myAntennaCablingRenderer.setAntennaCablingRenderingInfo(row, 2,
						CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
			}
		return antennaIDAlreadyMarked;
	}
}
