package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;

/**
 * This class is used for
 * checking condition for existence of TRENE MO object in the uncommissioned BTS SCF Data Model.
 * 
 */

public class TRENEmoNotNullRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
	
	/**
	 * This interface sets the pattern , it will be used by all its implementers
	 *
	 */
  interface IBuilderInterface {		
		/**
		 * To get the TRENE MO
		 * @param paramValue SendSCFActionHandler
		 * @return 	TRENEmo
		 */
		 public TRENEmo getTRENEmo(SendSCFActionHandler paramValue);
	}
	
	 	/**
	 	 * Lookup that supplies the TRENE MO. A constructor sets it once and it is only read
	 	 * afterwards.
	 	 */
	 	private IBuilderInterface myBuilder = null;
		
		public TRENEmoNotNullRule()
		{
			myBuilder = new TRENEmoNotNullRuleBuilder();
			this.ruleId = "treNEmoNotNullRule";
		}
		
		/**
		 * Takes a caller-supplied lookup, such as a test stub. It is private, so callers outside
		 * the class reach it only by reflection.
		 */
		private TRENEmoNotNullRule(IBuilderInterface iBuilder)
		{
			myBuilder = iBuilder;
			this.ruleId = "treNEmoNotNullRule";
		};
		
		/**
		 * This method finds the existence
		 *  checks for null.
		 */
		@Override
		public EMBaseRule[] evaluateResult(final SendSCFActionHandler paramValue) {
			
			// Exceptions are logged, not rethrown. If one is thrown, result keeps its previous
			// value.
			try{
	            result = isTRENEmoNotNull(paramValue);
        } catch (final Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
			}
			
			return new EMBaseRule[] {this};
		}
		
		/**
		 * Returns true if TRENE MO is NOT NULL.
		 */
	    private boolean isTRENEmoNotNull(final SendSCFActionHandler paramValue) {
            return (null != myBuilder.getTRENEmo(paramValue));
	    }
	    
	    /**
		 * This class implements IBuilderInterface
		 * for getting the TRENE MO of the uncommissioned BTS SCF data model.
		 * 
		 */
		protected class TRENEmoNotNullRuleBuilder
		implements IBuilderInterface{
		
		@Override
		public TRENEmo getTRENEmo(SendSCFActionHandler paramValue) {
			TRENEmo treNEmo = null;
			
			// A missing uncommissioned model yields null, so the check is false. If the model
			// exists but has no TRS CM data, the chained call throws, and evaluateResult logs the
			// exception.
			if (paramValue.getUnCommBTSSCFDataModel() != null) {
                treNEmo = paramValue.getUnCommBTSSCFDataModel().getMyTRScmData().getMyTRENEmo();
			}
			
			return treNEmo;
		}
	}
}
