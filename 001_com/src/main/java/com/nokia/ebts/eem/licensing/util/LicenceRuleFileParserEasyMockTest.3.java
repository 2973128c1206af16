package com.nokia.ebts.eem.licensing.util;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.licensing.model.AndRule;
import com.nokia.ebts.eem.licensing.model.LicenceRule;
import com.nokia.ebts.eem.licensing.model.OrRule;
import com.nokia.ebts.eem.licensing.model.RuleExpression;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.easymock.classextension.EasyMock;

/**
 * Drives the private processLicenceRuleSet through reflection, with mocked XML, builder and rule
 * nodes, and checks which node it stores as the expression for Rule1.
 */
public class LicenceRuleFileParserEasyMockTest extends EMTest {

   private LicenceRuleFileParser myLicenceRuleFileParser;

   private XMLFramework          myXMLFramework;

   private XMLData               myXMLData;

   private LicenceRuleFileParser.LicenceRuleFileParserBuilder myBuilder;

   private AndRule               myAndRule;

   private AndRule               myAndRule1;

   private AndRule               myAndRule2;

   private AndRule               myAndRule3;

   private AndRule               myAndRule4;

   private OrRule                myOrRule;

   private OrRule                myOrRule1;

   private OrRule                myOrRule2;

   private OrRule                myOrRule3;

   private OrRule                myOrRule4;

   private LicenceRule           myLicenceRule;

   private LicenceRule           myLicenceRule1;

   private LicenceRule           myLicenceRule2;

   private LicenceRule           myLicenceRule3;

   private LicenceRule           myLicenceRule4;

   private LicenceCode           myLicenceCode;


   @SuppressWarnings("unchecked")
   public void testprocessLicenceRuleSetOROperationFiveLicenses() {

      // The same mock fills all eight slots: one LICENCERULE, one OPERATION, five LICENCE and a
      // closing LICENCERULE, 1 + 1 + 5 + 1 = 8. Repeated calls to one mock method return the
      // recorded values in order, so the expectations below stand in for eight distinct elements.
      ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
      myRuleXmlList.add(0, myXMLData);
      myRuleXmlList.add(1, myXMLData);
      myRuleXmlList.add(2, myXMLData);
      myRuleXmlList.add(3, myXMLData);
      myRuleXmlList.add(4, myXMLData);
      myRuleXmlList.add(5, myXMLData);
      myRuleXmlList.add(6, myXMLData);
      myRuleXmlList.add(7, myXMLData);

      HashMap<String, String> attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

      /* Set private fields in class under test */
      String fieldName = "myXmlObj";
      setValueOfField(fieldName, myXMLFramework);

      fieldName = "myRuleXmlList";
      setValueOfField(fieldName, myRuleXmlList);

      // A LICENCERULE element carries a null value, and its attribute map supplies the rule name,
      // here Rule1.
      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      // The OPERATION value decides which builder factory makes every node of this rule, so only
      // getOrRuleInstance is expected here.
      EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("OR");
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule);

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      // The value arrives as the text "906" and reaches the builder as the int 906.
      EasyMock.expect(myXMLData.getMyValue()).andReturn("906");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
      // Recording on a mock only stores the call. The catch exists only because
      // getLicenceRuleInstance declares EMException.
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // The first licence of a node goes to its left side.
      myOrRule.setLHSRule(myLicenceRule);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("907");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      // The second licence fills the right side, so the node is now full.
      myOrRule.setRHSRule(myLicenceRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("908");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // The third licence finds the current node full, so a new node, myOrRule1, is requested
      // before it is placed on the left.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule1);

      myOrRule1.setLHSRule(myLicenceRule2);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("909");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(909)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule3);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      myLicenceRule.setLicenceCode(new LicenceCode(909));
      EasyMock.expectLastCall();
      myOrRule1.setRHSRule(myLicenceRule3);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("910");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(910)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule4);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // The fifth licence again needs a new node, myOrRule2, but no sixth licence follows, so its
      // right side stays empty.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule2);

      myOrRule2.setLHSRule(myLicenceRule4);
      EasyMock.expectLastCall();

      // The second LICENCERULE ends Rule1. Its Rule2 name belongs to the next rule and is not
      // asserted.
      attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      // myOrRule3 is the node that joins the finished pair nodes myOrRule and myOrRule1.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule3);

      // A null right side marks myOrRule2 as holding a single licence. Its left side is read twice
      // and used directly in place of the node.
      EasyMock.expect(myOrRule2.getRHSRule()).andReturn(null);

      EasyMock.expect(myOrRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);

      // Full nodes are placed left first: a null left side takes myOrRule, then a null right side
      // takes myOrRule1.
      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(null);

      myOrRule3.setLHSRule(myOrRule);
      EasyMock.expectLastCall();
      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(null);

      myOrRule3.setRHSRule(myOrRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);
      // Once myOrRule3 has both sides, another node is needed to carry the leftover single
      // licence.
      EasyMock.expect(myBuilder.getOrRuleInstance()).andReturn(myOrRule4);
      myOrRule4.setLHSRule(myOrRule3);
      EasyMock.expectLastCall();

      // The unwrapped 910 licence, not myOrRule2, becomes the right side of the top node.
      myOrRule4.setRHSRule(myLicenceRule4);
      EasyMock.expectLastCall();
      EasyMock.expect(myOrRule4.getLHSRule()).andReturn(myOrRule3);
      EasyMock.expect(myOrRule4.getRHSRule()).andReturn(myLicenceRule4);

      // From here each node's sides are expected in pairs, twice per node, top down. A different
      // number of reads fails either during replay or at verify.
      EasyMock.expect(myOrRule4.getLHSRule()).andReturn(myOrRule3);
      EasyMock.expect(myOrRule4.getRHSRule()).andReturn(myLicenceRule4);

      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);

      EasyMock.expect(myOrRule3.getLHSRule()).andReturn(myOrRule);
      EasyMock.expect(myOrRule3.getRHSRule()).andReturn(myOrRule1);

      EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myOrRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myOrRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);

      EasyMock.expect(myOrRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myOrRule1.getRHSRule()).andReturn(myLicenceRule3);

      // Only these mocks are switched to replay and later verified.
      Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myOrRule, myOrRule1,
         myOrRule2, myOrRule3, myOrRule4 };
      EasyMock.replay(obj1);

      String methodUnderTest = "processLicenceRuleSet";
      Method m = null;
      try {
         // The empty parameter array selects the no-argument overload.
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser
               .getClass());
      } catch (NoSuchMethodException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
      }
      // Verifying before the map is read ensures every recorded call actually happened, not only
      // that the result matches.
      EasyMock.verify(obj1);

      fieldName = "myRuleNameToRuleExpressionMap";
      HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String, RuleExpression>) getValueOfField(fieldName);
      // Five licences should give ((906 OR 907) OR (908 OR 909)) OR 910, whose root is myOrRule4.
      assertEquals(
            "The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",
            myOrRule4, ruleNameToRuleExpressionMap.get("Rule1"));

   }


   /**
    * Mirrors the OR case with AND. Only the factory method changes: every node comes from
    * getAndRuleInstance because the OPERATION value is AND.
    */
   @SuppressWarnings("unchecked")
   public void testprocessLicenceRuleSetANDOperationFiveLicenses() {

      ArrayList<XMLData> myRuleXmlList = new ArrayList<XMLData>();
      myRuleXmlList.add(0, myXMLData);
      myRuleXmlList.add(1, myXMLData);
      myRuleXmlList.add(2, myXMLData);
      myRuleXmlList.add(3, myXMLData);
      myRuleXmlList.add(4, myXMLData);
      myRuleXmlList.add(5, myXMLData);
      myRuleXmlList.add(6, myXMLData);
      myRuleXmlList.add(7, myXMLData);

      HashMap<String, String> attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule1");

      /* Set private fields in class under test */
      String fieldName = "myXmlObj";
      setValueOfField(fieldName, myXMLFramework);

      fieldName = "myRuleXmlList";
      setValueOfField(fieldName, myRuleXmlList);

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      EasyMock.expect(myXMLData.getMyName()).andReturn("OPERATION");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("AND");
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule);

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("906");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(906)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      myAndRule.setLHSRule(myLicenceRule);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("907");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(907)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule1);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      myAndRule.setRHSRule(myLicenceRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("908");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(908)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule2);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      // The third licence finds myAndRule full, so a second AND node is requested.
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule1);

      myAndRule1.setLHSRule(myLicenceRule2);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("909");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(909)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule3);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }

      myLicenceRule.setLicenceCode(new LicenceCode(909));
      EasyMock.expectLastCall();
      myAndRule1.setRHSRule(myLicenceRule3);
      EasyMock.expectLastCall();

      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn("910");
      EasyMock.expect(myBuilder.getLicenceCodeInstance(910)).andReturn(myLicenceCode);
      try {
         EasyMock.expect(myBuilder.getLicenceRuleInstance(myLicenceCode)).andReturn(myLicenceRule4);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
      }
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule2);

      myAndRule2.setLHSRule(myLicenceRule4);
      EasyMock.expectLastCall();

      attributeMap = new HashMap<String, String>();
      attributeMap.put(LicensingConstants.XMLText.RULE.getXMLText(), "Rule2");
      EasyMock.expect(myXMLData.getMyName()).andReturn("LICENCERULE");
      EasyMock.expect(myXMLData.getMyValue()).andReturn(null);
      EasyMock.expect(myXMLData.getAttributeMap()).andReturn(attributeMap);

      // myAndRule3 joins the two full pair nodes, myAndRule on its left and myAndRule1 on its
      // right.
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule3);

      EasyMock.expect(myAndRule2.getRHSRule()).andReturn(null);

      // myAndRule2 holds only the 910 licence, so its left side is taken out and used in place of
      // the node.
      EasyMock.expect(myAndRule2.getLHSRule()).andReturn(myLicenceRule4).times(2);

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(null);

      myAndRule3.setLHSRule(myAndRule);
      EasyMock.expectLastCall();

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(null);

      myAndRule3.setRHSRule(myAndRule1);
      EasyMock.expectLastCall();

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);

      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);
      EasyMock.expect(myBuilder.getAndRuleInstance()).andReturn(myAndRule4);

      myAndRule4.setLHSRule(myAndRule3);
      EasyMock.expectLastCall();

      myAndRule4.setRHSRule(myLicenceRule4);
      EasyMock.expectLastCall();

      EasyMock.expect(myAndRule4.getLHSRule()).andReturn(myAndRule3);
      EasyMock.expect(myAndRule4.getRHSRule()).andReturn(myLicenceRule4);

      EasyMock.expect(myAndRule4.getLHSRule()).andReturn(myAndRule3);
      EasyMock.expect(myAndRule4.getRHSRule()).andReturn(myLicenceRule4);

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);

      EasyMock.expect(myAndRule3.getLHSRule()).andReturn(myAndRule);
      EasyMock.expect(myAndRule3.getRHSRule()).andReturn(myAndRule1);

      EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myAndRule.getLHSRule()).andReturn(myLicenceRule);
      EasyMock.expect(myAndRule.getRHSRule()).andReturn(myLicenceRule1);

      EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);

      EasyMock.expect(myAndRule1.getLHSRule()).andReturn(myLicenceRule2);
      EasyMock.expect(myAndRule1.getRHSRule()).andReturn(myLicenceRule3);

      Object[] obj1 = { myXMLFramework, myXMLData, myBuilder, myAndRule, myAndRule1,
         myAndRule2, myAndRule3, myAndRule4 };
      EasyMock.replay(obj1);

      String methodUnderTest = "processLicenceRuleSet";
      Method m = null;
      try {
         m = ReflectionHelper.getMethod(methodUnderTest, new Class[] {}, myLicenceRuleFileParser
               .getClass());
      } catch (NoSuchMethodException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Method not found in class under test: " + methodUnderTest);
      }
      try {
         ReflectionHelper.invokeMethod(m, new Object[] {}, myLicenceRuleFileParser);
      } catch (InvocationTargetException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
      } catch (IllegalAccessException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
      }
      EasyMock.verify(obj1);

      fieldName = "myRuleNameToRuleExpressionMap";
      HashMap<String, RuleExpression> ruleNameToRuleExpressionMap = (HashMap<String, RuleExpression>) getValueOfField(fieldName);
      // The expected root is myAndRule4, whose left side is the joined pairs and whose right side
      // is the lone 910 licence.
      assertEquals(
            "The rule expression associated with Rule1 was not retrieved from the RuleNameToRuleExpression Map",
            myAndRule4, ruleNameToRuleExpressionMap.get("Rule1"));

   }

}
