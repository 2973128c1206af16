package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;

/**
 * This class defines the specific conditions to be applied on a
 * PartialSCFToExportsAbisMapping element with respect to its mandatory child
 * parameters in it, repetition of such entries inside it and ordering etc so on
 * etc.
 * 
 */
public class PartialSCFToExportAbisMappingCardinality extends
	PartialSCFAbisMappingCardinality {
		/**
		 * These overrides make TS, Pos, Width and Type optional for every TRX id type, including
		 * non-ZERO. SigId and the allocation lists stay mandatory as inherited.
		 */
		public boolean isAbisSigTSMandatory() {
			return false;
		}
		public boolean isAbisSigPosMandatory(SignalTrxIDType TrxIdType) {
			return false;
		}
		public boolean isAbisSigWidthMandatory(SignalTrxIDType TrxIdType) {
			return false;
		}
		public boolean isAbisSigTypeMandatory(SignalTrxIDType TrxIdType) {
			return false;
		}
	}
