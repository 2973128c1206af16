/*
 * Checks the PPP mode chosen in the UI against the bundle layout. set() stores the UI allocations,
 * and validate(Field) converts them to domain data through the shared PPPDataConverter. For field
 * id 0 it then runs isValidAllocation and fills one ValidationResult. A failure is marked through
 * setValidationResultToFailed with a localized message. set must be called before validate(Field),
 * because the conversion reads the stored allocations.
 */
package com.nokia.ebts.eem.transmissionnew.pppconfig.model.validator;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.helper.PPPDataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public class PPPConfigValidator implements Validator<PPPAllocations>
{
    /**
     * Holds the UI allocations last passed to set; every validate(Field) call reads this field.
     */
    private PPPAllocations pppAllocs = null;

    public void set(PPPAllocations pppAllocs)
    {
        this.pppAllocs = pppAllocs;
    }

    public List<ValidationResult> validate()
    {
        return null;
    }

    public List<ValidationResult> validate(Field field)
    {
        List<ValidationResult> validationResults = new ArrayList<ValidationResult>();
        ValidationResult result = new ValidationResult(field);
        PPPDataConverter converter = PPPDataConverter.getInstance();
        // The conversion runs before the switch, so it happens for any field id, even when no
        // check follows.
        PPPDomainData pppData = converter.convertUIToDomainData(pppAllocs);

        // Only id 0 is checked; any other id gives back an empty list rather than a result.
        switch (field.getId())
        {
        case 0:
        {
            if (isValidAllocation(pppData))
            {
                result.setValidationPassed(true);
            }
            else
            {
                setValidationResultToFailed(result, ResourceBundleType.PPP_MODE_ERROR);
            }
            validationResults.add(result);
            break;
        }
        }

        return validationResults;
    }

    /**
     * In "PPP" mode every bundle may hold at most one channel.
     */
    private boolean isValidAllocation(PPPDomainData pppData)
    {
        // Null domain data passes, and so does any mode other than the exact string "PPP".
        if (pppData != null)
        {
            String pppMode = pppData.getPppMode();
            if ("PPP".equals(pppMode))
            {
                Map<BundleId, ArrayList<PPPBundle>> bundleMap = pppData.getBundleChannelMap();
                for (ArrayList<PPPBundle> channels : bundleMap.values())
                {
                    // Example: a bundle mapped to two channels gives size() 2, so the whole
                    // allocation fails at the first such bundle.
                    if (channels.size() > 1)
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * Clears the pass flag and attaches the localized text for the given message key.
     */
    void setValidationResultToFailed(ValidationResult result, ResourceBundleType errorMessage)
    {
        result.setValidationPassed(false);
        result.setErrorDescription(TransmissionUtilities.getMessage(errorMessage));
    }
}
