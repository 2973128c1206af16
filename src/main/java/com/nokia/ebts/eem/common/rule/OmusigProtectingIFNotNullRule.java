/*
 * Rule that passes when a protecting SB interface ID can be found for OMUSIG. The lookup is kept
 * apart from the check through IBuilderInterface. The public constructor installs the real
 * builder, which reads the CREATE Abis termination MO from the handler's SCF data model via
 * TrafficAssociations. The private constructor accepts any other builder. evaluateResult asks the
 * builder once and stores whether it returned a non-null ID.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

public class OmusigProtectingIFNotNullRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
    /**
     * Source of the protecting interface, set by either constructor; the public constructor always
     * installs OmusigProtectingIFNotNullRuleBuilder.
     */
    private IBuilderInterface myBuilder = null;

    public OmusigProtectingIFNotNullRule() {
        super();
        this.myBuilder = new OmusigProtectingIFNotNullRuleBuilder();
        this.ruleId = "omusigProtectingIFNotNullRule";
    }

    /**
     * Constructor with an injected builder
     * 
     * @param iBuilder
     */
    private OmusigProtectingIFNotNullRule(IBuilderInterface iBuilder) {
        // The implicit super() runs first. ruleId matches the public constructor, so both kinds of
        // instance report under the same id.
        this.myBuilder = iBuilder;
        this.ruleId = "omusigProtectingIFNotNullRule";
    }

    /**
     * method validates paramValue
     * 
     * @param paramValue
     *            - whose value need to be validated
     * 
     */
    @Override
    public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
        try {
            result = isOmusigProtectingIFNotNull(paramValue);
        } catch (Exception exception) {
            // An exception from the builder, such as a failed model lookup, is logged, and result
            // keeps its earlier value.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }
        return new EMBaseRule[] { this };

    }

    /**
     * Returns whether Omusig Protecting IF is not NULL
     * 
     * @param paramValue
     * @return
     */
    private boolean isOmusigProtectingIFNotNull(SendSCFActionHandler paramValue) {

        InterfaceIDType omusigProtectingIF = myBuilder.getMyProtectingSB(paramValue);

        if (null != omusigProtectingIF) {
            return true;
        }

        return false;
    }

    protected class OmusigProtectingIFNotNullRuleBuilder implements IBuilderInterface {

        /**
         * Returns Omusig Protecting IF
         * 
         * @param paramValue
         * @return SB used by OMUSIG
         */
        @Override
        public InterfaceIDType getMyProtectingSB(SendSCFActionHandler paramValue) {
            SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
            TrafficAssociations tempTrafficAsso = new TrafficAssociations(scfDataModel);
            // Only the Abis termination MO tagged with the CREATE operation is consulted. When
            // none is found the method returns null and the rule fails.
            AbisTerminationmo abisTerminationMo = tempTrafficAsso
                    .getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
            InterfaceIDType omusigProtectingIF = null;
            if (abisTerminationMo != null) {
                omusigProtectingIF = abisTerminationMo.getMyProtectingSB();
            }
            return omusigProtectingIF;
        }

    }

    /**
     * Package-private seam that lets the lookup be replaced without changing the null check in
     * isOmusigProtectingIFNotNull.
     */
    interface IBuilderInterface {
        public InterfaceIDType getMyProtectingSB(SendSCFActionHandler paramValue);

    }

}
