package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;

/**
 *  This class checks the cardinality of TRE tag in Complete SCF.
 */
public class XcsTRENECardinality extends TRENECardinality {
    /**
     * A minimum of zero lets the TRE tag be absent whatever trsCmdata holds. The field is
     * package-visible and not final, so it can be changed within the package.
     */
    int minCardinality = 0;

    /**
     *  This method is used to get minimum cardinality of TRE tag in a scf file.
     *
     *  @return Minimum cardinality of TRE tag.
     */
    @Override
    public int getMinimumCardinality(TRScmData trsCmdata) {
        return this.minCardinality;

    }
}
