/*
 * Unit tests for PIUTypeChangedRule that drive its fallback checks through a handler stub. The
 * stub hands back the shared field myModel as both the current and the fallback model, and the
 * shared comparator stub as the comparator, all read at call time. Each test therefore shapes the
 * outcome by wiring myModel's TRScm data and TRENE object with setters before calling
 * evaluateResult. Every test expects the single returned rule to report false. setUp recreates all
 * shared objects so setter changes in one test do not carry into the next.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ERxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.util.ArrayList;

public class PIUTypeChangedRuleTest extends EMTest
 {
	/**
	 * Fields read by the inner stubs on every call; a test can replace or mutate them after setUp
	 * and the stubs see the change.
	 */
	PIUTypeChangedRule classUnderTest = null;
	WizardController wizCtrl = null;
	SendSCFActionHandlerStub mySendSCFActionHandlerStub = null;
	SCFDataModel myModel = null ;
	TRScmData myTRScmData = null;
	TRENEmo fallbackTRENE = null;
	SCFDataModelComparatorStub mySCFDataModelComparator = null;
	
    @Override
    protected void setUp() throws Exception
    {
	    super.setUp();
	    classUnderTest = new PIUTypeChangedRule();
	    // The cast selects the constructor overload taking a ControllerKey for the null argument.
	    wizCtrl = new WizardController((ControllerRepository.ControllerKey) null);
	    // The comparator argument is null because the stub overrides getSCFDataModelComparator to
	    // return mySCFDataModelComparator instead.
	    mySendSCFActionHandlerStub = new SendSCFActionHandlerStub(wizCtrl ,null);
	    myModel = new SCFDataModel();
	    myTRScmData = new TRScmData();
	    fallbackTRENE = new TRENEmo();
	    mySCFDataModelComparator = new SCFDataModelComparatorStub();    
    }

    @Override
    protected void tearDown() throws Exception
    {
    	classUnderTest = null;
    	wizCtrl = null;
    	mySendSCFActionHandlerStub = null;
    	myModel = null;
    	myTRScmData = null;
    	fallbackTRENE = null;
    	mySCFDataModelComparator = null;
    }
    
	public void testisPIUTypeChangedWhenFallbackDataModelIsNull()
    {
		// With myModel null, getFallBackData returns null, so the rule returns false before any
		// comparator call.
		myModel = null;
		EMBaseRule [] baseRule = classUnderTest.evaluateResult(mySendSCFActionHandlerStub);
    	// evaluateResult returns the rule itself as element zero, so getResult reads the value
    	// evaluateResult stored.
    	assertFalse(baseRule[0].getResult());
    }	
	
	public void testisPIUTypeChangedWhenFallbackDataModelIsNotNullButPIUTypeISNull()
    {
		// The chain from model to TRScm data to TRENE exists but the PIU type is null, which the
		// rule maps to false without asking the comparator.
		fallbackTRENE.setPiuType(null);
		myTRScmData.setMyTRENEmo(fallbackTRENE);
		myModel.setMyTRScmData(myTRScmData);
		EMBaseRule [] baseRule = classUnderTest.evaluateResult(mySendSCFActionHandlerStub);
    	assertFalse(baseRule[0].getResult());
    }	
	
	public void testisPIUTypeChangedWhenFallbackDataModelIsNotNullButTREISNull()
    {
		// A TRScm data object without a TRENE object takes the rule's null-TRENE branch, again
		// false.
		myTRScmData.setMyTRENEmo(null);
		myModel.setMyTRScmData(myTRScmData);
		EMBaseRule [] baseRule =classUnderTest.evaluateResult(mySendSCFActionHandlerStub);
    	assertFalse(baseRule[0].getResult());
    }	
	
	public void testisPIUTypeChangedWhenPIUInfoExistInFallbackDataModel()
    {
		// This is the only test that reaches the comparator: the PIU type is set, so the rule
		// calls isPIUTypeChanged, which the comparator stub does not override. Current and
		// fallback are the same myModel object, and the test expects that to count as no change.
		PIUType piuType = PIUType.TYPE_PWE_E1;
		fallbackTRENE.setPiuType(piuType);
		myTRScmData.setMyTRENEmo(fallbackTRENE);
		myModel.setMyTRScmData(myTRScmData);		
		EMBaseRule [] baseRule =  classUnderTest.evaluateResult(mySendSCFActionHandlerStub);
    	assertFalse(baseRule[0].getResult());
    }	
	
	/**
	 * Handler stub whose getters ignore the state given to the superclass constructor and return
	 * the test's fields instead.
	 */
	protected class SendSCFActionHandlerStub extends SendSCFActionHandler
	{
		public SendSCFActionHandlerStub(WizardController WizardController, SCFDataModelComparator SCFDataModelComparator)
		{
			super(WizardController, SCFDataModelComparator);
		}
		
        @Override
        public SCFDataModel getSCFDataModelInstance()
        {
			return myModel;
        }
        
        /**
         * Returning the same object as getSCFDataModelInstance makes the current and fallback
         * models identical in every test.
         */
        @Override
        public SCFDataModel getFallBackData()
    	{
    		return myModel;
    	}
        
        /**
         * Returns the test's comparator stub rather than the null passed to the constructor.
         */
        @Override
        public SCFDataModelComparator getSCFDataModelComparator()
    	{
    		return mySCFDataModelComparator;
    	}
	}
	
	/**
	 * Comparator stub that overrides each listed method with a fixed answer: null for every object
	 * or list result and false for every boolean. Methods it does not override, isPIUTypeChanged
	 * among them, keep the superclass behaviour.
	 */
	protected class SCFDataModelComparatorStub extends SCFDataModelComparator
	{

		/**
		 * The Compare overloads that follow cover individual managed objects, some also taking the
		 * two whole models or an RF cabling source; all return null, so any caller gets no
		 * attribute comparison result.
		 */
		@Override
		public MoAttributeTagOperationValueType Compare(WLCELmo wlcelmo,
				WLCELmo fallbackWLCELmo, SCFDataModel scfDataModel,
				SCFDataModel fallBackScfDataModel)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(LSECTmo lsectmo,
				LSECTmo fallbackLSECTmo, SCFDataModel scfDataModel,
				SCFDataModel fallBackScfDataModel)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(RETmo retmo,
				RETmo fallbackRETmo, SCFDataModel scfDataModel,
				SCFDataModel fallBackScfDataModel)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(ANTLmo antldmo,
				ANTLmo fallbackANTLDmo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(SMODmo smodmo,
				SMODmo fallbackSMODDmo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(MHAmo mhadmo,
				MHAmo fallbackMHADmo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(RMODmo rmodmo,
				RMODmo fallbackRMODmo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(Antennamo antennamo,
				Antennamo fallbackAntennamo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(ECxAmo ecxaMo,
				ECxAmo fallbackEcxaMo, RFCablingSourceType rfCablingSource)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(ERxAmo erxaMo,
				ERxAmo fallbackErxaMo, RFCablingSourceType rfCablingSource)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(EXxAmo exxaMo,
				EXxAmo fallbackExxaMo, RFCablingSourceType rfCablingSource)
		{
			return null;
		}

		/**
		 * The whole-model comparison also returns null, so nothing here reports a model-level
		 * difference.
		 */
		@Override
		public MoAttributeTagOperationValueType Compare(SCFDataModel userModel,
				SCFDataModel fallbackModel)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(Synchronizationmo syncMo,
				Synchronizationmo fallbackSyncMo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(TRENEmo treNeMo,
				TRENEmo fallbackTreNeMo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(Unitmo unitmo,
				Unitmo fallbackUnitmo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(
				EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(
				PseudoWireConfigmo pseudoWireConfiq,
				PseudoWireConfigmo fallbackPseudoWireConfiq)
		{
			return null;
		}

		/**
		 * From here the boolean change checks start; each returns false, meaning no change is
		 * reported for that aspect.
		 */
		@Override
		public boolean isAbisSignalTimingChanged(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		/**
		 * Protected in the superclass, so the override keeps protected access; it also returns
		 * false.
		 */
		@Override
		protected boolean isBTSDataNull(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isExtAntDivUsedChanged(ERxAmo erxaMO, ERxAmo fallbackMO)
		{
			return false;
		}

		@Override
		public boolean isExtAntDivUsedChanged(ECxAmo ecxaMO, ECxAmo fallbackMO)
		{
			return false;
		}

		@Override
		public boolean isOMUSIGChanged(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isRFCADFlagChanged(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isRecommissioningQualified(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		/**
		 * The list getters return null, not an empty ArrayList.
		 */
		@Override
		public ArrayList<String> getChangedRadioMasterLinkIdList()
		{
			return null;
		}

		@Override
		public ArrayList<String> getSharedStatusChangedFRMIdList()
		{
			return null;
		}

		@Override
		public boolean hasSharedStatusOfRmodChanged(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isRadioMasterChanged(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isWLCELChanged(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		/**
		 * The removed-ANTL list is null as well, and the ANTL and RMOD deletion checks below all
		 * answer false.
		 */
		@Override
		public ArrayList<ANTLmo> getRemovedAntlList(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return null;
		}

		@Override
		public boolean isAntlDeleted(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isAntlRemovedFromLSect(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isRmodDeleted(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isSameAntl(ANTLmo antlMo, ANTLmo fallBackANTLMo,
				SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public ArrayList<String> getClimateProfileChangedFRMIdList()
		{
			return null;
		}

		@Override
		public boolean isFRMClimateControlProfileChanged(
				SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isDistanceFromLowFreqChanged(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isMCPAPowerChangeRule(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		/**
		 * ComparePAoPSN takes the same Ethernet port pair as the Compare overload above and
		 * likewise returns null.
		 */
		@Override
		public MoAttributeTagOperationValueType ComparePAoPSN(
				EthernetPortmo ethernetPortMo, EthernetPortmo fallbackEthernetPortMo)
		{
			return null;
		}

		/**
		 * Lower-case compare is a separate superclass method from the Compare overloads; it also
		 * returns null.
		 */
		@Override
		public MoAttributeTagOperationValueType compare(OAMPRFmo oamprfMo,
				OAMPRFmo oamprfMOfall)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(SCTPmo mo, SCTPmo fallbackMo)
		{
			return null;
		}

		@Override
		public MoAttributeTagOperationValueType Compare(SSEPlaneMO mo,
				SSEPlaneMO fallbackMo)
		{
			return null;
		}

		@Override
		public boolean isCompositeCellEnable(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}
		
		/**
		 * The Lean GSM checks report neither a change nor an enabled state.
		 */
		@Override
		public boolean isLeanGSMChangeRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
			return false;
		}
		
		@Override
		public boolean isLeanGSMEnabled(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
			return false;
		}
		

		@Override
		public boolean isBeamListModifiedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean IsRMODAddedRule(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isCompositeCellChangeRule(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isLsectDeleted(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isMCPAPowerChanged(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isTempSynMasterChangedRule(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		/**
		 * The remaining rule checks down to the end of the class all answer false.
		 */
		@Override
		public boolean isRecommissioningNeededFor3RATStateChange(
				SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isSyncHubPropertyChangedRule(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isProtectingLinkIDChanged(SCFDataModel scfDataModel,
				SCFDataModel fallbackSCFDataModel)
		{
			return false;
		}

		@Override
		public boolean isSymmRfAllocEnabledChangedRule(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}

		/**
		 * Last of the fixed-false checks; this stub never reports a change to the TRX usage list.
		 */
		@Override
		public boolean isTrxUsageListModified(SCFDataModel mySCFDataModel,
				SCFDataModel myFallBackSCFDataModel)
		{
			return false;
		}
	}
}
