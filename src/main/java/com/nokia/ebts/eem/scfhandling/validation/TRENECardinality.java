package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

/**
 * This is an abstract class and is implemented by sub-types to get information on
 * cardinality for TRENE codes for different types of SCF and information regarding
 * which TRS code is mandatory
 *
 */
public abstract class TRENECardinality {
    /**
     * These are the defaults every subtype inherits. They are package-private, so subtypes in this
     * package can change them.
     */
    boolean piuTypeMandatory = true;
    boolean abisSignalTimingMandatory = false;

    /**
     * returns TRENECardinality subtype to be used for this particular file type
     * @param  fileType  type for which to find its Transmission Equipment Node CD
     * @return  TRENEcardinality details for the TRS code, or null for a null or unsupported file type
     */
        public static final TRENECardinality getTRENECardinality(FileType fileType) {

            // A new instance is created on every call. Both TRS_TEMPLATE and COMPLETE_SCF map to
            // the complete SCF rules.
            if(fileType != null) {

            if(fileType==FileType.COMPLETE_SCF)
            {
                    return new CompleteSCFTRENECardinality();

                }

                else if(fileType==FileType.PARTIAL_SCF)
                {
                    return new PartialSCFTRENECardinality();
                }
                // TRS Template file uses the complete SCF cardinality
                else if(fileType==FileType.TRS_TEMPLATE)
                {
                    return new CompleteSCFTRENECardinality();
                }
                else if(fileType==FileType.TRS_NODE)
                {
                    return new NodeTRENECardinality();
                }
                else if(fileType==FileType.XCS_TEMPLATE)
                {
                    return new XcsTRENECardinality();
                }

                else if(fileType==FileType.TMN_TEMPLATE)
                {
                    return new TmnTRENECardinality();
                }
            }
            else
            {
                EMLogger.logError("Null parameter passed");
            }

            // This is reached for a null type and for any type not listed above, so a null type
            // logs two errors. Callers must handle the null return.
            EMLogger.logError("Called for inappropriate filetype");
            return null;
        }

        // returns whether the PIU type is mandatory
        public boolean isPiuTypeMandatory()
        {
            return piuTypeMandatory;

        }

        // returns whether abis signal timing is mandatory
        public boolean isabisSignalTimingMandaory()
        {
            return abisSignalTimingMandatory;

        }

            /**
             * The base class returns false; a subtype must override this to make the field
             * mandatory.
             */
            public boolean isIcmpModeMandatory() {
                return false;

            }

            public boolean isPWEorTDMMandatory() {
                return false;

            }

            // returns minimum number of TRENE to be present in a SCF
            public abstract int getMinimumCardinality(TRScmData trScmData);

            // returns maximum number of TRENE to be present in a SCF
            public int getMaximumCardinality() {
                // At most one TRENE is allowed per SCF unless a subtype overrides this.
                return 1;
            }

}
