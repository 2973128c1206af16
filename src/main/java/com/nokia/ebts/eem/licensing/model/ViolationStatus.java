/*
 * Collects the outcome of evaluating a licence rule: a violated flag, a list of causes, a list of
 * violated licence codes, and a list of consequence messages held at one priority level. Rule
 * expressions create one per evaluation, fill it through the add methods, and merge two of them
 * with combineViolationStatus, which folds another status into this one. The add methods keep each
 * list free of equal entries. Once a high-priority consequence arrives, earlier low-priority
 * messages are dropped and later low-priority ones are ignored. The get...Message methods render
 * each list as display text, and the cause and consequence renderings put a resource-bundle
 * caption before lists that do not hold a single entry.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.licensing.util.LicensingConstants.ViolationConsequencePriority;

import java.util.ArrayList;
import java.util.Iterator;

public class ViolationStatus {
    private ArrayList<String> myConsequenceMessageList;
    private ArrayList<String> myCauseOfViolationList;
    private ArrayList<LicenceCode> myViolatedLicenceCodeList;
    private boolean myLicenceViolated;
    /**
     * Level of the messages currently in the consequence list; it starts at LOW_PRIORITY and
     * addToConsequenceOfViolation only ever raises it.
     */
    private LicensingConstants.ViolationConsequencePriority myPriority;
    /**
     * Resolves the captions for the rendered messages through the resource bundle.
     */
    private ViolationStatusBuilder myBuilder;

    /**
     * Starts as not violated, with empty lists and LOW_PRIORITY, so an instance that is never
     * filled reports no violation.
     */
    public ViolationStatus() {
        EMLogger.logMethodEntry();
        myLicenceViolated = false;
        myConsequenceMessageList = new ArrayList<String>();
        myCauseOfViolationList = new ArrayList<String>();
        myViolatedLicenceCodeList = new ArrayList<LicenceCode>();
        myPriority = LicensingConstants.ViolationConsequencePriority.LOW_PRIORITY;
        myBuilder = new ViolationStatusBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Returns the list field itself, not a copy, so changes made by the caller alter this status;
     * combineViolationStatus reads another status's lists this way.
     */
    public ArrayList<String> getCauseOfViolation() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCauseOfViolationList;
    }

    /**
     * Stores the given reference as is, replacing the current list; later add calls check for
     * duplicates only against its contents, so duplicates already in it remain.
     */
    public void setCauseOfViolation(ArrayList<String> causeOfViolationList) {
        EMLogger.logMethodEntry();
        myCauseOfViolationList = causeOfViolationList;
        EMLogger.logMethodExit();
    }

    public ArrayList<String> getConsequenseMessageList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myConsequenceMessageList;
    }

    public void setConsequenseMessage(ArrayList<String> consequenceMessageList) {
        EMLogger.logMethodEntry();
        myConsequenceMessageList = consequenceMessageList;
        EMLogger.logMethodExit();
    }

    public ArrayList<LicenceCode> getViolatedLicenceList() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myViolatedLicenceCodeList;
    }

    public void setViolatedLicenceList(ArrayList<LicenceCode> violatedLicenceList) {
        EMLogger.logMethodEntry();
        myViolatedLicenceCodeList = violatedLicenceList;
        EMLogger.logMethodExit();
    }

    public ViolationConsequencePriority getPriority() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPriority;
    }

    /**
     * Sets the level directly without touching the consequence list, so the list may then hold
     * messages of a different priority than the one recorded.
     */
    public void setPriority(ViolationConsequencePriority priority) {
        EMLogger.logMethodEntry();
        myPriority = priority;
        EMLogger.logMethodExit();
    }

    public void setLicenceViolated(boolean licenceViolated) {
        EMLogger.logMethodEntry();
        myLicenceViolated = licenceViolated;
        EMLogger.logMethodExit();
    }

    public boolean isLicenceViolated() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myLicenceViolated;
    }

    // We should not have duplicate strings.
    public void addToCauseOfViolation(String newCauseofViolation) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("New Cause of violation to be added is " + newCauseofViolation);
        // contains compares by equals, so adding the same cause twice leaves one entry; the check
        // is a linear scan of the list.
        if (!myCauseOfViolationList.contains(newCauseofViolation)) {
            myCauseOfViolationList.add(newCauseofViolation);
        }
        EMLogger.logMethodExit();
    }

    // We should not have duplicate licence codes.
    public void addToViolatedLicenceCodeList(LicenceCode newLicenceCode) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("New licence code to be added is " + newLicenceCode);
        // Codes are compared with their equals method, so a code reported by both sides of a
        // combined rule appears only once.
        if (!myViolatedLicenceCodeList.contains(newLicenceCode)) {
            myViolatedLicenceCodeList.add(newLicenceCode);
        }
        EMLogger.logMethodExit();
    }

    public void addToConsequenceOfViolation(String newConsequenseMessage,
            ViolationConsequencePriority newPriority) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("New consequence of licence violation to be added is "
                + newConsequenseMessage + " New Priority is " + newPriority);

        // Adding message only if priority of the message is greater than or equal to the existing
        // priority.
        if ((ViolationConsequencePriority.HIGH_PRIORITY != myPriority)
                || (ViolationConsequencePriority.LOW_PRIORITY != newPriority)) {
            // Reached unless the current priority is HIGH and the new one is LOW, in which case
            // the message is dropped without notice. A step from LOW to HIGH raises the level and
            // discards the earlier messages: with priority LOW and list [a], adding b at HIGH
            // leaves [b] at HIGH, and a later c at LOW is then ignored. Equal priorities simply
            // append.
            if ((ViolationConsequencePriority.LOW_PRIORITY == myPriority)
                    && (ViolationConsequencePriority.HIGH_PRIORITY == newPriority)) {
                EMLogger.logInfo("The new priority is more than the current. "
                        + "Hence, clearing the consequence message list.");
                myPriority = newPriority;

                // Clearing any low priority messages
                myConsequenceMessageList.clear();
            }
            // We should not have two messages which are duplicates.
            if (!myConsequenceMessageList.contains(newConsequenseMessage)) {
                // Appended only when no equal message is already present.
                myConsequenceMessageList.add(newConsequenseMessage);
            }
        }
        EMLogger.logMethodExit();
    }

    public String getViolatedLicenceListMessage() {
        EMLogger.logMethodEntry();
        // The separator comes from the running platform, so the rendered text differs between
        // systems.
        StringBuffer violatedLicenceListMessage = new StringBuffer();
        LicenceCode licenceCode;
        String newLine = System.getProperty("line.separator");
        int sizeOfViolatedLicenceList = myViolatedLicenceCodeList.size();

        // When the size matches the unit-size constant, the one code is written with no trailing
        // separator. Every other size, including an empty list, goes through the loop, and an
        // empty list yields an empty string.
        if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize() == sizeOfViolatedLicenceList) {
            // There is only one element to be returned. Hence, no new line.
            licenceCode = myViolatedLicenceCodeList.get(0);
            EMLogger.logInfo("There is only one licence code in the licence code list."
                    + licenceCode.toString());
            violatedLicenceListMessage.append(licenceCode.toString());
        } else {
            // The list does not have exactly one element.
            EMLogger.logInfo("Following license are violated: " + newLine);
            // Each code is followed by a separator, so a multi-code result ends with one.
            Iterator<LicenceCode> licenceCodeIterator = myViolatedLicenceCodeList.iterator();

            while (licenceCodeIterator.hasNext()) {
                licenceCode = licenceCodeIterator.next();
                EMLogger.logInfo(licenceCode.toString() + newLine);

                // We traverse the entire list and create one string using the line separator.
                violatedLicenceListMessage.append(licenceCode.toString()).append(newLine);
            }
        }

        EMLogger.logMethodExit();
        return violatedLicenceListMessage.toString();
    }

    public String getCauseofViolationMessage() {
        EMLogger.logMethodEntry();
        StringBuffer causeOfViolationMessage = new StringBuffer();
        String causeOfViolationMessageStr;
        String newLine = System.getProperty("line.separator");

        int sizeOfCauseOfViolationList = myCauseOfViolationList.size();

        // Same single-entry case as the licence message: one cause is returned on its own, with no
        // caption.
        if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize() == sizeOfCauseOfViolationList) {
            // There is only one element with the cause of violation list.
            causeOfViolationMessageStr = myCauseOfViolationList.get(0);
            EMLogger.logInfo("Cause of violation: " + causeOfViolationMessageStr);
            causeOfViolationMessage.append(causeOfViolationMessageStr);
        } else {
            // The list does not have exactly one element,
            // hence adding the caption before the list.
            EMLogger.logInfo("Following are the causes of violation: " + newLine);
            // The caption is added before the loop even when the list is empty, so an empty cause
            // list renders as the caption followed by one separator.
            causeOfViolationMessage.append(
                    myBuilder.getMessage(ResourceBundleType.CAUSES_OF_VIOLATION_CAPTION)).append(
                    newLine);
            Iterator<String> causeOfViolationIterator = myCauseOfViolationList.iterator();

            while (causeOfViolationIterator.hasNext()) {
                causeOfViolationMessageStr = causeOfViolationIterator.next();
                causeOfViolationMessage.append(causeOfViolationMessageStr).append(newLine);
                EMLogger.logInfo(causeOfViolationMessageStr + newLine);
            }
        }

        EMLogger.logMethodExit();
        return causeOfViolationMessage.toString();
    }

    public String getConsequenceMessage() {
        EMLogger.logMethodEntry();
        StringBuffer consequenceMessage = new StringBuffer();
        String consequenceMessageStr;
        String newLine = System.getProperty("line.separator");
        int sizeOfconsequenseMessageList = myConsequenceMessageList.size();

        // Mirrors getCauseofViolationMessage but uses the consequences caption; an empty list
        // gives the caption alone followed by a separator.
        if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize() == sizeOfconsequenseMessageList) {
            consequenceMessageStr = myConsequenceMessageList.get(0);
            EMLogger.logInfo(consequenceMessageStr);
            consequenceMessage.append(consequenceMessageStr);
        } else {
            consequenceMessage.append(
                    myBuilder.getMessage(ResourceBundleType.CONSEQUENCES_OF_VIOLATION_CAPTION))
                    .append(newLine);
            Iterator<String> consequenceMessageIterator = myConsequenceMessageList.iterator();

            while (consequenceMessageIterator.hasNext()) {
                consequenceMessageStr = consequenceMessageIterator.next();
                EMLogger.logInfo(consequenceMessageStr + newLine);
                consequenceMessage.append(consequenceMessageStr).append(newLine);
            }
        }

        EMLogger.logMethodExit();
        return consequenceMessage.toString();
    }

    // This function is used by Rule Expressions to combine the ViolationStatus of LHS and RHS.
    // It works for both AND and OR rules.
    public void combineViolationStatus(ViolationStatus rhsViolationStatus,
            LicensingConstants.OperationType operationType) {
        EMLogger.logMethodEntry();

        // Under AND the merged status is violated if either side is; for any other operation type,
        // including OR, it is violated only when both sides are. The lists are merged whatever the
        // resulting flag is.
        if (LicensingConstants.OperationType.AND == operationType) {
            myLicenceViolated = myLicenceViolated || rhsViolationStatus.myLicenceViolated;
        } else {
            myLicenceViolated = myLicenceViolated && rhsViolationStatus.myLicenceViolated;
        }

        EMLogger.logInfo("Combining causeOfViolation field");
        // Causes and then licence codes from the other status are appended through the add
        // methods, so entries already present here are skipped and this status's entries keep
        // their place first.
        ArrayList<String> causeOfViolationList = rhsViolationStatus.getCauseOfViolation();
        Iterator<String> causeOfViolationIterator = causeOfViolationList.iterator();

        while (causeOfViolationIterator.hasNext()) {
            addToCauseOfViolation(causeOfViolationIterator.next());
        }

        EMLogger.logInfo("Combining violatedLicence field");
        ArrayList<LicenceCode> violatedLicenceList = rhsViolationStatus.getViolatedLicenceList();
        Iterator<LicenceCode> violatedLicenceIterator = violatedLicenceList.iterator();

        while (violatedLicenceIterator.hasNext()) {
            addToViolatedLicenceCodeList(violatedLicenceIterator.next());
        }

        EMLogger.logInfo("Combining consequenseMessage field");
        ArrayList<String> consequenceMessageList = rhsViolationStatus.getConsequenseMessageList();
        Iterator<String> consequenceMessageIterator = consequenceMessageList.iterator();

        while (consequenceMessageIterator.hasNext()) {
            // Every incoming message carries the other status's single priority, so a HIGH other
            // status clears this status's LOW messages on its first message, while a LOW other
            // status adds nothing if this one is already HIGH. If the other list is empty, this
            // priority stays unchanged even when the other status is HIGH. The other status is
            // only read, not modified.
            addToConsequenceOfViolation(consequenceMessageIterator.next(),
                    rhsViolationStatus.getPriority());
        }

        EMLogger.logMethodExit();
    }

    /**
     * ViolationStatusBuilder to look up the captions used in the messages.
     */
    protected class ViolationStatusBuilder {
        /**
         * Looks up the caption for the given key through the static EMResourceBundle lookup.
         */
        public String getMessage(ResourceBundleType key) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(key);
        }
    }
}
