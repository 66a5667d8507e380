/*
 * Holds a two-place monetary amount and offers static helpers that turn numbers into two-place
 * BigDecimal values, do rounded arithmetic on them and render numbers as display text. Conversions
 * and arithmetic round with ROUNDING, but the instance constructor rounds half-up. So the factory
 * methods round twice: first ceiling in double2decimal, then half-up in the constructor, which
 * leaves a value already at two places unchanged. The format methods work on doubles through
 * DecimalFormat and never touch a Money instance.
 */
package org.fenvomex.farmkiosk.application.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public class Money
{
    /**
     * Rounding mode 2 is ceiling
     */
    private static final int ROUNDING = 2;

    /**
     * The number of decimal places to use in calculations
     */
    private static final int DECIMAL_PLACES = 2;

    /**
     * Null only after the no-argument constructor; the other constructors store a non-null value.
     */
    private BigDecimal amount;

    private Integer inMultiplesOf = DECIMAL_PLACES;

    public Money ()
    {
        amount = null;
    }

    /**
     * A null amount becomes zero. With retainScale true the value keeps its own scale, so 1.005
     * stays 1.005; otherwise half-up rounding makes it 1.01.
     */
    public Money ( BigDecimal amount, boolean retainScale )
    {
        final BigDecimal newValue = defaultToZeroIfNull( amount );
        this.amount = retainScale ? newValue : normalizeScale( newValue );
    }

    public Money ( BigDecimal newAmount )
    {
        this( newAmount, false );
    }

    private BigDecimal normalizeScale ( BigDecimal newValue )
    {
        return newValue.setScale( DECIMAL_PLACES, BigDecimal.ROUND_HALF_UP );
    }

    private static BigDecimal defaultToZeroIfNull ( final BigDecimal value )
    {
        return value == null ? BigDecimal.ZERO : value;
    }

    // ============================ CONVERT TO STRING FORMATS ======================================= //

    public static String format ( final String aString )
    {
        String formattedString = "";
        // Null or empty text gives an empty string. Text that is not a number makes the Double
        // constructor throw NumberFormatException, and zero gives a bare 0 rather than 0.00.
        if (TextUtils.isEmpty(aString)) return formattedString;

        Double aDouble = new Double(aString);
        if (aDouble == 0) return "0";

        DecimalFormat df = new DecimalFormat("#0.00");
        // Grouping is switched on here because the pattern has no separator of its own; with it,
        // 1234.5 prints as 1,234.50 under a locale that groups with commas.
        df.setGroupingUsed(true);
        df.setGroupingSize(3);
        formattedString = df.format(aDouble);
        return formattedString;
    }

    public static String format ( final Double aDouble )
    {
        if (aDouble == null || aDouble == 0) return "0";
        DecimalFormat df = new DecimalFormat("#0.00");
        df.setGroupingUsed(true);
        df.setGroupingSize(3);
        return df.format(aDouble);
    }

    public static String format ( final int aInteger )
    {
        Double aDouble = new Double(aInteger);
        DecimalFormat df = new DecimalFormat("#0");
        df.setGroupingUsed(true);
        df.setGroupingSize(3);
        return df.format(aDouble);
    }

    public static String format ( final String aString, boolean groupingUsed )
    {
        String formattedString = "";
        if (TextUtils.isEmpty(aString)) return formattedString;

        Double aDouble = new Double(aString);
        if (aDouble == 0) return "0";

        // The flag picks the pattern as well as grouping. With true, 1234.5 prints as 1,234.50.
        // With false it prints as 1234 with no decimals, since DecimalFormat rounds half-even by
        // default.
        DecimalFormat df = groupingUsed ? new DecimalFormat("#0.00") : new DecimalFormat("#0");
        df.setGroupingUsed(groupingUsed);
        df.setGroupingSize(3);

        formattedString = df.format(aDouble);
        return formattedString;
    }

    public static String format ( final Double aDouble, boolean groupingUsed )
    {
        if (aDouble == null || aDouble == 0) return "0";
        DecimalFormat df = groupingUsed ? new DecimalFormat("#0.00") : new DecimalFormat("#0");
        df.setGroupingUsed(groupingUsed);
        df.setGroupingSize(3);
        return df.format(aDouble);
    }

    public static String format ( final int aInteger, boolean groupingUsed )
    {
        Double aDouble = new Double(aInteger);
        // Both branches build the same pattern, so the flag only toggles grouping: 1234567 prints
        // as 1,234,567 or as 1234567.
        DecimalFormat df = groupingUsed ? new DecimalFormat("#0") : new DecimalFormat("#0");
        df.setGroupingUsed(groupingUsed);
        df.setGroupingSize(3);
        return df.format(aDouble);
    }

    // ============================ Factory methods ======================================= //

    public static Money of ( final Double newValue )
    {
        // A null Double throws NullPointerException when it is unboxed for double2decimal.
        return of(toBigDecimal(newValue));
    }

    public static BigDecimal toBigDecimal ( final Double newValue )
    {
        return double2decimal(newValue);
    }


    public static BigDecimal double2decimal ( double newValue )
    {
        // valueOf goes through the double's shortest decimal text, so 0.1 stays 0.1 before
        // rounding. Ceiling rounds toward positive infinity: 1.231 becomes 1.24 and -1.239 becomes
        // -1.23.
        return BigDecimal.valueOf(newValue).setScale(DECIMAL_PLACES, ROUNDING);
    }


    public static BigDecimal toBigDecimal ( final double newValue )
    {
        return double2decimal(newValue);
    }

    public static Money of ( final BigDecimal newAmount )
    {
        return new Money(newAmount);
    }

    public static Money of ( final Long newValue )
    {
        // The Long, Integer and Float overloads unbox and widen to double, so they resolve to
        // toBigDecimal(double); a null argument throws NullPointerException.
        return of(toBigDecimal(newValue));
    }

    public static Money of ( final Integer newValue )
    {
        return of(toBigDecimal(newValue));
    }

    public static Money of ( final Float newValue )
    {
        return of(toBigDecimal(newValue));
    }

    public static Money of ( final BigInteger newAmount )
    {
        // A BigInteger converts with scale zero, which the constructor raises to two places, so 5
        // becomes 5.00.
        return of(new BigDecimal(newAmount));
    }

    public BigDecimal getAmount () {
        return amount;
    }

    public BigDecimal amount () {
        return getAmount();
    }

    public static BigDecimal multiply ( final BigDecimal multipilicand, final BigDecimal multiplier )
    {
        // The full product is rounded toward positive infinity: 2.5 times 1.234 is 3.0850, which
        // becomes 3.09.
        return multipilicand.multiply(multiplier).setScale(DECIMAL_PLACES, ROUNDING);
    }

    public static BigDecimal multiply ( final BigDecimal multiplicand, final BigDecimal multiplier, int decimalPlaces )
    {
        return multiplicand.multiply(multiplier).setScale(decimalPlaces, ROUNDING);
    }

    public static BigDecimal scale ( final BigDecimal bigDecimal, final int decimalPlaces )
    {
        return bigDecimal.setScale(decimalPlaces, ROUNDING);
    }

    public static BigDecimal add ( final BigDecimal augend, final BigDecimal addend )
    {
        // 0.10 plus 0.005 is 0.105, which rounds up to 0.11.
        return augend.add(addend).setScale(DECIMAL_PLACES, ROUNDING);
    }

    public static boolean isNumeric(Object aNumber ) {
        // Accepts an optional leading minus followed only by digits and dots, so -12.5 passes
        // while +1, 1e5 and 1,000 fail. The test runs on String.valueOf, so any object's text form
        // is checked.
        return aNumber != null && String.valueOf(aNumber).matches("-?[.0-9]+");
    }

    public static String formatWithUnits ( final Double aDouble, final String units )
    {
        // Zero or null gives 0 followed by the units. 1500 with kg gives 1,500.00 kg under comma
        // grouping.
        if (aDouble == null || aDouble == 0) return String.format("0 %s", units);
        DecimalFormat df = new DecimalFormat("#0.00");
        df.setGroupingUsed(true);
        df.setGroupingSize(3);
        return String.format("%s %s", df.format(aDouble), units);
    }
}
