package com.jalsalor.widgets.table;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Comparator factory.
 */
public abstract class ComparatorFactory {
   /**
    * Available comparators.
    */
   private static Map theComparators = new HashMap();

   /**
    * Pattern to tokenize the objects for comparison.
    */
   private static Pattern thePattern = Pattern.compile("(\\d+)|(\\D+)");

   /**
    * Get comparator.
    *
    * @param clazz clazz
    * @return comparator
    */
   public static Comparator getComparator(Class clazz) {
      // Order matters: Number and String are Comparable too, so they must be checked before
      // Comparable.
      Class comparatorClass = null;
      // A null class falls back to string comparison.
      if (clazz == null) {
         comparatorClass = StringComparator.class;
      }
      else if (Number.class.isAssignableFrom(clazz)) {
         comparatorClass = NumberComparator.class;
      }
      else if (String.class.isAssignableFrom(clazz)) {
         comparatorClass = StringComparator.class;
      }
      else if (Comparable.class.isAssignableFrom(clazz)) {
         comparatorClass = ComparableComparator.class;
      }
      else if (Calendar.class.isAssignableFrom(clazz)) {
         comparatorClass = CalendarComparator.class;
      }
      else {
         comparatorClass = StringComparator.class;
      }
      // One shared instance per comparator class, created on first request.
      if (theComparators.containsKey(comparatorClass)) {
         return (Comparator) theComparators.get(comparatorClass);
      }
      else {
         try {
            // Every returned comparator is wrapped so nulls sort first.
            Comparator comparator = new NullComparator((Comparator) comparatorClass.newInstance());
            theComparators.put(comparatorClass, comparator);
            return comparator;
         }
         catch (Exception exc) {
            throw new RuntimeException("instantiating Comparator " + comparatorClass + " failed", exc);
         }
      }
   }

   /**
    * Adapts calendar comparison to date comparison.
    */
   static class CalendarComparator extends ComparableComparator {

      public int compare(Object o1, Object o2) {
         Date d1 = ((Calendar) o1).getTime();
         Date d2 = ((Calendar) o2).getTime();
         return super.compare(d1, d2);
      }
   }

   /**
    * Compares comparable objects.
    */
   static class ComparableComparator implements Comparator {

      /**
       * {@inheritDoc}
       */
      public int compare(Object o1, Object o2) {
         // Both values are assumed to be of mutually comparable types.
         return ((Comparable) o1).compareTo(o2);
      }
   }

   /**
    * Compares strings, uses {@code toString} in a case insensitive manner.
    * Digit sequences are compared as numbers.
    */
   static class StringComparator implements Comparator {

      public int compare(Object o1, Object o2) {

         // Upper-casing both sides makes the comparison case-insensitive.
         String string1 = o1.toString().toUpperCase();
         String string2 = o2.toString().toUpperCase();

         int result = 0;

         // Get patterns for each string
         Matcher m1 = thePattern.matcher(string1);
         // Tokens alternate between digit runs and non-digit runs: "FILE10B" gives "FILE", "10",
         // "B".
         Matcher m2 = thePattern.matcher(string2);

         // For each token in the string
         while (m1.find() && m2.find()) {
            // Get the token
            String s1 = m1.group();
            String s2 = m2.group();

            // Two digit runs compare by numeric value, so "A2" sorts before "A10"; any other pair
            // compares as text.
            if (Character.isDigit(s1.charAt(0)) && Character.isDigit(s2.charAt(0))) {
               // Compare numbers as numbers
               result = new NumberComparator().compare(Double.valueOf(s1), Double.valueOf(s2));
            }
            else {
               // Compare strings as strings
               result = s1.compareTo(s2);
            }

            if (result != 0) {
               return result;
            }
         }

         // When all paired tokens are equal, the shorter string comes first: "A1" and "A01" tie on
         // 1 == 1, so lengths 2 and 3 decide.
         return string1.length() - string2.length();

      }
   }

   /**
    * Compares numbers. Nulls and non-Numbers are considered smaller than Numbers.
    */
   static class NumberComparator implements Comparator {

      /**
       * Null safe compare.
       * Mixed Number type compares are supported.
       *
       * @param o1 o1
       * @param o2 o2
       * @return -1, 0, 1
       */
      public int compare(Object o1, Object o2) {
         // A non-Number first argument gives -1 whatever the second is.
         if (!(o1 instanceof Number)) {
            return -1;
         }
         if (!(o2 instanceof Number)) {
            return 1;
         }
         if (!((o1 instanceof Number) || (o2 instanceof Number))) {
            return 0;
         }
         Number n1 = (Number) o1;
         Number n2 = (Number) o2;

         // compare limitations:
         // the intermediary approach may produce incorrect results for Long.MAX_VALUE and Long.MIN_VALUE compares
         // also if Long.MAX_VALUE and compared with Long.MAX_VALUE - 1 the Long -> Double conversion may
         // produce the wrong result
         Double d1 = new Double(n1.doubleValue());
         Double d2 = new Double(n2.doubleValue());

         // Double.compareTo places NaN above all values and -0.0 below 0.0.
         return d1.compareTo(d2);
      }
   }

   /**
    * Decorator to support null handling: nulls are smallest, nulls are equal.
    */
   static class NullComparator implements Comparator {

      /**
       * Decorated comparator.
       */
      private Comparator myDecoratedComparator;

      /**
       * Constructor.
       *
       * @param comparator comparator to be decorated. It is called if both objects are not null.
       */
      public NullComparator(Comparator comparator) {
         myDecoratedComparator = comparator;
      }

      public int compare(Object o1, Object o2) {
         // Nulls sort before everything, and two nulls are equal.
         if (o1 == null || o2 == null) {
            if (o1 == null && o2 != null) {
               return -1;
            }
            else if (o1 != null && o2 == null) {
               return 1;
            }
            else {
               return 0;
            }
         }
         return myDecoratedComparator.compare(o1, o2);
      }
   }
}
