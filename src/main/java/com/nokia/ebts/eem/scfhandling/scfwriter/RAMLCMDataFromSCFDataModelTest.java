/*
 * Tests RAMLCMDataFromSCFDataModel by converting an IPSecurityMo that has a class, a distName and
 * two field values into RAML data, then looking the managed object up again to check its parameter
 * values.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class RAMLCMDataFromSCFDataModelTest {

  /**
   * initMocks in setUp creates this mock before the object under test receives it. Nothing is
   * stubbed, so its methods return Mockito defaults.
   */
  @Mock
  private SCFDataModel scfDataModel = null;

  RAMLCMDataFromSCFDataModel sut = null;

  @Before
  public void setUp() throws Exception {
    MockitoAnnotations.initMocks(this);
    sut = new RAMLCMDataFromSCFDataModel(scfDataModel);
  }

  @After
  public void tearDown() throws Exception {

    sut = null;

  }

  @Test
  public void populateIPSecMOTest() {

    RAMLCMData ramlCMData = new RAMLCMData();

    IPSecurityMo ipSecurityMo = new IPSecurityMo();
    ipSecurityMo.setMyClassAtrb(MoAttributeTagClassValueType.IPSEC);
    ipSecurityMo.setMyDistNameAtrb("IPSEC");
    ipSecurityMo.setCmpAndLdapMode("abc");
    ipSecurityMo.setCmpState("def");

    sut.populateIPSecMO(ramlCMData, ipSecurityMo);

    // The MO is found by the distName and the operation string taken from the model. The test
    // therefore needs getMyOperationAtrb to return non-null, even though it sets no operation
    // itself.
    RAMLManagedObject ramlIPSecMoReturned = ramlCMData.getMO(ipSecurityMo.getMyDistNameAtrb(),
        ipSecurityMo.getMyOperationAtrb().getMoAttributeTagOperationValueTypeStr());

    RAMLParameter parameterReturned2 = ramlIPSecMoReturned.getParameter("cmpEnabled");
    RAMLParameter parameterReturned1 = ramlIPSecMoReturned.getParameter("cmpAndLdapMode");

    Assert.assertEquals("abc", parameterReturned1.getValue());
    // cmpEnabled is expected to carry the value given through setCmpState.
    Assert.assertEquals("def", parameterReturned2.getValue());

  }
}
