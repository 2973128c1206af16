package com.jalsalor.widgets.ipfield.rules;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A simple rule that must be met by all IP Addresses (e.g. all characters are
 * numeric) and may be extended to provide further validation. This allows for
 * the construction of a validating state machine.
 */
public class IpRule {
   /**
    * Compiled once per rule, so an invalid pattern string fails here with a PatternSyntaxException
    * rather than on the first match.
    */
   private final Pattern myPattern;

   public IpRule(final String patternString) {
      myPattern = Pattern.compile(patternString);
   }

   /**
    * See if the supplied partial IP Address matches the rule. This performs a
    * regular expression match and, if successful, the additional validation of
    * this rule.
    * 
    * @param ipAddress
    *           the partial IP Address to be matched
    * @return false if the supplied Address is for definite not matching the
    *         rule
    */
   public final boolean matches(final String ipAddress) {
      // The pattern must match the whole string, not just part of it.
      final Matcher matcher = myPattern.matcher(ipAddress);
      boolean valid = false;
      if (matcher.matches()) {
         // validate runs only after the pattern matched, so subclasses can rely on the string's
         // shape.
         valid = validate(ipAddress);
      }

      return valid;
   }

   /**
    * Potentially validate the current partial IP Address, against the rule but
    * having more knowledge of previous rules. Sub-classes should override this
    * to provide any additional validation. Errors may be argued to belong
    * either to the rule that is failing validation (this method) or the
    * previous rule (whilst knowledge of where it failed should be known to it).
    * 
    * @param ipAddress
    *           the partially completed IP Address
    * @return true if the supplied Address is for maybe matching the rule
    */
   protected boolean validate(final String ipAddress) {
      // The base rule adds no check beyond the pattern.
      return true;
   }
}
