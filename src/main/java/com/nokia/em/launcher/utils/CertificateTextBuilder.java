/*
 * Turns certificate failure data into the texts, icon and actions of a confirmation request. Data
 * comes either from an XML node of key/value parameters, which buildTextBuilder parses, or
 * straight from lists passed to the second constructor. Both paths end in init, which stores the
 * reasons and certificates and builds the header, failure texts and footer at once.
 * getConfirmationRequestInfo later picks the icon, adds the actions and joins the stored texts
 * with the per-certificate details. Every choice is made by testing which reason codes the list
 * contains.
 */
package com.nokia.em.launcher.utils;

import com.nokia.em.launcher.model.CertificateInformation;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.services.cl.CLCommunicationUtils;
import com.nokia.em.poseidon.services.cl.ConfirmationAction;
import com.nokia.em.poseidon.services.cl.ConfirmationRequestInfo;
import com.nokia.em.poseidon.util.security.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles the certificate failure Icon, message, title, footer, accept title and
 * reject title It also gives the information for the certificate which has the
 * uncompatible data.
 */
public class CertificateTextBuilder {
    // certificate failure reason codes; 8 marks an unexpected error
    private List<Integer> myFailureReasons;
    /**
     * One entry per certificate, in index order; getNewTypeDetails reads each entry's fields to
     * build the details text.
     */
    private List<CertificateInformation> myCertificateInformation;
    /**
     * Set once by buildHeader during init and only returned afterwards.
     */
    private String myHeader;
    // all failure messages
    private List<String> myFailureTexts;
    /**
     * Set by buildFooter during init; getNewTypeText appends it after the failure lines.
     */
    private String myFooter;
    private ResourceBundle myResourceBundle;
    /**
     * Final, so each constructor must assign it before init runs; buildHeader logs through it.
     */
    private final Logger myLogger;

    /**
     * Chosen on each getConfirmationRequestInfo call: INFO when code 8 is present, WARNING
     * otherwise.
     */
    private ConfirmationRequestInfo.ICON myIcon;

    /**
     * Filled by buildNewTypeActions and never cleared, so the actions keep accumulating across
     * calls.
     */
    private final List<ConfirmationAction> myConfirmationActions = new ArrayList<ConfirmationAction>();

    /**
     * Constructor.
     */
    public CertificateTextBuilder(Node node) {
        myLogger = Logger.getLogger(this.getClass());
        myResourceBundle = I18n.getI18n().getBundle(this.getClass());
        Map<String, String> parameters = new HashMap<String, String>();
        // Each child node holds one parameter with "key" and "value" children; a repeated key
        // keeps the value read last.
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node parameterNode = nodes.item(i);
            String key = CLCommunicationUtils.getNodeValue(parameterNode, "key");
            String value = CLCommunicationUtils.getNodeValue(parameterNode, "value");
            parameters.put(key, value);
        }
        // Parsing runs inside the constructor, so a bad parameter set surfaces as an exception
        // from new.
        buildTextBuilder(parameters);
    }

    /**
     * Returns ConfirmationRequestInfo which can be asked with
     * ConfirmationService interface.
     */
    public ConfirmationRequestInfo getConfirmationRequestInfo() {
        // Same test as hasUnexpectedError: code 8 switches the request to the informational icon.
        if (myFailureReasons.contains(8)) {
            myIcon = ConfirmationRequestInfo.ICON.INFO;
        } else {
            myIcon = ConfirmationRequestInfo.ICON.WARNING;
        }
        // Must run before the loop below copies the actions; it appends to the shared list on each
        // call.
        buildNewTypeActions();
        String text = getNewTypeText();
        String details = getNewTypeDetails();
        // The header was fixed in init, only the icon and actions depend on this call.
        ConfirmationRequestInfo confInfo = new ConfirmationRequestInfo(myIcon, getHeader(), text);
        confInfo.setDetails(details);
        Iterator<ConfirmationAction> iter = myConfirmationActions.iterator();
        while (iter.hasNext()) {
            confInfo.addConfirmationAction(iter.next());
        }
        return confInfo;
    }

    /**
     * Build TextBuilder from confirmation parameters
     * 
     * @param parameters
     *            : confirmation parameters
     */
    public void buildTextBuilder(Map<String, String> parameters) {
        // A missing "certificateAmount" key gives parseInt a null and throws
        // NumberFormatException.
        int amount = Integer.parseInt(parameters.get("certificateAmount"));
        // Each certificate needs at least one key of its own, so the amount can never exceed the
        // number of entries; for example 5 parameters allow an amount of at most 5.
        if (amount < 0 || amount > parameters.size()) {
            throw new IllegalArgumentException("Invalid certificate amount: " + amount);
        }
        // The reasons follow HashMap iteration order, which is unspecified; later code only tests
        // membership and counts, so the order does not matter.
        List<Integer> failureReasons = new ArrayList<Integer>();
        CertificateInformation[] certificateInformations = new CertificateInformation[amount];
        Iterator<Map.Entry<String, String>> iterator = parameters.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            // Only the prefix is checked, so keys such as "failureReason0" and "failureReason1"
            // each add one code and the suffix is ignored.
            if (key.startsWith("failureReason")) {
                failureReasons.add(Integer.parseInt(entry.getValue()));
            } else if (!key.equals("certificateAmount")) {
                String value = entry.getValue();
                // Certificate keys have the form "<index>_<field>", for example "1_issuedTo" sets
                // the issued-to name of the second certificate.
                int delim = key.indexOf("_");
                if (delim < 0) {
                    throw new IllegalArgumentException("Invalid certificate parameter key: " + key);
                }
                // A non-numeric prefix throws NumberFormatException here.
                int index = Integer.parseInt(key.substring(0, delim));
                // Valid indices run from 0 to amount - 1; with an amount of 2, "2_toDate" is
                // rejected.
                if (index < 0 || index >= certificateInformations.length) {
                    throw new IllegalArgumentException("Invalid certificate index: " + index);
                }
                String end = key.substring(delim + 1);
                // An entry is created on the first key seen for its index, whatever its field, so
                // an unknown field still yields an empty entry.
                if (certificateInformations[index] == null) {
                    certificateInformations[index] = new CertificateInformation();
                }

                if (end.equals("issuedFrom")) {
                    // Issuer and issued-to names arrive Base64-encoded and are decoded here; the
                    // dates, fingerprint and serial number are stored as given.
                    certificateInformations[index].setIssuer(Base64.decodeToString(value));
                } else if (end.equals("issuedTo")) {
                    certificateInformations[index].setIssuedTo(Base64.decodeToString(value));
                } else if (end.equals("fromDate")) {
                    certificateInformations[index].setValidFrom(value);
                } else if (end.equals("toDate")) {
                    certificateInformations[index].setValidTo(value);
                } else if (end.equals("fingerPrint")) {
                    certificateInformations[index].setfingerPrint(value);
                } else if (end.equals("serialNumber")) {
                    certificateInformations[index].setSerialNumber(value);
                }
            }
        }
        // Arrays.asList gives a fixed-size list backed by the array, and any index without keys
        // stays null in it.
        init(failureReasons, Arrays.asList(certificateInformations));
    }

    /**
     * Constructor.
     * 
     * @param failureReasons
     *            list of certificate failure reasons
     * @param certificateInformation
     *            certificate information for the certificates which has failures
     */
    public CertificateTextBuilder(final List<Integer> failureReasons,
            final List<CertificateInformation> certificateInformation) {
        myLogger = Logger.getLogger(this.getClass());
        // Unlike the node constructor, this path leaves the resource bundle to init.
        init(failureReasons, certificateInformation);
    }

    /**
     * Initialize fields
     * 
     * @param failureReasons
     *            certificate failure reason
     * @param certificateInformation
     *            certificate informations
     */
    private void init(final List<Integer> failureReasons, final List<CertificateInformation> certificateInformation) {
        // Both constructors reach this, so the bundle is always loaded before the build steps use
        // it.
        myResourceBundle = I18n.getI18n().getBundle(this.getClass());
        myFailureReasons = failureReasons;
        myCertificateInformation = certificateInformation;
        myFailureTexts = new ArrayList<String>();
        // Header, texts and footer only read myFailureReasons and never each other's results, so
        // their order is free.
        buildHeader();
        buildTexts();
        buildFooter();
    }

    /**
     * Returns CertificateInformation for used certificates.
     * 
     * @return certificateInformation
     */
    public List<CertificateInformation> getCertificateInformation() {
        return myCertificateInformation;
    }

    /**
     * Returns title for certificate failure panel.
     * 
     * @return title
     */
    public String getHeader() {
        return myHeader;
    }

    /**
     * Build action for given certificate failure reason.
     */
    private void buildNewTypeActions() {

        // An unexpected error yields a single OK button, still with the id "reject", and the early
        // return skips the reject button added below.
        if (myFailureReasons.contains(8)) {
            ConfirmationAction action = new ConfirmationAction("reject");
            action.setText(myResourceBundle.getString("CertificatePanel.Ok_Text"));
            action.setMnemonic(Integer.toString(myResourceBundle.getMnemonic("CertificatePanel.Ok_Mnemonic")));
            action.setAsAutomaticDefault();
            myConfirmationActions.add(action);
            return;
        } else if (!myFailureReasons.contains(10)
                && !myFailureReasons.contains(9)
                && !myFailureReasons.contains(7)
                && (myFailureReasons.contains(4)
                        || myFailureReasons.contains(0)
                        || myFailureReasons.contains(3))) {
            // Once/always is offered only when one of 4, 0 or 3 is present and none of 10, 9 or 7;
            // for example reasons [0] give once, always (the default) and reject, while [7, 0]
            // fall through to accept and reject.
            ConfirmationAction onceAction = new ConfirmationAction("once");
            onceAction.setText(myResourceBundle.getString("CertificatePanel.Once_Text"));
            onceAction.setMnemonic(Integer.toString(myResourceBundle.getMnemonic("CertificatePanel.Once_Mnemonic")));
            myConfirmationActions.add(onceAction);
            ConfirmationAction alwaysAction = new ConfirmationAction("always");
            alwaysAction.setText(myResourceBundle.getString("CertificatePanel.Always_Text"));
            alwaysAction.setMnemonic(Integer.toString(myResourceBundle.getMnemonic("CertificatePanel.Always_Mnemonic")));
            alwaysAction.setAsAutomaticDefault();
            myConfirmationActions.add(alwaysAction);
        } else {
            ConfirmationAction action = new ConfirmationAction("accept");
            action.setText(myResourceBundle.getString("CertificatePanel.Accept_Text"));
            action.setMnemonic(Integer.toString(myResourceBundle.getMnemonic("CertificatePanel.Accept_Mnemonic")));
            action.setAsAutomaticDefault();
            myConfirmationActions.add(action);
        }
        // Every branch that reaches here ends the action list with a reject button that is not the
        // default.
        ConfirmationAction action = new ConfirmationAction("reject");
        action.setText(myResourceBundle.getString("CertificatePanel.Reject_Text"));
        action.setMnemonic(Integer.toString(myResourceBundle.getMnemonic("CertificatePanel.Reject_Mnemonic")));
        myConfirmationActions.add(action);

    }

    /**
     * Builds the HTML text listing the failures followed by the footer.
     * 
     * @return HTML text
     */
    private String getNewTypeText() {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<String> iter = myFailureTexts.iterator();
        // The text is HTML so the line breaks show in the dialog.
        stringBuilder.append("<html><head></head><body> ");
        while (iter.hasNext()) {
            // Each failure text becomes one dash-prefixed line, for example two texts give
            // "-A<br>-B<br>".
            stringBuilder.append("-");
            stringBuilder.append(iter.next());
            stringBuilder.append("<br>");
        }
        // The extra break leaves an empty line between the failure list and the footer.
        stringBuilder.append("<br>" + myFooter);
        stringBuilder.append("</body></html>");
        return stringBuilder.toString();
    }

    /**
     * Returns a texts that contains the failures
     * 
     * @return failureTexts
     */
    public List<String> getTexts() {
        return myFailureTexts;
    }

    /**
     * Returns footer for certificate panel, user can give information about the
     * warning.
     * 
     * @return footer
     */
    public String getFooter() {
        return myFooter;
    }

    /**
     * Returns true if the certificate contains unexpected error
     * 
     * @return true if an unexpected error is among the failure reasons
     */
    public boolean hasUnexpectedError() {
        return myFailureReasons.contains(8);
    }

    /**
     * One block of six labelled lines per certificate, with a blank line after each block, in list
     * order.
     */
    private String getNewTypeDetails() {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<CertificateInformation> iter = myCertificateInformation.iterator();
        while (iter.hasNext()) {
            CertificateInformation information = iter.next();
            stringBuilder.append(myResourceBundle.getString("CertificatePanel.Details.IssuedTo_Text") + " "
                    + information.getIssuedTo() + "\n");
            stringBuilder.append(myResourceBundle.getString("CertificatePanel.Details.IssuedBy_Text") + " "
                    + information.getIssuer() + "\n");
            stringBuilder.append(myResourceBundle.getString("CertificatePanel.Details.ValidFrom_Text") + " "
                    + information.getValidFrom() + "\n");
            stringBuilder.append(myResourceBundle.getString("CertificatePanel.Details.ValidTo_Text") + " "
                    + information.getValidTo() + "\n");
            stringBuilder.append(myResourceBundle.getString("CertificatePanel.Details.SerialNumber_Text") + " "
                    + information.getSerialNumber() + "\n");
            stringBuilder.append(myResourceBundle.getString("CertificatePanel.Details.Fingerprint_Text") + " "
                    + information.getFingerPrint() + "\n\n");
        }
        return stringBuilder.toString();

    }

    /**
     * Builds the header text for the certificate panel. If exactly one failure
     * reason remains relevant its own header is used, otherwise a combined one.
     */
    private void buildHeader() {
        // Counts how many reason codes stay relevant after codes covered by others are dropped; a
        // single remaining code picks its own header, any other count picks the combined one.
        if (!myFailureReasons.contains(8)) {
            Iterator<Integer> iter = myFailureReasons.iterator();
            int validReasonAmount = 0;
            int reason = 0;
            while (iter.hasNext()) {
                int next = iter.next();
                myLogger.debug("Certificate fail reason: " + next);
                // Each code is tested once per occurrence, so duplicates such as [5, 5] count
                // twice and give the combined header.
                if (next == 9 || next == 10) {
                    // reasons 9 and 10 are not counted for the header
                    myLogger.debug("No reason for " + next);
                } else if (next == 4
                        && myFailureReasons.contains(9)
                        && myFailureReasons.contains(7)) {
                    // reason 4 is covered when 9 and 7 are present
                    myLogger.debug("No reason for " + next + " contains 9, 7");
                } else if (next == 0
                        && myFailureReasons.contains(7)) {
                    // reason 0 is covered when 7 is present
                    myLogger.debug("No reason for " + next + " contains 7");
                } else if (next == 3
                        && myFailureReasons.contains(7)) {
                    // reason 3 is covered when 7 is present
                    myLogger.debug("No reason for " + next + " contains 7");
                } else if (next == 3
                        && myFailureReasons.contains(0)) {
                    // reason 3 is covered when 0 is present
                    myLogger.debug("No reason for " + next + " contains 0");
                } else if (next == 0
                        && myFailureReasons.contains(4)) {
                    // reason 0 is covered when 4 is present
                    myLogger.debug("No reason for " + next + " contains 4");
                } else {
                    // Holds the last counted code; it is only read when exactly one code was
                    // counted.
                    validReasonAmount++;
                    reason = next;
                }

            }
            if (validReasonAmount == 1) {
                // Code 9 is never counted itself but still shapes the header: [0, 9] counts only 0
                // and gives the CA missing header.
                if (reason == 0
                        && myFailureReasons.contains(9)) {
                    myHeader = myResourceBundle.getString("CertificatePanel.Header.CA.Missing_Text");
                } else {
                    // For example [0, 3] drops 3 because 0 is present, counts 0 once and gives the
                    // CA verify header.
                    myHeader = getFailureHeader(reason);
                }
            } else {
                // Also reached with zero counted codes, for an empty list or one holding only 9
                // and 10.
                myHeader = myResourceBundle.getString("CertificatePanel.Header.Combined_Text");
            }
        } else {
            myHeader = myResourceBundle.getString("CertificatePanel.Header.Unexpected_Text");
        }
    }

    /**
     * builds footer text for certificate panel
     */
    private void buildFooter() {
        // The checks run in priority order, so 8 wins over every other code.
        if (myFailureReasons.contains(8)) {
            myFooter = myResourceBundle.getString("CertificatePanel.Footer.Unexpected_Text");
        } else if (myFailureReasons.contains(7)
                || myFailureReasons.contains(9)) {
            // Codes 7 or 9 give the plain accept footer even when 0, 3 or 4 are present too.
            myFooter = myResourceBundle.getString("CertificatePanel.Footer.Accept_Text");
        } else if (!myFailureReasons.contains(3)
                && !myFailureReasons.contains(4)
                && !myFailureReasons.contains(0)) {
            // Without 3, 4 or 0, for example reasons [5], the plain accept footer is used.
            myFooter = myResourceBundle.getString("CertificatePanel.Footer.Accept_Text");
        } else {
            // Reached when one of 3, 4 or 0 is present and none of 8, 7 or 9, for example [4].
            myFooter = myResourceBundle.getString("CertificatePanel.Footer.Accept.Offered_Text");
        }

    }

    /**
     * Build information texts for certificate panel that tells the failure.
     */
    private void buildTexts() {
        boolean selfSigned = false;
        boolean noCAInChain = false;

        // Code 8 replaces every other text, so the list then holds exactly one entry.
        if (myFailureReasons.contains(8)) {
            myFailureTexts.add(myResourceBundle.getString("CertificatePanel.Failure.Unexpected_Text"));
            return;
        }
        if (myFailureReasons.contains(7)) {
            myFailureTexts.add(myResourceBundle.getString("CertificatePanel.Failure.SelfSigned_Text"));
            selfSigned = true;
        }
        if (myFailureReasons.contains(9)) {
            myFailureTexts.add(myResourceBundle.getString("CertificatePanel.Failure.CA.Missing_Text"));
            noCAInChain = true;
        }

        // The CA missing text for 3 is added only when 7, 9 and 0 are absent, so [9, 3] yields
        // that text once, from 9.
        if (myFailureReasons.contains(3) && !selfSigned && !noCAInChain
                && !myFailureReasons.contains(0)) {
            myFailureTexts.add(myResourceBundle.getString("CertificatePanel.Failure.CA.Missing_Text"));
        }
        // Codes 5 and 6 share one text, as do 1 and 2, so each pair adds at most one line.
        if (myFailureReasons.contains(5)
                || myFailureReasons.contains(6)) {
            myFailureTexts.add(myResourceBundle.getString("CertificatePanel.Failure.BTS.Expired_Text"));
        }
        if (myFailureReasons.contains(1)
                || myFailureReasons.contains(2)) {
            myFailureTexts.add(myResourceBundle.getString("CertificatePanel.Failure.CA.Expired_Text"));
        }
        // Codes 4 and 0 add one verify text together, suppressed when 7 or 9 already explain the
        // failure.
        if (!noCAInChain && !selfSigned
                && (myFailureReasons.contains(4) || myFailureReasons
                        .contains(0))) {
            myFailureTexts.add(myResourceBundle.getString("CertificatePanel.Failure.CA.Verify_Text"));
        }
    }

    /**
     * Returns correct failure text for failure reason
     * 
     * @param failureReason
     *            failure reason for certificate
     * @return localized text for reason
     */
    private String getFailureHeader(final int failureReason) {
        // Codes 1 and 2 share a header, as do 5 and 6, and 0 and 4.
        switch (failureReason) {
        case 0:
            return myResourceBundle.getString("CertificatePanel.Header.CA.Verify_Text");
        case 1:
            return myResourceBundle.getString("CertificatePanel.Header.CA.Expired_Text");
        case 2:
            return myResourceBundle.getString("CertificatePanel.Header.CA.Expired_Text");
        case 3:
            return myResourceBundle.getString("CertificatePanel.Header.CA.Missing_Text");
        case 4:
            return myResourceBundle.getString("CertificatePanel.Header.CA.Verify_Text");
        case 5:
            return myResourceBundle.getString("CertificatePanel.Header.BTS.Expired_Text");
        case 6:
            return myResourceBundle.getString("CertificatePanel.Header.BTS.Expired_Text");
        case 7:
            return myResourceBundle.getString("CertificatePanel.Header.SelfSigned_Text");
        // Codes 8, 9, 10 and any unknown code fall back to the combined header.
        default:
            return myResourceBundle.getString("CertificatePanel.Header.Combined_Text");
        }
    }
}
