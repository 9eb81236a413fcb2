package com.ixdelin.mobile.module.errand.model;

/**
 * Charging rule of the errand service; only the special-hours fees are read by the module.
 */
public class ErrandChargingRule {

    /**
     * Only the nested SpecialHours type is declared here.
     */
    public static class SpecialHoursFeeRule {

        /**
         * A time range (epoch milliseconds) and the extra fee in fen charged within it.
         */
        public static class SpecialHours {

            /**
             * Nothing here requires start to come before end. The adapter tests use a range from
             * 22:00 to 06:30 the next day.
             */
            private long start;
            private long end;
            /**
             * Fen, so 250 is shown as 2.50 yuan.
             */
            private long specialHoursFee;

            public long getStart() {
                return start;
            }

            public void setStart(long start) {
                this.start = start;
            }

            public long getEnd() {
                return end;
            }

            public void setEnd(long end) {
                this.end = end;
            }

            public long getSpecialHoursFee() {
                return specialHoursFee;
            }

            public void setSpecialHoursFee(long specialHoursFee) {
                this.specialHoursFee = specialHoursFee;
            }
        }
    }
}
