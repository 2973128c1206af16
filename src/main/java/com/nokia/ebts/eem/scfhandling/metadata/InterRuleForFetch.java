package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;

import java.util.ArrayList;
import java.util.HashMap;

/** @brief This holds the rule list for fetch which is map between operation mode and rules.
* @details This will be set and returned.
*/
public class InterRuleForFetch
{
  /**
   * Fetch rule lists keyed by operation mode. Empty until setRuleMap replaces it.
   */
  HashMap<ConfigParserEnum, ArrayList<Rule>> rulesForFetch;

  public InterRuleForFetch()
  {
      rulesForFetch = new HashMap<ConfigParserEnum,ArrayList<Rule>>();
  }
  public  ArrayList<Rule> getRuleList(ConfigParserEnum resultType) {    
      // Returns null for a mode with no entry.
      return rulesForFetch.get(resultType);
  }

  public void setRuleMap(HashMap<ConfigParserEnum, ArrayList<Rule>> rulesForFetch) {
      // The given map is kept by reference, not copied.
      this.rulesForFetch = rulesForFetch;
  }   
  
  public HashMap<ConfigParserEnum, ArrayList<Rule>>  getRuleMap(){
      return rulesForFetch;
  } 
}
