/*
 * Money arithmetic on BigDecimal. Nearly every method first turns its arguments into BigDecimal
 * through of() and computes exactly, then rounds to a fixed scale or converts the result to a
 * double or a plain-notation string. Only the double-varargs addDouble skips of().
 */
package com.fennorex.quanclubs.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额计算与格式化。参数可为数字或数字字符串，空或无法解析时按0计
 */
public class BigDecimalUtil {

    private static BigDecimal of(Object value) {
        // The trimmed text is parsed, so " 12.5 " becomes 12.5; null, blank, or text such as "abc"
        // all become zero.
        if (value == null || TextUtils.isEmpty(value.toString().trim())) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String scale(Object value, int scale, RoundingMode mode) {
        // toPlainString never uses exponent notation and keeps the set scale; for example, 1 at
        // scale 2 gives "1.00".
        return of(value).setScale(scale, mode).toPlainString();
    }

    /** 是否为非空的纯数字串 */
    public static boolean isNumer(String value) {
        // Digits only: "12" passes, while "-1", "1.5" and "" do not.
        return !TextUtils.isEmpty(value) && value.matches("\\d+");
    }

    public static double stringToDouble(Object value) {
        return of(value).doubleValue();
    }

    /** a >= b */
    public static boolean compareString(Object a, Object b) {
        // compareTo ignores scale, so "2.0" against "2" counts as equal and returns true.
        return of(a).compareTo(of(b)) >= 0;
    }

    public static String addDouble(String a, String b) {
        return of(a).add(of(b)).toPlainString();
    }

    public static double addDouble(double... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (double value : values) {
            // BigDecimal.valueOf goes through the double's shortest string, so 0.1 + 0.2 sums to
            // exactly 0.3 before the conversion back.
            sum = sum.add(BigDecimal.valueOf(value));
        }
        return sum.doubleValue();
    }

    public static String subDouble(Object a, Object b) {
        return of(a).subtract(of(b)).toPlainString();
    }

    public static double mul(Object a, Object b) {
        // The product is exact; only the final doubleValue may round.
        return of(a).multiply(of(b)).doubleValue();
    }

    public static double multiply(Object a, Object b) {
        return mul(a, b);
    }

    public static String multiplication(Object a, Object b) {
        return dropZero(of(a).multiply(of(b)));
    }

    /** 乘积取整(舍去) */
    public static int mulScale(Object a, Object b) {
        // DOWN truncates toward zero: 2.5 × 3 = 7.5 gives 7, and -7.5 gives -7.
        return of(a).multiply(of(b)).setScale(0, RoundingMode.DOWN).intValue();
    }

    public static double mulNoScale(Object a, Object b) {
        return of(a).multiply(of(b)).doubleValue();
    }

    /** 乘积保留两位(舍去) */
    public static String mulDown(Object a, Object b) {
        return of(a).multiply(of(b)).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** 返利：乘积保留两位(舍去) */
    public static String mulForRebate(Object a, Object b) {
        return mulDown(a, b);
    }

    /** a / b 保留 scale 位(四舍五入)，除数为0时为0 */
    public static double div(Object a, Object b, int scale) {
        BigDecimal divisor = of(b);
        // For example, div(10, 3, 2) = 3.33 and div(2, 3, 2) = 0.67; a zero divisor skips divide,
        // which would otherwise throw ArithmeticException.
        return divisor.signum() == 0 ? 0 : of(a).divide(divisor, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** a / b 保留 scale 位(舍去)，除数为0时为0 */
    public static double divDown(Object a, Object b, int scale) {
        BigDecimal divisor = of(b);
        return divisor.signum() == 0 ? 0 : of(a).divide(divisor, scale, RoundingMode.DOWN).doubleValue();
    }

    /** a / b 保留 scale 位(舍去)，除数为0时取a */
    public static String divSubEnd(Object a, Object b, int scale) {
        BigDecimal divisor = of(b);
        // For example, divSubEnd(10, 0, 2) gives "10" and divSubEnd(10, 4, 1) gives "2.5".
        return divisor.signum() == 0 ? of(a).toPlainString() : of(a).divide(divisor, scale, RoundingMode.DOWN).toPlainString();
    }

    /** 两位小数(舍去) */
    public static String keepTwoDecimals(Object value) {
        // 1.239 gives "1.23"; the HALF_UP variant gives "1.24".
        return scale(value, 2, RoundingMode.DOWN);
    }

    /** 两位小数(四舍五入) */
    public static String keepTwoDecimalsHalfUp(Object value) {
        return scale(value, 2, RoundingMode.HALF_UP);
    }

    /** 三位小数(舍去) */
    public static String keepThreeDecimals(Object value) {
        return scale(value, 3, RoundingMode.DOWN);
    }

    /** 至多三位小数(舍去)，去掉末尾的0 */
    public static String keepThreeDecimalsT(Object value) {
        return dropZero(of(value).setScale(3, RoundingMode.DOWN));
    }

    /**
     * The same truncation as keepDecimalStr, but returned as a double, so trailing zeros are lost.
     */
    public static double keepDecimal(Object value, int scale) {
        return of(value).setScale(scale, RoundingMode.DOWN).doubleValue();
    }

    public static String keepDecimalStr(Object value, int scale) {
        return scale(value, scale, RoundingMode.DOWN);
    }

    public static String keepInteger(Object value) {
        // Truncates toward zero: 9.99 gives "9".
        return scale(value, 0, RoundingMode.DOWN);
    }

    /** 金额显示：两位小数(四舍五入) */
    public static String formatToNumber(Object value) {
        return keepTwoDecimalsHalfUp(value);
    }

    /** 两位小数金额的整数部分，如 12.345 -> "12" */
    public static String getInteger(Object value) {
        String text = keepTwoDecimals(value);
        // Scale 2 guarantees a '.' in the text, so indexOf never returns -1 here.
        return text.substring(0, text.indexOf('.'));
    }

    /** 两位小数金额的小数部分(带小数点)，如 12.345 -> ".34" */
    public static String getDecimal(Object value) {
        String text = keepTwoDecimals(value);
        return text.substring(text.indexOf('.'));
    }

    /** 去掉末尾多余的0，如 "12.50" -> "12.5"，"3.00" -> "3" */
    public static String dropZero(Object value) {
        BigDecimal decimal = of(value).stripTrailingZeros();
        // Zero is returned as "0" directly, so a scale left on a zero value never shows; "0.00"
        // gives "0".
        return decimal.signum() == 0 ? "0" : decimal.toPlainString();
    }
}
