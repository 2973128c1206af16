package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;

import java.awt.Color;
import java.util.ArrayList;

/*
 * Nested test stubs and the test flag fields used by the traffic UI
 * controller tests. The stubs replace the traffic UI, validation, model,
 * association, licensing and dispatcher collaborators with canned
 * behaviour driven by those flags.
 */
public class TrafficUIControllerFifthTest extends EMTest {
    // flags and counters that steer the stubs' behaviour
    private int myCount = 0;
    /**
     * When set, the TRX selection becomes { 29 } and setAbisTerminationMO throws.
     */
    private boolean myRaiseException = false;
    private boolean myMultipleTRXsFlag = false;
    private boolean myNullReturnFlag = false;
    /**
     * Makes only the first searchAbisItem call fail, counted through myCount.
     */
    private boolean myNullReturnFlag1 = false;
    private boolean myTCH_FailFlag = false;
    private boolean myTRXSIG_FailFlag = false;
    private boolean myEDAP_FailFlag = false;
    private boolean myValidation_FailFlag = false;
    private boolean myOMUSIGEquality_FailFlag = false;
    /**
     * Makes getAllocatedSignalTrxID return one entry instead of an empty list.
     */
    private boolean myNotEmptyFlag = false;
    private boolean myBTSExceptionFlag = false;
    /**
     * Makes the builder throw instead of returning a dispatcher stub.
     */
    private boolean baseStatioModelDispatcherNotFoundException = false;

    /**
     * This value is returned by getValueATCell for every row and column.
     */
    private String signalType = null;

    protected class TrafficUIControllerBuilderStub extends
            TrafficUIController.TrafficUIControllerBuilder {
        @Override
        public ControllerInterface getBTSModelDispatcherInstance()
                throws EMException {
            // When the flag is set this mimics a failed repository lookup with
            // CONTROLLER_REFERENCE_NOT_FOUND. Otherwise a dispatcher stub is built with a null
            // controller key.
            if (baseStatioModelDispatcherNotFoundException)
                throw new EMException(
                        EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND,
                        "Controller referece not found for ID :"
                                + ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID
                                        .getControllerString());
            else
                return new BaseStationModelDispatcherStub(null);
        }

        public PDHFrameTableUIStub getPDHFrameTableUI() {
            // Each call builds a new 32-row table, so no state is kept between calls.
            return new PDHFrameTableUIStub(32);
        }
    }

    protected class TransmissionMainUIStub extends TransmissionMainUI {
        public TransmissionMainUIStub(TransmissionBaseController ref) {
            super(ref);
        }
    }

    protected class TrafficUIStub extends TrafficUI {
        @Override
        public void setVisibleAbisProtLimitInfoLabel(boolean isVisible) {
        }

        @Override
        public void setVisibleTRXLimitInfoIconLbl(boolean isVisible) {
        }

        public TrafficUIStub() {
        }

        @Override
        public int getTRXListSelIndex() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // myNullReturnFlag is shared with the association stub, so setting it gives -1 here
            // and also failed searches and a null allocation list there.
            return myNullReturnFlag ? -1 : 3;
        }

        @Override
        public int getSelectedTRXItem() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Always 3, whatever the flags are, unlike getTRXListSelIndex.
            return 3;
        }

        @Override
        public int[] getTRXListSelIndices() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            int[] trxArr = null;
            // myRaiseException takes precedence over myMultipleTRXsFlag here. The same flag also
            // makes setAbisTerminationMO throw, so one flag gives both the selection { 29 } and
            // the failing association update.
            if (myRaiseException) {
                trxArr = new int[] { 29 };
            } else if (myMultipleTRXsFlag) {
                trxArr = new int[] { 1, 2 };
            } else {
                trxArr = new int[] { 1 };
            }
            return trxArr;
        }

        @Override
        public void setEnableSendBtn(boolean state) {
        }

        @Override
        public void addButtonPnl() {
        }

        @Override
        public void setSelectedOMUSIGRadBtn(boolean state) {
        }

        @Override
        public void setVisibleSignalSizePnl(boolean state) {
        }

        @Override
        public void setSelected16RadBtn(boolean state) {
        }

        @Override
        public void setEnable16RadBtn(boolean state) {
        }

        @Override
        public void setVisibleN64Pnl(boolean state) {
        }

        @Override
        public void setEnable32RadBtn(boolean state) {
        }

        @Override
        public void setEnable64RadBtn(boolean state) {
        }

        @Override
        public void setEnable128RadBtn(boolean state) {
        }

        @Override
        public void setEnableTRXList(boolean state) {
        }

        @Override
        public void setInterfaceIDLabelText(String interfaceID) {
        }

        @Override
        public void setInterfaceNameLableText(String name) {
        }

        @Override
        public void setPDHFrameBoundsE1() {
        }

        @Override
        public void setPDHFrameBoundsT1() {
        }

        @Override
        public void setPDHFrameRowCount(int rowCount) {
        }

        @Override
        public void setRowLableVisible(boolean state) {
        }

        @Override
        public void paintTRXList() {
        }

        @Override
        public void setDeleteBtnSelected(boolean state) {
        }

        @Override
        public void clearTRXListSelection() {
        }

        @Override
        public void setLicCtrlVisibility(boolean isVisible) {
        }

        @Override
        public void setLicWarnVisibility(boolean isVisible) {
        }

        @Override
        public void setLicWarnToolTip(String toolTip) {
        }

        @Override
        public boolean isDeleteBtnSelected() {
            // Delete mode is always reported as off.
            return false;
        }

        @Override
        public Object getValueATCell(int row, int col) {
            // Every cell returns the same signalType, which stays null until a test assigns it.
            return signalType;
        }

        @Override
        public void setReferenceSignalWarningVisible(boolean value) {

        }

        @Override
        public void setSelectedSetReferenceBtn(boolean state) {
        }

        @Override
        public void setSelectedChangeReferenceBtn(boolean state) {

        }

        @Override
        public String getmyViewInActiveAbistBtnText() {
            // The button text is fixed at "Show Active" for every call.
            return "Show Active";
        }

        @Override
        public void setReferenceSignalWarningText(ResourceBundleType key) {

        }

        @Override
        public boolean isChangeReferenceBtnSelected() {
            // Change-reference mode is always reported as off.
            return false;
        }

        @Override
        public void setSelectedViewInActiveAbistBtn(boolean state) {
        }

		@Override
		public void clearPDHTableSelection() {
			
		}

		@Override
		public int getNx64Value() {
			// The Nx64 value is fixed at 1.
			return 1;
		}

		@Override
		public void setValueATCell(Object value, int row, int col) {
			
		}

		@Override
		public void showColorOnTable(Color color) {
			
		}
    }

    protected class TrafficValidationStub extends TrafficValidation {

        @Override
        public ValRes validateOMUSIGEqaulity(AbisTerminationmo mo1, AbisTerminationmo mo2) {
            ValRes validationRes = new ValRes();
            // Each validation stub returns a new ValRes whose result is failure when its flag is
            // set and success otherwise. The arguments are never inspected.
            if (myOMUSIGEquality_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }
        
        @Override
        public ValRes validateEDAP(AbisMappingmo abisMappingMo,
                AbisTerminationmo abisMo) {
            ValRes validationRes = new ValRes();
            // myEDAP_FailFlag also drives validateEDAPExistence, so both EDAP checks fail or pass
            // together.
            if (myEDAP_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }

        /**
         * Result is driven only by myValidation_FailFlag. The mapping and termination arguments
         * are ignored.
         */
        public ValRes validateTrafficAllocationOverlapping(
                AbisMappingmo abisMappingMo, AbisTerminationmo terminationMo) {
            ValRes validationRes = new ValRes();
            if (myValidation_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;
        }

        @Override
        public ValRes validateTCHExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if (myTCH_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;

        }

        @Override
        public ValRes validateTRXSIGExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if (myTRXSIG_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;

        }

        @Override
        public ValRes validateEDAPExistence(SignalTrxIDType trxID,
                AbisMappingmo abisMappingMo) {
            ValRes validationRes = new ValRes();
            if (myEDAP_FailFlag)
                validationRes.setValidationResult(ResultType.VALRES_FAILURE);
            else
                validationRes.setValidationResult(ResultType.VALRES_SUCCESS);
            return validationRes;

        }

    }

    protected class TrafficModelStub extends TrafficModel {
        @Override
        public AbisMappingmo getDisplayAbisMappingMo() {
            // This only delegates to the real model, so the display mapping behaves as it does
            // outside the tests.
            return super.getDisplayAbisMappingMo();
        }
    }

    protected class TransmissionMainAssociationsStub extends
            TransmissionMainAssociations {
        public TransmissionMainAssociationsStub(SCFDataModel currentScfModel) {
            super(currentScfModel);
        }
    }

    protected class TrafficAssociationsStub extends TrafficAssociations {
        public TrafficAssociationsStub(SCFDataModel currentScfModel) {
            super(currentScfModel);
        }

        @Override
        public boolean searchAbisItem(InterfaceIDType interfaceID,
                AbisSignalAllocationsItem abisSignalAllocationsItem,
                MoAttributeTagOperationValueType op) {
            // With myNullReturnFlag set every call fails. With myNullReturnFlag1 set only the
            // first call fails while myCount is still 0, and later calls succeed. myCount goes up
            // on every call and is never reset here, so any earlier search uses up the single
            // failure.
            if (myNullReturnFlag) {
                ++myCount;
                return false;
            } else if ((myNullReturnFlag1) && (myCount == 0)) {
                ++myCount;
                return false;
            } else {
                ++myCount;
                return true;
            }

        }

        @Override
        public ArrayList getAllocatedSignalTrxID(AbisMappingmo displayMo) {
            // The order matters: myNullReturnFlag wins and gives null, then myNotEmptyFlag gives a
            // one-element list holding SignalTrxIDType.EIGHT, and otherwise an empty list is
            // returned.
            if (myNullReturnFlag) {
                return null;
            }
            if (myNotEmptyFlag) {
                ArrayList indexList = new ArrayList();
                indexList.add(SignalTrxIDType.EIGHT);
                return indexList;
            }
            return new ArrayList();
        }

        @Override
        public void setAbisTerminationMO(AbisTerminationmo abisMo)
                throws EMException {
            // The exception is thrown before super is called, so the termination MO is left
            // unchanged when the call fails.
            if (myRaiseException)
                throw new EMException("exception in setAbisTerminationMO");
            super.setAbisTerminationMO(abisMo);
        }
    }

    protected class LineInterfaceAssociationsStub extends
            LineInterfaceAssociations {
        public LineInterfaceAssociationsStub(SCFDataModel currentScfModel) {
            super(currentScfModel);
        }
    }

    protected class TransmissionMainCommWizardUIControllerStub extends
            TransmissionMainCommWizardUIController {
    }

    protected class TRSSendResponseProcessorStub extends
            TRSSendResponseProcessor {
        @Override
        public void fetchTrafficAlloc(int[] trxNumberList,
                ControllerInterface handlingController) throws EMException {
            // Nothing is sent or fetched. The method only throws when myBTSExceptionFlag is set.
            if (myBTSExceptionFlag)
                throw new EMException("ERROR");
        }

        public void sendTrafficAlloc(AbisTerminationmo deleteList,
            AbisTerminationmo createList, ControllerInterface handlingController) throws EMException {
            // As in fetchTrafficAlloc, this is a no-op unless myBTSExceptionFlag is set.
            if (myBTSExceptionFlag)
                throw new EMException("ERROR");
        }
    }

    protected class LicensingUtilityStub extends LicensingUtility {

        public LicensingUtilityStub(TransmissionBaseController trsMainController) {
            super(trsMainController);
        }

        @Override
        public String checkForLicenceViolation(TRSFeatureName featureName)
                throws EMException {
            EMLogger.logMethodEntry();

            // A null feature throws. Any other feature returns its own feature name as the check
            // result.
            if (featureName == null) {
                throw new EMException("Null feature name received");
            }
            return featureName.getFeatureName();
        }

    }

    protected class BaseStationModelDispatcherStub extends
            BaseStationModelDispatcher {
        BaseStationModelDispatcherStub(ControllerRepository.ControllerKey controllerKey) {
            super(controllerKey);
        }

        @Override
        public synchronized int getBCFId() {
            // Fixed BCF id of 1, whatever the controller key is.
            return 1;
        }
        
        @Override
        public BTSObject getSystemModule() {
            // A fresh ESMxStub is returned on every call, so its limit list is rebuilt each time.
            return new ESMxStub();
        }
    }

    protected class ESMxStub extends ESMx {
        @Override
        public ArrayList<SystemModuleLimit> getSystemModuleLimitList() {
            ArrayList<SystemModuleLimit> v_SMLimitList = new ArrayList<SystemModuleLimit>();
            // Two fixed limits: 36 for ESMC and 18 for ESMB. The list is new on every call, so
            // callers may change it freely.
            v_SMLimitList.add(new SystemModuleLimit(UnitTypeTSC.ESMC, 36));
            v_SMLimitList.add(new SystemModuleLimit(UnitTypeTSC.ESMB, 18));
            return v_SMLimitList;
        }
    }

    protected class PDHFrameTableUIStub extends PDHFrameTableUI {
        public PDHFrameTableUIStub(int rowCount) {
            super(rowCount);
        }
    }


}
