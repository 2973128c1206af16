/*
 * Configures the CMP plus LDAP model for EX5_1EP3 by supplying that variant's mediator, protection
 * bean, validator, Q1 command creator and response handler. The whole-model validate runs the
 * inherited checks and adds the combined CMP and LDAP IP field only when the current bean's CMP
 * state is ENABLED. Validating the mode field also revalidates the eight CA and CR protected and
 * unprotected IP and port fields. Each call to getCommandCreator hands the current bean to a fresh
 * creator.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPLDAPQ1CommandCreator_EX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPLDAPQ1ResponseHandlerEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.command.CMPQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.mediator.CMPLDAPSCFMediatorEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.mediator.CMPSCFMediator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPLDAPValidatorEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPValidator;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;

public class CMPLDAPModelEX5_1EP3 extends CMPLDAPModel {

    @Override
    protected CMPSCFMediator getMediatorInstance() {
        return new CMPLDAPSCFMediatorEX5_1EP3();
    }
    
    @Override
    protected CMP getCMPInstance() {
        return new CMPLDAPProtectionBeanEX5_1EP3();
    }
    
    @Override
    protected CMPValidator getCMPValidatorInstance() {
        return new CMPLDAPValidatorEX5_1EP3();
    }
    
    @Override
    protected void validate() {
        // The inherited checks run first, and the extra IP field check is added only for the
        // ENABLED state, so a disabled CMP skips it.
        super.validate();
        if(cmp.getCmpState() == State.ENABLED)
        {
            validate(CMPField.CMP_AND_LDAP_IP_FIELD);
        }
    }

    @Override
    protected void validateForCACRConfiguration() {
        // Each call goes through the overriding validate(Field) below; none of these eight fields
        // is the mode field, so the calls do not re-enter this method.
        validate(CMPField.CA_CONFIG_PROTTECTED_IP_FIELD);
        validate(CMPField.CA_CONFIG_PROTTECTED_PORT_FIELD);
        validate(CMPField.CR_CONFIG_PROTTECTED_IP_FIELD);
        validate(CMPField.CR_CONFIG_PROTTECTED_PORT_FIELD);
        validate(CMPField.CA_CONFIG_UNPROTTECTED_IP_FIELD);
        validate(CMPField.CA_CONFIG_UNPROTTECTED_PORT_FIELD);
        validate(CMPField.CR_CONFIG_UNPROTTECTED_IP_FIELD);
        validate(CMPField.CR_CONFIG_UNPROTTECTED_PORT_FIELD);
    }

    public void validate(Field fieldToValidate) {
        // The given field is always validated first; only the mode field triggers the eight
        // dependent CA and CR checks, and any other field stops here.
        super.validate(fieldToValidate);
        if (fieldToValidate == CMPField.CMP_AND_LDAP_MODE_FIELD) {
            validateForCACRConfiguration();
        }
    }

    @Override
    public Q1CmdCreator getCommandCreator() {
        // A new creator is built on each call and loaded with the current bean, so each command is
        // built from the data held at the moment it is requested.
        CMPQ1CommandCreator commandCreator = new CMPLDAPQ1CommandCreator_EX5_1EP3();
        commandCreator.setData(cmp);
        return commandCreator;
    }

    @Override
    public Q1ResponseHandler getResponseHandler() {
        // Each call builds a new handler that receives the inherited responseInterestobservers.
        return new CMPLDAPQ1ResponseHandlerEX5_1EP3(responseInterestobservers);
    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
        super.update(fetchedData);
        fetchedData.getMyCMP();
    }
}
