package com.ixdelin.mobile.module.common.utils;

import java.math.BigDecimal;

/**
 * Shows amounts held in fen (1/100 yuan) as yuan with two decimals.
 */
public class PriceFormatUtil {

    public static String formatPrice(long fen) {
        // Scale 2 puts the point two digits in: 250 gives "2.50", 5 gives "0.05" and -5 gives
        // "-0.05".
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
